package com.brisazo.lucid.ui.screens.freemium.onboarding;

public final class OnboardingDimensions {
    private static final float onboardingButtonBottomPadding;

    public static final float getOnboardingButtonBottomPadding() {
        return onboardingButtonBottomPadding;
    }

    static {
        // Fixed at 24 when the class loads; nothing here changes it.
        onboardingButtonBottomPadding = 24;
    }
}
