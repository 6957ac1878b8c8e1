// Stand-in for Inventory Pets' Chicken pet.
package com.inventorypets.pets;

import com.inventorypets.config.InventoryPetsConfig;
import com.inventorypets.helper.ItemHelper;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class petChicken extends PetItem {
    public petChicken() { super(InventoryPetsConfig.foodChicken); }

    @Override public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
        ItemStack replacement = player.getItemInHand(hand).copy();
        ItemHelper.hunger(replacement);
        return InteractionResultHolder.success(replacement);
    }
}
