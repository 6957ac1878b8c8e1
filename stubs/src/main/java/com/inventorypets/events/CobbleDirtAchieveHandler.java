// Stand-in for Inventory Pets' cobble/dirt handler.
package com.inventorypets.events;

import com.inventorypets.InventoryPets;
import com.inventorypets.helper.ItemHelper;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.event.entity.living.LivingDeathEvent;

public class CobbleDirtAchieveHandler {
    @SubscribeEvent
    public static void notifyAttack(LivingDeathEvent ev) {
        if (ev.getEntity() instanceof Player p && ItemHelper.found(p, InventoryPets.PET_COW)) p.getInventory().add(new ItemStack(Items.COBBLESTONE));
    }
}
