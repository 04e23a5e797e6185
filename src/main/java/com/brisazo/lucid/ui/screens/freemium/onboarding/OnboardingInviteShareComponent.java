/*
 * Declares the members injection entry point for an OnboardingInviteShareReceiver.
 */
package com.brisazo.lucid.ui.screens.freemium.onboarding;

public interface OnboardingInviteShareComponent {
    void injectOnboardingInviteShareReceiver(OnboardingInviteShareReceiver receiver);
}
