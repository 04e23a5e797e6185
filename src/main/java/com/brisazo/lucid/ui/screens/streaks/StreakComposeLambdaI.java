/*
 * Two-argument function that forwards the captured modifier, week, flagA and flagB, then the
 * r0.k_2 cast from its first argument and the int unboxed from its second. The target is
 * StreakComponentsKt.invokeStreakWeek, and its result is returned.
 */
package com.brisazo.lucid.ui.screens.streaks;

public final class StreakComposeLambdaI implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.ui.e_2 modifier;
    public final com.brisazo.lucid.ui.screens.streaks.StreakRepository.StreakWeek week;
    public final int flagA;
    public final int flagB;

    public StreakComposeLambdaI(
            androidx.compose.ui.e_2 modifier,
            StreakRepository.StreakWeek week,
            int flagA,
            int flagB
    ) {
        this.modifier = modifier;
        this.week = week;
        this.flagA = flagA;
        this.flagB = flagB;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object r0Composer, 
            java.lang.Object rChanged) {
        // A first argument of any other type throws ClassCastException here, before
        // invokeStreakWeek is reached.
        r0.k_2 composer = (r0.k_2) r0Composer;
        int changed = ((Integer) rChanged).intValue();
        return StreakComponentsKt.invokeStreakWeek(
                modifier, week, flagA, flagB, composer, changed);
    }
}
