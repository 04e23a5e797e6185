/*
 * Draws a "SHOW MORE" label with a down chevron, framed by a divider line on each side.
 */
package com.brisazo.lucid.ui.screens.freemium.onboarding.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.brisazo.lucid.R
import app.ui.theme.AppFonts
import com.brisazo.lucid.util.getNonScaledSp

@Composable
fun BoxScope.ShowMoreContent() {
    Row(
        modifier = Modifier
            .padding(
                top = 20.dp
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Both dividers have weight 1f, so they split the leftover row width equally and keep the
        // label and chevron between them. For example, with 200dp left over, each divider gets
        // 100dp. This divider's end padding keeps a 10dp gap before the text.
        Divider(
            modifier = Modifier
                .weight(1f)
                .padding(end = 10.dp)
        )
        Text(
            text = "SHOW MORE",
            color = colorResource(id = R.color.imprint_green),
            fontSize = 15.getNonScaledSp(),
            fontFamily = AppFonts.gotham,
            fontWeight = FontWeight.Bold
        )
        // The horizontal padding gives the chevron a 10dp gap from the text and from the right
        // divider.
        Image(
            painter = painterResource(id = R.drawable.ic_chevron_down),
            contentDescription = "",
            modifier = Modifier.padding(
                horizontal = 10.dp
            )
        )
        Divider(
            modifier = Modifier.weight(1f)
        )
    }
}
