/*
 * Draws a fully rounded row filled with a horizontal gradient from the theme and lays out the
 * caller's content inside it. The alignment parameter sets the horizontal arrangement of that
 * content.
 */
package com.brisazo.lucid.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import app.ui.theme.AppColors

/** A pill with the purple-to-blue gradient; callers put the click on the modifier. */
@Composable
fun GradientButton(
    modifier: Modifier = Modifier,
    alignment: Alignment.Horizontal = Alignment.CenterHorizontally,
    content: @Composable RowScope.() -> Unit
) {
    // The clip comes before background, so the gradient is cut to the pill.
    // RoundedCornerShape(100) means 100 percent corners, which gives fully round ends.
    Row(
        modifier = modifier
            .clip(RoundedCornerShape(100))
            .background(Brush.horizontalGradient(AppColors.purpleToBlueGradient)),
        horizontalArrangement = Arrangement.aligned(alignment),
        verticalAlignment = Alignment.CenterVertically,
        content = content
    )
}
