package com.brisazo.lucid.analytics.mixpanel

/**
 * Values of the "Source" property sent with subscription and paywall events.
 */
enum class MixpanelSource(val title: String) {
    SHORT_CONTENT("Short Content"),
    CHAPTER_LIST("Chapter List"),
    END_OF_CHAPTER("End Of Chapter"),
    ONBOARDING("Onboarding"),
    WEEKLY_COURSE("Weekly Course"),
}
