/*
 * Provides a Box-scoped share icon. It picks the dark or light drawable by asking DarkModeChecker
 * during composition, and uses "Share" as the content description.
 */
package com.brisazo.lucid.ui.screens.card_reader

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.brisazo.lucid.R
import app.ui.theme.DarkModeChecker

internal object ShareOverlayComposables {
    val shareIcon: @Composable BoxScope.() -> Unit = { Image(painterResource(if (DarkModeChecker.isDarkMode()) R.drawable.ic_share_small_dark else R.drawable.ic_share_small), "Share") }
}
