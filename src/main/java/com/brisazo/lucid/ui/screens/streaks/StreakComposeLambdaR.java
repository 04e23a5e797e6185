/*
 * Two-argument function that calls StreakScreenKt.runDayStreakMany with the captured
 * StreakUiState, onClick and flags, followed by the cast r0.k_2 and the unboxed int, returning its
 * result.
 */
package com.brisazo.lucid.ui.screens.streaks;

public final class StreakComposeLambdaR implements kotlin.jvm.functions.Function2 {
    public final com.brisazo.lucid.ui.screens.streaks.StreakUiState state;
    public final kotlin.jvm.functions.Function0 onClick;
    public final int flags;

    public StreakComposeLambdaR(
            com.brisazo.lucid.ui.screens.streaks.StreakUiState state,
            kotlin.jvm.functions.Function0 onClick,
            int flags
    ) {
        this.state = state;
        this.onClick = onClick;
        this.flags = flags;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object r0Composer, 
            java.lang.Object rChanged) {
        r0.k_2 composer = (r0.k_2) r0Composer;
        // A null second argument throws NullPointerException here, before runDayStreakMany is
        // reached.
        int changed = ((Integer) rChanged).intValue();
        return StreakScreenKt.runDayStreakMany(state, onClick, flags, composer, changed);
    }
}
