// Stand-in for NeoForge's LivingDropsEvent.
package net.neoforged.neoforge.event.entity.living;

import java.util.*;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.event.entity.EntityEvent;

public class LivingDropsEvent extends EntityEvent {
    /**
     * Holds stacks, where NeoForge's drops are item entities.
     */
    private final List<ItemStack> drops = new ArrayList<>();

    public LivingDropsEvent(LivingEntity entity) { super(entity); }

    public List<ItemStack> getDrops() { return drops; }
}
