/*
 * Two-argument function that calls StreakScreenKt.runStreakContinueButton with the captured
 * onClick and flags, then the r0.k_2 cast from its first argument and the int unboxed from its
 * second, and returns that result.
 */
package com.brisazo.lucid.ui.screens.streaks;

public final class StreakComposeLambdaN implements kotlin.jvm.functions.Function2 {
    public final kotlin.jvm.functions.Function0 onClick;
    public final int flags;

    public StreakComposeLambdaN(
            kotlin.jvm.functions.Function0 onClick,
            int flags
    ) {
        this.onClick = onClick;
        this.flags = flags;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object r0Composer, 
            java.lang.Object rChanged) {
        r0.k_2 composer = (r0.k_2) r0Composer;
        int changed = ((Integer) rChanged).intValue();
        return StreakScreenKt.runStreakContinueButton(onClick, flags, composer, changed);
    }
}
