/*
 * Shows one onboarding question with five fixed answers and a Continue button pinned over the
 * bottom of the screen. Tapping an answer stores it in selectedAnswer, which recomposes the list
 * to highlight that item and enables the button. Pressing Continue closes the one-shot
 * shouldSubmit gate first, then reports the chosen answer to the view model under this screen's
 * tracking name and text, and only then asks the view model to move to the next page.
 */
package com.brisazo.lucid.ui.screens.freemium.onboarding.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.brisazo.lucid.ui.screens.freemium.onboarding.OnboardingFreemiumViewModel
import com.brisazo.lucid.ui.screens.freemium.onboarding.components.ContinueButton
import com.brisazo.lucid.ui.screens.freemium.onboarding.components.GenericSelectableItem
import com.brisazo.lucid.ui.screens.freemium.onboarding.components.buttonBackgroundGradientBrush
import com.brisazo.lucid.ui.screens.freemium.onboarding.onboardingButtonBottomPadding
import com.brisazo.lucid.ui.screens.onboarding.OnboardingScreen
import com.brisazo.lucid.util.getNonScaledSp
import app.ui.theme.AppFonts.gotham

@Composable
fun OnboardingHowWellDoYouRemember(viewModel: OnboardingFreemiumViewModel) {
    // Provides both the tracking name and the question text passed to trackSubmitAnswer, so
    // analytics stay tied to this screen's entry.
    val screen = OnboardingScreen.HOW_WELL_DO_YOU_REMEMBER
    // setOf keeps insertion order, so toList below shows the answers from best to worst exactly as
    // written.
    val answers = setOf(
        "Much better",
        "Somewhat better",
        "About average",
        "Somewhat worse",
        "Much worse"
    )

    // Starts with no answer chosen, which keeps the Continue button disabled until the user taps
    // one of the items.
    val selectedAnswer = remember { mutableStateOf("") }

    // One-shot gate: once Continue is pressed it turns false, so repeated taps before the page
    // changes cannot track the answer twice or advance twice.
    var shouldSubmit by remember { mutableStateOf(true) }

    Box(modifier = Modifier.fillMaxSize()) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 40.dp)
                .padding(top = 40.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                modifier = Modifier.padding(bottom = 8.dp),
                text = "Compared to others...",
                fontFamily = gotham,
                fontSize = 14.getNonScaledSp(),
                fontWeight = FontWeight.Light
            )
            Text(
                modifier = Modifier.padding(bottom = 24.dp),
                text = "How well do you remember things that you read?",
                fontFamily = gotham,
                fontSize = 20.getNonScaledSp(),
                fontWeight = FontWeight.Medium
            )

            // The 240.dp bottom padding lets the last answers scroll up past the button panel that
            // is drawn over the bottom of this list.
            LazyColumn(
                verticalArrangement = Arrangement.spacedBy(12.dp),
                contentPadding = PaddingValues(top = 8.dp, bottom = 240.dp)
            ) {
                // Each item compares its answer with the current selection on every recomposition,
                // so at most one item is highlighted at a time.
                items(items = answers.toList()) { answer: String ->
                    GenericSelectableItem(
                        onClick = {
                            selectedAnswer.value = answer
                        },
                        isSelected = answer == selectedAnswer.value
                    ) {
                        Text(
                            modifier = Modifier.padding(16.dp),
                            text = answer,
                            fontFamily = gotham,
                            fontSize = 15.getNonScaledSp(),
                        )
                    }
                }
            }
        }

        // Drawn after the answer column inside the Box, so it sits on top of the list and its
        // gradient background covers answers scrolling underneath.
        Column(
            modifier = Modifier
                .background(buttonBackgroundGradientBrush)
                .align(Alignment.BottomCenter)
                .composed {
                    // Swallows taps on the button area without a ripple
                    clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = {}
                    )
                }
        ) {
            // Both conditions are needed: an answer must be chosen and Continue must not already
            // have been pressed.
            val shouldEnableContinueButton = shouldSubmit && selectedAnswer.value.isNotEmpty()

            // Inside onClick the gate is closed before tracking and navigation, so the button is
            // disabled on the next recomposition even if nextPage does not remove this screen at
            // once.
            ContinueButton(
                modifier = Modifier
                    .padding(
                        bottom = onboardingButtonBottomPadding,
                        top = 16.dp
                    )
                    .padding(horizontal = 24.dp),
                onClick = {
                    shouldSubmit = false
                    viewModel.trackSubmitAnswer(screen.trackingName, screen.screenText, selectedAnswer.value)
                    viewModel.nextPage()
                },
                enabled = shouldEnableContinueButton
            )
        }
    }
}
