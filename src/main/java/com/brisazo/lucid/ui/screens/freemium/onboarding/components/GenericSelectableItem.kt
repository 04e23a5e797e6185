/*
 * Draws a full-width selectable card row around caller-supplied content and reports taps through
 * onClick. The isSelected flag alone switches the fill color and adds a border. The parent
 * therefore owns the selection state and must recompose with the new flag after a click. Taps
 * reach onClick through GenericSelectableItemClickHandler, which only forwards the call.
 */
package com.brisazo.lucid.ui.screens.freemium.onboarding.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.brisazo.lucid.R
import com.brisazo.lucid.util.advancedShadow

@Composable
fun GenericSelectableItem(
    onClick: () -> Unit,
    isSelected: Boolean,
    content: @Composable () -> Unit
) {
    Row(
        modifier = Modifier
            .advancedShadow(
                color = colorResource(id = R.color.unselected_onboarding_shadow),
                alpha = 0.12f,
                offsetY = 4.dp,
                shadowRadius = 5.dp
            )
            .background(
                color = colorResource(
                    id = if (isSelected) R.color.imprint_selected_onboarding_item else R.color.white_m
                ),
                shape = RoundedCornerShape(8.dp)
            )
            .then(
                if (isSelected) {
                    // The 1dp border is added only when the item is selected. It uses the same 8dp
                    // rounded shape as the background, so the outline follows the filled corners.
                    Modifier.border(
                        width = 1.dp,
                        color = colorResource(id = R.color.imprint_selected_onboarding_itemBorder),
                        shape = RoundedCornerShape(8.dp)
                    )
                } else {
                    // The empty Modifier leaves the chain unchanged for unselected items.
                    Modifier
                }
            )
            .heightIn(min = 64.dp)
            .fillMaxWidth()
            .padding(vertical = 4.dp)
            .composed {
                // composed lets remember keep one interaction source per modifier instance across
                // recompositions, and indication = null removes any press ripple. Because this
                // comes after the 4dp vertical padding, the clickable area is the region inside
                // that padding.
                clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = GenericSelectableItemClickHandler(onClick)
                )
            },
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        content()
    }
}
