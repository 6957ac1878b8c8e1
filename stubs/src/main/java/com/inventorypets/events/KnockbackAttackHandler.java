// Stand-in for Inventory Pets' knockback handler.
package com.inventorypets.events;

import com.inventorypets.InventoryPets;
import com.inventorypets.helper.ItemHelper;
import net.minecraft.world.entity.player.*;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.event.entity.living.LivingIncomingDamageEvent;

public class KnockbackAttackHandler {
    @SubscribeEvent
    public static void notifyAttack(LivingIncomingDamageEvent ev) {
        if (!(ev.getEntity() instanceof Player p)) return;
        Inventory inventory = p.getInventory();
        for (int i = 0; i < 9; i++) {
            if (!inventory.getItem(i).is(InventoryPets.PET_PIG)) continue;
            int pigs = 0;
            for (int j = 0; j < 9; j++) if (inventory.getItem(j).is(InventoryPets.PET_PIG)) pigs++;
            ev.setAmount(ev.getAmount() + pigs);
            ItemHelper.hunger(inventory.getItem(i));
            return;
        }
    }
}
