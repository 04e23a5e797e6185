/*
 * Declares the single injection entry point that SubscriptionScreenBaseActivity.inject calls on
 * the generated component.
 */
package com.brisazo.lucid.ui.screens.subscriptionPaywall;

public interface SubscriptionScreenInjector {
    void injectSubscriptionScreenActivity(SubscriptionScreenActivity subscriptionScreenActivity);
}
