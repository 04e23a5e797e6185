// Stand-in for com.revenuecat.purchases.Purchases (RevenueCat SDK not served): a store that answers unpaid. Products and offerings come from stubs/products.json, a purchase never goes through, customer info has no entitlement unless a test grants one.
package com.revenuecat.purchases

import android.content.Context
import com.brisazo.lucid.stubs.StubData
import com.revenuecat.purchases.interfaces.GetStoreProductsCallback
import com.revenuecat.purchases.interfaces.LogInCallback
import com.revenuecat.purchases.interfaces.PurchaseCallback
import com.revenuecat.purchases.interfaces.ReceiveCustomerInfoCallback
import com.revenuecat.purchases.interfaces.ReceiveOfferingsCallback
import com.revenuecat.purchases.models.Period
import com.revenuecat.purchases.models.Price
import com.revenuecat.purchases.models.PricingPhase
import com.revenuecat.purchases.models.RecurrenceMode
import com.revenuecat.purchases.models.StoreProduct
import com.revenuecat.purchases.models.StubStoreProduct
import com.revenuecat.purchases.models.SubscriptionOption
import java.text.NumberFormat
import java.util.Currency
import java.util.Date
import java.util.Locale
import java.util.UUID

class Purchases private constructor(configuration: PurchasesConfiguration) {

    var appUserID: String = configuration.appUserID ?: "\$RCAnonymousID:${UUID.randomUUID().toString().replace("-", "")}"
        private set
    private val firstSeen = Date()
    private val entitlements = LinkedHashMap<String, EntitlementInfo>()
    private val products: Map<String, StoreProduct>
    private val offerings: Offerings

    init {
        @Suppress("UNCHECKED_CAST")
        val data = StubData.jsonObject("products.json")
        @Suppress("UNCHECKED_CAST")
        products = (data["products"] as List<Map<String, Any?>>).map { product(it) }.associateBy { it.id }
        @Suppress("UNCHECKED_CAST")
        val offeringData = data["offerings"] as Map<String, Any?>
        @Suppress("UNCHECKED_CAST")
        val all = (offeringData["all"] as Map<String, Map<String, String>>).mapValues { (id, packages) ->
            Offering(id, id, packages.map { (packageId, productId) ->
                Package(packageId, PackageType.fromIdentifier(packageId), products.getValue(productId), id)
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

    fun restorePurchases(callback: ReceiveCustomerInfoCallback) {
        callback.onReceived(customerInfo())
    }

    fun getCustomerInfo(callback: ReceiveCustomerInfoCallback) {
        callback.onReceived(customerInfo())
    }

    fun logIn(newAppUserID: String, callback: LogInCallback? = null) {
        val created = newAppUserID != appUserID
        appUserID = newAppUserID
        callback?.onReceived(customerInfo(), created)
    }

    fun logOut(callback: ReceiveCustomerInfoCallback? = null) {
        appUserID = "\$RCAnonymousID:${UUID.randomUUID().toString().replace("-", "")}"
        entitlements.clear()
        callback?.onReceived(customerInfo())
    }

    fun setFirebaseAppInstanceID(firebaseAppInstanceID: String?) {
        attributes["\$firebaseAppInstanceId"] = firebaseAppInstanceID
    }

    /** Subscriber attributes set by the app, by their RevenueCat keys. */
    val attributes = LinkedHashMap<String, String?>()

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
            isSandbox = true,
            unsubscribeDetectedAt = null,
            billingIssueDetectedAt = null,
        )
    }

    private fun customerInfo() = CustomerInfo(
        entitlements = EntitlementInfos(LinkedHashMap(entitlements)),
        firstSeen = firstSeen,
        originalAppUserId = appUserID,
    )

    private fun product(data: Map<String, Any?>): StoreProduct {
        val id = data["id"] as String
        val currency = data["currency"] as String
        val price = price((data["price_micros"] as Long), currency)
        val period = Period.create(data["period"] as String)
        val fullPrice = PricingPhase(period, RecurrenceMode.INFINITE_RECURRING, null, price)
        val options = mutableListOf(SubscriptionOption("base", listOf(fullPrice), purchasingData(id)))
        (data["free_trial"] as String?)?.let { trial ->
            val free = PricingPhase(Period.create(trial), RecurrenceMode.NON_RECURRING, 1, price(0, currency))
            options.add(0, SubscriptionOption("base:free-trial", listOf(free, fullPrice), purchasingData(id)))
        }
        @Suppress("UNCHECKED_CAST")
        (data["intro"] as Map<String, Any?>?)?.let { intro ->
            val phase = PricingPhase(Period.create(intro["period"] as String), RecurrenceMode.FINITE_RECURRING, 1,
                price(intro["price_micros"] as Long, currency))
            options.add(0, SubscriptionOption("base:intro", listOf(phase, fullPrice), purchasingData(id)))
        }
        return StubStoreProduct(id, data["title"] as String, price, period, options)
    }

    private fun purchasingData(id: String) = object : com.revenuecat.purchases.models.PurchasingData {
        override val productId = id
        override val productType = ProductType.SUBS
    }

    private fun price(micros: Long, currency: String): Price {
        val format = NumberFormat.getCurrencyInstance(Locale.US).apply { this.currency = Currency.getInstance(currency) }
        return Price(format.format(micros / 1_000_000.0), micros, currency)
    }

    companion object {
        private var instance: Purchases? = null

        @JvmStatic
        var logLevel: LogLevel = LogLevel.INFO

        @JvmStatic
        val sharedInstance: Purchases
            get() = instance ?: throw UninitializedPropertyAccessException(
                "There is no singleton instance. Make sure you configure Purchases before trying to get the default instance."
            )

        @JvmStatic
        val isConfigured: Boolean
            get() = instance != null

        @JvmStatic
        fun configure(configuration: PurchasesConfiguration): Purchases =
            Purchases(configuration).also { instance = it }
    }
}

class PurchasesConfiguration(val context: Context, val apiKey: String, val appUserID: String?) {
    class Builder(private val context: Context, private val apiKey: String) {
        private var appUserID: String? = null

        fun appUserID(appUserID: String?) = apply { this.appUserID = appUserID }

        fun build() = PurchasesConfiguration(context, apiKey, appUserID)
    }
}

class PurchaseParams(val storeProduct: StoreProduct) {
    class Builder(private val activity: android.app.Activity, private val storeProduct: StoreProduct) {
        fun build() = PurchaseParams(storeProduct)
    }
}

enum class ProductType { SUBS, INAPP, UNKNOWN }

enum class LogLevel { VERBOSE, DEBUG, INFO, WARN, ERROR }
