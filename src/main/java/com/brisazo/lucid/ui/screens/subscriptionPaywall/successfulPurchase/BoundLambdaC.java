/*
 * Function2 that holds three callbacks and an id, and on each invoke hands them to
 * PushNotificationScreenKt.AllowPushNotifications2 along with the k_2 and int it receives.
 */
package com.brisazo.lucid.ui.screens.subscriptionPaywall.successfulPurchase;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import r0.k_2;

public final class BoundLambdaC implements Function2 {
    public final Function0 $buttonLabel;
    public final Function0 $closeScreen;
    public final Function0 $deniedPrimaryButton;
    public final int $id;

    public BoundLambdaC(Function0 closeScreen, Function0 deniedPrimaryButton, Function0 buttonLabel, int id) {
        this.$id = id;
        this.$closeScreen = closeScreen;
        this.$deniedPrimaryButton = deniedPrimaryButton;
        this.$buttonLabel = buttonLabel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        k_2 composer = (k_2) composerArg;
        int intValue = ((Integer) changedArg).intValue();
        // Arguments go out in constructor order (closeScreen, deniedPrimaryButton, buttonLabel,
        // id), so reordering the constructor or this call silently swaps the callbacks.
        return PushNotificationScreenKt.AllowPushNotifications2(this.$closeScreen, this.$deniedPrimaryButton, this.$buttonLabel, this.$id, composer, intValue);
    }
}
