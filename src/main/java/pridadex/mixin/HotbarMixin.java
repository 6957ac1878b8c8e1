/*
 * While any BeltRuntime scope is active, replaces the hotbar size that the target helper reports.
 */
package pridadex.mixin;

import pridadex.BeltRuntime;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(targets = "com.inventorypets.helper.ItemHelper", remap = false)
public class HotbarMixin {
    @Inject(method = "getHotbarSize", at = @At("HEAD"), cancellable = true, remap = false)
    private static void beltHotbar(CallbackInfoReturnable<Integer> cir) {
        BeltRuntime.Scope scope = BeltRuntime.CURRENT.get();
        // A scope with events set yields 12, and any other scope yields 9. With no scope, the
        // original getHotbarSize runs.
        if (scope != null) cir.setReturnValue(scope.events ? 12 : 9);
    }
}
