/*
 * Function2 that captures a SubscriptionViewModel, an activity, an e_2 value and an id, and
 * forwards them to showSuccessfulPurchaseDialog on every invoke.
 */
package com.brisazo.lucid.ui.screens.subscriptionPaywall.successfulPurchase;

import com.brisazo.lucid.ui.screens.subscriptionPaywall.SubscriptionViewModel;

import kotlin.jvm.functions.Function2;

import r0.k_2;

public final class BoundLambdaD implements Function2 {
    public final i.d_2 $activity;
    public final androidx.compose.ui.e_2 $checkImage;
    public final int $id;
    public final SubscriptionViewModel $viewModel;

    public BoundLambdaD(SubscriptionViewModel viewModel, i.d_2 activity, androidx.compose.ui.e_2 checkImage, int id) {
        this.$viewModel = viewModel;
        this.$activity = activity;
        this.$checkImage = checkImage;
        this.$id = id;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        k_2 composer = (k_2) composerArg;
        int intValue = ((Integer) changedArg).intValue();
        // A wrong argument type fails with ClassCastException in the casts above before this call
        // is reached; otherwise the callee's return value is passed straight back.
        return SuccessfulPurchaseOrErrorDialogKt.showSuccessfulPurchaseDialog(this.$viewModel, this.$activity, this.$checkImage, this.$id, composer, intValue);
    }
}
