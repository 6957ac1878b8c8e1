// Stand-in for Inventory Pets' item/entity handlers.
package com.inventorypets.events;

import com.inventorypets.InventoryPets;
import com.inventorypets.helper.ItemHelper;
import net.minecraft.world.entity.player.Player;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.event.entity.EntityMountEvent;
import net.neoforged.neoforge.event.entity.living.LivingIncomingDamageEvent;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;
import net.neoforged.neoforge.event.tick.EntityTickEvent;

public class ItemEntityEvents {
    @SubscribeEvent
    public static void onEntityRightClick(PlayerInteractEvent.EntityInteract ev) {
        if (ItemHelper.found(ev.getEntity(), InventoryPets.PET_PIG)) ev.setCanceled(true);
    }

    @SubscribeEvent
    public static void onItemRightClick(PlayerInteractEvent.RightClickBlock ev) {
        if (ItemHelper.found(ev.getEntity(), InventoryPets.PET_COW)) ev.setCanceled(true);
    }

    @SubscribeEvent
    public static void entityMountEvent(EntityMountEvent ev) {
        if (ItemHelper.found(ev.getEntity(), InventoryPets.PET_CHICKEN)) ev.setCanceled(true);
    }

    @SubscribeEvent
    public static void handleLivingUpdateEvent(EntityTickEvent.Post ev) {
        if (ev.getEntity() instanceof Player p && !ItemHelper.find(p, InventoryPets.PET_SQUID).isEmpty()) p.setHealth(Math.max(1, p.getHealth()));
    }

    @SubscribeEvent
    public static void onEntityTakeDamage(LivingIncomingDamageEvent ev) {
        if (ItemHelper.found(ev.getEntity(), InventoryPets.PET_SQUID)) ev.setAmount(Math.max(0, ev.getAmount() - 1));
    }
}
