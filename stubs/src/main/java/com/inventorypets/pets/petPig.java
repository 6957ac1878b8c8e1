// Stand-in for Inventory Pets' Pig pet.
package com.inventorypets.pets;

import com.inventorypets.config.InventoryPetsConfig;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;

public class petPig extends PetItem {
    public petPig() { super(InventoryPetsConfig.foodPig); }

    @Override public InteractionResult useOn(UseOnContext context) {
        ItemStack held = context.getItemInHand();
        held.setDamageValue(held.getDamageValue() + 2);
        return InteractionResult.SUCCESS;
    }
}
