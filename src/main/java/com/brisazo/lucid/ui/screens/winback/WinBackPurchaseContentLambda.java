/*
 * Kotlin two-argument function capturing a j_2, a PaywallCloseState, a Function0 and an int.
 * invoke forwards them to WinBackKt.showModalContent, together with its arguments cast to r0.k_2
 * and Integer.
 */
package com.brisazo.lucid.ui.screens.winback;

import com.brisazo.lucid.util.PaywallCloseState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class WinBackPurchaseContentLambda implements Function2 {
    public final j_2 viewModel;
    public final PaywallCloseState purchaseManager;
    public final Function0 onDismiss;
    public final int mode;

    public WinBackPurchaseContentLambda(j_2 winBackViewModel, PaywallCloseState paywallCloseState,
                                        Function0 function0, int i10) {
        this.viewModel = winBackViewModel;
        this.purchaseManager = paywallCloseState;
        this.onDismiss = function0;
        this.mode = i10;
    }


    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A non-Integer second argument throws ClassCastException; null passes both casts.
        return WinBackKt.showModalContent(viewModel, purchaseManager, onDismiss,
                mode, (r0.k_2) obj, (Integer) obj2);
    }
}
