/*
 * Shows a full-screen page with a quote image over an award image and a black continue button with
 * white text. The quote image takes all spare height, while the award image keeps its aspect ratio
 * at a padded width. A click disables the button, records a "viewed" answer for QUOTE_REVAMPED_4,
 * then advances the view model's page, in that order.
 */
package com.brisazo.lucid.ui.screens.freemium.onboarding.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.brisazo.lucid.R
import com.brisazo.lucid.ui.screens.freemium.onboarding.onboardingButtonBottomPadding
import com.brisazo.lucid.ui.screens.freemium.onboarding.OnboardingFreemiumViewModel
import com.brisazo.lucid.ui.screens.freemium.onboarding.components.ContinueButton
import com.brisazo.lucid.ui.screens.onboarding.OnboardingScreen

@Composable
fun OnboardingQuoteRevamped4(
    viewModel: OnboardingFreemiumViewModel
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The 1f weight lets this image take the height left after the award image and button, so
        // the fixed-size parts stay on screen.
        Image(
            painter = painterResource(id = R.drawable.page_23_quote),
            contentDescription = "",
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth()
        )
        // Modifier order matters here. The bottom padding is applied outside the full width, and
        // the 56dp horizontal padding then insets the drawn area. FillWidth scales the image to
        // that inset width, so its height follows from its aspect ratio.
        Image(
            painter = painterResource(id = R.drawable.app_of_the_year),
            contentDescription = "",
            modifier = Modifier
                .padding(bottom = 48.dp)
                .fillMaxWidth()
                .padding(horizontal = 56.dp),
            contentScale = ContentScale.FillWidth
        )
        // The button reads this flag as enabled, and the click clears it before tracking. A quick
        // second tap therefore cannot log the answer or advance twice.
        var visible by remember { mutableStateOf(true) }
        ContinueButton(
            backgroundBrush = SolidColor(colorResource(id = R.color.black_m)),
            textColor = colorResource(id = R.color.white),
            modifier = Modifier
                .padding(bottom = onboardingButtonBottomPadding)
                .padding(horizontal = 24.dp),
            onClick = {
                visible = false
                val screen = OnboardingScreen.QUOTE_REVAMPED_4
                viewModel.trackSubmitAnswer(
                    screen.trackingName,
                    screen.screenText,
                    "viewed"
                )
                viewModel.nextPage()
            },
            enabled = visible
        )
    }
}
