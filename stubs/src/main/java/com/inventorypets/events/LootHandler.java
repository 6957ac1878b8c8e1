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
        if (ev.getEntity() instanceof Player p && ItemHelper.hunger(ItemHelper.find(p, InventoryPets.PET_COW))) ev.getDrops().add(new ItemStack(Items.BONE));
    }

    @SubscribeEvent
    public static void expDrop(LivingExperienceDropEvent ev) {
        if (ev.getEntity() instanceof Player p && ItemHelper.hunger(ItemHelper.find(p, InventoryPets.PET_PIG))) ev.setDroppedExperience(ev.getDroppedExperience() * 2);
    }

    @SubscribeEvent
    public static void checkCrafting(PlayerEvent.ItemCraftedEvent ev) {
        Player p = ev.getEntity();
        if (ItemHelper.hunger(ItemHelper.find(p, InventoryPets.PET_CHICKEN))) p.getInventory().add(new ItemStack(Items.FEATHER));
    }
}
