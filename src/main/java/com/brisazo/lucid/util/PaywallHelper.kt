package com.brisazo.lucid.util

class PaywallHelper(
    private val sharedPref: ImprintPreferences,
) {
    /**
     * Returns true for every user whose stored premium flag is false.
     */
    fun shouldShowPaywall(id: String?): Boolean {
        return !sharedPref.userIsPremium
    }
}
