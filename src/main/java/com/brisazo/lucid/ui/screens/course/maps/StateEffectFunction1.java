/*
 * One-argument callback whose kind code chooses the handler and the types that the stored target
 * and the argument are cast to.
 */
package com.brisazo.lucid.ui.screens.course.maps;

import com.brisazo.lucid.ui.screens.freemium.paywall_simple_blue.BluePaywallKt;
import com.brisazo.lucid.ui.screens.subscriptionPaywall.SubscriptionViewModel;

import kotlin.jvm.functions.Function1;

import r0.x3_2;

public final class StateEffectFunction1 implements Function1 {
    public final int kind;
    public final Object target;

    public StateEffectFunction1(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kind 0 passes the target as x3_2 and the argument as j1.e_2 to invokeCurrentOnClick.
        // Other kinds expect a SubscriptionViewModel and an r0.m0_2 for
        // upgradeScreenDisposableEffect.
        switch (this.kind) {
            case 0:
                return MapsScreen2Kt.MapButtonClickEffect.invokeCurrentOnClick((x3_2) this.target, (j1.e_2) obj);
            default:
                return BluePaywallKt.upgradeScreenDisposableEffect((SubscriptionViewModel) this.target, (r0.m0_2) obj);
        }
    }
}
