package com.brisazo.lucid.ui.screens.freemium.paywall_select_a_trial

import android.content.Intent
import android.os.Looper
import java.time.Duration
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.brisazo.lucid.ui.screens.subscriptionPaywall.PaywallEffect
import com.brisazo.lucid.ui.screens.subscriptionPaywall.ReminderOption
import com.brisazo.lucid.ui.screens.subscriptionPaywall.SubscriptionViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PaywallSelectATrialActivityTest {

    @Test
    fun theTrialPaywallAsksForAReminderThenOffersTheTrial() {
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        val controller = Robolectric.buildActivity(
            PaywallSelectATrialActivity::class.java, Intent(context, PaywallSelectATrialActivity::class.java)
        ).setup()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        val viewModel = ViewModelProvider(controller.get())[SubscriptionViewModel::class.java]

        // The stand-in's annual product has a free week, so the trial paywall stays.
        assertFalse(controller.get().isFinishing)
        viewModel.nextScreenPaywallSelectATrial()
        viewModel.submitTrialReminder(ReminderOption.THREE_DAYS)
        assertEquals(PaywallEffect.PaywallEffectOpenUrl, viewModel.currentScreenPaywallSelectATrial.value)
    }
}
