/*
 * Provides three stateless card-reader composables: a centered load-failure message, a centered
 * loading caption above an indeterminate progress bar, and a top bar that pairs a close icon with
 * a determinate progress bar. They share no state. All three read colors from app resources
 * (except one literal track color) and draw text in the gotham family at 10.nonScaledSp, so any
 * state handling stays with the caller.
 */
package com.brisazo.lucid.ui.screens.card_reader

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.brisazo.lucid.R
import com.brisazo.lucid.ui.components.ClickAnimationOverlay
import com.brisazo.lucid.util.nonScaledSp
import app.ui.theme.AppFonts.gotham

/**
 * Fills all available space and centers one text block; the "\n" splits the message into two
 * lines, and TextAlign.Center centers each line on its own, including the leading space of the
 * second line.
 */
@Composable
fun LoadingError() {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = "Failed to load visuals. \n Check your internet connection and try again.",
                modifier = Modifier.padding(bottom = 6.dp),
                color = colorResource(R.color.slate_t2),
                fontSize = 10.nonScaledSp,
                fontWeight = FontWeight.Normal,
                fontFamily = gotham,
                textAlign = TextAlign.Center
            )
        }
    }
}

/**
 * Passing no progress value makes LinearProgressIndicator run its indeterminate animation, so this
 * screen only signals that loading is under way, never how far it has got.
 */
@Composable
fun ProgressScreen() {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = "Loading visuals...",
                modifier = Modifier.padding(bottom = 6.dp),
                color = colorResource(R.color.slate_t2),
                fontSize = 10.nonScaledSp,
                fontWeight = FontWeight.Normal,
                fontFamily = gotham
            )
            LinearProgressIndicator(
                modifier = Modifier
                    .clip(RoundedCornerShape(100)),
                color = colorResource(R.color.blue_m),
                trackColor = colorResource(R.color.gray_s),
            )
        }
    }
}

/**
 * progress is handed straight to LinearProgressIndicator, which reads it as a fraction where 0f is
 * an empty bar and 1f a full one; for example, 0.25f fills a quarter of the track.
 */
@Composable
fun TopBar(
    onClick: () -> Unit,
    progress: Float,
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier
            .padding(horizontal = 16.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // The same onClick lambda is passed for both function arguments of ClickAnimationOverlay,
        // and the close icon is pinned to the start edge of the box.
        ClickAnimationOverlay(
            Modifier
                .align(Alignment.CenterStart),
            onClick,
            onClick,
            false
        ) {
            Icon(
                imageVector = Icons.Default.Close,
                contentDescription = null
            )
        }

        // The 80.dp horizontal padding keeps the centered bar clear of the close icon. Padding
        // comes before clip, so the rounded clip applies to the 8.dp-high bar itself rather than
        // the padded area.
        LinearProgressIndicator(
            progress = progress,
            modifier = Modifier
                .padding(horizontal = 80.dp)
                .clip(RoundedCornerShape(100))
                .height(8.dp)
                .align(Alignment.Center),
            color = colorResource(R.color.green_t1),
            trackColor = Color(0xFFE0E0E0),
        )
    }
}
