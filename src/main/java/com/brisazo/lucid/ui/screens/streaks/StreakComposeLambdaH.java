/*
 * Two-argument function that casts its first argument to r0.k_2 and unboxes the second as an int.
 * It passes both, after the captured lottieRes, modifier, flagA and flagB, to
 * StreakComponentsKt.invokeLoopingLottie and returns the result.
 */
package com.brisazo.lucid.ui.screens.streaks;

public final class StreakComposeLambdaH implements kotlin.jvm.functions.Function2 {
    public final int lottieRes;
    public final androidx.compose.ui.e_2 modifier;
    public final int flagA;
    public final int flagB;

    public StreakComposeLambdaH(
            int lottieRes,
            androidx.compose.ui.e_2 modifier,
            int flagA,
            int flagB
    ) {
        this.lottieRes = lottieRes;
        this.modifier = modifier;
        this.flagA = flagA;
        this.flagB = flagB;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object r0Composer, 
            java.lang.Object rChanged) {
        r0.k_2 composer = (r0.k_2) r0Composer;
        // A null second argument throws NullPointerException when unboxed.
        int changed = ((Integer) rChanged).intValue();
        return StreakComponentsKt.invokeLoopingLottie(
                lottieRes, modifier, flagA, flagB, composer, changed);
    }
}
