/*
 * Checks how WinBackPaywallManager's close state escalates over recorded paywall closes, with
 * ImprintPreferences in the Robolectric application context behind it.
 */
package com.brisazo.lucid.util

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WinBackPaywallManagerTest {

    @Test
    fun fromTheFourthClosedPaywallTheHighDiscountIsOfferedOnceThenMedium() {
        val manager = WinBackPaywallManager(ImprintPreferences(ApplicationProvider.getApplicationContext<Application>()))

        repeat(3) { manager.incrementCount() }
        assertEquals(PaywallCloseState.MEDIUM, manager.paywallCloseState)
        manager.incrementCount()
        // Two reads after the fourth close give HIGH and then MEDIUM, so the test relies on the
        // first read using up the high offer.
        assertEquals(PaywallCloseState.HIGH, manager.paywallCloseState)
        assertEquals(PaywallCloseState.MEDIUM, manager.paywallCloseState)
    }
}
