// Stand-in for Inventory Pets' harvest handler.
package com.inventorypets.events;

import com.inventorypets.InventoryPets;
import com.inventorypets.helper.ItemHelper;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.event.level.BlockDropsEvent;

public class HarvestHandler {
    @SubscribeEvent
    public static void notifyHarvest(BlockDropsEvent ev) {
        if (ItemHelper.found(ev.getEntity(), InventoryPets.PET_COW)) ev.getDrops().add(new ItemStack(Items.WHEAT));
    }

    @SubscribeEvent
    public static void onPlayerBreaking(PlayerEvent.BreakSpeed ev) {
        if (ItemHelper.found(ev.getEntity(), InventoryPets.PET_PIG)) ev.setNewSpeed(ev.getNewSpeed() * 2);
    }
}
