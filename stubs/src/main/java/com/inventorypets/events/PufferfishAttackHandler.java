// Stand-in for Inventory Pets' pufferfish handler.
package com.inventorypets.events;

import com.inventorypets.InventoryPets;
import com.inventorypets.helper.ItemHelper;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.event.entity.living.LivingIncomingDamageEvent;

public class PufferfishAttackHandler {
    @SubscribeEvent
    public static void notifyAttack(LivingIncomingDamageEvent ev) {
        if (!(ev.getEntity() instanceof Player p)) return;
        for (int i = 0; i < 9; i++) {
            ItemStack pet = p.getInventory().getItem(i);
            if (!pet.is(InventoryPets.PET_SQUID)) continue;
            ev.setAmount(ev.getAmount() + 2);
            ItemHelper.hunger(pet);
            return;
        }
    }
}
