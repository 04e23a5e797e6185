package com.brisazo.lucid.ui.screens.subscriptionPaywall

/**
 * When to remind the user before the trial ends; attributeValue is what is stored and sent to
 * Mixpanel and Braze.
 */
enum class ReminderOption(val days: Int, val attributeValue: String) {
    ONE_DAY(1, "1_day"),
    TWO_DAYS(2, "2_days"),
    THREE_DAYS(3, "3_days")
}
