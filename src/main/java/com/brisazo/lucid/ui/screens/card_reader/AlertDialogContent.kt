/*
 * Renders the body of a simple alert: an optional bold centered title, a centered message, a
 * full-width divider, and a tappable "OK" row that calls onDismiss. All of it uses resource
 * colors, the Gotham font and sizes from getNonScaledSp.
 */
package com.brisazo.lucid.ui.screens.card_reader

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.brisazo.lucid.R
import app.ui.theme.AppFonts
import com.brisazo.lucid.util.getNonScaledSp
import androidx.compose.ui.res.colorResource
import androidx.compose.material.Divider
import androidx.compose.foundation.clickable

@Composable
private fun AlertDialogContent(
    title: String?,
    message: String,
    onDismiss: () -> Unit
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The title is shown only when it is non-null and non-empty, so both null and "" skip it.
        if (!title.isNullOrEmpty()) {
            Text(
                text = title,
                modifier = Modifier.padding(top = 24.dp, bottom = 4.dp),
                color = colorResource(R.color.imprint_black),
                fontSize = 18.getNonScaledSp(),
                fontWeight = FontWeight.Bold,
                fontFamily = AppFonts.gotham,
                textAlign = TextAlign.Center,
            )
        }
        // The message's top padding repeats the title check. It is 8dp below a title, or 24dp when
        // there is none, matching the title's own 24dp top inset.
        Text(
            text = message,
            modifier = Modifier.padding(
                start = 24.dp,
                end = 24.dp,
                top = if (!title.isNullOrEmpty()) 8.dp else 24.dp
            ),
            color = colorResource(R.color.imprint_black),
            fontSize = 14.getNonScaledSp(),
            fontFamily = AppFonts.gotham,
            textAlign = TextAlign.Center,
        )
        Divider(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 12.dp),
            thickness = 1.dp,
            color = colorResource(R.color.gray_s)
        )
        // clickable comes before the vertical padding, so the 12dp padding lies inside the tap
        // area and the whole full-width row triggers onDismiss.
        Text(
            text = "OK",
            modifier = Modifier
                .fillMaxWidth()
                .clickable { onDismiss() }
                .padding(vertical = 12.dp),
            color = colorResource(R.color.ai_chat_gradient_purple),
            fontSize = 18.getNonScaledSp(),
            fontWeight = FontWeight.Bold,
            fontFamily = AppFonts.gotham,
            textAlign = TextAlign.Center,
        )
    }
}
