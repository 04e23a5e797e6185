package com.brisazo.lucid.ui.screens.subscriptionPaywall;

public final class PaywallFeatureFlag {
    private PaywallFeatureFlag() {
    }

    /**
     * returns true on every call; no input or state can change it
     */
    public static boolean provide() {
        return true;
    }
}
