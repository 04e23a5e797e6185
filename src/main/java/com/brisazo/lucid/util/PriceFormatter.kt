/*
 * Turns a store product's price into a per-month price string by splitting it over a number of
 * months and formatting it in the product's currency.
 */
package com.brisazo.lucid.util

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.revenuecat.purchases.models.StoreProduct
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.NumberFormat
import java.util.Currency

class PriceFormatter {
    companion object {
        fun getMonthlyPrice(
            product: StoreProduct,
            months: Int,
        ): String {
            // Micros always divide exactly by one million, so only the second division needs a
            // scale. For example, 59,990,000 micros over 12 months gives 59.99 / 12 = 4.999…,
            // which rounds half up to 5.00. A months value of zero throws ArithmeticException.
            val price = BigDecimal(product.price.amountMicros)
                .divide(BigDecimal(1_000_000))
                .divide(
                    BigDecimal(months),
                    2,
                    RoundingMode.HALF_UP
                )
            val currencyCode = product.price.currencyCode
            return try {
                NumberFormat.getCurrencyInstance().apply {
                    this.currency = Currency.getInstance(currencyCode)
                    maximumFractionDigits = 2
                }.format(price)
            } catch (e: IllegalArgumentException) {
                FirebaseCrashlytics.getInstance().recordException(e)
                FirebaseCrashlytics.getInstance().log(
                    "Failed to format price: $price and currency code: $currencyCode"
                )
                "${currencyCode}${price.toPlainString()}"
            }
        }
    }
}
