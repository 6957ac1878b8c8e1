// Stand-in for Inventory Pets' lifesteal handler.
package com.inventorypets.events;

import com.inventorypets.InventoryPets;
import com.inventorypets.helper.ItemHelper;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.event.entity.living.LivingIncomingDamageEvent;

public class LifestealAttackHandler {
    @SubscribeEvent
    public static void notifyAttack(LivingIncomingDamageEvent ev) {
        if (!(ev.getEntity() instanceof Player p)) return;
        for (int i = 0; i < 9; i++) {
            ItemStack pet = p.getInventory().getItem(i);
            if (!pet.is(InventoryPets.PET_CHICKEN)) continue;
            p.setHealth(p.getHealth() + 1);
            ItemHelper.hunger(pet);
            return;
        }
    }
}
