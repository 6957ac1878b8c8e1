/*
 * Wraps the target handler's player-render hook so that turnInvisible runs inside a
 * BeltRuntime.events() scope.
 */
package pridadex.mixin;

import com.llamalad7.mixinextras.injector.wrapmethod.WrapMethod;
import com.llamalad7.mixinextras.injector.wrapoperation.Operation;

import pridadex.BeltRuntime;

import net.neoforged.neoforge.client.event.RenderPlayerEvent;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(targets = "com.inventorypets.events.InvisibleHandler", remap = false)
public class InvisibleHandlerBeltMixin {
    @WrapMethod(method = "turnInvisible", remap = false)
    private static void belt_turnInvisible(RenderPlayerEvent.Pre ev, Operation<Void> original) {
        // The scope is closed by try-with-resources whether or not the render hook throws.
        try (BeltRuntime.Scope render = BeltRuntime.events()) {
            original.call(ev);
        }
    }
}
