// Stand-in for NeoForge's ArrowLooseEvent.
package net.neoforged.neoforge.event.entity.player;

import net.minecraft.world.entity.player.Player;

public class ArrowLooseEvent extends PlayerEvent {
    private int charge;

    public ArrowLooseEvent(Player player, int charge) { super(player); this.charge = charge; }

    public void setCharge(int charge) { this.charge = charge; }
}
