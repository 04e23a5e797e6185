/*
 * Bundles a map node's id, title, logo drawable resource and accent colour into one immutable
 * value.
 */
package com.brisazo.lucid.ui.screens.freemium.mapboarding

import androidx.annotation.DrawableRes
import androidx.compose.ui.graphics.Color

data class MapboardingCourseMetadata(
    val nodeId: String,
    val title: String,
    @DrawableRes val mapLogo: Int,
    val mapAccent: Color
)
