package com.brisazo.lucid.ui.screens.winback

import android.os.Looper
import java.time.Duration
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.brisazo.lucid.ui.screens.subscriptionPaywall.PaywallDialogState
import com.brisazo.lucid.util.PaywallCloseState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WinBackActivityTest {

    @Test
    fun theOfferForTheCloseStateLoadsAndItsPurchaseEndsUnpaid() {
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        val activity = Robolectric.buildActivity(
            WinBackActivity::class.java, WinBackActivity.getIntent(context, PaywallCloseState.HIGH)
        ).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        val viewModel = ViewModelProvider(activity)[WinBackViewModel::class.java]

        val discount = viewModel.discountProduct.value!!
        assertEquals(PaywallCloseState.HIGH.productId, discount.id)
        assertTrue(viewModel.discountPct.value > 0)
        viewModel.goToOffer()
        viewModel.purchaseProduct(activity, discount, activity)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertEquals(PaywallDialogState.PURCHASE_ERROR, viewModel.dialogState.value)
    }
}
