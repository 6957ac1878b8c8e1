/*
 * Wraps the target handler's death notifyAttack so that the whole call runs inside a
 * BeltRuntime.events() scope.
 */
package pridadex.mixin;

import com.llamalad7.mixinextras.injector.wrapmethod.WrapMethod;
import com.llamalad7.mixinextras.injector.wrapoperation.Operation;

import pridadex.BeltRuntime;

import net.neoforged.neoforge.event.entity.living.LivingDeathEvent;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(targets = "com.inventorypets.events.CobbleDirtAchieveHandler", remap = false)
public class CobbleDirtAchieveHandlerBeltMixin {
    @WrapMethod(method = "notifyAttack", remap = false)
    private static void belt_notifyAttack(LivingDeathEvent ev, Operation<Void> original) {
        // try-with-resources closes the scope even if the original throws, so the scope never
        // outlives this call.
        try (BeltRuntime.Scope die = BeltRuntime.events()) {
            original.call(ev);
        }
    }
}
