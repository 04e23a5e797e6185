/*
 * Wraps the Material linear progress indicator with rounded ends, a default green fill and a track
 * colour chosen by the grayed flag.
 */
package com.brisazo.lucid.ui.components

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import com.brisazo.lucid.R

/** progress runs from 0 to 1; a grayed bar has a gray track instead of a white one. */
@Composable
fun ProgressBar(
    modifier: Modifier = Modifier,
    progress: Double = 0.0,
    grayed: Boolean = false,
    color: Color = colorResource(R.color.green_t1)
) {
    // The Double is narrowed to Float for the indicator. The clip rounds the track and the filled
    // part together.
    LinearProgressIndicator(
        progress = progress.toFloat(),
        modifier = modifier.clip(RoundedCornerShape(100)),
        color = color,
        backgroundColor = colorResource(if (grayed) R.color.gray_s else R.color.white)
    )
}
