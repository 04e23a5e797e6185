package com.brisazo.lucid.ui.screens.freemium.onboarding.screens

/**
 * Book genres of the onboarding recommendations; value is the topic's category id.
 */
enum class Genre(val value: Int) {
    SELF_HELP(0),
    PSYCHOLOGY(1),
    SCIENCE_AND_TECHNOLOGY(2),
    PRODUCTIVITY(3),
    ECONOMICS(4),
    BUSINESS(5),
    HEALTH_AND_WELLNESS(6),
    LEADERSHIP(7),
    PHILOSOPHY(8),
    HISTORY(9);

    companion object {
        fun fromValue(value: Int): Genre? = entries.firstOrNull { it.value == value }
    }
}
