// Stand-in for Inventory Pets' insta-shot handler.
package com.inventorypets.events;

import com.inventorypets.InventoryPets;
import com.inventorypets.helper.ItemHelper;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.event.entity.player.ArrowLooseEvent;

public class InstaShotHandler {
    @SubscribeEvent
    public static void checkArrowsLoose(ArrowLooseEvent ev) {
        if (ItemHelper.found(ev.getEntity(), InventoryPets.PET_CHICKEN)) ev.setCharge(20);
    }
}
