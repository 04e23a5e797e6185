/*
 * Draws a rounded two-column card with today's goal on the left and the current streak on the
 * right, separated by a vertical divider. The caller supplies both texts and an enabled flag. That
 * flag, together with the system dark-theme setting, selects one of four colour sets for the
 * title, body, fill and border. The two private composables render the card, not completed and
 * completed, on a white full-screen background.
 */
package com.brisazo.lucid.ui.screens.home

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.brisazo.lucid.R
import com.brisazo.lucid.util.parseHexString
import app.ui.theme.AppFonts

/**
 * Shows the card with enabled false, so it uses the neutral white or slate colour set.
 */
@Composable
private fun GoalComponentPreview() {
    Box(
        modifier = Modifier.fillMaxSize().background(Color.White),
        contentAlignment = Alignment.Center
    ) {
        HomeGoalComponent(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            goalText = "Read 3 chapters",
            streakText = "3 Days",
            enabled = false
        )
    }
}

/**
 * Shows the card with enabled true, so it uses the green-bordered colour set.
 */
@Composable
private fun GoalComponentPreviewComplete() {
    Box(
        modifier = Modifier.fillMaxSize().background(Color.White),
        contentAlignment = Alignment.Center
    ) {
        HomeGoalComponent(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            goalText = "Complete",
            streakText = "3 Days",
            enabled = true
        )
    }
}

@Composable
fun HomeGoalComponent(
    modifier: Modifier = Modifier,
    goalText: String,
    streakText: String,
    enabled: Boolean
) {
    // These five values are declared without initial values, so Kotlin requires every branch below
    // to assign all of them; a branch that leaves one out will not compile.
    val titleColor: Color
    val textColor: Color
    val backgroundColor: Color
    val borderColor: Color
    val borderWidth: Dp
    // Colors depend on the completion state and the current theme
    if (enabled) {
        // The completed state keeps black text and a green border in both themes; only the fill
        // source changes.
        if (isSystemInDarkTheme()) {
            titleColor = colorResource(R.color.black_m)
            textColor = colorResource(R.color.black_m)
            // Unlike every other colour here, this fill comes from a literal hex string passed
            // through parseHexString, not from a colour resource.
            backgroundColor = Color.parseHexString("#D7F5F0")
            borderColor = colorResource(R.color.green_t1)
            borderWidth = 2.dp
        } else {
            titleColor = colorResource(R.color.black_m)
            textColor = colorResource(R.color.black_m)
            backgroundColor = colorResource(R.color.green_t1_20_percent)
            borderColor = colorResource(R.color.green_t1)
            borderWidth = 2.dp
        }
    } else {
        // In the dark theme the not-completed state uses a white title, gray body text and a slate
        // fill and border.
        if (isSystemInDarkTheme()) {
            titleColor = colorResource(R.color.white_m)
            textColor = colorResource(R.color.gray_t1)
            backgroundColor = colorResource(R.color.slate_s)
            borderColor = colorResource(R.color.slate_t2)
            borderWidth = 2.dp
        } else {
            titleColor = colorResource(R.color.black_m)
            textColor = colorResource(R.color.black_m)
            backgroundColor = colorResource(R.color.white)
            borderColor = colorResource(R.color.gray_t1)
            borderWidth = 2.dp
        }
    }
    // The same shape is passed to both border and background, so the fill is cut to the same
    // rounded corners as the outline.
    val shape = RoundedCornerShape(8.dp)
    // IntrinsicSize.Min gives the row the height of its tallest child, so the fillMaxHeight
    // columns and divider stretch only that far. The 8dp vertical padding comes after border and
    // background, so it lies inside the outline.
    Row(
        modifier = modifier
            .height(IntrinsicSize.Min)
            .border(borderWidth, borderColor, shape)
            .background(backgroundColor, shape)
            .padding(vertical = 8.dp)
    ) {
        // Both columns have weight 1f, so they split the width left after the 2dp divider equally;
        // for example, a 302dp row gives each column 150dp.
        Column(
            modifier = Modifier.fillMaxHeight().weight(1f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = "Today's Goal",
                color = titleColor,
                fontSize = 14.sp,
                lineHeight = 28.sp,
                fontFamily = AppFonts.gotham,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center
            )
            Text(
                text = goalText,
                color = textColor,
                fontSize = 12.sp,
                lineHeight = 28.sp,
                fontFamily = AppFonts.gotham,
                fontWeight = FontWeight.Normal,
                textAlign = TextAlign.Center
            )
        }
        // The divider colour follows only the enabled flag, not the theme. When not completed it
        // is gray_t1 even in the dark theme, where the border is slate_t2.
        Divider(
            modifier = Modifier.fillMaxHeight().width(2.dp),
            color = if (enabled) colorResource(R.color.green_t1) else colorResource(R.color.gray_t1),
            thickness = 2.dp
        )
        // Mirrors the left column, with the same text styles, so the two halves stay visually
        // balanced.
        Column(
            modifier = Modifier.fillMaxHeight().weight(1f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = "Current Streak",
                color = titleColor,
                fontSize = 14.sp,
                lineHeight = 28.sp,
                fontFamily = AppFonts.gotham,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center
            )
            // streakText is shown exactly as passed; the caller does any formatting, such as "3
            // Days".
            Text(
                text = streakText,
                color = textColor,
                fontSize = 12.sp,
                lineHeight = 28.sp,
                fontFamily = AppFonts.gotham,
                fontWeight = FontWeight.Normal,
                textAlign = TextAlign.Center
            )
        }
    }
}
