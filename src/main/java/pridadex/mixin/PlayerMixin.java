/*
 * While a BeltRuntime scope is active and BeltRuntime.petCaller() holds, makes Player.getInventory
 * return whatever the scope supplies for this player.
 */
package pridadex.mixin;

import pridadex.BeltRuntime;

import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(Player.class)
public class PlayerMixin {
    /**
     * The field is read directly so the real inventory can be passed on. Calling getInventory here
     * would re-enter this injection.
     */
    @Shadow
    @Final
    private Inventory inventory;

    @Inject(method = "getInventory", at = @At("HEAD"), cancellable = true)
    private void beltInventory(CallbackInfoReturnable<Inventory> cir) {
        BeltRuntime.Scope scope = BeltRuntime.CURRENT.get();
        // scope.inventory receives both the player and its real inventory, and its result replaces
        // the return value.
        if (scope != null && BeltRuntime.petCaller()) cir.setReturnValue(scope.inventory((Player) (Object) this, this.inventory));
    }
}
