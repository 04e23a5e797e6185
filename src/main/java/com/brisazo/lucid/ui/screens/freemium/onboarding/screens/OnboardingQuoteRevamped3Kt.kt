/*
 * Shows one onboarding page: a quote image above a second image, with a continue button at the
 * bottom. Pressing the button disables it, reports the page to the view model as "viewed" with its
 * tracking name and screen text, and then asks the view model to move to the next page.
 */
package com.brisazo.lucid.ui.screens.freemium.onboarding.screens

import androidx.compose.ui.graphics.SolidColor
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
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.brisazo.lucid.R
import com.brisazo.lucid.ui.screens.freemium.onboarding.OnboardingFreemiumViewModel
import com.brisazo.lucid.ui.screens.freemium.onboarding.components.ContinueButton
import com.brisazo.lucid.ui.screens.freemium.onboarding.onboardingButtonBottomPadding
import com.brisazo.lucid.ui.screens.onboarding.OnboardingScreen

@Composable
fun OnboardingQuoteRevamped3(
    viewModel: OnboardingFreemiumViewModel,
) {
    Column(modifier = Modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally) {

        // weight(1f) gives this image whatever height is left after the second image and the
        // button are measured, so a short screen shrinks the quote and the button stays on screen.
        Image(
            painter = painterResource(R.drawable.page_20_quote),
            contentDescription = "",
            modifier = Modifier.weight(1f).fillMaxWidth(1f)
        )
        // Modifiers apply in order: the 48dp bottom margin comes first, then full width, then a
        // 56dp inset on each side, so the image is 112dp narrower than the column.
        Image(
            painter = painterResource(R.drawable.apple_five_star),
            contentDescription = "",
            contentScale = ContentScale.FillWidth,
            modifier = Modifier.padding(bottom = 48.dp).fillMaxWidth(1f).padding(horizontal = 56.dp)
        )

        // remember keeps the flag across recompositions. Nothing here sets it back to true, so
        // after one press the button stays disabled while this page is shown.
        var shouldShowContinueButton by remember { mutableStateOf(true) }

        // The flag only drives enabled, so the button stays in the layout. The press is tracked
        // before nextPage is called.
        ContinueButton(
            onClick = {
                // Hide the button so it can't be pressed again while moving to the next page
                shouldShowContinueButton = false
                viewModel.trackSubmitAnswer(OnboardingScreen.QUOTE_REVAMPED_3.trackingName, OnboardingScreen.QUOTE_REVAMPED_3.screenText, "viewed")
                viewModel.nextPage()
            },
            enabled = shouldShowContinueButton,
            modifier = Modifier.padding(bottom = onboardingButtonBottomPadding).padding(horizontal = 24.dp),
            backgroundBrush = SolidColor(colorResource(R.color.white)),
            textColor = colorResource(R.color.black_m),
        )
    }
}
