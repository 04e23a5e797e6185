package com.brisazo.lucid.ui.screens.freemium.mapboarding

import androidx.annotation.DrawableRes
import androidx.compose.ui.graphics.Color
import com.brisazo.lucid.R

/**
 * The topic domains of the mapboarding topic step. topicId matches the onboarding main-topic
 * selections; mapNodeIds are the catalog courses offered for the domain.
 */
enum class MapboardingDomain(
    val topicId: String,
    val title: String,
    @DrawableRes val iconRes: Int,
    val iconColor: Color,
    val mapNodeIds: List<String>,
) {
    PHILOSOPHY("philosophy", "Philosophy", R.drawable.logo_essentialphilosophy, Color(0xFF9A4DFF), listOf("-NVpoVvj5wOL10pwgKhQ", "-OWXB3SWl_36uFfWX4Ds")),
    PSYCHOLOGY("psychology", "Psychology", R.drawable.logo_psychmap, Color(0xFF3E5FC8), listOf("-NgdZlTnsl1JcwxfJKba", "-NkGX_Z5HhbAR5A9KMOq")),
    HISTORY("history", "History", R.drawable.logo_explorehumanhistory, Color(0xFFC45A2C), listOf(greekAndRomanHistoryMapId)),
    HEALTH_WELLNESS("health_wellness", "Health & Wellness", R.drawable.logo_liveahealthierlife, Color(0xFF2C9F8A), listOf(scienceOfNutritionMapId, scienceOfHumanBodyMapId)),
    PERSONAL_DEVELOPMENT("personal_development", "Personal Development", R.drawable.logo_findmeaningandjoy, Color(0xFFC43E8A), listOf(parentingEssentialsMapId)),
    ART("art", "Art", R.drawable.logo_happiness, Color(0xFFC4A62C), listOf(artSince1800MapId));

    companion object {
        fun forMapId(mapId: String): MapboardingDomain? = entries.firstOrNull { mapId in it.mapNodeIds }

        /** Domains of the selected onboarding topics, in the order the topics were picked. */
        fun forSelectedTopicIds(topicIds: Collection<String>): List<MapboardingDomain> =
            topicIds.mapNotNull { id -> entries.firstOrNull { it.topicId == id } }.distinct()

        /** Domains of the interest map ids, in the order of the ids. */
        fun forInterestedMapIds(mapIds: Collection<String>): List<MapboardingDomain> =
            mapIds.mapNotNull { forMapId(it) }.distinct()
    }
}
