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

    /**
     * A user without premium has used up the free chapters; the reader then shows new chapters as
     * previews.
     */
    fun hasHitChapterLimit(): Boolean = !sharedPref.userIsPremium
}
