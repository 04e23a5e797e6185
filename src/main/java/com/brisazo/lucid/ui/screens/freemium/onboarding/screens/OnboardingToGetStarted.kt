/*
 * Shows a centred title from resources with a continue button underneath. The button takes no
 * answer; pressing it disables it, records the fixed answer "viewed" under this screen's tracking
 * name and text, then asks the view model for the next page.
 */
package com.brisazo.lucid.ui.screens.freemium.onboarding.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.brisazo.lucid.R
import com.brisazo.lucid.ui.screens.freemium.onboarding.OnboardingFreemiumViewModel
import com.brisazo.lucid.ui.screens.freemium.onboarding.onboardingButtonBottomPadding
import com.brisazo.lucid.ui.screens.freemium.onboarding.components.ContinueButton
import com.brisazo.lucid.ui.screens.onboarding.OnboardingScreen
import com.brisazo.lucid.util.getNonScaledSp
import app.ui.theme.AppFonts.gotham

@Composable
fun OnboardingToGetStarted(
    viewModel: OnboardingFreemiumViewModel,
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The weight makes the title take all height the button doesn't need, which pushes the
        // button to the bottom of the column.
        Text(
            stringResource(R.string.page_3_title),
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = 40.dp),
            color = colorResource(R.color.imprint_black),
            fontSize = 24.getNonScaledSp(),
            fontFamily = gotham,
            textAlign = TextAlign.Center
        )

        // Kept across recompositions so that once pressed the button stays disabled, blocking a
        // repeat tracking call and a second page advance.
        val isButtonEnabled = remember { mutableStateOf(true) }
        // Tracking is sent before nextPage so the event is recorded while this screen is still the
        // current one.
        ContinueButton(
            onClick = {
                isButtonEnabled.value = false
                val screen = OnboardingScreen.TO_GET_STARTED
                viewModel.trackSubmitAnswer(screen.trackingName, screen.screenText, "viewed")
                viewModel.nextPage()
            },
            modifier = Modifier
                .padding(bottom = onboardingButtonBottomPadding)
                .padding(horizontal = 24.dp),
            enabled = isButtonEnabled.value
        )
    }
}
