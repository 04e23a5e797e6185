package com.brisazo.lucid.ui.screens.freemium.onboarding.screens

/** When the user plans to learn each day, as offered on the learning-time pages. */
enum class LearningTimeOption(val displayName: String, val subtext: String, val infoText: String) {
    MORNING("Morning", "Start the day with something new", "We'll remind you in the morning."),
    MIDDAY("Midday", "Take a break with a lesson", "We'll remind you around lunchtime."),
    EVENING("Evening", "Wind down by learning", "We'll remind you in the evening."),
    NIGHT("Before bed", "End the day with a story", "We'll remind you before bed.")
}
