/*
 * Runs the target handler's arrow-loose check inside a BeltRuntime.events() scope for the whole
 * call.
 */
package pridadex.mixin;

import com.llamalad7.mixinextras.injector.wrapmethod.WrapMethod;
import com.llamalad7.mixinextras.injector.wrapoperation.Operation;

import pridadex.BeltRuntime;

import net.neoforged.neoforge.event.entity.player.ArrowLooseEvent;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(targets = "com.inventorypets.events.InstaShotHandler", remap = false)
public class InstaShotHandlerBeltMixin {
    @WrapMethod(method = "checkArrowsLoose", remap = false)
    private static void belt_checkArrowsLoose(ArrowLooseEvent ev, Operation<Void> original) {
        // try-with-resources guarantees the scope closes after the check, even if the check
        // throws.
        try (BeltRuntime.Scope shot = BeltRuntime.events()) {
            original.call(ev);
        }
    }
}
