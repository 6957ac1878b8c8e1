// Stand-in for Inventory Pets' death-save handler.
package com.inventorypets.events;

import com.inventorypets.InventoryPets;
import com.inventorypets.helper.ItemHelper;
import net.minecraft.world.entity.player.Player;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.event.entity.living.LivingIncomingDamageEvent;

public class DeathSaveHandler {
    @SubscribeEvent
    public static void notifyAttack(LivingIncomingDamageEvent ev) {
        if (ev.getEntity() instanceof Player p && ItemHelper.found(p, InventoryPets.PET_CHICKEN) && ev.getAmount() >= p.getHealth()) ev.setCanceled(true);
    }
}
