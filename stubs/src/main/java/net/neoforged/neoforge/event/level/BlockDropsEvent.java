// Stand-in for NeoForge's BlockDropsEvent.
package net.neoforged.neoforge.event.level;

import java.util.*;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.Event;

public class BlockDropsEvent extends Event {
    private final Entity breaker;
    private final List<ItemStack> drops = new ArrayList<>();

    public BlockDropsEvent(Entity breaker) { this.breaker = breaker; }

    public Entity getEntity() { return breaker; }
    /**
     * Drops are stacks here, not NeoForge's ItemEntity list.
     */
    public List<ItemStack> getDrops() { return drops; }
}
