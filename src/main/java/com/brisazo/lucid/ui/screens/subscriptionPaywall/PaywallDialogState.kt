/*
 * Paywall dialog outcomes. PriceButton sets PURCHASE_ERROR when it has no product to buy.
 */
package com.brisazo.lucid.ui.screens.subscriptionPaywall

enum class PaywallDialogState {
    SUCCESSFUL_PURCHASE,
    PURCHASE_ERROR,
    PRODUCT_LOADING_ERROR,
    RESTORE_PURCHASE_SUCCESS,
    RESTORE_PURCHASE_ERROR,
    CAPTURE_EMAIL_SUCCESS,
    CAPTURE_EMAIL_ERROR
}
