// Stand-in for com.revenuecat.purchases.Purchases (RevenueCat SDK not served): a store that answers unpaid. Products and offerings come from stubs/products.json, a purchase never goes through, customer info has no entitlement unless a test grants one.
package com.revenuecat.purchases

import android.app.Activity
import android.content.Context
import com.brisazo.lucid.stubs.StubData
import com.revenuecat.purchases.interfaces.GetStoreProductsCallback
import com.revenuecat.purchases.interfaces.PurchaseCallback
import com.revenuecat.purchases.interfaces.ReceiveCustomerInfoCallback
import com.revenuecat.purchases.interfaces.ReceiveOfferingsCallback
import com.revenuecat.purchases.models.Period
import com.revenuecat.purchases.models.Price
import com.revenuecat.purchases.models.PricingPhase
import com.revenuecat.purchases.models.StoreProduct
import com.revenuecat.purchases.models.StubStoreProduct
import com.revenuecat.purchases.models.SubscriptionOption
import java.text.NumberFormat
import java.util.Currency
import java.util.Date
import java.util.Locale
import java.util.UUID

class Purchases private constructor(configuration: PurchasesConfiguration) {

    private val appUserID = "\$RCAnonymousID:${UUID.randomUUID().toString().replace("-", "")}"
    private val firstSeen = Date()
    private val entitlements = LinkedHashMap<String, EntitlementInfo>()
    private val products: Map<String, StoreProduct>
    private val offerings: Offerings

    /** Subscriber attributes set by the app, by their RevenueCat keys. */
    val attributes = LinkedHashMap<String, String?>()

    init {
        val data = StubData.jsonObject("products.json")
        @Suppress("UNCHECKED_CAST")
        products = (data["products"] as List<Map<String, Any?>>).map { product(it) }.associateBy { it.id }
        @Suppress("UNCHECKED_CAST")
        val offeringData = data["offerings"] as Map<String, Any?>
        @Suppress("UNCHECKED_CAST")
        val all = (offeringData["all"] as Map<String, Map<String, String>>).mapValues { (id, packages) ->
            Offering(id, packages.map { (packageId, productId) ->
                Package(packageId, PackageType.fromIdentifier(packageId), products.getValue(productId))
            })
        }
        offerings = Offerings(all[offeringData["current"]], all)
    }

    fun getOfferings(listener: ReceiveOfferingsCallback) {
        listener.onReceived(offerings)
    }

    fun getProducts(productIds: List<String>, callback: GetStoreProductsCallback) {
        callback.onReceived(productIds.mapNotNull { products[it] })
    }

    /** No store can take a payment here: every purchase ends in PurchaseNotAllowedError. */
    fun purchase(purchaseParams: PurchaseParams, callback: PurchaseCallback) {
        callback.onError(
            PurchasesError(
                PurchasesErrorCode.PurchaseNotAllowedError,
                "The store stand-in does not take payments (${purchaseParams.storeProduct.id})."
            ),
            false
        )
    }

    /**
     * Reads only the local entitlements, with no store query; RevenueCat restores from the store's
     * purchase history.
     */
    fun restorePurchases(callback: ReceiveCustomerInfoCallback) {
        callback.onReceived(customerInfo())
    }

    fun getCustomerInfo(callback: ReceiveCustomerInfoCallback) {
        callback.onReceived(customerInfo())
    }

    /**
     * The value stays in attributes only, where RevenueCat would also sync it to its backend.
     */
    fun setFirebaseAppInstanceID(firebaseAppInstanceID: String?) {
        attributes["\$firebaseAppInstanceId"] = firebaseAppInstanceID
    }

    /** For tests only: makes the entitlement active, as a completed purchase of the product would. */
    fun grantEntitlementForTesting(entitlementId: String, productId: String, periodType: PeriodType = PeriodType.NORMAL) {
        val now = Date()
        val days = if (periodType == PeriodType.NORMAL) 365L else 7L
        entitlements[entitlementId] = EntitlementInfo(
            identifier = entitlementId,
            isActive = true,
            willRenew = true,
            periodType = periodType,
            latestPurchaseDate = now,
            originalPurchaseDate = now,
            expirationDate = Date(now.time + days * 24 * 60 * 60 * 1000),
            store = Store.PLAY_STORE,
            productIdentifier = productId,
            unsubscribeDetectedAt = null,
        )
    }

    private fun customerInfo() = CustomerInfo(EntitlementInfos(LinkedHashMap(entitlements)), firstSeen, appUserID)

    private fun product(data: Map<String, Any?>): StoreProduct {
        val currency = data["currency"] as String
        val price = price(data["price_micros"] as Long, currency)
        val period = Period.create(data["period"] as String)
        val fullPrice = PricingPhase(period, price)
        @Suppress("UNCHECKED_CAST")
        val intro = data["intro"] as Map<String, Any?>?
        val option = when {
            data["free_trial"] != null ->
                SubscriptionOption("base:free-trial", listOf(PricingPhase(Period.create(data["free_trial"] as String), price(0, currency)), fullPrice))
            intro != null ->
                SubscriptionOption("base:intro", listOf(PricingPhase(Period.create(intro["period"] as String), price(intro["price_micros"] as Long, currency)), fullPrice))
            else -> SubscriptionOption("base", listOf(fullPrice))
        }
        return StubStoreProduct(data["id"] as String, data["title"] as String, price, period, option)
    }

    private fun price(micros: Long, currency: String): Price {
        // Prices are always in US style, so 9990000 micros in USD gives $9.99; Google Play formats
        // prices for the user's locale.
        val format = NumberFormat.getCurrencyInstance(Locale.US).apply { this.currency = Currency.getInstance(currency) }
        return Price(format.format(micros / 1_000_000.0), micros, currency)
    }

    companion object {
        private var instance: Purchases? = null

        @JvmStatic
        val sharedInstance: Purchases
            get() = instance ?: throw UninitializedPropertyAccessException(
                "There is no singleton instance. Make sure you configure Purchases before trying to get the default instance."
            )

        @JvmStatic
        fun configure(configuration: PurchasesConfiguration): Purchases =
            Purchases(configuration).also { instance = it }
    }
}

class PurchasesConfiguration(val context: Context, val apiKey: String) {
    class Builder(private val context: Context, private val apiKey: String) {
        fun build() = PurchasesConfiguration(context, apiKey)
    }
}

class PurchaseParams(val storeProduct: StoreProduct) {
    class Builder(private val activity: Activity, private val storeProduct: StoreProduct) {
        fun build() = PurchaseParams(storeProduct)
    }
}

enum class LogLevel { VERBOSE, DEBUG, INFO, WARN, ERROR }
