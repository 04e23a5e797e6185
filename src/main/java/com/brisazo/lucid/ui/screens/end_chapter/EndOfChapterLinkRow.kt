/*
 * Draws a single row with the given text on the left and a right-caret icon on the right. Both use
 * the secondary text colour and are vertically centred. The BoxScope receiver only restricts where
 * this row can be called.
 */
package com.brisazo.lucid.ui.screens.end_chapter

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.brisazo.lucid.R
import app.ui.theme.AppColors
import app.ui.theme.AppFonts.gotham

@Composable
fun BoxScope.EndOfChapterLinkRow(
    text: String
) {
    Row(
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = text,
            color = AppColors.secondaryTextColor,
            fontSize = 14.sp,
            fontWeight = FontWeight.W600,
            fontFamily = gotham,
        )
        // The weighted spacer takes whatever width is left after the text and icon, which pushes
        // the caret to the row's far end.
        Spacer(modifier = Modifier.weight(1f))
        Icon(painter = painterResource(id = R.drawable.ic_right_caret), contentDescription = "", tint = AppColors.secondaryTextColor)
    }
}
