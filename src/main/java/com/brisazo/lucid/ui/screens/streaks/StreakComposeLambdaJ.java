/*
 * Two-argument function that forwards the captured label, flagA, flagB, flagC and flagsA, followed
 * by the cast r0.k_2 and the unboxed int, to StreakComponentsKt.invokeStreakDay and returns its
 * result.
 */
package com.brisazo.lucid.ui.screens.streaks;

public final class StreakComposeLambdaJ implements kotlin.jvm.functions.Function2 {
    public final java.lang.String label;
    public final boolean flagA;
    public final boolean flagB;
    public final boolean flagC;
    public final int flagsA;

    public StreakComposeLambdaJ(
            java.lang.String label,
            boolean flagA,
            boolean flagB,
            boolean flagC,
            int flagsA
    ) {
        this.label = label;
        this.flagA = flagA;
        this.flagB = flagB;
        this.flagC = flagC;
        this.flagsA = flagsA;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object r0Composer, 
            java.lang.Object rChanged) {
        r0.k_2 composer = (r0.k_2) r0Composer;
        // Unboxing needs a non-null Integer; any other boxed type fails the cast first.
        int changed = ((Integer) rChanged).intValue();
        return StreakComponentsKt.invokeStreakDay(
                label, flagA, flagB, flagC, flagsA, composer, changed);
    }
}
