/*
 * Two-argument function that calls StreakScreenKt.runStreakTitle with the captured modifier and
 * title, then flagsA and flagsB, then the cast r0.k_2 and the unboxed int, returning its result.
 */
package com.brisazo.lucid.ui.screens.streaks;

public final class StreakComposeLambdaS implements kotlin.jvm.functions.Function2 {
    public final int flagsA;
    public final int flagsB;
    public final androidx.compose.ui.e_2 modifier;
    public final String title;

    public StreakComposeLambdaS(
            int flagsA,
            int flagsB,
            androidx.compose.ui.e_2 modifier,
            String title
    ) {
        this.title = title;
        this.modifier = modifier;
        this.flagsA = flagsA;
        this.flagsB = flagsB;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object r0Composer, 
            java.lang.Object rChanged) {
        r0.k_2 composer = (r0.k_2) r0Composer;
        int changed = ((Integer) rChanged).intValue();
        // This argument order differs from the constructor, which takes flagsA and flagsB first,
        // so check both whenever either signature changes.
        return StreakScreenKt.runStreakTitle(
                modifier, title, flagsA, flagsB, composer, changed);
    }
}
