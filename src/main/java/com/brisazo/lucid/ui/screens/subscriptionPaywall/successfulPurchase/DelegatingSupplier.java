/*
 * Function0 whose invoke switches on the id fixed at construction and returns whatever one of
 * seven calls yields. Nothing is cached, so each invoke repeats the chosen call.
 */
package com.brisazo.lucid.ui.screens.subscriptionPaywall.successfulPurchase;

import com.braze.Braze;
import com.braze.models.Banner;
import com.braze.push.BrazeNotificationStyleFactory;
import com.braze.push.BrazePushReceiver;
import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper;

import kotlin.jvm.functions.Function0;

// One supplier class shared by several call sites; the id picks which value is produced.
public final class DelegatingSupplier implements Function0 {
    public final int $id;

    public DelegatingSupplier(int id) {
        this.$id = id;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Ids 0 through 5 each map to one call, and any other value, negative ones included, falls
        // to the default branch, so every int id selects some call.
        switch (this.$id) {
            case 0:
                return SuccessfulPurchaseLambda.supply();
            case 1:
                return DefaultInAppMessageViewWrapper.o();
            case 2:
                return Braze.F();
            case 3:
                return Banner.b();
            case 4:
                return ((BrazeNotificationStyleFactory.Companion) null).e();
            case 5:
                return BrazePushReceiver.Companion.u();
            default:
                return com.braze.support.g_2.c();
        }
    }
}
