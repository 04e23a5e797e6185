/*
 * Non-instantiable holder whose single static method always returns true.
 */
package com.brisazo.lucid.ui.screens.freemium.onboarding;

public final class OnboardingFreemiumViewModel_HiltModules_KeyModule_ProvideFactory {
    private OnboardingFreemiumViewModel_HiltModules_KeyModule_ProvideFactory() {
    }

    public static boolean provide() {
        return true;
    }

}
