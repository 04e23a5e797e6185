/*
 * Groups the StoreProducts a paywall offers; monthly and annual are required, while both paidTrial
 * products default to null.
 */
package com.brisazo.lucid.ui.screens.subscriptionPaywall

import com.revenuecat.purchases.models.StoreProduct

data class CurrentProducts(
    val monthly: StoreProduct,
    val annual: StoreProduct,
    val paidTrial30: StoreProduct? = null,
    val paidTrial099: StoreProduct? = null
)
