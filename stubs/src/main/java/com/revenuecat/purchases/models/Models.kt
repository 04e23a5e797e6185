// Stand-in for the store product models of com.revenuecat.purchases.models (RevenueCat SDK not served): products read from stubs/products.json.
package com.revenuecat.purchases.models

data class Price(val formatted: String, val amountMicros: Long, val currencyCode: String)

data class Period(val value: Int, val unit: Unit, val iso8601: String) {
    enum class Unit { DAY, WEEK, MONTH, YEAR, UNKNOWN }

    companion object {
        fun create(iso8601: String): Period {
            val unit = when (iso8601.last()) {
                'D' -> Unit.DAY
                'W' -> Unit.WEEK
                'M' -> Unit.MONTH
                'Y' -> Unit.YEAR
                else -> Unit.UNKNOWN
            }
            return Period(iso8601.substring(1, iso8601.length - 1).toInt(), unit, iso8601)
        }
    }
}

data class PricingPhase(val billingPeriod: Period, val price: Price)

interface PurchasingData {
    val productId: String
}

/** One base plan or offer: its phases in order, a free or paid trial phase first, then the full price. */
class SubscriptionOption(val id: String, val pricingPhases: List<PricingPhase>) {
    val freePhase: PricingPhase?
        get() = pricingPhases.dropLast(1).firstOrNull { it.price.amountMicros == 0L }
    val introPhase: PricingPhase?
        get() = pricingPhases.dropLast(1).firstOrNull { it.price.amountMicros > 0L }
}

interface StoreProduct {
    val id: String
    val title: String
    val price: Price
    val period: Period?
    val defaultOption: SubscriptionOption?
    val purchasingData: PurchasingData
}

/** A subscription product of the stand-in store. */
class StubStoreProduct(
    override val id: String,
    override val title: String,
    override val price: Price,
    override val period: Period,
    override val defaultOption: SubscriptionOption,
) : StoreProduct {
    override val purchasingData = object : PurchasingData {
        override val productId = id
    }
}

class StoreTransaction(val orderId: String?)
