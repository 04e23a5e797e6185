/*
 * Maps course node ids to key-art drawable resources and gives null for any id not listed.
 */
package com.brisazo.lucid.ui.screens.freemium.mapboarding

import com.brisazo.lucid.R

/**
 * This table is separate from the course catalog. An id can have catalog metadata but no key art,
 * and the reverse is also possible.
 */
private val KeyArtByNodeId: Map<String, Int> = mapOf(
    "-NVpoVvj5wOL10pwgKhQ" to R.drawable.keyart_essential_philosophy,
    "-NgdZlTnsl1JcwxfJKba" to R.drawable.keyart_psychology_relationships,
    "-NkGX_Z5HhbAR5A9KMOq" to R.drawable.keyart_science_of_happiness,
    "-OWXB3SWl_36uFfWX4Ds" to R.drawable.keyart_buddhism_modern_day,
    "-NtMA--KT2NyPmvh1F4l" to R.drawable.keyart_principles_of_productivity,
    "-O3iFuBdylnIitE1mTRl" to R.drawable.keyart_finance_and_investing,
    "-Nlj1lw07mjdwVte3mfy" to R.drawable.keyart_succeed_in_business,
    "-Nlj1vn-5IbbFb2ZecxP" to R.drawable.keyart_build_leadership_skills,
    "-Nlj2UKnh-LAyb6w8DsK" to R.drawable.keyart_make_smarter_decisions,
    "-Nlj2ujz-4Vr9_verrfI" to R.drawable.keyart_communicate_effectively,
    "-Nlj3KuWgtZKwFyUkKRt" to R.drawable.keyart_find_meaning_and_joy,
    "-Nlj3szguRkDNcxx_4Yj" to R.drawable.keyart_heal_trauma_and_grow_resilience,
    "-Nlj4WtuDSWL_of-P2dU" to R.drawable.keyart_explore_human_history,
    "-Nlj1IH_gGABBk9vo99s" to R.drawable.keyart_improve_your_mental_health,
    greekAndRomanHistoryMapId to R.drawable.keyart_greek_and_roman_history,
    scienceOfNutritionMapId to R.drawable.keyart_science_of_nutrition,
    scienceOfHumanBodyMapId to R.drawable.keyart_science_of_human_body,
    artSince1800MapId to R.drawable.keyart_art_since_1800,
    parentingEssentialsMapId to R.drawable.keyart_parenting_essentials,
)

/**
 * Null lets callers choose their own fallback when a course has no key art.
 */
fun mapboardingKeyArtOrNull(nodeId: String): Int? = KeyArtByNodeId[nodeId]
