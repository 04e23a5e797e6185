/*
 * Lists the mapboarding pages, each pairing an analytics name with the prompt shown on that page.
 * MapboardingNotifications, for one, shows NOTIFICATION's text as its heading and sends both
 * values with the user's answer.
 */
package com.brisazo.lucid.ui.screens.freemium.mapboarding

/**
 * The mapboarding pages. trackingName and screenText are sent with each page's answer
 * (trackSubmitAnswer).
 */
enum class MapboardingScreen(val trackingName: String, val screenText: String) {
    SO_MUCH_TO_DISCOVER("Mapboarding_SoMuchToDiscover", "There's so much to discover."),
    NOTIFICATION("Mapboarding_Notification", "Get a daily reminder to keep learning."),
    WE_RECOMMEND("Mapboarding_WeRecommend", "We recommend starting with a course."),
    /**
     * These two prompts form one sentence split across two pages and joined by the ellipses, so
     * they must stay consecutive and in this order.
     */
    COURSES_HELP_YOU_LEARN("Mapboarding_CoursesHelpYouLearn", "Courses help you learn complex topics..."),
    BY_BREAKING_THEM_DOWN("Mapboarding_ByBreakingThemDown", "... by breaking them into bite-sized lessons."),
    LETS_TRY_ONE("Mapboarding_LetsTryOne", "Let's try one. Your first lesson will take less than a minute."),
    CHOOSE_YOUR_TOPIC("Mapboarding_ChooseYourTopic", "Which topic interests you most?"),
    CHOOSE_YOUR_COURSE("Mapboarding_ChooseYourCourse", "Choose your first course."),
    FINISH("Mapboarding_Finish", ""),
}
