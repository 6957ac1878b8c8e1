// Stand-in for Inventory Pets' loot handler.
package com.inventorypets.events;

import com.inventorypets.InventoryPets;
import com.inventorypets.helper.ItemHelper;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.event.entity.living.*;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;

public class LootHandler {
    @SubscribeEvent
    public static void notifyDrop(LivingDropsEvent ev) {
        if (ItemHelper.found(ev.getEntity(), InventoryPets.PET_COW)) ev.getDrops().add(new ItemStack(Items.BONE));
    }

    @SubscribeEvent
    public static void expDrop(LivingExperienceDropEvent ev) {
        if (ItemHelper.found(ev.getEntity(), InventoryPets.PET_PIG)) ev.setDroppedExperience(ev.getDroppedExperience() * 2);
    }

    @SubscribeEvent
    public static void checkCrafting(PlayerEvent.ItemCraftedEvent ev) {
        Player p = ev.getEntity();
        if (ItemHelper.found(p, InventoryPets.PET_CHICKEN)) p.getInventory().add(new ItemStack(Items.FEATHER));
    }
}
