/*
 * Draws a 52dp round button with a 2dp border and a centered, tinted 24dp icon, wrapped in
 * ClickAnimationOverlay, which gets the click handler. The clip to CircleShape makes the
 * rectangular background fill look round.
 */
package com.brisazo.lucid.ui.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.brisazo.lucid.R

/**
 * The colors default to app color resources; Kotlin evaluates each default only when the caller
 * omits that argument.
 */
@Composable
fun CircularButton(
    modifier: Modifier = Modifier,
    imagePainter: Painter,
    contentDescription: String,
    onClick: () -> Unit = {},
    iconTint: Color = colorResource(id = R.color.slate_s),
    backgroundColor: Color = colorResource(id = R.color.white_m),
    borderColor: Color = colorResource(id = R.color.gray_t1),
) {
    // The onClick lambda itself is the overlay's key, so two buttons share a key only when they
    // are given the same handler instance.
    ClickAnimationOverlay(
        onClick = onClick,
        content = {
            Box(
                modifier = modifier
                    .clip(CircleShape)
                    .background(color = backgroundColor, shape = RectangleShape)
                    .border(
                        border = BorderStroke(width = 2.dp, color = borderColor),
                        shape = CircleShape
                    )
                    .size(52.dp),
                contentAlignment = Alignment.Center
            ) {
                // The tint filter replaces the painter's own colors with iconTint.
                Image(
                    painter = imagePainter,
                    contentDescription = contentDescription,
                    modifier = Modifier.size(24.dp),
                    colorFilter = ColorFilter.tint(iconTint)
                )
            }
        },
        key = onClick
    )
}
