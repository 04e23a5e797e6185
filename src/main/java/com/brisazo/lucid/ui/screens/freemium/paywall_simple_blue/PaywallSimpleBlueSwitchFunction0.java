/*
 * Defers one of two zero-argument calls until invoked. The targets stay untyped in first and
 * second and are cast only once kind is known.
 */
package com.brisazo.lucid.ui.screens.freemium.paywall_simple_blue;

import android.content.Context;

import com.braze.storage.l_2;
import com.brisazo.lucid.ui.screens.subscriptionPaywall.SubscriptionViewModel;

import kotlin.jvm.functions.Function0;

public final class PaywallSimpleBlueSwitchFunction0 implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;

    public PaywallSimpleBlueSwitchFunction0(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    // One class serves two call sites; kind selects which call is made.
    @Override
    public final Object invoke() {
        switch (this.kind) {
            // kind 0 expects first to be a SubscriptionViewModel and second a Function0; a
            // mismatch throws ClassCastException only when invoked, not at construction.
            case 0:
                return BluePaywallKt.upgradeScreenTrackClose((SubscriptionViewModel) this.first, (Function0) this.second);
            // Every kind other than 0, not just 1, lands here, and needs first to be a Context and
            // second an l_2.
            default:
                return l_2.a((Context) this.first, (l_2) this.second);
        }
    }
}
