// Stand-in for Curios' renderer registry.
package top.theillusivec4.curios.api.client;

import java.util.*;
import java.util.function.Supplier;
import net.minecraft.world.item.Item;

public final class CuriosRendererRegistry {
    private static final Map<Item, Supplier<ICurioRenderer>> FACTORIES = new HashMap<>();
    private static final Map<Item, ICurioRenderer> RENDERERS = new HashMap<>();

    public static void register(Item item, Supplier<ICurioRenderer> factory) { FACTORIES.put(item, factory); }

    public static Optional<ICurioRenderer> getRenderer(Item item) {
        return Optional.ofNullable(FACTORIES.containsKey(item) ? RENDERERS.computeIfAbsent(item, key -> FACTORIES.get(key).get()) : null);
    }
}
