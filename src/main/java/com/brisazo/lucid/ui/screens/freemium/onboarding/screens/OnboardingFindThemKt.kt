/*
 * Renders the onboarding page that confirms saved lessons and points to the Library tab, with a
 * continue button under the text. The text column is weighted so it takes whatever height the
 * button leaves, which keeps the button at the bottom. A tap disables the button, reports a
 * "viewed" answer for FIND_IN_LIBRARY through the view model, and only then asks the view model
 * for the next page.
 */
package com.brisazo.lucid.ui.screens.freemium.onboarding.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.brisazo.lucid.R
import com.brisazo.lucid.ui.screens.freemium.onboarding.OnboardingFreemiumViewModel
import com.brisazo.lucid.ui.screens.freemium.onboarding.components.ContinueButton
import com.brisazo.lucid.ui.screens.onboarding.OnboardingScreen
import com.brisazo.lucid.util.nonScaledSp
import app.ui.theme.SubscriptionTexts.extraBold
import app.ui.theme.AppFonts.gotham

@Composable
fun OnboardingYouCanFindThem(viewModel: OnboardingFreemiumViewModel) {
    Column(
        modifier = Modifier.fillMaxSize(),
        horizontalAlignment = Alignment.Start,
    ) {
        // weight(1f) gives this column all height left after the unweighted button is measured, so
        // extra space collects here and never below the button.
        Column(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth()
        ) {
            // The padding calls stack: 40.dp on each side, plus 32.dp below, which adds to the
            // next Text's 24.dp top padding for a 56.dp gap.
            Text(
                text = "Great! Your lessons\nhave been saved.",
                color = colorResource(id = R.color.imprint_black),
                fontSize = 24.nonScaledSp,
                fontFamily = gotham,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 40.dp)
                    .padding(bottom = 32.dp)
            )
            Text(
                text = buildAnnotatedString {
                    // Only "Library" gets the extraBold span; the rest keeps the Text's own color,
                    // size and font.
                    append("You can find them on\nthe ")
                    withStyle(extraBold) {
                        append("Library")
                    }
                    append(" tab.")
                },
                color = colorResource(id = R.color.imprint_black),
                fontSize = 24.nonScaledSp,
                fontFamily = gotham,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 40.dp)
                    .padding(top = 24.dp)
            )
        }
        // Turned off after the first tap so the page is only advanced once
        val enabled = remember {
            // remember keeps the flag across recompositions, so a second tap during the same visit
            // finds the button already off.
            mutableStateOf(true)
        }
        // The answer is tracked before nextPage, so it is recorded while this page is still
        // current; bottom padding of 52.dp is applied outside the 24.dp side padding.
        ContinueButton(
            onClick = {
                enabled.value = false
                val screen = OnboardingScreen.FIND_IN_LIBRARY
                viewModel.trackSubmitAnswer(
                    trackingName = screen.trackingName,
                    cardTextId = screen.screenText,
                    answer = "viewed",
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
