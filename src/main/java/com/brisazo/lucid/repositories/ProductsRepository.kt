/*
 * Loads subscription products from RevenueCat once and exposes them to observers as a UiResult
 * through a StateFlow. ensureLoaded runs under a mutex and returns true at once when a Success is
 * already cached. Otherwise it fetches four product ids, requires the monthly and annual ones,
 * treats the paid-trial ones as optional, publishes Success and reports the load time to Mixpanel.
 * On any failure it reports to Mixpanel, Crashlytics and Timber, leaves the flow's value as it was
 * and returns false, so a later call can try again.
 */
package com.brisazo.lucid.repositories

import android.os.SystemClock
import com.brisazo.lucid.UiResult
import com.brisazo.lucid.analytics.mixpanel.MixpanelAnalyticsManager
import com.brisazo.lucid.ui.screens.subscriptionPaywall.CurrentProducts
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.awaitGetProducts
import com.google.firebase.crashlytics.FirebaseCrashlytics
import timber.log.Timber
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class ProductsRepository(
    private val mixpanelAnalyticsManager: MixpanelAnalyticsManager
) {
    private val defaultMonthlyProductId = "com.brisazo.imprint.monthly"
    private val defaultQuarterlyProductId = "com.brisazo.imprint.quarterly"
    private val defaultAnnualProductId = "com.brisazo.imprint.yearly"

    private val freemiumMonthlyProductId = "com.brisazo.freemium.monthly"
    private val freemiumQuarterlyProductId = "com.brisazo.freemium.quarterly"
    private val freemiumAnnualProductId = "com.brisazo.freemium.yearly"

    private val ukTestAnnualProductId = "com.imprint.deepdiscounts.yearly7"
    private val germanyTestAnnualProductId = "com.imprint.deepdiscounts2.yearly7"

    private val monthlyProductId = "com.brisazo.monthly2"
    private val annualProductId = "com.brisazo.yearly2"

    private val paidTrial30ProductId = "com.brisazo.yearly.paidtrial30"
    private val paidTrial099ProductId = "com.brisazo.yearly.paidtrial30_099"

    /**
     * Starts as Idle, and ensureLoaded is the only writer in this class, setting it to Success, so
     * observers see either Idle or the loaded products.
     */
    private val _availableProducts = MutableStateFlow<UiResult>(UiResult.Idle)
    val availableProducts: StateFlow<UiResult> = _availableProducts
    /**
     * Held for the whole fetch, so concurrent ensureLoaded calls run one at a time; a caller that
     * waited then finds the cached Success and skips the network call.
     */
    private val fetchMutex = Mutex()

    suspend fun ensureLoaded(): Boolean {
        return fetchMutex.withLock {
            // A plain return is allowed inside withLock because withLock is inline, and the lock
            // is still released on this early exit.
            if (_availableProducts.value is UiResult.Success<*>) return true

            // elapsedRealtime is monotonic, so wall-clock changes during the fetch do not distort
            // the measured duration.
            val loadStartedMs = SystemClock.elapsedRealtime()
            return@withLock try {
                // Fetch products
                val availableRevenueCatProducts = Purchases.sharedInstance.awaitGetProducts(
                    listOf(
                        monthlyProductId,
                        annualProductId,
                        paidTrial30ProductId,
                        paidTrial099ProductId
                    )
                )

                // Monthly and annual are required; a missing one throws, and the catch below turns
                // that into a false result with nothing published.
                val monthlyProduct = availableRevenueCatProducts.find { it.purchasingData.productId == monthlyProductId }
                    ?: throw Exception("Monthly product not found.")
                val annualProduct = availableRevenueCatProducts.find { it.purchasingData.productId == annualProductId }
                    ?: throw Exception("Annual product not found.")

                // The paid-trial products are optional and stay null in CurrentProducts when the
                // store does not return them.
                val paidTrial30Product =
                    availableRevenueCatProducts.find { it.purchasingData.productId == paidTrial30ProductId }
                val paidTrial099Product =
                    availableRevenueCatProducts.find { it.purchasingData.productId == paidTrial099ProductId }

                // Set only after every required lookup succeeded, so observers never see a partial
                // product set.
                _availableProducts.value = UiResult.Success(
                    result = CurrentProducts(
                        monthly = monthlyProduct,
                        annual = annualProduct,
                        paidTrial30 = paidTrial30Product,
                        paidTrial099 = paidTrial099Product
                    )
                )
                // Measured after publishing: a start at 1000 ms and an end at 1350 ms reports
                // duration_ms 350.
                val loadDurationMs = SystemClock.elapsedRealtime() - loadStartedMs
                mixpanelAnalyticsManager.trackDevEvent(
                    eventName = "Subscriptions loaded",
                    properties = mapOf("duration_ms" to loadDurationMs)
                )
                return@withLock true
            } catch (error: Exception) {
                val loadDurationMs = SystemClock.elapsedRealtime() - loadStartedMs
                // A null exception message is sent as the text "null", because toString is called
                // on the nullable String.
                mixpanelAnalyticsManager.trackDevEvent(
                    eventName = "Failed to load subscriptions",
                    properties = mapOf(
                        "error" to error.message.toString(),
                        "duration_ms" to loadDurationMs
                    )
                )
                FirebaseCrashlytics.getInstance().recordException(error)
                Timber.e(error)
                // Returning false without caching anything lets the next ensureLoaded call retry
                // the whole fetch.
                return@withLock false
            }
        }
    }
}
