/*
 * Shows a recommendation page in the map onboarding flow, with a fixed three-line message above a
 * continue button at the bottom. On its first tap the button disables itself, logs the page as
 * viewed, then moves the view model to its next page.
 */
package com.brisazo.lucid.ui.screens.freemium.mapboarding.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.brisazo.lucid.R
import com.brisazo.lucid.ui.screens.freemium.mapboarding.MapboardingScreen
import com.brisazo.lucid.ui.screens.freemium.mapboarding.MapboardingViewModel
import com.brisazo.lucid.ui.screens.freemium.onboarding.components.ContinueButton
import com.brisazo.lucid.util.nonScaledSp
import app.ui.theme.AppFonts.gotham
import androidx.compose.foundation.layout.navigationBarsPadding

@Composable
fun MapboardingWeRecommend(
    viewModel: MapboardingViewModel
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The message breaks its lines with explicit newlines, and weight 1 lets the text take all
        // the height the button leaves, which pushes the button down.
        Text(
            text = "We recommend\nbeginning with a\ncourse.",
            modifier = Modifier.weight(1F).fillMaxWidth()
                .padding(horizontal = 40.dp),
            color = colorResource(R.color.imprint_black),
            fontSize = 24.nonScaledSp,
            fontFamily = gotham
        )
        // Held with remember, so after the first tap it stays false across recompositions while
        // this page is composed.
        var buttonEnabled by remember { mutableStateOf(true) }
        ContinueButton(
            onClick = {
                // Disable the button so the page cannot be advanced twice
                buttonEnabled = false
                with(MapboardingScreen.WE_RECOMMEND) {
                    // trackingName and screenText come from the WE_RECOMMEND entry through with,
                    // and the event is sent before nextPage is called.
                    viewModel.trackSubmitAnswer(
                        trackingName,
                        screenText,
                        "viewed"
                    )
                }
                viewModel.nextPage()
            },
            modifier = Modifier.navigationBarsPadding()
                .padding(bottom = 52.dp)
                .padding(horizontal = 24.dp),
            enabled = buttonEnabled
        )
    }
}
