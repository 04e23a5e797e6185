package com.brisazo.lucid.ui.screens.freemium.onboarding;

public final class OnboardingKeepReferencesB {
    static OnboardingFreemiumViewModel keepFieldType;

    /**
     * Holds the name only as text; the same value is in OnboardingKeepReferencesA.
     */
    public static String lazyClassKeyName = "com.brisazo.lucid.ui.screens.freemium.onboarding.i";
}
