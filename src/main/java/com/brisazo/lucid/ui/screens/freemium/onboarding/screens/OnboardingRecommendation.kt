/*
 * Bundles one recommendation entry: node id, title, author, image, genres and a map flag, with
 * optional map logo and accent.
 */
package com.brisazo.lucid.ui.screens.freemium.onboarding.screens

import androidx.compose.ui.graphics.Color

data class OnboardingRecommendation(
    val nodeId: String,
    val title: String,
    val author: String,
    val image: Int,
    val genre: List<Genre>,
    val isMap: Boolean,
    val mapLogo: Int? = null,
    val mapAccent: Color? = null
)
