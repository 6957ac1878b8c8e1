// Stand-in for Minecraft's client.
package net.minecraft.client;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.world.entity.player.Player;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public Player player;
    /**
     * The game's client has no such field.
     */
    public Player serverPlayer;
    public AbstractContainerScreen<?> screen;
    public final Options options = new Options();
    public final Font font = new Font();
    private final EntityModelSet entityModels = new EntityModelSet();

    private Minecraft() { }

    public static Minecraft getInstance() { return INSTANCE; }
    public EntityModelSet getEntityModels() { return entityModels; }
}
