/*
 * Builds one lookup from course map id to display metadata (title, logo drawable, accent colour)
 * for mapboarding. It fills the map from three sources in a fixed order: the hand-written
 * supplemental list, then the onboarding, psychology and buddhism recommendations, then the
 * learning paths. Because each source uses put, a later source replaces an earlier entry with the
 * same id. The map is built once, when the top-level val is first initialised.
 */
package com.brisazo.lucid.ui.screens.freemium.mapboarding

import androidx.compose.ui.graphics.Color
import com.brisazo.lucid.R
import com.brisazo.lucid.ui.screens.freemium.onboarding.screens.buddhismMapRecommendation
import com.brisazo.lucid.ui.screens.freemium.onboarding.screens.onboardingRecommendations
import com.brisazo.lucid.ui.screens.freemium.onboarding.screens.psychMapRecommendation
import app.learningpath.LearningPaths

/**
 * These ids are also keys in the key-art table, which keeps catalog entries and their key art
 * matched by id.
 */
const val greekAndRomanHistoryMapId = "-OmAISaKfwLqEKmwqrTi"
const val scienceOfNutritionMapId = "-Of_oTud_xSHPM3atMAM"
const val scienceOfHumanBodyMapId = "-OmAZNfzrtIGM5jbSKIp"
const val parentingEssentialsMapId = "-Ox6rKbrbgaHPd4MGzwT"
const val artSince1800MapId = "94c43ba2-216b-449f-a096-3db2a54c5993"

/**
 * Color.Unspecified marks an entry with no accent colour. Only the nutrition course sets one here.
 */
private val supplementalCourseMetadata = listOf(
    MapboardingCourseMetadata(
        nodeId = artSince1800MapId,
        title = "Art Since 1800",
        mapLogo = R.drawable.keyart_art_since_1800,
        mapAccent = Color.Unspecified,
    ),
    MapboardingCourseMetadata(
        nodeId = greekAndRomanHistoryMapId,
        title = "Greek and Roman History",
        mapLogo = R.drawable.maplogo_greek_and_roman_history,
        mapAccent = Color.Unspecified,
    ),
    MapboardingCourseMetadata(
        nodeId = scienceOfNutritionMapId,
        title = "The Science of Nutrition",
        mapLogo = R.drawable.maplogo_science_of_nutrition,
        mapAccent = Color(0xFFE0B0FF),
    ),
    MapboardingCourseMetadata(
        nodeId = scienceOfHumanBodyMapId,
        title = "Science of the Human Body",
        mapLogo = R.drawable.maplogo_science_of_human_body,
        mapAccent = Color.Unspecified,
    ),
    MapboardingCourseMetadata(
        nodeId = parentingEssentialsMapId,
        title = "Parenting Essentials",
        mapLogo = R.drawable.maplogo_parenting_essentials,
        mapAccent = Color.Unspecified,
    ),
)

// Later entries override earlier ones with the same id; entries without a logo are skipped.
val mapboardingCourseMetadataById: Map<String, MapboardingCourseMetadata> = buildMap {
    // Supplemental entries go in first, so they have the lowest priority. For example, a learning
    // path whose mapId equals artSince1800MapId and that has a logo would replace the "Art Since
    // 1800" title and logo.
    supplementalCourseMetadata.forEach { metadata ->
        put(metadata.nodeId, metadata)
    }

    (onboardingRecommendations +
        psychMapRecommendation +
        buddhismMapRecommendation)
        .forEach { recommendation ->
            val mapLogo = recommendation.mapLogo ?: return@forEach
            // A recommendation with no accent falls back to Color.Unspecified, so the stored
            // accent is never null.
            put(
                recommendation.nodeId,
                MapboardingCourseMetadata(
                    nodeId = recommendation.nodeId,
                    title = recommendation.title,
                    mapLogo = mapLogo,
                    mapAccent = recommendation.mapAccent ?: Color.Unspecified,
                ),
            )
        }

    // Learning paths are added last and win over recommendations. Their accent comes from
    // getMapAccent() rather than from a nullable field.
    LearningPaths.learningPaths.forEach { path ->
        val mapLogo = path.mapLogo ?: return@forEach
        put(
            path.mapId,
            MapboardingCourseMetadata(
                nodeId = path.mapId,
                title = path.title,
                mapLogo = mapLogo,
                mapAccent = path.getMapAccent(),
            ),
        )
    }
}
