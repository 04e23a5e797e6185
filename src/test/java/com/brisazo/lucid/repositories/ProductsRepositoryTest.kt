/*
 * Checks that ProductsRepository loads the store catalogue and publishes it as CurrentProducts
 * inside UiResult.Success. Purchases is configured first, because the repository reads offerings
 * through the shared Purchases instance. The Mixpanel manager the repository takes is wired as the
 * app wires it: over an in-memory Room database, ImprintPreferences and a MixpanelAPI instance. A
 * true result from ensureLoaded is the signal that availableProducts has been filled, so the value
 * is read only after that call returns.
 */
package com.brisazo.lucid.repositories

import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.brisazo.lucid.UiResult
import com.brisazo.lucid.analytics.mixpanel.MixpanelAnalyticsManager
import com.brisazo.lucid.room.AppDatabase
import com.brisazo.lucid.ui.screens.subscriptionPaywall.CurrentProducts
import com.brisazo.lucid.util.ImprintPreferences
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesConfiguration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProductsRepositoryTest {

    @Test
    fun ensureLoadedPublishesTheStoreProducts() = runBlocking {
        val context = ApplicationProvider.getApplicationContext<Application>()
        val database = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).build()
        // Purchases.configure sets up the shared instance. It has to run before ensureLoaded so
        // there is a configured client to query.
        Purchases.configure(PurchasesConfiguration.Builder(context, "REVENUECAT_API_KEY").build())
        val mixpanel = MixpanelAnalyticsManager(
            ContentNodeRepository(database),
            ImprintPreferences(context),
            MixpanelAPI.getInstance(context, "YOUR_MIXPANEL_TOKEN", false),
        )
        val repository = ProductsRepository(mixpanel)

        // The test relies on ensureLoaded suspending until loading ends, so no polling is needed
        // before reading availableProducts.
        assertTrue(repository.ensureLoaded())

        // Any UiResult other than Success makes this cast throw, which fails the test.
        val products = (repository.availableProducts.value as UiResult.Success<*>).result as CurrentProducts
        assertEquals("com.brisazo.monthly2", products.monthly.purchasingData.productId)
        assertEquals("com.brisazo.yearly2", products.annual.purchasingData.productId)
        // paidTrial99 is nullable. If the trial product is absent, this yields null and the
        // equality check fails instead of throwing.
        assertEquals("com.brisazo.yearly.paidtrial30_099", products.paidTrial099?.purchasingData?.productId)
    }
}
