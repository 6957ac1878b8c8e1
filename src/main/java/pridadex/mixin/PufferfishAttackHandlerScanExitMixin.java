/*
 * Changes the one literal 9 in the target handler's notifyAttack to 12 while an events scope is
 * active.
 */
package pridadex.mixin;

import pridadex.BeltRuntime;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.Constant;
import org.spongepowered.asm.mixin.injection.ModifyConstant;

@Mixin(targets = "com.inventorypets.events.PufferfishAttackHandler", remap = false)
public class PufferfishAttackHandlerScanExitMixin {
    /**
     * Exactly one constant 9 must match, because require, expect and allow are all 1.
     */
    @ModifyConstant(method = "notifyAttack", constant = @Constant(intValue = 9), require = 1, expect = 1, allow = 1, remap = false)
    private static int beltExit(int nine) {
        BeltRuntime.Scope scope = BeltRuntime.CURRENT.get();
        return scope != null && scope.events ? 12 : nine;
    }
}
