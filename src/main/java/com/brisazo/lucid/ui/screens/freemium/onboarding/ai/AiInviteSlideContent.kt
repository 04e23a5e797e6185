/*
 * Lays out the invite slide inside the slide's column. It shows a full-width guest-pass image,
 * then a row with a bold two-line prompt and a tinted curved arrow. Two weighted spacers push this
 * block down from the top of the free height.
 */
package com.brisazo.lucid.ui.screens.freemium.onboarding.ai

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.ui.theme.AppFonts.gotham
import com.brisazo.lucid.R
import com.brisazo.lucid.util.getNonScaledSp

/**
 * AiSlideScope is ColumnScope, so the weight modifier on this Column measures against the parent
 * column.
 */
@Composable
fun AiSlideScope.AiInviteSlideContent() {
    // weight(1f) gives this column the height that the parent's unweighted children leave. The top
    // inset is padding taken from inside that height.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .weight(1f)
            .padding(top = AiSlideContentTopInset),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        // This spacer and the weight(2f) spacer at the end split the free height 1:2. With 90dp to
        // spare, 30dp goes above the image and 60dp goes below the row. The 12dp spacedBy gap also
        // sits between each spacer and its neighbour.
        Spacer(Modifier.weight(1f))
        Image(
            painter = painterResource(R.drawable.onboarding_invite_pass),
            contentDescription = "7-day guest pass, free",
            modifier = Modifier.fillMaxWidth()
        )

        // The text's weight(1f) gives it the row width left after the 34dp arrow and the 4dp gap.
        Row(
            modifier = Modifier.padding(horizontal = 28.dp),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.Top
        ) {
            // Text longer than maxLines = 2 is cut after two lines. The font size comes from
            // getNonScaledSp rather than a plain sp literal.
            Text(
                modifier = Modifier.weight(1f),
                text = "You're 4x more likely to achieve your goals with a friend!",
                fontFamily = gotham,
                fontWeight = FontWeight.Bold,
                fontSize = 13.getNonScaledSp(),
                textAlign = TextAlign.Start,
                maxLines = 2,
                color = colorResource(R.color.imprint_black)
            )
            // offset(y = -34dp) moves the 56dp-tall arrow up when drawn but not when measured. It
            // spans from 34dp above the row's top to 22dp below it, reaching into the 12dp gap and
            // the image above. The tint matches the text colour.
            Image(
                modifier = Modifier
                    .offset(y = (-34).dp)
                    .width(34.dp)
                    .height(56.dp),
                painter = painterResource(R.drawable.ai_curved_up_arrow),
                contentDescription = null,
                colorFilter = ColorFilter.tint(colorResource(R.color.imprint_black))
            )
        }
        Spacer(Modifier.weight(2f))
    }
}
