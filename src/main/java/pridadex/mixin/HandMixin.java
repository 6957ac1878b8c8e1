/*
 * Redirects LivingEntity.getItemInHand for players while a BeltRuntime scope is active and
 * BeltRuntime.petCaller() holds. In that case the selected stack of the scope's virtual inventory
 * is returned in place of the real hand item.
 */
package pridadex.mixin;

import pridadex.BeltRuntime;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(LivingEntity.class)
public class HandMixin {
    @Inject(method = "getItemInHand", at = @At("HEAD"), cancellable = true)
    private void beltHand(InteractionHand hand, CallbackInfoReturnable<ItemStack> cir) {
        BeltRuntime.Scope scope = BeltRuntime.CURRENT.get();
        // With no active scope, or when the caller check fails, the original method runs
        // unchanged.
        if (scope == null || !BeltRuntime.petCaller()) return;
        // The redirect applies only when the entity is a Player, scope.inventory yields a
        // VirtualInventory, and that inventory's events flag is false. The hand argument is
        // ignored, so both hands get the same selected stack.
        if ((Object) this instanceof Player player && scope.inventory(player, player.getInventory()) instanceof BeltRuntime.VirtualInventory inv && !inv.events) cir.setReturnValue(inv.getSelected());
    }
}
