/*
 * Declares the single injection call that PaywallSimpleBlueBaseActivity makes on its generated
 * component.
 */
package com.brisazo.lucid.ui.screens.freemium.paywall_simple_blue;

public interface PaywallSimpleBlueComponent {
    void injectPaywallSimpleBlueActivity(final PaywallSimpleBlueActivity paywallSimpleBlueActivity);
}
