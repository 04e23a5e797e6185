/*
 * Renders one page of the map onboarding flow, with a promotional sentence filling the top of the
 * screen and a continue button pinned below it. Tapping the button records the page as viewed
 * through the view model, then asks it to advance, and local state blocks further taps.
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
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.brisazo.lucid.R
import com.brisazo.lucid.ui.screens.freemium.mapboarding.MapboardingScreen
import com.brisazo.lucid.ui.screens.freemium.mapboarding.MapboardingViewModel
import com.brisazo.lucid.ui.screens.freemium.onboarding.components.ContinueButton
import com.brisazo.lucid.util.nonScaledSp
import app.ui.theme.AppFonts.gotham
import androidx.compose.foundation.layout.navigationBarsPadding

@Composable
fun MapboardingSoMuchToDiscover(
    viewModel: MapboardingViewModel
) {
    // The text takes weight 1 and the button does not, so the column measures the button first and
    // gives the text all remaining height, which keeps the button at the bottom edge.
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = buildAnnotatedString {
                append("There are ")
                // Only the "120+ " span is bold, with its trailing space inside the span; the
                // plain appends on either side keep the default weight.
                withStyle(
                    style = SpanStyle(
                        fontWeight = FontWeight.Bold
                    )
                ) {
                    append("120+ ")
                }
                append("courses to discover on Imprint...")
            },
            modifier = Modifier.weight(1F).fillMaxWidth()
                .padding(horizontal = 40.dp),
            color = colorResource(R.color.imprint_black),
            fontSize = 24.nonScaledSp,
            fontFamily = gotham
        )
        // remember keeps this flag across recompositions, so once cleared it stays false for as
        // long as this page remains in composition.
        var buttonEnabled by remember { mutableStateOf(true) }
        ContinueButton(
            onClick = {
                // Disable the button so the page cannot be advanced twice
                buttonEnabled = false
                with(MapboardingScreen.SO_MUCH_TO_DISCOVER) {
                    // The event is sent before nextPage, using the trackingName and screenText
                    // read off the SO_MUCH_TO_DISCOVER entry through the with block and "viewed"
                    // as the answer.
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
