// Stand-in for Inventory Pets' pet item base.
package com.inventorypets.pets;

import com.inventorypets.helper.ItemHelper;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.*;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.common.ModConfigSpec;

public abstract class PetItem extends Item {
    private final ModConfigSpec.ConfigValue<String> food;

    PetItem(ModConfigSpec.ConfigValue<String> food) { super(new Item.Properties().durability(20)); this.food = food; }

    @Override public void inventoryTick(ItemStack stack, Level level, Entity entity, int slot, boolean selected) {
        if (food == null || !(entity instanceof Player player) || stack.getDamageValue() < stack.getMaxDamage()) return;
        Item wanted = BuiltInRegistries.ITEM.get(ResourceLocation.tryParse(food.get()));
        for (ItemStack held : player.getInventory().items) {
            if (!held.isEmpty() && held.is(wanted)) { held.shrink(1); stack.setDamageValue(0); return; }
        }
    }

    @Override public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
        ItemStack held = player.getItemInHand(hand);
        ItemHelper.hunger(held);
        return InteractionResultHolder.success(held);
    }
}
