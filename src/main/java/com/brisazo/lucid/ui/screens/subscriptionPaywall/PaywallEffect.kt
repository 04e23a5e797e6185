/*
 * Closed set of data-free singleton effects for the paywall screen, so a when over it can be
 * exhaustive.
 */
package com.brisazo.lucid.ui.screens.subscriptionPaywall

sealed class PaywallEffect {
    object PaywallEffectNavigate : PaywallEffect()
    object PaywallEffectShowToast : PaywallEffect()
    object PaywallEffectShowDialog : PaywallEffect()
    object PaywallEffectOpenUrl : PaywallEffect()
    object PaywallEffectNone : PaywallEffect()
}
