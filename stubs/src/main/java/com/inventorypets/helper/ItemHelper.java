// Stand-in for Inventory Pets' ItemHelper.
package com.inventorypets.helper;

import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;

public final class ItemHelper {
    public static int getHotbarSize() { return 9; }

    public static ItemStack find(Player player, Item pet) {
        Inventory inventory = player.getInventory();
        for (int i = 0; i < getHotbarSize(); i++) if (inventory.getItem(i).is(pet)) return inventory.getItem(i);
        return ItemStack.EMPTY;
    }

    public static boolean hunger(ItemStack pet) {
        if (pet.isEmpty()) return false;
        pet.setDamageValue(pet.getDamageValue() + 1);
        return true;
    }
}
