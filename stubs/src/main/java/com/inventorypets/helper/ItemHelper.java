// Stand-in for Inventory Pets' ItemHelper: the hotbar size and the hotbar scan that handlers share.
package com.inventorypets.helper;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;

public final class ItemHelper {
    public static int getHotbarSize() { return 9; }

    public static ItemStack find(Player player, Item pet) {
        Inventory inventory = player.getInventory();
        for (int i = 0; i < getHotbarSize(); i++) if (inventory.getItem(i).is(pet)) return inventory.getItem(i);
        return ItemStack.EMPTY;
    }

    /** True when the entity is a player with this pet in the hotbar; the pet gets hungrier. */
    public static boolean found(Entity entity, Item pet) { return entity instanceof Player player && hunger(find(player, pet)); }

    public static boolean hunger(ItemStack pet) {
        if (pet.isEmpty()) return false;
        pet.setDamageValue(pet.getDamageValue() + 1);
        return true;
    }
}
