package com.brisazo.lucid.ui.screens.freemium.paywall

import android.content.Context
import com.brisazo.lucid.ui.screens.subscriptionPaywall.PaywallDialogState
import com.brisazo.lucid.ui.screens.subscriptionPaywall.PaywallOfferings
import com.brisazo.lucid.ui.screens.subscriptionPaywall.SubscriptionViewModel
import com.revenuecat.purchases.models.StoreProduct

/**
 * Per-card click handler. Because it implements () -> Unit, it can be passed directly as onClick.
 */
class PurchaseClickAction(
    private val subscriptionType: PaywallOfferings,
    private val annual: StoreProduct?,
    private val viewModel: SubscriptionViewModel,
    private val activity: i.d_2,
    private val context: Context,
    private val quarterly: StoreProduct?,
    private val monthly: StoreProduct?
) : () -> Unit {

    override fun invoke() {
        // A purchase starts only when the product for the chosen plan is non-null. A missing
        // product, or a type with no matching product, shows the purchase-error dialog instead.
        if(subscriptionType == PaywallOfferings.ANNUAL && annual != null) {
            viewModel.purchaseProduct(
                activity = activity,
                storeProduct = annual,
                subscriptionType = PaywallOfferings.ANNUAL,
                context = context
            )
        } else if(subscriptionType == PaywallOfferings.QUARTERLY && quarterly != null) {
            viewModel.purchaseProduct(
                activity = activity,
                storeProduct = quarterly,
                subscriptionType = PaywallOfferings.QUARTERLY,
                context = context
            )
        } else if(subscriptionType == PaywallOfferings.MONTHLY && monthly != null) {
            viewModel.purchaseProduct(
                activity = activity,
                storeProduct = monthly,
                subscriptionType = PaywallOfferings.MONTHLY,
                context = context
            )
        } else {
            viewModel.setDialogState(PaywallDialogState.PURCHASE_ERROR)
        }
    }
}
