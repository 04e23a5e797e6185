/*
 * Picks the discount state for closing the win-back paywall from a stored counter that
 * incrementCount raises.
 */
package com.brisazo.lucid.util

class WinBackPaywallManager(private val sharedPref: ImprintPreferences) {

    val paywallCloseState: PaywallCloseState
        get() {
            val count = sharedPref.winBackPaywallCount

            // Reading the getter sets hasSeenHighDiscount. From count 4 upward the first read
            // returns HIGH, and later reads return MEDIUM while the flag stays set.
            return if (count >= 4 && !sharedPref.hasSeenHighDiscount) {
                sharedPref.hasSeenHighDiscount = true
                PaywallCloseState.HIGH
            } else {
                PaywallCloseState.MEDIUM
            }
        }

    fun incrementCount() {
        sharedPref.winBackPaywallCount = sharedPref.winBackPaywallCount + 1
    }
}
