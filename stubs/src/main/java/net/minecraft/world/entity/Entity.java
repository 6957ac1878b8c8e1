// Stand-in for Minecraft's Entity: its level, id and visibility.
package net.minecraft.world.entity;

import java.util.UUID;
import net.minecraft.world.level.Level;

public abstract class Entity {
    private final Level level;
    private final UUID uuid = UUID.randomUUID();
    private boolean invisible;

    protected Entity(Level level) { this.level = level; }

    public Level level() { return level; }
    public UUID getUUID() { return uuid; }
    public boolean isInvisible() { return invisible; }
    public void setInvisible(boolean invisible) { this.invisible = invisible; }
    /**
     * Fixed answers here; in Minecraft both depend on the entity's state.
     */
    public boolean isSpectator() { return false; }
    public boolean isAlive() { return true; }
}
