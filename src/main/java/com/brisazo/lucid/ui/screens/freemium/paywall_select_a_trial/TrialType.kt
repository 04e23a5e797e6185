/*
 * Two trial lengths, seven days and thirty days, as enum constants.
 */
package com.brisazo.lucid.ui.screens.freemium.paywall_select_a_trial

enum class TrialType {
    SEVEN_DAY,
    THIRTY_DAY
}
