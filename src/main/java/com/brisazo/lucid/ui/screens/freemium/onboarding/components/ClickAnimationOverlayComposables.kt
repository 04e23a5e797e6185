/*
 * Holds a single BoxScope composable lambda, stored once as a property, that renders
 * ShowMoreContent inside a Box.
 */
package com.brisazo.lucid.ui.screens.freemium.onboarding.components

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.BoxScope

@Suppress("FunctionName")
object ClickAnimationOverlayComposables {
    internal val `lambda-1`: @Composable BoxScope.() -> Unit = {
        ShowMoreContent()
    }
}
