/*
 * Captures the subscription view model, three Function0 callbacks, an i.d_2 and an int, then
 * passes them to BluePaywallKt.upgradeScreen whenever it is invoked with a k_2 and an Integer. The
 * constructor parameters arrive in the same order the call uses them.
 */
package com.brisazo.lucid.ui.screens.freemium.paywall_simple_blue;

import com.brisazo.lucid.ui.screens.subscriptionPaywall.SubscriptionViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import r0.k_2;

public final class PaywallSimpleBlueStateFunction2 implements Function2 {
    public final i.d_2 activity;
    public final int changed;
    public final SubscriptionViewModel viewModel;
    public final Function0 onPurchase;
    public final Function0 onRestore;
    public final Function0 onClose;

    public PaywallSimpleBlueStateFunction2(SubscriptionViewModel subscriptionViewModel, Function0 function0, Function0 function02, i.d_2 activity, Function0 function03, int i) {
        this.viewModel = subscriptionViewModel;
        this.onPurchase = function0;
        this.onRestore = function02;
        this.activity = activity;
        this.onClose = function03;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // onPurchase, onRestore and onClose are all Function0, so only their position tells them
        // apart here; reordering would swap callbacks without a compile error.
        return BluePaywallKt.upgradeScreen(this.viewModel, this.onPurchase, this.onRestore, this.activity,
            this.onClose, this.changed, (k_2) obj,
                ((Integer) obj2).intValue());
    }
}
