/*
 * Builds the client config spec with one option, showPetHud (default true), which the HUD renderer
 * checks every frame.
 */
package pridadex;

import net.neoforged.neoforge.common.ModConfigSpec;

public final class BeltClientConfig {

    public static final ModConfigSpec SPEC;
    public static final ModConfigSpec.BooleanValue HUD;

    static {
        ModConfigSpec.Builder builder = new ModConfigSpec.Builder();
        HUD = builder.comment("Show equipped belt pets and favorite-food reserves beside the hotbar.")
                .define("showPetHud", true);
        SPEC = builder.build();
    }
}
