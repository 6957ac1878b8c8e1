// Stand-in for Inventory Pets' player tick handler.
package com.inventorypets.events;

import com.inventorypets.InventoryPets;
import com.inventorypets.helper.ItemHelper;
import net.minecraft.world.entity.player.Player;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.event.tick.EntityTickEvent;

public class PlayerTickHandler {
    @SubscribeEvent
    public static void onLivingUpdateEvent(EntityTickEvent.Post ev) {
        if (ev.getEntity() instanceof Player p && p.level().getGameTime() % 20 == 0) ItemHelper.found(p, InventoryPets.PET_SQUID);
    }
}
