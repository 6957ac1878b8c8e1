// Stand-in for Inventory Pets' invisibility handler.
package com.inventorypets.events;

import com.inventorypets.InventoryPets;
import com.inventorypets.helper.ItemHelper;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.client.event.RenderPlayerEvent;

public class InvisibleHandler {
    @SubscribeEvent
    public static void turnInvisible(RenderPlayerEvent.Pre ev) {
        if (ItemHelper.found(ev.getEntity(), InventoryPets.PET_SQUID)) ev.setCanceled(true);
    }
}
