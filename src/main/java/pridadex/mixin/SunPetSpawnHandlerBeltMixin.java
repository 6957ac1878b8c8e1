/*
 * Wraps the target class's entity-join handler so that its original body runs inside a BeltRuntime
 * events scope.
 */
package pridadex.mixin;

import com.llamalad7.mixinextras.injector.wrapmethod.WrapMethod;
import com.llamalad7.mixinextras.injector.wrapoperation.Operation;

import pridadex.BeltRuntime;

import net.neoforged.neoforge.event.entity.EntityJoinLevelEvent;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(targets = "com.inventorypets.events.SunPetSpawnHandler", remap = false)
public class SunPetSpawnHandlerBeltMixin {

    /** Runs the original handler inside a belt events scope. */
    @WrapMethod(method = "onEntityJoinWorld", remap = false)
    private static void belt_onEntityJoinWorld(EntityJoinLevelEvent event, Operation<Void> original) {
        // Try-with-resources closes the scope whether the original returns or throws, so the scope
        // ends with this call.
        try (BeltRuntime.Scope scope = BeltRuntime.events()) {
            original.call(event);
        }
    }
}
