/*
 * Wraps three of the target handler's methods, for mob drops, experience drops and crafted items,
 * each in a BeltRuntime.events() scope that lasts for that call.
 */
package pridadex.mixin;

import com.llamalad7.mixinextras.injector.wrapmethod.WrapMethod;
import com.llamalad7.mixinextras.injector.wrapoperation.Operation;

import pridadex.BeltRuntime;

import net.neoforged.neoforge.event.entity.living.LivingDropsEvent;
import net.neoforged.neoforge.event.entity.living.LivingExperienceDropEvent;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(targets = "com.inventorypets.events.LootHandler", remap = false)
public class LootHandlerBeltMixin {
    @WrapMethod(method = "notifyDrop", remap = false)
    private static void belt_notifyDrop(LivingDropsEvent ev, Operation<Void> original) {
        // The drop notification runs in a scope that is closed afterwards, even if it throws.
        try (BeltRuntime.Scope drop = BeltRuntime.events()) {
            original.call(ev);
        }
    }

    @WrapMethod(method = "expDrop", remap = false)
    private static void belt_expDrop(LivingExperienceDropEvent ev, Operation<Void> original) {
        // Experience drops get their own scope. It is separate from the one for item drops,
        // because each event is a separate call.
        try (BeltRuntime.Scope drop = BeltRuntime.events()) {
            original.call(ev);
        }
    }

    @WrapMethod(method = "checkCrafting", remap = false)
    private static void belt_checkCrafting(PlayerEvent.ItemCraftedEvent ev, Operation<Void> original) {
        // Crafting checks are scoped the same way, and try-with-resources releases the scope when
        // the call ends.
        try (BeltRuntime.Scope craft = BeltRuntime.events()) {
            original.call(ev);
        }
    }
}
