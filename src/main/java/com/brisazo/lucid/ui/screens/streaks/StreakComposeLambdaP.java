/*
 * Two-argument function that forwards the captured date, flagA, flagB, flagC, flagsA and flagsB in
 * that order. The cast r0.k_2 and the unboxed int follow, the target is
 * StreakScreenKt.runStreakDay, and its result is returned.
 */
package com.brisazo.lucid.ui.screens.streaks;

public final class StreakComposeLambdaP implements kotlin.jvm.functions.Function2 {
    /**
     * LocalDate is immutable, so every invocation passes the same date value.
     */
    public final java.time.LocalDate date;
    public final boolean flagA;
    public final boolean flagB;
    public final boolean flagC;
    public final int flagsA;
    public final int flagsB;

    public StreakComposeLambdaP(
            java.time.LocalDate date,
            boolean flagA,
            boolean flagB,
            boolean flagC,
            int flagsA,
            int flagsB
    ) {
        this.date = date;
        this.flagA = flagA;
        this.flagB = flagB;
        this.flagC = flagC;
        this.flagsA = flagsA;
        this.flagsB = flagsB;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object r0Composer, 
            java.lang.Object rChanged) {
        r0.k_2 composer = (r0.k_2) r0Composer;
        int changed = ((Integer) rChanged).intValue();
        return StreakScreenKt.runStreakDay(
                date, flagA, flagB, flagC, flagsA, flagsB, composer, changed);
    }
}
