/*
 * Puts the target handler's incoming-damage notifyAttack inside a BeltRuntime.events() scope that
 * lasts exactly as long as the call.
 */
package pridadex.mixin;

import com.llamalad7.mixinextras.injector.wrapmethod.WrapMethod;
import com.llamalad7.mixinextras.injector.wrapoperation.Operation;

import pridadex.BeltRuntime;

import net.neoforged.neoforge.event.entity.living.LivingIncomingDamageEvent;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(targets = "com.inventorypets.events.LifestealAttackHandler", remap = false)
public class LifestealAttackHandlerBeltMixin {
    @WrapMethod(method = "notifyAttack", remap = false)
    private static void belt_notifyAttack(LivingIncomingDamageEvent ev, Operation<Void> original) {
        // Closing through try-with-resources holds even when the wrapped notifyAttack throws.
        try (BeltRuntime.Scope attack = BeltRuntime.events()) {
            original.call(ev);
        }
    }
}
