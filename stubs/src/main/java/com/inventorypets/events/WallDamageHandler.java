// Stand-in for Inventory Pets' wall damage handler.
package com.inventorypets.events;

import com.inventorypets.InventoryPets;
import com.inventorypets.helper.ItemHelper;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.event.entity.living.LivingIncomingDamageEvent;

public class WallDamageHandler {
    @SubscribeEvent
    public static void notifyAttack(LivingIncomingDamageEvent ev) {
        if (ItemHelper.found(ev.getEntity(), InventoryPets.PET_COW)) ev.setCanceled(true);
    }
}
