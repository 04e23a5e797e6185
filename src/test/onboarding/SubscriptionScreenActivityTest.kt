package com.brisazo.lucid.ui.screens.subscriptionPaywall

import android.content.Intent
import android.os.Looper
import java.time.Duration
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.brisazo.lucid.util.ImprintPreferences
import com.revenuecat.purchases.Purchases
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SubscriptionScreenActivityTest {

    @Test
    fun restoringTheUnlockEntitlementShowsTheSuccessAndMakesTheUserPremium() {
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        val activity = Robolectric.buildActivity(
            SubscriptionScreenActivity::class.java, Intent(context, SubscriptionScreenActivity::class.java)
        ).setup().get()
        val viewModel = ViewModelProvider(activity)[SubscriptionViewModel::class.java]

        Purchases.sharedInstance.grantEntitlementForTesting("lucid_unlock_all_content", "com.brisazo.yearly2")
        viewModel.restorePurchases()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

        assertEquals(PaywallDialogState.RESTORE_PURCHASE_SUCCESS, viewModel.dialogState.value)
        assertTrue(ImprintPreferences(context).userIsPremium)
    }
}
