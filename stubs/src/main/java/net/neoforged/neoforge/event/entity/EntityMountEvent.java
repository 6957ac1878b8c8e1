// Stand-in for NeoForge's EntityMountEvent.
package net.neoforged.neoforge.event.entity;

import net.minecraft.world.entity.Entity;
import net.neoforged.bus.api.ICancellableEvent;

public class EntityMountEvent extends EntityEvent implements ICancellableEvent {
    public EntityMountEvent(Entity mounting) { super(mounting); }
}
