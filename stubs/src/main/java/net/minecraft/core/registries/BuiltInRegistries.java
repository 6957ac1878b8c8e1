// Stand-in for Minecraft's built-in registries.
package net.minecraft.core.registries;

import java.util.List;
import net.minecraft.core.Registry;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.*;

public final class BuiltInRegistries {
    public static final Registry<Item> ITEM = new Registry<>(Registries.ITEM, () -> Items.AIR);
    public static final Registry<MenuType<?>> MENU = new Registry<>(Registries.MENU, null);
    /**
     * Only two registries here; the game keeps many in a registry of registries.
     */
    public static final List<Registry<?>> ALL = List.of(ITEM, MENU);
}
