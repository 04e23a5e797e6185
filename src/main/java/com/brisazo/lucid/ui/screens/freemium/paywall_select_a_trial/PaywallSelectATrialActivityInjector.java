/*
 * Declares the single injection entry point that PaywallSelectATrialActivityBase.inject calls on
 * the generated component.
 */
package com.brisazo.lucid.ui.screens.freemium.paywall_select_a_trial;

public interface PaywallSelectATrialActivityInjector {
    void injectPaywallSelectATrialActivity(PaywallSelectATrialActivity paywallSelectATrialActivity);
}
