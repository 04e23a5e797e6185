/*
 * Wraps a caller's modifier so a tap runs the account image callback with no indication drawn;
 * callers get the new modifier by invoking the instance during composition.
 */
package com.brisazo.lucid.ui.screens.new_home

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

internal class AccountImageClickModifier(
    private val onAccountImageClick: () -> Unit,
) {
    @Composable
    operator fun invoke(modifier: Modifier): Modifier {
        // Remembered so the same interaction source survives recompositions.
        val interactionSource = remember { MutableInteractionSource() }
        return modifier.clickable(
            interactionSource = interactionSource,
            indication = null,
            onClick = { onAccountImageClick() }
        )
    }
}
