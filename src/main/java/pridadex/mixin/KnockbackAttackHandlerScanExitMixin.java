/*
 * Raises the two literal 9s in the target handler's notifyAttack to 12 while a scope with events
 * set is active.
 */
package pridadex.mixin;

import pridadex.BeltRuntime;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.Constant;
import org.spongepowered.asm.mixin.injection.ModifyConstant;

@Mixin(targets = "com.inventorypets.events.KnockbackAttackHandler", remap = false)
public class KnockbackAttackHandlerScanExitMixin {
    /**
     * The first two matches of 9 are replaced. require, expect and allow are all 2, so mixin
     * application fails unless exactly two are found.
     */
    @ModifyConstant(method = "notifyAttack", constant = {@Constant(intValue = 9, ordinal = 0), @Constant(intValue = 9, ordinal = 1)}, require = 2, expect = 2, allow = 2, remap = false)
    private static int beltExit(int nine) {
        BeltRuntime.Scope scope = BeltRuntime.CURRENT.get();
        // For example, under an events scope a bound of 9 becomes 12, and with no scope or events
        // false, 9 stays 9.
        return scope != null && scope.events ? 12 : nine;
    }
}
