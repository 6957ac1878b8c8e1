/*
 * Static helpers that decide whether a stack counts as a pet or as pet food, and that read and
 * write a belt's twelve slots stored in its container data component. pet() checks the package of
 * the item's class. food() checks three sources in turn: a fixed item id, then matching entries in
 * InventoryPetsConfig, then a built-in item and tag list. load() and save() round-trip the slots
 * through DataComponents.CONTAINER.
 */
package pridadex;

import com.inventorypets.config.InventoryPetsConfig;

import java.lang.reflect.Field;
import java.util.List;

import net.minecraft.core.NonNullList;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.component.ItemContainerContents;
import net.neoforged.neoforge.common.ModConfigSpec;

public final class BeltData {

    public static boolean pet(ItemStack stack) {
        // The package must match exactly, so item classes in subpackages of com.inventorypets.pets
        // are not treated as pets.
        return !stack.isEmpty()
                && stack.getItem().getClass().getPackageName().equals("com.inventorypets.pets");
    }

    public static boolean food(ItemStack stack) {
        if (stack.isEmpty()) {
            return false;
        }
        // Compares the full namespaced registry id as a string.
        if (BuiltInRegistries.ITEM
                .getKey(stack.getItem()).toString().equals("inventorypets:pet_food")) {
            return true;
        }

        // If neither the fixed id nor a config entry matches, execution falls through to the
        // built-in list below. There, ItemTags.LOGS and ItemTags.PLANKS accept every log and plank
        // variant, not only oak.
        try {
            // Every call repeats this reflective scan of the public fields whose names start with
            // "food". get(null) reads static fields only.
            for (Field field : InventoryPetsConfig.class.getFields()) {
                // A field counts only if it holds a ConfigValue whose value, as a string, equals
                // the item's full id, such as "minecraft:apple". Fields of other types are
                // skipped.
                if (field.getName().startsWith("food")
                                && field.get(null) instanceof ModConfigSpec.ConfigValue<?> value
                                && String.valueOf(value.get()).equals(BuiltInRegistries.ITEM
                                .getKey(stack.getItem()).toString())) {
                    return true;
                }
            }
        } catch (ReflectiveOperationException exception) {
            // A reflection failure becomes an unchecked exception, so food() can throw instead of
            // returning false.
            throw new IllegalStateException(exception);
        }

        // Built-in list of known pet foods.
        return stack.is(Items.BLAZE_POWDER)
                || stack.is(Items.BLAZE_ROD)
                || stack.is(Items.BONE)
                || stack.is(Items.BOOKSHELF)
                || stack.is(Items.BREWING_STAND)
                || stack.is(Items.BROWN_MUSHROOM)
                || stack.is(Items.CAKE)
                || stack.is(Items.CARROT)
                || stack.is(Items.COBBLESTONE)
                || stack.is(Items.COD)
                || stack.is(Items.COMPASS)
                || stack.is(Items.COOKED_CHICKEN)
                || stack.is(Items.COOKED_COD)
                || stack.is(Items.COOKIE)
                || stack.is(Items.COPPER_INGOT)
                || stack.is(Items.DIAMOND)
                || stack.is(Items.DIAMOND_HOE)
                || stack.is(Items.DIRT)
                || stack.is(Items.EMERALD)
                || stack.is(Items.ENDER_EYE)
                || stack.is(Items.ENDER_PEARL)
                || stack.is(Items.END_STONE)
                || stack.is(Items.END_STONE_BRICKS)
                || stack.is(Items.FEATHER)
                || stack.is(Items.GHAST_TEAR)
                || stack.is(Items.GLOWSTONE)
                || stack.is(Items.GLOWSTONE_DUST)
                || stack.is(Items.GOLDEN_APPLE)
                || stack.is(Items.GOLDEN_CARROT)
                || stack.is(Items.GOLD_BLOCK)
                || stack.is(Items.GOLD_INGOT)
                || stack.is(Items.GOLD_NUGGET)
                || stack.is(Items.GRASS_BLOCK)
                || stack.is(Items.GUNPOWDER)
                || stack.is(Items.HOPPER)
                || stack.is(Items.IRON_BLOCK)
                || stack.is(Items.IRON_INGOT)
                || stack.is(Items.IRON_NUGGET)
                || stack.is(Items.LAPIS_LAZULI)
                || stack.is(Items.LILY_PAD)
                || stack.is(Items.MAGMA_CREAM)
                || stack.is(Items.NETHER_STAR)
                || stack.is(Items.NETHER_WART)
                || stack.is(Items.NOTE_BLOCK)
                || stack.is(Items.OAK_LOG)
                || stack.is(Items.OAK_PLANKS)
                || stack.is(Items.OBSIDIAN)
                || stack.is(Items.PUMPKIN)
                || stack.is(Items.PUMPKIN_PIE)
                || stack.is(Items.QUARTZ)
                || stack.is(Items.QUARTZ_BLOCK)
                || stack.is(Items.RABBIT_FOOT)
                || stack.is(Items.REDSTONE)
                || stack.is(Items.RED_MUSHROOM)
                || stack.is(Items.RED_TULIP)
                || stack.is(Items.SLIME_BLOCK)
                || stack.is(Items.SOUL_SAND)
                || stack.is(Items.SPIDER_EYE)
                || stack.is(Items.STICKY_PISTON)
                || stack.is(Items.STONE)
                || stack.is(Items.STRING)
                || stack.is(Items.TNT)
                || stack.is(Items.TRAPPED_CHEST)
                || stack.is(Items.TRIPWIRE_HOOK)
                || stack.is(Items.WHITE_WOOL)
                || stack.is(ItemTags.LOGS)
                || stack.is(ItemTags.PLANKS)
                || stack.is(Items.QUARTZ)
                || stack.is(Items.IRON_INGOT)
                || stack.is(Items.GOLD_INGOT)
                || stack.is(Items.DIAMOND)
                || stack.is(Items.EMERALD)
                || stack.is(Items.LAPIS_LAZULI)
                || stack.is(Items.REDSTONE)
                || stack.is(Items.COAL)
                || stack.is(Items.IRON_NUGGET)
                || stack.is(Items.GOLD_NUGGET)
                || stack.is(Items.WHEAT)
                || stack.is(Items.WHEAT_SEEDS)
                || stack.is(Items.BEEF)
                || stack.is(Items.PORKCHOP)
                || stack.is(Items.COD)
                || stack.is(Items.SALMON)
                || stack.is(Items.APPLE)
                || stack.is(Items.SUGAR)
                || stack.is(Items.BONE)
                || stack.is(Items.ROTTEN_FLESH)
                || stack.is(Items.GUNPOWDER)
                || stack.is(Items.SAND)
                || stack.is(Items.DIRT)
                || stack.is(Items.COBBLESTONE)
                || stack.is(Items.QUARTZ_BLOCK)
                || stack.is(Items.IRON_BLOCK)
                || stack.is(Items.GOLD_BLOCK)
                || stack.is(Items.DIAMOND_BLOCK)
                || stack.is(Items.EMERALD_BLOCK)
                || stack.is(Items.LAPIS_BLOCK)
                || stack.is(Items.REDSTONE_BLOCK)
                || stack.is(Items.COAL_BLOCK)
                || stack.is(Items.SLIME_BALL)
                || stack.is(Items.SPIDER_EYE)
                || stack.is(Items.STRING)
                || stack.is(Items.ENDER_PEARL)
                || stack.is(Items.BLAZE_POWDER)
                || stack.is(Items.NETHER_WART)
                || stack.is(Items.OBSIDIAN)
                || stack.is(Items.NETHERRACK);
    }

    /**
     * Always returns a list of exactly twelve stacks: slots 0-2 are pets and 3-11 are food. A belt
     * without the component, or with fewer stored stacks, yields EMPTY in the unfilled slots.
     * Callers can therefore index 0-11 without checking.
     */
    public static NonNullList<ItemStack> load(ItemStack stack) {
        NonNullList<ItemStack> items = NonNullList.withSize(12, ItemStack.EMPTY);
        stack.getOrDefault(DataComponents.CONTAINER, ItemContainerContents.EMPTY).copyInto(items);
        return items;
    }

    public static void save(ItemStack stack, List<ItemStack> items) {
        // Replaces the whole container component with the given list. Only stacks written here
        // persist on the belt.
        stack.set(DataComponents.CONTAINER, ItemContainerContents.fromItems(items));
    }
}
