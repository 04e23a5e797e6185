/*
 * Kotlin two-argument function capturing a j_2, a WinBackActivity, a PaywallCloseState, a
 * Function0 and two ints. invoke passes all of them to WinBackKt.showOfferContent, followed by its
 * own arguments cast to r0.k_2 and Integer.
 */
package com.brisazo.lucid.ui.screens.winback;

import com.brisazo.lucid.util.PaywallCloseState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class WinBackScreenLambda implements Function2 {
    public final j_2 viewModel;
    public final WinBackActivity activity;
    public final PaywallCloseState purchaseManager;
    public final Function0 onDone;
    public final int titleRes;
    public final int flags;

    public WinBackScreenLambda(j_2 winBackViewModel, WinBackActivity winBackActivity,
                               PaywallCloseState paywallCloseState, Function0 function0, int i10, int i11) {
        this.viewModel = winBackViewModel;
        this.activity = winBackActivity;
        this.purchaseManager = paywallCloseState;
        this.onDone = function0;
        this.titleRes = i10;
        this.flags = i11;
    }


    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The captured ints go through unchanged, in constructor order, ahead of the two call
        // arguments; a wrong argument type throws ClassCastException.
        return WinBackKt.showOfferContent(viewModel, activity, purchaseManager,
                onDone, titleRes, flags, (r0.k_2) obj, (Integer) obj2);
    }
}
