/*
 * A Function0 whose $switchCase picks one of two actions at invoke time. The two Object fields are
 * cast to the types that action needs, so callers must pair the case with matching values.
 */
package com.brisazo.lucid.ui.screens.freemium.onboarding.screens;

import android.view.View;

import com.brisazo.lucid.ui.screens.freemium.paywall_select_a_trial.PaywallSelectATrialKt;

import kotlin.jvm.functions.Function0;

public final class ThunkInvoker implements Function0 {
    public final int $switchCase;
    public final Object $viewModel;
    public final Object $view;

    public ThunkInvoker(int switchCase, Object viewModel, Object view) {
        this.$switchCase = switchCase;
        this.$viewModel = viewModel;
        this.$view = view;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.$switchCase) {
            case 0:
                return OnboardingFindThemKt.handleFindThemContinue((r0.n1_2) this.$viewModel, (com.brisazo.lucid.ui.screens.freemium.onboarding.OnboardingFreemiumViewModel) this.$view);
            // Any case other than 0 lands here, reading $viewModel as a View and $view as a
            // Function0.
            default:
                return PaywallSelectATrialKt.performHapticAndInvoke((View) this.$viewModel, (Function0) this.$view);
        }
    }
}
