/*
 * Closed set of paywall user events as singleton objects; none carries data, so handlers branch by
 * type alone.
 */
package com.brisazo.lucid.ui.screens.subscriptionPaywall

sealed class PaywallEvent {
    object PaywallEventOpen : PaywallEvent()
    object PaywallEventDismiss : PaywallEvent()
    object PaywallEventSubscribe : PaywallEvent()
    object PaywallEventRestore : PaywallEvent()
    object PaywallEventClose : PaywallEvent()
}
