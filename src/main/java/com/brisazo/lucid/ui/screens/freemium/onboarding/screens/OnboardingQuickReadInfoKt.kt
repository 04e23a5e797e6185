/*
 * Shows the last informational onboarding step, a "Quick Reads" pitch above a continue button that
 * records the view and moves forward. The text sits in a weighted column that fills the height
 * left over by the button, which keeps the button pinned to the bottom. On the first tap the
 * button turns itself off, reports the `QUICK_READ_INFO` screen with the answer "viewed" through
 * `trackSubmitAnswer` on `viewModel`, and then calls `nextPage`.
 */
package com.brisazo.lucid.ui.screens.freemium.onboarding.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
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
fun OnboardingQuickReadInfo(viewModel: OnboardingFreemiumViewModel) {
    Column(
        modifier = Modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // `weight(1f)` gives this column all the height the button leaves free. `wrapContentSize`
        // then measures the text at its natural size and centres it inside that area.
        Column(
            modifier = Modifier.weight(1f).wrapContentSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            Row (
                modifier = Modifier.padding(horizontal = 40.dp),
                verticalAlignment = Alignment.CenterVertically
            ){
                Text(
                    modifier = Modifier.wrapContentSize(),
                    text = "Finally: ",
                    fontSize = 24.getNonScaledSp(),
                    fontFamily = gotham,
                    color = colorResource(R.color.imprint_black)
                )

                // Modifier order matters here: the start padding sits outside the coloured rounded
                // background, and the later 8 dp horizontal and 4 dp vertical padding sits inside
                // it. This draws a highlight that surrounds the label.
                Text(
                    modifier = Modifier
                        .padding(start = 4.dp)
                        .background(
                            colorResource(R.color.quick_read_blue),
                            shape = RoundedCornerShape(6.dp)
                        )
                        .wrapContentSize()
                        .padding(horizontal = 8.dp)
                        .padding(vertical = 4.dp),
                    text = "Quick Reads",
                    fontSize = 24.getNonScaledSp(),
                    fontFamily = gotham,
                    color = colorResource(R.color.imprint_black),
                    fontWeight = FontWeight.SemiBold,
                )
            }

            // The explicit newlines in the text set where the lines break, so they don't depend on
            // the width.
            Text(
                modifier = Modifier.wrapContentSize()
                    .padding(horizontal = 40.dp)
                    .padding(top = 32.dp),
                text = "Enjoy bite-sized\nlearning with our 2-\nminute reads.",
                fontSize = 24.getNonScaledSp(),
                fontFamily = gotham,
                color = colorResource(R.color.imprint_black)
            )
        }

        // This flag is held across recompositions, though not across activity recreation, because
        // it uses `remember` rather than a saved state.
        var enabled by remember { mutableStateOf(true) }
        ContinueButton(
            {
                // The button is turned off before any other step, so a quick second tap cannot
                // report the view twice or skip ahead two pages.
                enabled = false
                // `let` lets one enum entry supply both the tracking name and the screen text.
                OnboardingScreen.QUICK_READ_INFO.let {
                    viewModel.trackSubmitAnswer(
                        it.trackingName,
                        it.screenText,
                        "viewed"
                    )
                }
                // The page advances only after tracking has been called, so the event is recorded
                // before the screen changes.
                viewModel.nextPage()
            },
            modifier = Modifier
                .padding(bottom = 52.dp)
                .padding(horizontal = 24.dp),
            enabled = enabled,
        )
    }
}
