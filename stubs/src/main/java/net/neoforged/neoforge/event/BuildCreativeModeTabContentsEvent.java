// Stand-in for NeoForge's event that fills one creative tab.
package net.neoforged.neoforge.event;

import java.util.*;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.*;
import net.neoforged.bus.api.Event;

public class BuildCreativeModeTabContentsEvent extends Event {
    private final ResourceKey<?> tab;
    public final List<ItemStack> entries = new ArrayList<>();

    public BuildCreativeModeTabContentsEvent(ResourceKey<?> tab) { this.tab = tab; }

    public ResourceKey<?> getTabKey() { return tab; }
    public void accept(Item item) { entries.add(new ItemStack(item)); }
}
