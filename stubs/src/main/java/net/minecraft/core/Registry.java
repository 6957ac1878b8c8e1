// Stand-in for Minecraft's registries.
package net.minecraft.core;

import java.util.*;
import java.util.function.Supplier;
import net.minecraft.resources.*;

public class Registry<T> {
    private final ResourceKey<? extends Registry<T>> key;
    private final Supplier<T> fallback;
    private final Map<ResourceLocation, T> values = new LinkedHashMap<>();
    private final Map<T, ResourceLocation> ids = new IdentityHashMap<>();
    private final Map<ResourceLocation, ResourceLocation> aliases = new HashMap<>();

    public Registry(ResourceKey<? extends Registry<T>> key, Supplier<T> fallback) { this.key = key; this.fallback = fallback; }

    public <V extends T> V register(ResourceLocation id, V value) {
        if (values.putIfAbsent(id, value) != null) throw new IllegalStateException("Duplicate id " + id);
        ids.put(value, id);
        return value;
    }

    public void addAlias(ResourceLocation from, ResourceLocation to) { aliases.put(from, to); }
    public ResourceKey<? extends Registry<T>> key() { return key; }
    /**
     * Gives null for an unregistered value, where the game's item registry gives the air id.
     */
    public ResourceLocation getKey(T value) { return ids.get(value); }
    public T get(ResourceLocation id) {
        T value = values.get(aliases.getOrDefault(id, id));
        return value != null || fallback == null ? value : fallback.get();
    }
    public Set<ResourceLocation> keySet() { return values.keySet(); }
}
