/*
 * Runs a store purchase through RevenueCat and passes the outcome to the caller and to analytics.
 * A cancelled purchase goes only to onUserCancelled, and any other error goes to onError. On
 * success a Firebase event is logged, the premium flag and the Mixpanel updates are launched on
 * appScope, and onSuccess is called without waiting for them.
 */
package com.brisazo.lucid.util

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.brisazo.lucid.analytics.mixpanel.MixpanelAnalyticsManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.revenuecat.purchases.PurchaseParams
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.models.StoreProduct
import com.revenuecat.purchases.models.StoreTransaction
import com.revenuecat.purchases.purchaseWith
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import timber.log.Timber

class PurchaseHelper(
    private val sharedPref: ImprintPreferences,
    private val mixpanelAnalyticsManager: MixpanelAnalyticsManager,
    private val appScope: CoroutineScope
) {
    fun purchase(
        activity: AppCompatActivity,
        product: StoreProduct,
        firebaseEventName: String,
        analyticsAttributes: Map<String, String>? = null,
        onSuccess: (transaction: StoreTransaction?) -> Unit,
        onError: (String) -> Unit,
        onUserCancelled: () -> Unit = {}
    ) {
        Purchases.sharedInstance.purchaseWith(
            PurchaseParams.Builder(activity, product).build(),
            onError = { error, userCancelled ->
                if (userCancelled) {
                    onUserCancelled()
                } else {
                    Timber.d(error.underlyingErrorMessage)
                    // A null underlying message reaches onError as an empty string.
                    onError(error.underlyingErrorMessage.orEmpty())
                }
            },
            onSuccess = { transaction, _ ->
                val bundle = Bundle().apply {
                    putString(
                        "order_id",
                        transaction?.orderId
                    )
                    putDouble(
                        "value",
                        product.price.amountMicros.toDouble() / 1_000_000
                    )
                    putString(
                        "currency",
                        product.price.currencyCode
                    )
                    // Caller attributes are put after the fixed keys, so an attribute named
                    // order_id, value or currency replaces that entry.
                    analyticsAttributes?.forEach {
                        putString(
                            it.key,
                            it.value
                        )
                    }
                }
                FirebaseAnalytics.getInstance(activity).logEvent(
                    firebaseEventName,
                    bundle
                )
                appScope.launch {
                    // This block runs on appScope, so it continues even if the activity goes away.
                    // Because onSuccess below can run before it, callers cannot count on
                    // userIsPremium already being true.
                    sharedPref.userIsPremium = true
                    mixpanelAnalyticsManager.setUserIsSubscribedInMixpanel()
                    mixpanelAnalyticsManager.addSubscriptionPlatformAndServiceAnalytics()
                }
                onSuccess(transaction)
            }
        )
    }
}
