/*
 * Renders the heading of an onboarding selection step: a bold "Choose" followed by the contentType
 * value drawn as a coloured tag, with a smaller hint line beneath. The caller supplies the tag's
 * background color and the outer modifier. Every text uses imprint_black, Gotham and sizes from
 * getNonScaledSp, and all content is aligned to the start edge.
 */
package com.brisazo.lucid.ui.screens.freemium.onboarding.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.ui.theme.AppFonts
import com.brisazo.lucid.R
import com.brisazo.lucid.util.getNonScaledSp

@Composable
fun OnboardingChooseTopText(
    modifier: Modifier = Modifier,
    contentType: String,
    color: Color
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // On the tag, the 4dp start padding comes before background, so the gap after "Choose"
        // stays uncoloured. The 8dp and 4dp paddings come after background, so they fall inside
        // the coloured area. With an empty contentType, the tag still shows as a padded coloured
        // pill with no label.
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = "Choose",
                color = colorResource(id = R.color.imprint_black),
                fontSize = 20.getNonScaledSp(),
                fontWeight = FontWeight.Bold,
                fontFamily = AppFonts.gotham,
                lineHeight = 28.getNonScaledSp()
            )
            // Content type shown as a tag on the given background color
            Text(
                modifier = Modifier
                    .padding(start = 4.dp)
                    .background(color, RoundedCornerShape(6.dp))
                    .wrapContentSize()
                    .padding(horizontal = 8.dp)
                    .padding(vertical = 4.dp),
                text = "${contentType}",
                color = colorResource(id = R.color.imprint_black),
                fontSize = 20.getNonScaledSp(),
                fontWeight = FontWeight.Bold,
                fontFamily = AppFonts.gotham,
            )
        }
        // The 12dp top and 24dp bottom padding separate the hint from the row above and from
        // whatever the caller places below.
        Text(
            modifier = Modifier.padding(top = 12.dp, bottom = 24.dp),
            text = "(Select as many titles as you'd like)",
            color = colorResource(id = R.color.imprint_black),
            fontSize = 14.getNonScaledSp(),
            fontWeight = FontWeight.Normal,
            fontFamily = AppFonts.gotham,
        )
    }
}
