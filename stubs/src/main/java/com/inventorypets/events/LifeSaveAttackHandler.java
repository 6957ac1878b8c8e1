// Stand-in for Inventory Pets' life-save handler.
package com.inventorypets.events;

import com.inventorypets.InventoryPets;
import com.inventorypets.helper.ItemHelper;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.event.entity.living.LivingIncomingDamageEvent;

public class LifeSaveAttackHandler {
    @SubscribeEvent
    public static void notifyAttack(LivingIncomingDamageEvent ev) {
        if (!(ev.getEntity() instanceof Player p)) return;
        for (int i = 0; i < 9; i++) {
            ItemStack pet = p.getInventory().getItem(i);
            if (!pet.is(InventoryPets.PET_CHICKEN)) continue;
            if (ev.getAmount() >= p.getHealth()) ev.setAmount(0);
            ItemHelper.hunger(pet);
            return;
        }
    }
}
