/*
 * Wraps the target handler's incoming-damage notifyAttack in a BeltRuntime.events() scope, which
 * also lets its constant patch see an active scope.
 */
package pridadex.mixin;

import com.llamalad7.mixinextras.injector.wrapmethod.WrapMethod;
import com.llamalad7.mixinextras.injector.wrapoperation.Operation;

import pridadex.BeltRuntime;

import net.neoforged.neoforge.event.entity.living.LivingIncomingDamageEvent;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(targets = "com.inventorypets.events.KnockbackAttackHandler", remap = false)
public class KnockbackAttackHandlerBeltMixin {
    @WrapMethod(method = "notifyAttack", remap = false)
    private static void belt_notifyAttack(LivingIncomingDamageEvent ev, Operation<Void> original) {
        // try-with-resources closes the scope after notifyAttack, even if it throws.
        try (BeltRuntime.Scope attack = BeltRuntime.events()) {
            original.call(ev);
        }
    }
}
