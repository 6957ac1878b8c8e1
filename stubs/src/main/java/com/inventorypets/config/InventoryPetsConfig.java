// Stand-in for Inventory Pets' config.
package com.inventorypets.config;

import net.neoforged.neoforge.common.ModConfigSpec;

public class InventoryPetsConfig {
    private static final ModConfigSpec.Builder BUILDER = new ModConfigSpec.Builder();
    public static ModConfigSpec.ConfigValue<String> foodCow = BUILDER.define("foodCow", "minecraft:wheat");
    public static ModConfigSpec.ConfigValue<String> foodPig = BUILDER.define("foodPig", "minecraft:carrot");
    public static ModConfigSpec.ConfigValue<String> foodChicken = BUILDER.define("foodChicken", "minecraft:melon_seeds");
    public static final ModConfigSpec SPEC = BUILDER.build();
}
