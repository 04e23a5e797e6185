/*
 * Shows a single static message that fills the height, with a continue button at the bottom that
 * records a viewed event and then moves the flow on through the view model.
 */
package com.brisazo.lucid.ui.screens.freemium.mapboarding.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.compose.material.Text
import com.brisazo.lucid.R
import com.brisazo.lucid.ui.screens.freemium.mapboarding.MapboardingScreen
import com.brisazo.lucid.ui.screens.freemium.mapboarding.MapboardingViewModel
import com.brisazo.lucid.ui.screens.freemium.onboarding.components.ContinueButton
import com.brisazo.lucid.util.getNonScaledSp
import app.ui.theme.AppFonts

@Composable
fun MapboardingLetsTryOne(
    viewModel: MapboardingViewModel
) {
    Column(
        modifier = Modifier.fillMaxSize()
    ) {
        // weight(1f) gives the text all the height left after the button, which pushes the button
        // to the bottom of the screen.
        Text(
            text = "Let's try one.\n\nYour first lesson\nwill take less than a\nminute.",
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth()
                .padding(horizontal = 40.dp),
            color = colorResource(R.color.imprint_black),
            fontSize = 24.getNonScaledSp(),
            fontFamily = AppFonts.gotham
        )
        // Despite its name, this flag only controls whether the button is enabled. It is never set
        // back to true, so after one tap the button stays disabled while this screen remains in
        // composition.
        var visible by remember {
            mutableStateOf(true)
        }
        // Tracking is requested before nextPage is called, so the viewed event for this screen is
        // recorded before the view model advances.
        ContinueButton(
            onClick = {
                visible = false
                viewModel.trackSubmitAnswer(
                    MapboardingScreen.LETS_TRY_ONE.trackingName,
                    MapboardingScreen.LETS_TRY_ONE.screenText,
                    "viewed"
                )
                viewModel.nextPage()
            },
            modifier = Modifier
                .navigationBarsPadding()
                .padding(bottom = 52.dp)
                .padding(horizontal = 24.dp),
            enabled = visible
        )
    }
}
