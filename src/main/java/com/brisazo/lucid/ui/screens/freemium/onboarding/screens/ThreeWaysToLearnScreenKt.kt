/*
 * Shows an onboarding page that lists three learning formats as bulleted rows between two
 * headings, with a continue button below them. The outer column fills the screen, and a weighted
 * inner column takes the space above the button. The click handler follows a fixed order: it
 * disables the button, records a "viewed" answer for THREE_WAYS_TO_LEARN through the view model,
 * and then advances the page.
 */
package com.brisazo.lucid.ui.screens.freemium.onboarding.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.ui.theme.AppFonts.gotham
import com.brisazo.lucid.R
import com.brisazo.lucid.ui.screens.freemium.onboarding.OnboardingFreemiumViewModel
import com.brisazo.lucid.ui.screens.freemium.onboarding.components.ContinueButton
import com.brisazo.lucid.ui.screens.onboarding.OnboardingScreen
import com.brisazo.lucid.util.getNonScaledSp

@Composable
fun OnboardingThreeWaysToLearn(
    viewModel: OnboardingFreemiumViewModel
) {
    Column(
        modifier = Modifier.fillMaxSize()
    ) {
        // weight(1f) makes the text block take all the height the button does not use, which keeps
        // the button at the bottom.
        Column(
            modifier = Modifier.weight(1f)
        ) {
            // The embedded newline forces the heading onto two lines regardless of the available
            // width.
            Text(
                text = "There are 3 ways to\nlearn on Imprint:",
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 40.dp)
                    .padding(bottom = 32.dp),
                fontSize = 24.getNonScaledSp(),
                fontFamily = gotham,
                color = colorResource(R.color.imprint_black)
            )
            // Each call adds one row; the row's top padding of 8dp gives the spacing between
            // bullets.
            BulletPointItem("Courses")
            BulletPointItem("Visual Guides")
            BulletPointItem("Quick Reads")
            Text(
                text = "Let’s build your starter\nlibrary with each.",
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 40.dp)
                    .padding(top = 32.dp),
                fontSize = 24.getNonScaledSp(),
                fontFamily = gotham,
                color = colorResource(R.color.imprint_black)
            )
        }

        // The flag is remembered across recompositions and set to false on the first click, so the
        // button is shown disabled from then on.
        val button = remember { mutableStateOf(true) }
        // The bottom padding here is a literal 52dp, unlike the other screen, which uses
        // onboardingButtonBottomPadding.
        ContinueButton(
            onClick = {
                button.value = false
                OnboardingScreen.THREE_WAYS_TO_LEARN.apply {
                    // The tracking name and screen text come from the THREE_WAYS_TO_LEARN entry
                    // through the apply receiver.
                    viewModel.trackSubmitAnswer(
                        trackingName,
                        screenText,
                        "viewed"
                    )
                }
                viewModel.nextPage()
            },
            modifier = Modifier
                .padding(bottom = 52.dp)
                .padding(horizontal = 24.dp),
            enabled = button.value
        )
    }
}

/**
 * Renders one bullet: a filled black dot followed by bold text, vertically centred in a row that
 * is inset 40dp on each side.
 */
@Composable
private fun BulletPointItem(text: String) {
    Row(
        modifier = Modifier.padding(start = 40.dp, end = 40.dp, top = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // An empty Spacer with a circular background draws the 14dp dot, so no icon resource is
        // needed.
        Spacer(
            modifier = Modifier
                .background(colorResource(R.color.imprint_black), CircleShape)
                .size(14.dp)
        )
        // weight(1f) gives the label the rest of the row after the dot, so long text wraps instead
        // of pushing past the end padding.
        Text(
            text = "$text",
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth()
                .padding(start = 12.dp),
            fontSize = 24.getNonScaledSp(),
            fontWeight = FontWeight.Bold,
            fontFamily = gotham,
            color = colorResource(R.color.imprint_black)
        )
    }
}
