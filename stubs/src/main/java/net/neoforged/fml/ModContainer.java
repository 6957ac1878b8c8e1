// Stand-in for FML's ModContainer.
package net.neoforged.fml;

import java.io.File;
import java.util.*;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.common.ModConfigSpec;

public class ModContainer {
    private final String modId;
    public final Map<ModConfig.Type, ModConfigSpec> configs = new LinkedHashMap<>();

    public ModContainer(String modId) { this.modId = modId; }

    public void registerConfig(ModConfig.Type type, ModConfigSpec spec) {
        configs.put(type, spec);
        // Loads at once from config, where NeoForge keeps server configs per world.
        spec.load(new File("config", modId + "-" + type.name().toLowerCase(Locale.ROOT) + ".toml"));
    }
}
