/*
 * Maps each onboarding step's tracking name to its prompt text and turns raw answers into one
 * fixed string per step. normalizeAnswer matches on the same tracking names used as keys in
 * questionText. Multi-select answers are sorted, so picking the same items in a different order
 * gives the same string. Age ranges lose the spaces around their dash. The object holds no mutable
 * state.
 */
package com.brisazo.lucid.ui.screens.freemium.onboarding.ai

object AiOnboardingQuestions {
    /**
     * Prompt per tracking name. A lookup of a name not listed here returns null. The topic prompts
     * keep the category name wrapped in literal double asterisks inside the string.
     */
    val questionText: Map<String, String> = mapOf(
        "aiWhatToFocusOn" to "What do you want to focus on?",
        "aiSetDailyGoal" to "Set a daily learning goal.",
        "aiLearningTime" to "When will you fit learning into your day?",
        "aiGenderSurvey" to "What best describes you?",
        "aiAgeSurvey" to "What is your age?",
        "welcomeOrb" to "Welcome! Let's get started.",
        "aiHearAboutImprint" to "How did you hear about Imprint?",
        "aiVoiceSelection" to "How do you want me to sound?",

        "aiVisualCourses" to "We’ll go on a journey through incredible visual courses",
        "aiLessonsDesigned" to "Where every lesson is designed to help you",
        "aiAskAnything" to "Along the way, you can ask me anything.",
        "aiApplyLearning" to "I’ll help you apply what you learn.",
        "aiMakeConnections" to "I’ll make connections across everything you discover.",
        "aiBuildPlan" to "Let’s build your learning plan...",

        "aiWhichTopics" to "What topics are you interested in?",
        "aiTopic_moneyAndFinance" to "Which **Finance** topics interest you?",
        "aiTopic_personalDevelopment" to "Which **Personal Development** topics interest you?",
        "aiTopic_careerAndBusiness" to "Which **Career & Business** topics interest you?",
        "aiTopic_philosophy" to "Which **Philosophy** topics interest you?",
        "aiTopic_psychology" to "Which **Psychology** topics interest you?",
        "aiTopic_history" to "Which **History** topics interest you?",
        "aiTopic_scienceAndTechnology" to "Which **Science & Technology** topics interest you?",
        "aiTopic_healthAndWellness" to "Which **Health & Wellness** topics interest you?",
        "aiTopic_parenting" to "Which **Parenting** topics interest you?",
        "aiTopic_art" to "Which **Art** topics interest you?",

        "aiTopEducators" to "Great choices! You’ll learn these topics from world-class educators.",
        "aiCommunityReviews" to "You'll join a community of over 5 million curious people.",
        "aiRemindGoal" to "I’ll remind you to reach your goal.",
        "aiInviteFriend" to "Want to invite a friend?",
        "aiCreatePlan" to "Let me create your learning plan..."
    )

    /**
     * Returns the answer unchanged for any tracking name not handled below.
     */
    fun normalizeAnswer(trackingName: String, answer: String): String {
        // Topic answers are ", "-separated ids. Each id becomes its catalog displayText, or stays
        // as the raw id if no main topic matches. The resulting strings are then sorted and
        // rejoined.
        if (trackingName == "aiWhichTopics") {
            // Sorting uses plain string order after mapping, so the result follows display text
            // rather than id order. With no matches, "b, a" becomes "a, b".
            return answer.split(", ").map { id ->
                OnboardingTopicCatalog.mainTopics.find { it.id == id }?.displayText ?: id
            }.sorted().joinToString(", ")
        }
        // Subtopic answers are only sorted, with no catalog lookup. "Stoicism, Ethics" becomes
        // "Ethics, Stoicism".
        if (trackingName.startsWith("aiTopic_")) {
            return answer.split(", ").sorted().joinToString(", ")
        }
        // Removes spaces around the dash, so "25 - 34" becomes "25-34".
        if (trackingName == "aiAgeSurvey") return answer.replace(" - ", "-")
        return answer
    }
}
