// Stand-in for Minecraft's data components that the mod and the stand-ins use.
package net.minecraft.core.component;

import net.minecraft.world.item.component.ItemContainerContents;

public final class DataComponents {
    public static final DataComponentType<ItemContainerContents> CONTAINER = new DataComponentType<>("container");
    public static final DataComponentType<Integer> DAMAGE = new DataComponentType<>("damage");
}
