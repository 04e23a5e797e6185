/*
 * No-argument function that captures a context and three state objects and, when invoked, passes
 * them to OnboardingInviteShareKt.launch and returns its result.
 */
package com.brisazo.lucid.ui.screens.freemium.onboarding;

import android.content.Context;

import kotlin.jvm.functions.Function0;

import r0.n1_2;

public final class OnboardingContextSupplier implements Function0 {
    public final Context context;
    public final d.k_2 inviteState;
    public final n1_2 paywallShown;
    public final n1_2 extraState;

    public OnboardingContextSupplier(Context context, d.k_2 inviteState, n1_2 paywallShown, n1_2 extraState) {
        this.context = context;
        this.inviteState = inviteState;
        this.paywallShown = paywallShown;
        this.extraState = extraState;
    }

    @Override
    public final Object invoke() {
        // The fields are final, so every invocation launches with the same objects that were given
        // to the constructor.
        return OnboardingInviteShareKt.launch(this.context, this.inviteState, this.paywallShown, this.extraState);
    }
}
