// Stand-in for the store product models of com.revenuecat.purchases.models (RevenueCat SDK not served): products read from stubs/products.json.
package com.revenuecat.purchases.models

import com.revenuecat.purchases.ProductType

data class Price(val formatted: String, val amountMicros: Long, val currencyCode: String)

data class Period(val value: Int, val unit: Unit, val iso8601: String) {
    enum class Unit { DAY, WEEK, MONTH, YEAR, UNKNOWN }

    companion object {
        fun create(iso8601: String): Period {
            val value = iso8601.substring(1, iso8601.length - 1).toInt()
            val unit = when (iso8601.last()) {
                'D' -> Unit.DAY
                'W' -> Unit.WEEK
                'M' -> Unit.MONTH
                'Y' -> Unit.YEAR
                else -> Unit.UNKNOWN
            }
            return Period(value, unit, iso8601)
        }
    }
}

enum class RecurrenceMode { INFINITE_RECURRING, FINITE_RECURRING, NON_RECURRING, UNKNOWN }

data class PricingPhase(
    val billingPeriod: Period,
    val recurrenceMode: RecurrenceMode,
    val billingCycleCount: Int?,
    val price: Price,
)

interface PurchasingData {
    val productId: String
    val productType: ProductType
}

/** One base plan or offer; its phases in order (a free or intro phase first, then the full price). */
class SubscriptionOption(
    val id: String,
    val pricingPhases: List<PricingPhase>,
    val purchasingData: PurchasingData,
) {
    val freePhase: PricingPhase?
        get() = pricingPhases.dropLast(1).firstOrNull { it.price.amountMicros == 0L }
    val introPhase: PricingPhase?
        get() = pricingPhases.dropLast(1).firstOrNull { it.price.amountMicros > 0L }
    val fullPricePhase: PricingPhase?
        get() = pricingPhases.lastOrNull { it.recurrenceMode == RecurrenceMode.INFINITE_RECURRING }
    val billingPeriod: Period?
        get() = fullPricePhase?.billingPeriod
    val isBasePlan: Boolean
        get() = pricingPhases.size == 1
}

interface StoreProduct {
    val id: String
    val type: ProductType
    val price: Price
    val title: String
    val name: String
    val description: String
    val period: Period?
    val subscriptionOptions: List<SubscriptionOption>?
    val defaultOption: SubscriptionOption?
    val purchasingData: PurchasingData
}

/** A subscription product of the stand-in store. */
class StubStoreProduct(
    override val id: String,
    override val title: String,
    override val price: Price,
    override val period: Period,
    override val subscriptionOptions: List<SubscriptionOption>,
) : StoreProduct {
    override val type = ProductType.SUBS
    override val name = title
    override val description = title
    override val defaultOption = subscriptionOptions.first()
    override val purchasingData = object : PurchasingData {
        override val productId = id
        override val productType = ProductType.SUBS
    }
}

class StoreTransaction(
    val orderId: String?,
    val productIds: List<String>,
    val purchaseTime: Long,
    val purchaseToken: String,
)

