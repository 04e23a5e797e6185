/*
 * Closed set of paywall screen states as data-free singletons; a when expression over them can be
 * exhaustive without an else branch.
 */
package com.brisazo.lucid.ui.screens.subscriptionPaywall

sealed class PaywallState {
    object PaywallStateIdle : PaywallState()
    object PaywallStateLoading : PaywallState()
    object PaywallStateReady : PaywallState()
    object PaywallStatePurchasing : PaywallState()
    object PaywallStatePurchased : PaywallState()
    object PaywallStateRestored : PaywallState()
    object PaywallStateError : PaywallState()
}
