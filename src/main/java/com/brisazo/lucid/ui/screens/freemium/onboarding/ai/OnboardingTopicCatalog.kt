/*
 * Holds the fixed onboarding topic data as three parallel collections tied together by string ids:
 * a list of ten main topics, a follow-up slide title for each main topic, and a list of subtopic
 * choices for each main topic. A caller picks main topics from mainTopics, then uses each chosen
 * id to look up that topic's slide title and subtopic list. Every id in mainTopics is a key in
 * both maps, so those lookups find a value for all ten, while an id outside the catalog gets null
 * from either map. Nothing here is mutable or computed.
 */
package com.brisazo.lucid.ui.screens.freemium.onboarding.ai

import com.brisazo.lucid.ui.screens.freemium.onboarding.screens.SelectableTopicItem

/**
 * As a Kotlin object it is a single shared instance, so every screen reads the same lists and
 * maps, which are built once when the object is first accessed.
 */
object OnboardingTopicCatalog {

    /**
     * The order here is the order the ten topics are listed in; in each item the first string is
     * the id used as the key in subtopicSlideTitles and subtopics, and the second is the shown
     * text. A new topic needs its id added to both maps too, or lookups for it return null.
     */
    val mainTopics: List<SelectableTopicItem> = listOf(
        SelectableTopicItem("money_finance", "Finance"),
        SelectableTopicItem("philosophy", "Philosophy"),
        SelectableTopicItem("history", "History"),
        SelectableTopicItem("psychology", "Psychology"),
        SelectableTopicItem("health_wellness", "Health & Wellness"),
        SelectableTopicItem("science_technology", "Science & Technology"),
        SelectableTopicItem("personal_development", "Personal Development"),
        SelectableTopicItem("career_business", "Career & Business"),
        SelectableTopicItem("parenting", "Parenting"),
        SelectableTopicItem("art", "Art")
    )

    /**
     * Keyed by main-topic id, each value is the question for that topic's subtopic slide, e.g. the
     * id "art" gives "Which Art topics interest you?"; its keys run in the same order as
     * mainTopics.
     */
    val subtopicSlideTitles: Map<String, String> = mapOf(
        "money_finance" to "Which Finance topics interest you?",
        "philosophy" to "Which Philosophy topics interest you?",
        "history" to "Which History topics interest you?",
        "psychology" to "Which Psychology topics interest you?",
        "health_wellness" to "Which Health & Wellness topics interest you?",
        "science_technology" to "Which Science & Technology topics interest you?",
        "personal_development" to "Which Personal Development topics interest you?",
        "career_business" to "Which Career & Business topics interest you?",
        "parenting" to "Which Parenting topics interest you?",
        "art" to "Which Art topics interest you?"
    )

    /**
     * Keyed by main-topic id, with five to eight choices per topic and 60 in all: career_business
     * has the most with eight, and health_wellness, science_technology and art have the fewest
     * with five. No subtopic id repeats within or across topics, so a selected subtopic id points
     * to exactly one entry. mapOf keeps insertion order, and here "art" comes before "parenting",
     * which is the reverse of mainTopics, so iterating this map gives a different topic order than
     * iterating mainTopics.
     */
    val subtopics: Map<String, List<SelectableTopicItem>> = mapOf(
        "money_finance" to listOf(
            SelectableTopicItem("finance_fundamentals", "Learn personal finance fundamentals"),
            SelectableTopicItem("invest_like_pro", "Invest like a pro"),
            SelectableTopicItem("relationship_with_money", "Unpack your relationship with money"),
            SelectableTopicItem("debt_free", "Become debt-free"),
            SelectableTopicItem("financial_habits", "Build better financial habits"),
            SelectableTopicItem("crypto", "Understand crypto and alternative assets")
        ),
        "philosophy" to listOf(
            SelectableTopicItem("critical_thinking", "Sharpen critical thinking"),
            SelectableTopicItem("history_of_philosophy", "Explore the history of philosophy"),
            SelectableTopicItem("great_philosophers", "Meet great philosophers"),
            SelectableTopicItem("wisdom_modern_problems", "Apply wisdom to modern day problems"),
            SelectableTopicItem("personal_philosophy", "Craft a personal philosophy"),
            SelectableTopicItem("better_decisions", "Make better decisions")
        ),
        "history" to listOf(
            SelectableTopicItem("figures_shaped_world", "Meet figures who shaped the world"),
            SelectableTopicItem("historical_literacy", "Build historical literacy"),
            SelectableTopicItem("patterns_in_history", "Recognize patterns in history"),
            SelectableTopicItem("current_events", "Gain perspective on current events"),
            SelectableTopicItem("rise_and_fall", "Trace the rise and fall of civilizations"),
            SelectableTopicItem("great_conflicts", "Learn about the world's great conflicts")
        ),
        "psychology" to listOf(
            SelectableTopicItem("understand_yourself", "Understand yourself and others"),
            SelectableTopicItem("resolve_conflict", "Resolve conflict"),
            SelectableTopicItem("connections", "Make new connections"),
            SelectableTopicItem("relationships", "Build meaningful relationships"),
            SelectableTopicItem("happier_life", "Live a happier life"),
            SelectableTopicItem("human_behavior", "Decode human behavior"),
            SelectableTopicItem("smarter_decisions", "Make smarter decisions")
        ),
        "health_wellness" to listOf(
            SelectableTopicItem("reduce_stress", "Reduce stress"),
            SelectableTopicItem("improve_sleep", "Improve sleep"),
            SelectableTopicItem("heal_trauma", "Heal trauma"),
            SelectableTopicItem("live_healthier", "Live healthier"),
            SelectableTopicItem("relationship_intimacy", "Cultivate relationship intimacy")
        ),
        "science_technology" to listOf(
            SelectableTopicItem("age_of_ai", "Navigate the age of AI"),
            SelectableTopicItem("space_cosmos", "Explore space and the cosmos"),
            SelectableTopicItem("think_like_scientist", "Think like a scientist"),
            SelectableTopicItem("life_on_earth", "Understand life on earth"),
            SelectableTopicItem("human_body", "Decode the science of the human body")
        ),
        "personal_development" to listOf(
            SelectableTopicItem("high_achiever", "Adopt habits of high achievers"),
            SelectableTopicItem("growth_mindset", "Build a growth mindset"),
            SelectableTopicItem("goals_that_stick", "Set goals that stick"),
            SelectableTopicItem("time_management", "Manage time effectively"),
            SelectableTopicItem("meaning_joy", "Find meaning and joy"),
            SelectableTopicItem("resilience", "Grow resilience")
        ),
        "career_business" to listOf(
            SelectableTopicItem("communicate_confidence", "Communicate with confidence"),
            SelectableTopicItem("expand_influence", "Expand your influence"),
            SelectableTopicItem("entrepreneur", "Become an entrepreneur"),
            SelectableTopicItem("business_strategy", "Analyze great business strategy"),
            SelectableTopicItem("innovate", "Innovate in business"),
            SelectableTopicItem("lead_teams", "Lead successful teams"),
            SelectableTopicItem("tough_conversations", "Navigate tough conversations"),
            SelectableTopicItem("productivity", "Maximize productivity")
        ),
        "art" to listOf(
            SelectableTopicItem("interpret_art", "Interpret art"),
            SelectableTopicItem("famous_artists", "Recognize famous artists"),
            SelectableTopicItem("styles_and_movements", "Distinguish styles and movements"),
            SelectableTopicItem("critical_eye", "Develop a critical eye"),
            SelectableTopicItem("hidden_meanings", "Find hidden meanings")
        ),
        "parenting" to listOf(
            SelectableTopicItem("meltdowns", "Handle meltdowns and tantrums"),
            SelectableTopicItem("child_behavior", "Understand your child's behavior"),
            SelectableTopicItem("science_of_parenting", "Learn the science of parenting"),
            SelectableTopicItem("without_burning_out", "Parent without burning out"),
            SelectableTopicItem("resilient_kids", "Raise resilient kids"),
            SelectableTopicItem("parent_confidence", "Parent with confidence")
        )
    )
}
