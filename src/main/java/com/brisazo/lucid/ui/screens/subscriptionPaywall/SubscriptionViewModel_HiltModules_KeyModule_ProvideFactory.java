/*
 * Holds one static method, provide, which always returns true; the private constructor prevents
 * instances.
 */
package com.brisazo.lucid.ui.screens.subscriptionPaywall;

public final class SubscriptionViewModel_HiltModules_KeyModule_ProvideFactory {
    private SubscriptionViewModel_HiltModules_KeyModule_ProvideFactory() {
    }

    public static boolean provide() {
        return true;
    }
}
