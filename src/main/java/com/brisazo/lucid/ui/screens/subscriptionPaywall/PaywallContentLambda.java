/*
 * Holds a modifier, a u_2 value, an i.d_2 host, a close callback and two int values, then calls
 * ButtonsContainerKt.invokeButtonsContainer with them. invoke adds the argument cast to r0.k_2 and
 * the unboxed Integer as the last two parameters.
 */
package com.brisazo.lucid.ui.screens.subscriptionPaywall;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PaywallContentLambda implements Function2 {
    public final androidx.compose.ui.e_2 modifier;
    public final u_2 viewModel;
    public final i.d_2 host;
    public final Function0 onClose;
    public final int changedFlags;
    public final int defaultFlags;

    public PaywallContentLambda(androidx.compose.ui.e_2 modifier, u_2 viewModel,
            i.d_2 host, Function0 onClose, int changedFlags, int defaultFlags) {
        this.modifier = modifier;
        this.viewModel = viewModel;
        this.host = host;
        this.onClose = onClose;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composer, Object value) {
        r0.k_2 composer2 = (r0.k_2) composer;
        // Unboxing fails with NullPointerException on null and ClassCastException on any type
        // other than Integer.
        int i = (Integer) value;
        return ButtonsContainerKt.invokeButtonsContainer(
                modifier, viewModel, host, onClose, changedFlags, defaultFlags, composer2, i
        );
    }
}
