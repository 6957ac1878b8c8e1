/*
 * Wraps five of the target handler's event methods, covering entity right-click, mounting, entity
 * ticks, right-clicking a block and incoming damage. Each one runs its original inside a fresh
 * BeltRuntime.events() scope. Every wrapper closes its scope through try-with-resources, so no
 * scope leaks past the event.
 */
package pridadex.mixin;

import com.llamalad7.mixinextras.injector.wrapmethod.WrapMethod;
import com.llamalad7.mixinextras.injector.wrapoperation.Operation;

import pridadex.BeltRuntime;

import net.neoforged.neoforge.event.entity.EntityMountEvent;
import net.neoforged.neoforge.event.entity.living.LivingIncomingDamageEvent;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;
import net.neoforged.neoforge.event.tick.EntityTickEvent;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(targets = "com.inventorypets.events.ItemEntityEvents", remap = false)
public class ItemEntityEventsBeltMixin {
    @WrapMethod(method = "onEntityRightClick", remap = false)
    private static void belt_onEntityRightClick(PlayerInteractEvent.EntityInteract ev, Operation<Void> original) {
        // The scope covers the whole entity interaction, including anything the original triggers.
        try (BeltRuntime.Scope interact = BeltRuntime.events()) {
            original.call(ev);
        }
    }

    @WrapMethod(method = "entityMountEvent", remap = false)
    private static void belt_entityMountEvent(EntityMountEvent ev, Operation<Void> original) {
        // Mount and dismount events are wrapped the same way, and the scope closes after the
        // original returns or throws.
        try (BeltRuntime.Scope mount = BeltRuntime.events()) {
            original.call(ev);
        }
    }

    @WrapMethod(method = "handleLivingUpdateEvent", remap = false)
    private static void belt_handleLivingUpdateEvent(EntityTickEvent.Post ev, Operation<Void> original) {
        // This wrapper runs on every entity tick post event, so its scope is opened and closed
        // once per tick per entity.
        try (BeltRuntime.Scope tick = BeltRuntime.events()) {
            original.call(ev);
        }
    }

    @WrapMethod(method = "onItemRightClick", remap = false)
    private static void belt_onItemRightClick(PlayerInteractEvent.RightClickBlock ev, Operation<Void> original) {
        // The scope lasts for the whole block right-click handling.
        try (BeltRuntime.Scope click = BeltRuntime.events()) {
            original.call(ev);
        }
    }

    @WrapMethod(method = "onEntityTakeDamage", remap = false)
    private static void belt_onEntityTakeDamage(LivingIncomingDamageEvent ev, Operation<Void> original) {
        // Incoming damage runs in its own scope, which is closed even if the original throws.
        try (BeltRuntime.Scope damage = BeltRuntime.events()) {
            original.call(ev);
        }
    }
}
