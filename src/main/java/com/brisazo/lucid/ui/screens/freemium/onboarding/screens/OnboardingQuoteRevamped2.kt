/*
 * Shows a quote image that fills all the height above a single continue button, with no other
 * content. The button disables itself on the first tap, records the QUOTE_REVAMPED_2 slide as
 * viewed with its tracking name and screen text, and then asks the view model for the next page,
 * in that order.
 */
package com.brisazo.lucid.ui.screens.freemium.onboarding.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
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
fun OnboardingQuoteRevamped2(viewModel: OnboardingFreemiumViewModel) {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier.fillMaxSize()
    ) {
        // Weight 1f gives the image whatever height the button leaves, and FillWidth scales it to
        // the screen width, so its drawn height follows its aspect ratio rather than the size of
        // that slot.
        Image(
            painter = painterResource(R.drawable.page_19_quote),
            contentDescription = "",
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth(),
            contentScale = ContentScale.FillWidth
        )
        // A remembered flag feeding the button's enabled state; it resets only when the composable
        // leaves composition.
        val isVisible = remember { mutableStateOf(true) }
        ContinueButton(
            onClick = { onQuoteContinueClicked(isVisible, viewModel) },
            modifier = Modifier
                .padding(bottom = onboardingButtonBottomPadding)
                .padding(horizontal = 24.dp),
            backgroundBrush = SolidColor(colorResource(R.color.black_m)),
            textColor = colorResource(R.color.white),
            enabled = isVisible.value
        )
    }
}

/**
 * Clearing the flag before tracking keeps a repeated tap from sending a second answer or a second
 * nextPage once the button has recomposed as disabled.
 */
private fun onQuoteContinueClicked(isVisible: MutableState<Boolean>, viewModel: OnboardingFreemiumViewModel) {
    isVisible.value = false
    viewModel.trackSubmitAnswer(
        OnboardingScreen.QUOTE_REVAMPED_2.trackingName,
        OnboardingScreen.QUOTE_REVAMPED_2.screenText,
        "viewed"
    )
    viewModel.nextPage()
}
