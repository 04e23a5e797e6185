/*
 * Data for one timing row: title, styled subtitle, and first-or-last position flags.
 */
package com.brisazo.lucid.ui.screens.subscriptionPaywall

import androidx.compose.ui.text.AnnotatedString

data class TimingSectionModel(
    val title: String,
    val subtitle: AnnotatedString,
    val isFirst: Boolean = false,
    val isLast: Boolean = false
)
