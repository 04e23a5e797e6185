/*
 * A Function1 with one captured object and a kind selector. kind 0 forwards a click callback and
 * the argument to ClickAnimationPressScope.invokeClick, and any other kind passes a
 * SubscriptionViewModel and the argument to forwardLandingEffect.
 */
package com.brisazo.lucid.ui.components;

import com.brisazo.lucid.ui.screens.subscriptionPaywall.SubscriptionPaywallKt;
import com.brisazo.lucid.ui.screens.subscriptionPaywall.SubscriptionViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SwitchingUnaryLambda implements Function1 {
    public final int kind;

    public final Object first;

    /**
     * Takes the captured object first and kind second, the reverse of SwitchingLambda2.
     */
    public SwitchingUnaryLambda(Object first, int switchingKey) {
        this.kind = switchingKey;
        this.first = first;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return ClickAnimationOverlayKt.ClickAnimationPressScope.invokeClick((Function0) this.first, (j1.e_2) obj);
            default:
                // Any non-zero kind, including negatives, lands here.
                return SubscriptionPaywallKt.forwardLandingEffect((SubscriptionViewModel) this.first, (r0.m0_2) obj);
        }
    }
}
