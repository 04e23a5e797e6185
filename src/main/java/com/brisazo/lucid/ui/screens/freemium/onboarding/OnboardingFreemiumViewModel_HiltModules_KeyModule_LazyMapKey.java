package com.brisazo.lucid.ui.screens.freemium.onboarding;

public final class OnboardingFreemiumViewModel_HiltModules_KeyModule_LazyMapKey {
    static OnboardingFreemiumViewModel keepFieldType;

    /**
     * Holds the name only as text; the same value is in OnboardingFreemiumViewModel_HiltModules_BindsModule_LazyMapKey.
     */
    public static String lazyClassKeyName = "com.brisazo.lucid.ui.screens.freemium.onboarding.OnboardingFreemiumViewModel";
}
