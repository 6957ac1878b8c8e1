// Stand-in for NeoForge's PlayerEvent.
package net.neoforged.neoforge.event.entity.player;

import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.event.entity.EntityEvent;

/**
 * BreakSpeed in this stub is not cancellable and carries no block state, unlike NeoForge's.
 */
public abstract class PlayerEvent extends EntityEvent {
    protected PlayerEvent(Player player) { super(player); }

    @Override public Player getEntity() { return (Player) super.getEntity(); }

    public static class BreakSpeed extends PlayerEvent {
        private float newSpeed;

        public BreakSpeed(Player player, float speed) { super(player); newSpeed = speed; }

        public float getNewSpeed() { return newSpeed; }
        public void setNewSpeed(float speed) { newSpeed = speed; }
    }

    public static class ItemCraftedEvent extends PlayerEvent {
        public ItemCraftedEvent(Player player) { super(player); }
    }
}
