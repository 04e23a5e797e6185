/*
 * A Modifier extension that makes a tile clickable without any visual indication, and calls
 * onSelect with tile number 3.
 */
package com.brisazo.lucid.ui.screens.badges

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

fun Modifier.BadgeTileClickable3(onSelect: (Int) -> Unit): Modifier = composed {
    // composed is needed so remember can hold one interaction source per element across
    // recompositions.
    val interactionSource = remember { MutableInteractionSource() }
    clickable(indication = null, interactionSource = interactionSource) { onSelect(3) }
}
