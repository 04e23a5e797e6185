/*
 * Draws a full-width rounded button: ClickAnimationOverlay receives the click handler, its key and
 * the caller's modifier, while an inner Box paints the clipped background, an optional dark-theme
 * border and padding around centered content.
 */
package com.brisazo.lucid.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.brisazo.lucid.R

/**
 * The same color fills the background and is also used for one of the two borders; isSmall cuts
 * horizontal padding from 24dp to 0dp and vertical padding from 16dp to 10dp.
 */
@Composable
fun RoundedButton(
    modifier: Modifier = Modifier,
    color: Color,
    onClick: () -> Unit = {},
    clickKey: Any?,
    isSmall: Boolean = false,
    // Show a border if in dark mode
    enableBorder: Boolean = false,
    content: @Composable BoxScope.() -> Unit,
) {
    // The caller's modifier goes to the overlay, not to the Box, which starts from a fresh
    // Modifier.
    ClickAnimationOverlay(
        key = clickKey,
        onClick = onClick,
        modifier = modifier,
    ) {
        // Clip comes before background, so the fill takes the 32 percent corner shape.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(32))
                .background(color)
                .then(
                    Modifier
                        .let { mod ->
                            if(isSystemInDarkTheme() && enableBorder) {
                                // Both borders are 2.dp on RoundedCornerShape(100.dp): one white_m
                                // at 30% alpha, one in the button color.
                                mod
                                    .border(
                                        2.dp,
                                        colorResource(id = R.color.white_m).copy(alpha = 0.3f),
                                        RoundedCornerShape(100.dp),
                                    )
                                    .border(
                                        2.dp,
                                        color,
                                        RoundedCornerShape(100.dp),
                                    )
                            } else {
                                // Without dark theme or enableBorder, the chain passes through
                                // unchanged.
                                mod
                            }
                        }
                )
                .padding(horizontal = if (isSmall) 0.dp else 24.dp, vertical = if (isSmall) 10.dp else 16.dp),
            contentAlignment = Alignment.Center,
        ) {
            content()
        }
    }
}
