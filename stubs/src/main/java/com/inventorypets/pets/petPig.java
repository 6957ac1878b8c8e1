// Stand-in for Inventory Pets' Pig pet.
package com.inventorypets.pets;

import com.inventorypets.config.InventoryPetsConfig;
import com.inventorypets.helper.ItemHelper;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.context.UseOnContext;

public class petPig extends PetItem {
    public petPig() { super(InventoryPetsConfig.foodPig); }

    @Override public InteractionResult useOn(UseOnContext context) {
        ItemHelper.hunger(context.getItemInHand());
        return InteractionResult.SUCCESS;
    }
}
