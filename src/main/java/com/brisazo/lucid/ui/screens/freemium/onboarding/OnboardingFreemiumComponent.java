/*
 * Declares the entry point that HiltComponentActivity.inject calls on the generated component.
 */
package com.brisazo.lucid.ui.screens.freemium.onboarding;

public interface OnboardingFreemiumComponent {
    void injectOnboardingFreemium(OnboardingFreemium activity);
}
