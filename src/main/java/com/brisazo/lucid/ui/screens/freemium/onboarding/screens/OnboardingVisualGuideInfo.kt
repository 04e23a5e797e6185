/*
 * Renders the onboarding step that introduces visual guides, then lets the user move on. The
 * screen is a full-height column: a weighted upper column holds a "Now: Visual Guides" heading and
 * a short explanation, and a continue button sits below it. A tap on the button disables it, sends
 * a "viewed" answer for this screen to the view model's tracking, and then asks the view model to
 * advance. The only local state is the button's enabled flag.
 */
package com.brisazo.lucid.ui.screens.freemium.onboarding.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.ui.theme.AppFonts
import com.brisazo.lucid.R
import com.brisazo.lucid.ui.screens.freemium.onboarding.OnboardingFreemiumViewModel
import com.brisazo.lucid.ui.screens.freemium.onboarding.components.ContinueButton
import com.brisazo.lucid.ui.screens.onboarding.OnboardingScreen
import com.brisazo.lucid.util.getNonScaledSp

@Composable
fun OnboardingVisualGuideInfo(
    viewModel: OnboardingFreemiumViewModel
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // weight(1f) gives this column all the height the button leaves over, so the button stays
        // at the bottom of the screen.
        Column(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth()
        ) {
            Row(
                modifier = Modifier
                    .padding(horizontal = 40.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = "Now: ",
                    modifier = Modifier,
                    fontSize = 24.getNonScaledSp(),
                    color = colorResource(id = R.color.imprint_black),
                    fontFamily = AppFonts.gotham
                )
                // The start padding comes before background, so it stays outside the yellow shape.
                // The padding after fillMaxWidth is inside it. Because the Row measures "Now: "
                // first, fillMaxWidth stretches the highlight across the rest of the row's width.
                Text(
                    modifier = Modifier
                        .padding(start = 4.dp)
                        .background(
                            color = colorResource(id = R.color.visual_guides_yellow),
                            shape = RoundedCornerShape(6.dp)
                        )
                        .fillMaxWidth()
                        .padding(horizontal = 8.dp)
                        .padding(vertical = 4.dp),
                    text = "Visual Guides",
                    fontSize = 24.getNonScaledSp(),
                    color = colorResource(id = R.color.imprint_black),
                    fontFamily = AppFonts.gotham,
                    fontWeight = FontWeight.Bold
                )
            }

            // The explicit newlines set where the four lines break. They do not depend on the
            // width of the screen.
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 40.dp)
                    .padding(top = 32.dp),
                text = "Our visual guides help\nyou learn important\ninsights from\nbestselling books.",
                fontSize = 24.getNonScaledSp(),
                color = colorResource(id = R.color.imprint_black),
                fontFamily = AppFonts.gotham
            )
        }

        // remember keeps the flag across recompositions. Once a click sets it to false, nothing in
        // this function sets it back, so the button stays disabled until this composable leaves
        // the composition.
        val enabled = remember {
            mutableStateOf(true)
        }

        // The click handler disables the button first, then tracks the answer, and only then calls
        // nextPage.
        ContinueButton(
            onClick = {
                enabled.value = false
                viewModel.trackSubmitAnswer(
                    OnboardingScreen.VISUAL_GUIDE_INFO.trackingName,
                    OnboardingScreen.VISUAL_GUIDE_INFO.screenText,
                    "viewed"
                )
                viewModel.nextPage()
            },
            modifier = Modifier
                .padding(bottom = 52.dp)
                .padding(horizontal = 24.dp),
            enabled = enabled.value
        )
    }
}
