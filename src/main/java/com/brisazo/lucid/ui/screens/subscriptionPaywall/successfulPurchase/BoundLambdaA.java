/*
 * Function2 that casts its first argument to k_2 and unboxes its second to an int, then forwards
 * both with the stored id to PushNotificationScreenPreviewSmall2 and returns that call's result.
 */
package com.brisazo.lucid.ui.screens.subscriptionPaywall.successfulPurchase;

import kotlin.jvm.functions.Function2;

import r0.k_2;

public final class BoundLambdaA implements Function2 {
    public final int $id;

    public BoundLambdaA(int id) {
        this.$id = id;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        k_2 composer = (k_2) composerArg;
        int intValue = ((Integer) changedArg).intValue();
        return PushNotificationScreenKt.PushNotificationScreenPreviewSmall2(this.$id, composer, intValue);
    }
}
