package pridadex;

import com.inventorypets.config.InventoryPetsConfig;

import java.util.List;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.neoforged.neoforge.common.ModConfigSpec;

public final class BeltStatus {
    // Looks up the pet's favourite food in the Inventory Pets config field named after the pet item class.
    public static Item food(ItemStack pet) {
        if (!BeltData.pet(pet)) return Items.AIR;
        // The first three letters of the class name are dropped, and the rest picks the config
        // field, so a class named petX reads field "foodX".
        String suffix = pet.getItem().getClass().getSimpleName().substring(3);
        try {
            var field = InventoryPetsConfig.class.getField("food" + suffix);
            if (field.get(null) instanceof ModConfigSpec.ConfigValue<?> config) {
                var id = ResourceLocation.tryParse(String.valueOf(config.get()));
                // The registry lookup is used as is; when nothing is configured, or a field is
                // missing or unreadable, the result is AIR.
                if (id != null) return BuiltInRegistries.ITEM.get(id);
            }
        } catch (ReflectiveOperationException ignored) { }
        return Items.AIR;
    }

    // Counts favourite food in the pouch slots; -1 when the pet has no configured food.
    public static int reserve(ItemStack pet, List<ItemStack> contents) {
        Item food = food(pet);
        if (food == Items.AIR) return -1;
        int total = 0;
        // Only indices 3 to 11 are pouch slots; the limit keeps short lists in range.
        for (int i = 3; i < Math.min(12, contents.size()); i++) if (contents.get(i).is(food)) total += contents.get(i).getCount();
        return total;
    }

    /**
     * A pet is hungry once its damage reaches max damage; items that cannot be damaged are never
     * hungry.
     */
    public static boolean hungry(ItemStack pet) { return pet.isDamageableItem() && pet.getDamageValue() >= pet.getMaxDamage(); }
    public static String state(ItemStack pet, List<ItemStack> contents) {
        return pet.isEmpty() ? "Empty slot" : hungry(pet)
                ? (reserve(pet, contents) > 0 ? "Hungry - food stored" : "Hungry")
                : (reserve(pet, contents) == 0 ? "No favorite food" : "Fed");
    }
    public static int color(ItemStack pet, List<ItemStack> contents) {
        // Red for hungry, yellow for no stored favourite food, green otherwise, including -1 for
        // no configured food.
        return hungry(pet) ? 0xFFFF7868 : reserve(pet, contents) == 0 ? 0xFFFFCC66 : 0xFF8ED8A0;
    }
}
