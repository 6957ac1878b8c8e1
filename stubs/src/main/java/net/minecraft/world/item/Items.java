// Stand-in for Minecraft's Items: the items that the mod names and a few more, registered by field name.
package net.minecraft.world.item;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

public final class Items {
    public static final Item AIR = item();
    public static final Item IRON_CHESTPLATE = new Item(new Item.Properties().durability(240));
    public static final Item IRON_LEGGINGS = new Item(new Item.Properties().durability(225));
    /**
     * Every item here stacks to 64 with no durability, unlike Minecraft, where ender pearls stack
     * to 16 and cake to 1.
     */
    public static final Item
            APPLE = item(), BEEF = item(), BLAZE_POWDER = item(), BLAZE_ROD = item(), BONE = item(), BOOKSHELF = item(),
            BREWING_STAND = item(), BROWN_MUSHROOM = item(), CAKE = item(), CARROT = item(), COAL = item(),
            COAL_BLOCK = item(), COBBLESTONE = item(), COD = item(), COMPASS = item(), COOKED_CHICKEN = item(),
            COOKED_COD = item(), COOKIE = item(), COPPER_INGOT = item(), DIAMOND = item(), DIAMOND_BLOCK = item(),
            DIAMOND_HOE = item(), DIRT = item(), EMERALD = item(), EMERALD_BLOCK = item(), ENDER_EYE = item(),
            ENDER_PEARL = item(), END_STONE = item(), END_STONE_BRICKS = item(), FEATHER = item(), GHAST_TEAR = item(),
            GLOWSTONE = item(), GLOWSTONE_DUST = item(), GOLDEN_APPLE = item(), GOLDEN_CARROT = item(),
            GOLD_BLOCK = item(), GOLD_INGOT = item(), GOLD_NUGGET = item(), GRASS_BLOCK = item(), GUNPOWDER = item(),
            HOPPER = item(), IRON_BLOCK = item(), IRON_INGOT = item(), IRON_NUGGET = item(), LAPIS_BLOCK = item(),
            LAPIS_LAZULI = item(), LILY_PAD = item(), MAGMA_CREAM = item(), NETHERRACK = item(), NETHER_STAR = item(),
            NETHER_WART = item(), NOTE_BLOCK = item(), OAK_LOG = item(), OAK_PLANKS = item(), OBSIDIAN = item(),
            PORKCHOP = item(), PUMPKIN = item(), PUMPKIN_PIE = item(), QUARTZ = item(), QUARTZ_BLOCK = item(),
            RABBIT_FOOT = item(), REDSTONE = item(), REDSTONE_BLOCK = item(), RED_MUSHROOM = item(), RED_TULIP = item(),
            ROTTEN_FLESH = item(), SALMON = item(), SAND = item(), SLIME_BALL = item(), SLIME_BLOCK = item(),
            SOUL_SAND = item(), SPIDER_EYE = item(), STICKY_PISTON = item(), STONE = item(), STRING = item(),
            SUGAR = item(), TNT = item(), TRAPPED_CHEST = item(), TRIPWIRE_HOOK = item(), WHEAT = item(),
            WHEAT_SEEDS = item(), WHITE_WOOL = item(), MELON_SEEDS = item(), SPRUCE_LOG = item(), TORCH = item();

    static {
        for (var field : Items.class.getFields()) {
            try {
                BuiltInRegistries.ITEM.register(ResourceLocation.withDefaultNamespace(field.getName().toLowerCase(java.util.Locale.ROOT)), (Item) field.get(null));
            } catch (IllegalAccessException exception) {
                throw new IllegalStateException(exception);
            }
        }
    }

    private static Item item() { return new Item(new Item.Properties()); }
}
