/*
 * Lifts the single literal 9 in the target handler's notifyAttack to 12 while an events scope is
 * active.
 */
package pridadex.mixin;

import pridadex.BeltRuntime;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.Constant;
import org.spongepowered.asm.mixin.injection.ModifyConstant;

@Mixin(targets = "com.inventorypets.events.LifeSaveAttackHandler", remap = false)
public class LifeSaveAttackHandlerScanExitMixin {
    /**
     * require, expect and allow of 1 mean exactly one constant 9 must be matched, or the mixin
     * fails to apply.
     */
    @ModifyConstant(method = "notifyAttack", constant = @Constant(intValue = 9), require = 1, expect = 1, allow = 1, remap = false)
    private static int beltExit(int nine) {
        BeltRuntime.Scope scope = BeltRuntime.CURRENT.get();
        return scope != null && scope.events ? 12 : nine;
    }
}
