/*
 * Wraps the target class's incoming-damage attack notification so that its original body runs
 * inside a BeltRuntime events scope.
 */
package pridadex.mixin;

import com.llamalad7.mixinextras.injector.wrapmethod.WrapMethod;
import com.llamalad7.mixinextras.injector.wrapoperation.Operation;

import pridadex.BeltRuntime;

import net.neoforged.neoforge.event.entity.living.LivingIncomingDamageEvent;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(targets = "com.inventorypets.events.WallDamageHandler", remap = false)
public class WallDamageHandlerBeltMixin {

    @WrapMethod(method = "notifyAttack", remap = false)
    private static void belt_notifyAttack(LivingIncomingDamageEvent event, Operation<Void> original) {
        // The scope opens before the original call and closes after it, even if the handler
        // throws.
        try (BeltRuntime.Scope scope = BeltRuntime.events()) {
            original.call(event);
        }
    }
}
