package com.brisazo.lucid.ui.screens.freemium.onboarding;

public final class OnboardingFeatures {
    private OnboardingFeatures() {
    }

    /**
     * Always returns true. The private constructor prevents instances.
     */
    public static boolean provide() {
        return true;
    }

}
