/*
 * Runs the target handler's incoming-damage notifyAttack inside a BeltRuntime.events() scope for
 * the duration of the call.
 */
package pridadex.mixin;

import com.llamalad7.mixinextras.injector.wrapmethod.WrapMethod;
import com.llamalad7.mixinextras.injector.wrapoperation.Operation;

import pridadex.BeltRuntime;

import net.neoforged.neoforge.event.entity.living.LivingIncomingDamageEvent;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(targets = "com.inventorypets.events.DeathSaveHandler", remap = false)
public class DeathSaveHandlerBeltMixin {
    @WrapMethod(method = "notifyAttack", remap = false)
    private static void belt_notifyAttack(LivingIncomingDamageEvent ev, Operation<Void> original) {
        // The scope is closed by try-with-resources whether original.call returns or throws.
        try (BeltRuntime.Scope attack = BeltRuntime.events()) {
            original.call(ev);
        }
    }
}
