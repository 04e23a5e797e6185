/*
 * Holds ten arguments for InfoSectionKt.updateInfoSection and replays them through the
 * two-argument invoke of Kotlin's Function2. The constructor takes the values in the same order
 * that invoke passes them. invoke then appends the argument cast to r0.k_2 and the unboxed
 * Integer.
 */
package com.brisazo.lucid.ui.screens.subscriptionPaywall;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PaywallBoxLambda implements Function2 {
    public final Function0 onAction;
    public final Function0 onSecondary;
    public final Function0 onRestore;
    public final boolean isLoading;
    /**
     * delayMillis stays a long from the constructor through to the call, so large values are
     * passed without narrowing.
     */
    public final long delayMillis;
    public final boolean isEnabled;
    public final androidx.compose.ui.e_2 modifier;
    public final boolean isVisible;
    public final int changedFlags;
    public final int defaultFlags;

    public PaywallBoxLambda(Function0 onAction, Function0 onSecondary, Function0 onRestore,
            boolean isLoading, long delayMillis, boolean isEnabled, androidx.compose.ui.e_2 modifier,
            boolean isVisible, int changedFlags, int defaultFlags) {
        this.onAction = onAction;
        this.onSecondary = onSecondary;
        this.onRestore = onRestore;
        this.isLoading = isLoading;
        this.delayMillis = delayMillis;
        this.isEnabled = isEnabled;
        this.modifier = modifier;
        this.isVisible = isVisible;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composer, Object value) {
        r0.k_2 composer2 = (r0.k_2) composer;
        int i = (Integer) value;
        // PaywallColumnLambda stores the same ten values in the same order but calls
        // recomposeInfoSection. Choosing the wrong class compiles and runs, but reaches the other
        // function.
        return InfoSectionKt.updateInfoSection(
                onAction, onSecondary, onRestore, isLoading, delayMillis,
                isEnabled, modifier, isVisible, changedFlags, defaultFlags,
                composer2, i
        );
    }
}
