/*
 * Shows a quote page: a large quote image filling the spare height, a second image above it, and a
 * white continue button with dark text at the bottom. The button uses the same single-tap flow as
 * the other pages: it disables itself, reports "viewed" for QUOTE_REVAMPED_1 through the view
 * model, then calls nextPage. Its bottom gap comes from the shared onboardingButtonBottomPadding
 * value.
 */
package com.brisazo.lucid.ui.screens.freemium.onboarding.screens

import androidx.compose.ui.graphics.SolidColor
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.brisazo.lucid.R
import com.brisazo.lucid.ui.screens.freemium.onboarding.OnboardingFreemiumViewModel
import com.brisazo.lucid.ui.screens.freemium.onboarding.onboardingButtonBottomPadding
import com.brisazo.lucid.ui.screens.freemium.onboarding.components.ContinueButton
import com.brisazo.lucid.ui.screens.onboarding.OnboardingScreen

@Composable
fun OnboardingQuoteRevamped1(
    viewModel: OnboardingFreemiumViewModel
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // weight(1f) lets the quote take the height the lower image and button leave; with Image's
        // default Fit scaling, the whole picture stays visible inside that box.
        Image(
            painter = painterResource(id = R.drawable.page_10_quote),
            contentDescription = "",
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth(),
        )
        // Bottom padding sits outside fillMaxWidth and side padding inside it, so on a 360.dp-wide
        // screen the image draws 248.dp wide; FillWidth scales it to that width.
        Image(
            painter = painterResource(id = R.drawable.app_of_the_day),
            contentDescription = "",
            modifier = Modifier
                .padding(bottom = 48.dp)
                .fillMaxWidth()
                .padding(horizontal = 56.dp),
            contentScale = ContentScale.FillWidth,
        )
        // Turned off after the first tap so the page is only advanced once
        val enabled = remember {
            // Kept across recompositions, so repeated taps cannot call nextPage twice.
            mutableStateOf(true)
        }
        // The white brush and black_m text color are passed in, replacing whatever ContinueButton
        // uses when they are omitted.
        ContinueButton(
            onClick = {
                enabled.value = false
                val screen = OnboardingScreen.QUOTE_REVAMPED_1
                viewModel.trackSubmitAnswer(
                    trackingName = screen.trackingName,
                    cardTextId = screen.screenText,
                    answer = "viewed",
                )
                viewModel.nextPage()
            },
            modifier = Modifier
                .padding(bottom = onboardingButtonBottomPadding)
                .padding(horizontal = 24.dp),
            backgroundBrush = SolidColor(colorResource(id = R.color.white)),
            textColor = colorResource(id = R.color.black_m),
            enabled = enabled.value
        )
    }

}
