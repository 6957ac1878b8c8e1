// Stand-in for Minecraft's Items.
package net.minecraft.world.item;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

public final class Items {
    public static final Item AIR = item("air");
    public static final Item IRON_CHESTPLATE = item("iron_chestplate", new Item.Properties().durability(240));
    public static final Item IRON_LEGGINGS = item("iron_leggings", new Item.Properties().durability(225));
    public static final Item
            APPLE = item("apple"), BEEF = item("beef"), BLAZE_POWDER = item("blaze_powder"),
            BLAZE_ROD = item("blaze_rod"), BONE = item("bone"), BOOKSHELF = item("bookshelf"),
            BREWING_STAND = item("brewing_stand"), BROWN_MUSHROOM = item("brown_mushroom"),
            CAKE = item("cake"), CARROT = item("carrot"), COAL = item("coal"),
            COAL_BLOCK = item("coal_block"), COBBLESTONE = item("cobblestone"), COD = item("cod"),
            COMPASS = item("compass"), COOKED_CHICKEN = item("cooked_chicken"),
            COOKED_COD = item("cooked_cod"), COOKIE = item("cookie"), COPPER_INGOT = item("copper_ingot"),
            DIAMOND = item("diamond"), DIAMOND_BLOCK = item("diamond_block"),
            DIAMOND_HOE = item("diamond_hoe"), DIRT = item("dirt"), EMERALD = item("emerald"),
            EMERALD_BLOCK = item("emerald_block"), ENDER_EYE = item("ender_eye"),
            ENDER_PEARL = item("ender_pearl"), END_STONE = item("end_stone"),
            END_STONE_BRICKS = item("end_stone_bricks"), FEATHER = item("feather"),
            GHAST_TEAR = item("ghast_tear"), GLOWSTONE = item("glowstone"),
            GLOWSTONE_DUST = item("glowstone_dust"), GOLDEN_APPLE = item("golden_apple"),
            GOLDEN_CARROT = item("golden_carrot"), GOLD_BLOCK = item("gold_block"),
            GOLD_INGOT = item("gold_ingot"), GOLD_NUGGET = item("gold_nugget"),
            GRASS_BLOCK = item("grass_block"), GUNPOWDER = item("gunpowder"), HOPPER = item("hopper"),
            IRON_BLOCK = item("iron_block"), IRON_INGOT = item("iron_ingot"),
            IRON_NUGGET = item("iron_nugget"), LAPIS_BLOCK = item("lapis_block"),
            LAPIS_LAZULI = item("lapis_lazuli"), LILY_PAD = item("lily_pad"),
            MAGMA_CREAM = item("magma_cream"), NETHERRACK = item("netherrack"),
            NETHER_STAR = item("nether_star"), NETHER_WART = item("nether_wart"),
            NOTE_BLOCK = item("note_block"), OAK_LOG = item("oak_log"), OAK_PLANKS = item("oak_planks"),
            OBSIDIAN = item("obsidian"), PORKCHOP = item("porkchop"), PUMPKIN = item("pumpkin"),
            PUMPKIN_PIE = item("pumpkin_pie"), QUARTZ = item("quartz"), QUARTZ_BLOCK = item("quartz_block"),
            RABBIT_FOOT = item("rabbit_foot"), REDSTONE = item("redstone"),
            REDSTONE_BLOCK = item("redstone_block"), RED_MUSHROOM = item("red_mushroom"),
            RED_TULIP = item("red_tulip"), ROTTEN_FLESH = item("rotten_flesh"), SALMON = item("salmon"),
            SAND = item("sand"), SLIME_BALL = item("slime_ball"), SLIME_BLOCK = item("slime_block"),
            SOUL_SAND = item("soul_sand"), SPIDER_EYE = item("spider_eye"),
            STICKY_PISTON = item("sticky_piston"), STONE = item("stone"), STRING = item("string"),
            SUGAR = item("sugar"), TNT = item("tnt"), TRAPPED_CHEST = item("trapped_chest"),
            TRIPWIRE_HOOK = item("tripwire_hook"), WHEAT = item("wheat"), WHEAT_SEEDS = item("wheat_seeds"),
            WHITE_WOOL = item("white_wool"), MELON_SEEDS = item("melon_seeds"),
            SPRUCE_LOG = item("spruce_log"), TORCH = item("torch");

    private static Item item(String name) { return item(name, new Item.Properties()); }
    private static Item item(String name, Item.Properties properties) { return BuiltInRegistries.ITEM.register(ResourceLocation.withDefaultNamespace(name), new Item(properties)); }
}
