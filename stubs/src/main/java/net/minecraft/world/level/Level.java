// Stand-in for Minecraft's Level.
package net.minecraft.world.level;

import java.util.function.*;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;

public class Level {
    public final boolean isClientSide;
    public long gameTime;
    public BiConsumer<Player, Component> menuOpened = (player, title) -> { };
    public Consumer<Player> menuClosed = player -> { };

    public Level(boolean clientSide) { isClientSide = clientSide; }

    public long getGameTime() { return gameTime; }
}
