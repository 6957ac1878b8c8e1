// Stand-in for Minecraft's item tags that the mod names, with a few of their vanilla members.
package net.minecraft.tags;

import java.util.Set;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public final class ItemTags {
    public static final TagKey<Item> LOGS = new TagKey<>(ResourceLocation.withDefaultNamespace("logs"), Set.of("oak_log", "spruce_log", "birch_log"));
    public static final TagKey<Item> PLANKS = new TagKey<>(ResourceLocation.withDefaultNamespace("planks"), Set.of("oak_planks", "spruce_planks"));
}
