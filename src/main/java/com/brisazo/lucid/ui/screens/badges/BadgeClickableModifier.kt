/*
 * Wraps a modifier so that a tap calls the given callback with 0. One interaction source is
 * remembered across recompositions, and no press indication is drawn.
 */
package com.brisazo.lucid.ui.screens.badges

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

class BadgeClickableModifier(
    private val onSelect: (Int) -> Unit
) {

    @Composable
    operator fun invoke(modifier: Modifier): Modifier {
        val interactionSource = remember { MutableInteractionSource() }

        return modifier.clickable(
            interactionSource,
            null,
            onClick = BadgeClickAction(onSelect)
        )
    }

    class BadgeClickAction(private val onSelect: (Int) -> Unit): () -> Unit {
        override fun invoke() {
            // The argument is fixed at 0 whatever was tapped.
            onSelect(0)
        }
    }
}
