/*
 * Runs the target handler's living-update tick inside a BeltRuntime.events() scope for the whole
 * call.
 */
package pridadex.mixin;

import com.llamalad7.mixinextras.injector.wrapmethod.WrapMethod;
import com.llamalad7.mixinextras.injector.wrapoperation.Operation;

import pridadex.BeltRuntime;

import net.neoforged.neoforge.event.tick.EntityTickEvent;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(targets = "com.inventorypets.events.PlayerTickHandler", remap = false)
public class PlayerTickHandlerBeltMixin {
    @WrapMethod(method = "onLivingUpdateEvent", remap = false)
    private static void belt_onLivingUpdateEvent(EntityTickEvent.Post ev, Operation<Void> original) {
        // The scope opens and closes once per tick event and is released even if the original
        // throws.
        try (BeltRuntime.Scope tick = BeltRuntime.events()) {
            original.call(ev);
        }
    }
}
