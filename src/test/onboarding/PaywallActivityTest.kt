package com.brisazo.lucid.ui.screens.freemium.paywall

import android.os.Looper
import java.time.Duration
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.brisazo.lucid.UiResult
import com.brisazo.lucid.ui.screens.freemium.paywall_select_a_trial.PaywallSelectATrialActivity
import com.brisazo.lucid.ui.screens.subscriptionPaywall.CurrentProducts
import com.brisazo.lucid.ui.screens.subscriptionPaywall.PaywallDialogState
import com.brisazo.lucid.ui.screens.subscriptionPaywall.SubscriptionScreenActivity
import com.brisazo.lucid.ui.screens.subscriptionPaywall.SubscriptionType
import com.brisazo.lucid.ui.screens.subscriptionPaywall.SubscriptionViewModel
import com.brisazo.lucid.util.ImprintPreferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PaywallActivityTest {

    @Test
    fun showsTheStoreProductsAndAPurchaseOrRestoreEndsUnpaid() {
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        val prefs = ImprintPreferences(context)
        prefs.trialEligible = false
        val activity = Robolectric.buildActivity(
            PaywallActivity::class.java, SubscriptionScreenActivity.getIntent(context, "test")
        ).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        val viewModel = ViewModelProvider(activity)[SubscriptionViewModel::class.java]

        val products = (viewModel.availableProducts.value as UiResult.Success<*>).result as CurrentProducts
        assertEquals("$99.99", products.annual.price.formatted)
        viewModel.purchaseProduct(activity, products.annual, SubscriptionType.ANNUAL, activity)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertEquals(PaywallDialogState.PURCHASE_ERROR, viewModel.dialogState.value)
        viewModel.restorePurchases()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertEquals(PaywallDialogState.RESTORE_PURCHASE_ERROR, viewModel.dialogState.value)
        assertFalse(prefs.userIsPremium)
    }

    @Test
    fun aTrialEligibleUserIsSentToTheTrialPaywall() {
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        val activity = Robolectric.buildActivity(
            PaywallActivity::class.java, SubscriptionScreenActivity.getIntent(context, "test")
        ).setup().get()

        assertEquals(
            PaywallSelectATrialActivity::class.java.name,
            shadowOf(activity).nextStartedActivity.component?.className
        )
    }
}
