/*
 * Billing periods. PriceButton picks its product, title and price text by this value.
 */
package com.brisazo.lucid.ui.screens.subscriptionPaywall

enum class SubscriptionType {
    MONTHLY,
    QUARTERLY,
    ANNUAL
}
