/*
 * Lets one Function2 class render either of two screens. $switchCase picks the target, and the
 * stored androidx.lifecycle.q0_2 is downcast to that screen's view model. The cast call-time
 * arguments and the stored int are then forwarded to
 * OnboardingDesignedToHelpKt.renderOnboardingDesignedToHelp or
 * PaywallSelectATrialKt.invokeScreen2Content.
 */
package com.brisazo.lucid.ui.screens.freemium.onboarding.screens;

import com.brisazo.lucid.ui.screens.freemium.paywall_select_a_trial.PaywallSelectATrialKt;

import kotlin.jvm.functions.Function2;

public final class ViewModelSwitchInvoker implements Function2 {
    public final int $contentDividerHeight;
    /**
     * Its runtime type must match $switchCase, which means an OnboardingFreemiumViewModel for 0
     * and a SubscriptionViewModel otherwise, or the cast in invoke throws ClassCastException.
     */
    public final androidx.lifecycle.q0_2 $viewModel;
    // 0: onboarding view model, otherwise subscription view model.
    public final int $switchCase;

    public ViewModelSwitchInvoker(androidx.lifecycle.q0_2 viewModel, int contentDividerHeight, int switchCase) {
        this.$switchCase = switchCase;
        this.$viewModel = viewModel;
        this.$contentDividerHeight = contentDividerHeight;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // The view model is cast inside each branch, so a mismatch fails only when invoke runs,
        // not at construction.
        switch (this.$switchCase) {
            case 0:
                com.brisazo.lucid.ui.screens.freemium.onboarding.OnboardingFreemiumViewModel onboardingFreemiumViewModel = (com.brisazo.lucid.ui.screens.freemium.onboarding.OnboardingFreemiumViewModel) this.$viewModel;
                r0.k_2 composer = (r0.k_2) composerArg;
                int intValue = (Integer) changedArg;
                return OnboardingDesignedToHelpKt.renderOnboardingDesignedToHelp(onboardingFreemiumViewModel, this.$contentDividerHeight, composer, intValue);
            default:
                com.brisazo.lucid.ui.screens.subscriptionPaywall.SubscriptionViewModel subscriptionViewModel = (com.brisazo.lucid.ui.screens.subscriptionPaywall.SubscriptionViewModel) this.$viewModel;
                r0.k_2 composer2 = (r0.k_2) composerArg;
                int intValue2 = (Integer) changedArg;
                return PaywallSelectATrialKt.invokeScreen2Content(subscriptionViewModel, this.$contentDividerHeight, composer2, intValue2);
        }
    }
}
