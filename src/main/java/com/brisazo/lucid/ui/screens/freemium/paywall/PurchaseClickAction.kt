/*
 * Click handler for a paywall plan card. It implements () -> Unit so it can be passed straight to
 * clickable, and on invoke it starts a purchase of the product that matches its subscriptionType
 * through viewModel.purchaseProduct.
 */
package com.brisazo.lucid.ui.screens.freemium.paywall

import android.content.Context
import com.brisazo.lucid.ui.screens.subscriptionPaywall.PaywallDialogState
import com.brisazo.lucid.ui.screens.subscriptionPaywall.SubscriptionType
import com.brisazo.lucid.ui.screens.subscriptionPaywall.SubscriptionViewModel
import com.revenuecat.purchases.models.StoreProduct

/**
 * Holds all three product slots but reads only the one for subscriptionType. activity and context
 * are passed through to the purchase call unchanged.
 */
class PurchaseClickAction(
    private val subscriptionType: SubscriptionType,
    private val annual: StoreProduct?,
    private val viewModel: SubscriptionViewModel,
    private val activity: androidx.appcompat.app.AppCompatActivity,
    private val context: Context,
    private val quarterly: StoreProduct?,
    private val monthly: StoreProduct?
) : () -> Unit {

    override fun invoke() {
        // Each branch needs both the matching type and a non-null product before it starts a
        // purchase.
        if(subscriptionType == SubscriptionType.ANNUAL && annual != null) {
            viewModel.purchaseProduct(
                activity = activity,
                product = annual,
                subscriptionType = SubscriptionType.ANNUAL,
                context = context
            )
        } else if(subscriptionType == SubscriptionType.QUARTERLY && quarterly != null) {
            viewModel.purchaseProduct(
                activity = activity,
                product = quarterly,
                subscriptionType = SubscriptionType.QUARTERLY,
                context = context
            )
        } else if(subscriptionType == SubscriptionType.MONTHLY && monthly != null) {
            viewModel.purchaseProduct(
                activity = activity,
                product = monthly,
                subscriptionType = SubscriptionType.MONTHLY,
                context = context
            )
        } else {
            // Reached when the chosen plan's product is null, for example ANNUAL tapped while
            // annual is null, so the tap opens the purchase error dialog instead.
            viewModel.setDialogState(PaywallDialogState.PURCHASE_ERROR)
        }
    }
}
