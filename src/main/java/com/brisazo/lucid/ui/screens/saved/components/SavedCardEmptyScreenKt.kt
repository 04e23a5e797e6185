/*
 * Shows the hint used when there are no saved cards. It is a column with a centered row holding a
 * bold line of text and a save icon, followed by a second centered line. Both texts use the same
 * secondary colour, 14sp size and bold Gotham font, so the two lines read as one message. The 50dp
 * side padding is added after the caller's modifier, so it applies inside whatever size the caller
 * gives.
 */
package com.brisazo.lucid.ui.screens.saved.components

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.material.Icon
import androidx.compose.material.Text
import com.brisazo.lucid.R
import app.ui.theme.AppFonts
import app.ui.theme.AppColors

@Composable
fun SavedCardEmptyScreen(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier
            .padding(horizontal = 50.dp),
        verticalArrangement = Arrangement.Top
    ) {
        // The first text has no width modifier, so it takes only the space it needs. This lets
        // Arrangement.Center place the text and icon together in the middle of the row, with the
        // icon vertically centered on the text.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(R.string.while_reading_tap_the),
                color = AppColors.secondaryTextColor,
                fontSize = 14.sp,
                fontFamily = AppFonts.gotham,
                fontWeight = FontWeight.Bold,
            )
            // The drawable is chosen from isSystemInDarkTheme at composition time, so the icon matches
            // the current theme.
            Icon(
                painter = if (isSystemInDarkTheme()) painterResource(
                    id = R.drawable.ic_save_small_dark
                ) else painterResource(
                    id = R.drawable.ic_save_small
                ),
                contentDescription = "Heart icon",
                modifier = Modifier
                    .padding(start = 8.dp)
                    .size(28.dp),
                tint = Color.Unspecified
            )
        }

        // This text fills the full width and centers its own lines, so wrapped lines stay centered
        // under the row above.
        Text(
            text = stringResource(R.string.then_you_can_review_your_saved_cards_here),
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
            color = AppColors.secondaryTextColor,
            fontSize = 14.sp,
            fontFamily = AppFonts.gotham,
            fontWeight = FontWeight.Bold
        )
    }
}
