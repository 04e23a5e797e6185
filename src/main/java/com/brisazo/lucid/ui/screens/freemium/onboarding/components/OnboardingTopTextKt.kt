/*
 * Lays out an onboarding heading as a bold title stacked above a lighter subtitle, both in the
 * same colour and font family, left-aligned from the top. Callers pass the whole-block `modifier`
 * to place it, while the spacing inside stays fixed here.
 */
package com.brisazo.lucid.ui.screens.freemium.onboarding.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.ui.theme.AppFonts.gotham
import com.brisazo.lucid.R
import com.brisazo.lucid.util.getNonScaledSp

@Composable
fun OnboardingTopText(
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The title sets an explicit line height, so titles that wrap keep even spacing between
        // lines.
        Text(
            text = title,
            fontSize = 20.getNonScaledSp(),
            fontWeight = FontWeight.Bold,
            color = colorResource(R.color.imprint_black),
            fontFamily = gotham,
            lineHeight = 28.getNonScaledSp()
        )
        // The 24 dp bottom padding belongs to the subtitle, so content placed below this block
        // starts after that gap.
        Text(
            modifier = Modifier
                .padding(top = 12.dp, bottom = 24.dp),
            text = subtitle,
            fontWeight = FontWeight.Normal,
            fontSize = 14.getNonScaledSp(),
            color = colorResource(R.color.imprint_black),
            fontFamily = gotham,
        )
    }
}

/**
 * Draws the heading with sample strings only; nothing here takes input or state.
 */
@Composable
fun OnboardingTopTextPreview() {
    OnboardingTopText("Select at least one topic", "Which of these topics interest you?")
}
