/*
 * Wraps two of the target handler's methods, the block-drop notification and the break-speed
 * check, each in its own BeltRuntime.events() scope.
 */
package pridadex.mixin;

import com.llamalad7.mixinextras.injector.wrapmethod.WrapMethod;
import com.llamalad7.mixinextras.injector.wrapoperation.Operation;

import pridadex.BeltRuntime;

import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.event.level.BlockDropsEvent;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(targets = "com.inventorypets.events.HarvestHandler", remap = false)
public class HarvestHandlerBeltMixin {
    @WrapMethod(method = "notifyHarvest", remap = false)
    private static void belt_notifyHarvest(BlockDropsEvent ev, Operation<Void> original) {
        // The scope is closed after the drop notification, even if it throws.
        try (BeltRuntime.Scope harvest = BeltRuntime.events()) {
            original.call(ev);
        }
    }

    @WrapMethod(method = "onPlayerBreaking", remap = false)
    private static void belt_onPlayerBreaking(PlayerEvent.BreakSpeed ev, Operation<Void> original) {
        // Break-speed events get the same scoped wrapping, and the scope is closed when the call
        // ends.
        try (BeltRuntime.Scope breaking = BeltRuntime.events()) {
            original.call(ev);
        }
    }
}
