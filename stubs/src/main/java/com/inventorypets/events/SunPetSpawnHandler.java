// Stand-in for Inventory Pets' sun pet spawn handler.
package com.inventorypets.events;

import com.inventorypets.InventoryPets;
import com.inventorypets.helper.ItemHelper;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.event.entity.EntityJoinLevelEvent;

public class SunPetSpawnHandler {
    @SubscribeEvent
    public static void onEntityJoinWorld(EntityJoinLevelEvent ev) {
        if (ItemHelper.found(ev.getEntity(), InventoryPets.PET_COW)) ev.setCanceled(true);
    }
}
