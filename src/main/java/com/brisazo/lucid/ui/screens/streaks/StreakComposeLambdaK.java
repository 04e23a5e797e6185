/*
 * Two-argument function that forwards seven captured values (flagsA, newStreaks, shields, week,
 * onPrimary, onSecondary and flagsB), then the cast r0.k_2 and the unboxed int. The target is
 * StreakComponentsKt.invokeStreakStatsModal, and its result is returned.
 */
package com.brisazo.lucid.ui.screens.streaks;

public final class StreakComposeLambdaK implements kotlin.jvm.functions.Function2 {
    public final int flagsA;
    /**
     * A boxed Integer that may be null. Like shields, it is passed through without unboxing, so a
     * null does not fail in this class.
     */
    public final java.lang.Integer newStreaks;
    public final java.lang.Integer shields;
    public final com.brisazo.lucid.ui.screens.streaks.StreakRepository.StreakWeek week;
    /**
     * Stored and forwarded only; this class never calls onPrimary or onSecondary.
     */
    public final kotlin.jvm.functions.Function0 onPrimary;
    public final kotlin.jvm.functions.Function0 onSecondary;
    public final int flagsB;

    public StreakComposeLambdaK(
            int flagsA,
            java.lang.Integer newStreaks,
            java.lang.Integer shields,
            StreakRepository.StreakWeek week,
            kotlin.jvm.functions.Function0 onPrimary,
            kotlin.jvm.functions.Function0 onSecondary,
            int flagsB
    ) {
        this.flagsA = flagsA;
        this.newStreaks = newStreaks;
        this.shields = shields;
        this.week = week;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
        this.flagsB = flagsB;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object r0Composer, 
            java.lang.Object rChanged) {
        r0.k_2 composer = (r0.k_2) r0Composer;
        int changed = ((Integer) rChanged).intValue();
        return StreakComponentsKt.invokeStreakStatsModal(
                flagsA, newStreaks, shields, week, onPrimary, onSecondary,
                flagsB, composer, changed);
    }
}
