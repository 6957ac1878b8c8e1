// Stand-in for FML's mod loading.
package host;

import java.net.URI;
import java.nio.file.*;
import java.util.*;
import java.util.stream.Stream;
import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.toml.TomlParser;
import com.inventorypets.InventoryPets;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.ItemStack;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.*;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.client.event.*;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.registries.RegisterEvent;
import org.objectweb.asm.*;

public final class Loader {
    public static final List<String> VANILLA_TABS = List.of("building_blocks", "colored_blocks", "natural_blocks", "functional_blocks", "redstone_blocks",
            "tools_and_utilities", "combat", "food_and_drinks", "ingredients", "spawn_eggs", "op_blocks");
    public static final Map<ResourceLocation, List<ItemStack>> TABS = new LinkedHashMap<>();
    public static final Map<MenuType<?>, MenuScreens.ScreenConstructor<?, ?>> SCREENS = new HashMap<>();
    public static ModContainer container;

    public static synchronized void start() {
        if (container != null) return;
        try {
            // getSystemResource gives only the first mods.toml on the class path, so only one mod
            // file loads, unlike FML, which loads each mod file it discovers.
            URI toml = ClassLoader.getSystemResource("META-INF/neoforge.mods.toml").toURI();
            List<Config> mods = new TomlParser().parse(toml.toURL()).get("mods");
            IEventBus bus = BusBuilder.builder().build();
            // Only the first [[mods]] entry gets a container, while FML makes one for each mod
            // listed.
            container = new ModContainer(mods.get(0).get("modId"));
            Map<String, List<String>> annotated = scan(toml);
            // Only the first @Mod class found is constructed, where FML constructs the entry class
            // of each mod.
            Class.forName(annotated.get("Mod").get(0)).getConstructor(IEventBus.class, ModContainer.class).newInstance(bus, container);
            for (String name : annotated.getOrDefault("EventBusSubscriber", List.of())) {
                Class<?> type = Class.forName(name);
                EventBusSubscriber subscriber = type.getAnnotation(EventBusSubscriber.class);
                if (Arrays.asList(subscriber.value()).contains(Dist.CLIENT)) (subscriber.bus() == EventBusSubscriber.Bus.MOD ? bus : NeoForge.EVENT_BUS).register(type);
            }
            InventoryPets.HANDLERS.forEach(NeoForge.EVENT_BUS::register);
            BuiltInRegistries.ALL.forEach(registry -> bus.post(new RegisterEvent(registry)));
            for (String tab : VANILLA_TABS) {
                var event = bus.post(new BuildCreativeModeTabContentsEvent(ResourceKey.create(Registries.CREATIVE_MODE_TAB, ResourceLocation.withDefaultNamespace(tab))));
                TABS.put(ResourceLocation.withDefaultNamespace(tab), event.entries);
            }
            bus.post(new RegisterPayloadHandlersEvent());
            var minecraft = Minecraft.getInstance();
            bus.post(new RegisterKeyMappingsEvent(minecraft.options.keyMappings));
            bus.post(new RegisterMenuScreensEvent(SCREENS));
            bus.post(new EntityRenderersEvent.RegisterLayerDefinitions(minecraft.getEntityModels().roots));
            bus.post(new FMLClientSetupEvent()).runWork();
        } catch (Exception exception) {
            throw new IllegalStateException("The mod failed to load", exception);
        }
    }

    private static Map<String, List<String>> scan(URI toml) throws Exception {
        Path root = Path.of(toml).getParent().getParent();
        Map<String, List<String>> found = new HashMap<>();
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : files.filter(path -> path.toString().endsWith(".class")).toList()) {
                var reader = new ClassReader(Files.readAllBytes(file));
                reader.accept(new ClassVisitor(Opcodes.ASM9) {
                    @Override public AnnotationVisitor visitAnnotation(String descriptor, boolean visible) {
                        if (descriptor.startsWith("Lnet/neoforged/fml/common/")) {
                            String name = descriptor.substring(descriptor.lastIndexOf('/') + 1, descriptor.length() - 1);
                            found.computeIfAbsent(name, key -> new ArrayList<>()).add(reader.getClassName().replace('/', '.'));
                        }
                        return null;
                    }
                }, ClassReader.SKIP_CODE);
            }
        }
        return found;
    }
}
