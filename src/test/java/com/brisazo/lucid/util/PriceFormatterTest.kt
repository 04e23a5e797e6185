/*
 * Checks PriceFormatter.getMonthlyPrice on a stub yearly product priced at 59.99 EUR, with the
 * default locale fixed to US so that the formatted output is stable.
 */
package com.brisazo.lucid.util

import android.app.Application
import com.revenuecat.purchases.models.Period
import com.revenuecat.purchases.models.Price
import com.revenuecat.purchases.models.StubStoreProduct
import com.revenuecat.purchases.models.SubscriptionOption
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PriceFormatterTest {

    @Test
    fun yearlyPriceIsSplitOverMonthsAndRoundedHalfUpInTheProductsCurrency() {
        Locale.setDefault(Locale.US)
        val price = Price("€59.99", 59_990_000, "EUR")
        val yearly = StubStoreProduct(
            "com.brisazo.imprint.yearly", "Yearly", price, Period.create("P1Y"),
            SubscriptionOption("base", emptyList()),
        )

        // Dividing 59.99 by 12 gives 4.999…, which rounds half up to 5.00. Dividing 59.99 by 2
        // gives 29.995, which rounds half up to 30.00 rather than 29.99.
        assertEquals("€5.00", PriceFormatter.getMonthlyPrice(yearly, 12))
        assertEquals("€30.00", PriceFormatter.getMonthlyPrice(yearly, 2))
    }
}
