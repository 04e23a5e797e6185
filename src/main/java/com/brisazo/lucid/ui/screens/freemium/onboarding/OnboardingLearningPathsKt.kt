package com.brisazo.lucid.ui.screens.freemium.onboarding

import com.brisazo.lucid.R
import app.learningpath.LearningPaths

/**
 * Built once when the file loads. Library paths keep their order, minus the four excluded ids, and
 * take legacyLearningPathId from id rather than mapId. The two appended paths always come last and
 * set no legacyLearningPathId.
 */
internal val onboardingLearningPathOptions: List<OnboardingLearningPathOption> =
    LearningPaths.learningPaths
        // Learning paths that are not offered during onboarding
        .filter { option ->
            option.id !in setOf(
                "8",
                "4",
                "1",
                "10",
            )
        }
        .map { option ->
            OnboardingLearningPathOption(
                id = option.id,
                mapId = option.mapId,
                title = option.title,
                imageCurrentlyReading = option.imageCurrentlyReading,
                legacyLearningPathId = option.id,
            )
        } + listOf(
            OnboardingLearningPathOption(
                id = "-OmAZNfzrtIGM5jbSKIp",
                mapId = "-OmAZNfzrtIGM5jbSKIp",
                title = "Science of the Human Body",
                imageCurrentlyReading = R.drawable.keyart_science_of_human_body,
            ),
            OnboardingLearningPathOption(
                id = "94c43ba2-216b-449f-a096-3db2a54c5993",
                mapId = "94c43ba2-216b-449f-a096-3db2a54c5993",
                title = "Art Since 1800",
                imageCurrentlyReading = R.drawable.keyart_art_since_1800,
            ),
        )
