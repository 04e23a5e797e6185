package com.brisazo.lucid.ui.screens.freemium.paywall;

/**
 * Lets PaywallBaseActivity.inject hand a PaywallActivity to its component so the component can set
 * its fields.
 */
public interface PaywallActivity_GeneratedInjector {
    void injectPaywallActivity(PaywallActivity paywallActivity);
}
