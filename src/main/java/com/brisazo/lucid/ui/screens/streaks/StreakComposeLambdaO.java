/*
 * Two-argument function that passes the captured u_2 viewModel, onContinue and flags, plus the
 * cast r0.k_2 and the unboxed int, to StreakScreenKt.runStreakScreen and returns its result.
 */
package com.brisazo.lucid.ui.screens.streaks;

public final class StreakComposeLambdaO implements kotlin.jvm.functions.Function2 {
    public final com.brisazo.lucid.ui.screens.streaks.u_2 viewModel;
    public final kotlin.jvm.functions.Function0 onContinue;
    public final int flags;

    public StreakComposeLambdaO(
            u_2 viewModel,
            kotlin.jvm.functions.Function0 onContinue,
            int flags
    ) {
        this.viewModel = viewModel;
        this.onContinue = onContinue;
        this.flags = flags;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object r0Composer, 
            java.lang.Object rChanged) {
        r0.k_2 composer = (r0.k_2) r0Composer;
        // A null second argument fails on intValue with NullPointerException.
        int changed = ((Integer) rChanged).intValue();
        return StreakScreenKt.runStreakScreen(viewModel, onContinue, flags, composer, changed);
    }
}
