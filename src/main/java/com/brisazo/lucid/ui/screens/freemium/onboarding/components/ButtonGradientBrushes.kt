@file:JvmName("ButtonGradientBrushes")

package com.brisazo.lucid.ui.screens.freemium.onboarding.components

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/**
 * One gradient brush, built once and shared by every caller: it fades from transparent to opaque
 * white. The 17 stops put offsets at every sixteenth from 0 to 1.
 */
val buttonBackgroundGradientBrush: Brush = Brush.verticalGradient(
    0.0f to Color.Transparent,
    0.0625f to Color.White.copy(alpha = 0.0086f),
    0.125f to Color.White.copy(alpha = 0.03f),
    0.1875f to Color.White.copy(alpha = 0.07f),
    0.25f to Color.White.copy(alpha = 0.12f),
    0.3125f to Color.White.copy(alpha = 0.2f),
    0.375f to Color.White.copy(alpha = 0.3f),
    0.4375f to Color.White.copy(alpha = 0.4f),
    0.5f to Color.White.copy(alpha = 0.45f),
    0.5625f to Color.White.copy(alpha = 0.5f),
    0.625f to Color.White.copy(alpha = 0.6f),
    0.6875f to Color.White.copy(alpha = 0.7f),
    0.75f to Color.White.copy(alpha = 0.75f),
    0.8125f to Color.White.copy(alpha = 0.8f),
    0.875f to Color.White.copy(alpha = 0.85f),
    0.9375f to Color.White.copy(alpha = 0.9f),
    1.0f to Color.White
)
