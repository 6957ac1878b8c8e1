// Stand-in for NeoForge's IContainerFactory.
package net.neoforged.neoforge.network;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.*;

public interface IContainerFactory<T extends AbstractContainerMenu> extends MenuType.MenuSupplier<T> {
    T create(int id, Inventory inventory, FriendlyByteBuf data);

    /**
     * NeoForge passes null here, not a buffer.
     */
    @Override default T create(int id, Inventory inventory) { return create(id, inventory, new FriendlyByteBuf()); }
}
