/*
 * Renders a single-choice onboarding question: a heading, a scrolling list of four fixed answers
 * and a continue button pinned over the bottom of the list. The chosen answer lives in a
 * remembered string, where empty means nothing is picked yet. Pressing continue locks the button,
 * reports the answer together with the identity screen's tracking name and text to the view model,
 * and then asks it to move to the next page.
 */
package com.brisazo.lucid.ui.screens.freemium.onboarding.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.interaction.MutableInteractionSource
import com.brisazo.lucid.ui.screens.freemium.onboarding.OnboardingFreemiumViewModel
import com.brisazo.lucid.ui.screens.freemium.onboarding.components.buttonBackgroundGradientBrush
import com.brisazo.lucid.ui.screens.freemium.onboarding.components.ContinueButton
import com.brisazo.lucid.ui.screens.freemium.onboarding.components.GenericSelectableItem
import com.brisazo.lucid.ui.screens.freemium.onboarding.onboardingButtonBottomPadding
import com.brisazo.lucid.ui.screens.onboarding.OnboardingScreen
import app.ui.theme.AppFonts.gotham
import com.brisazo.lucid.util.getNonScaledSp

@Composable
fun OnboardingIdentity(
    viewModel: OnboardingFreemiumViewModel
) {
    // Kotlin's setOf keeps insertion order, so the list shows the answers in the order written
    // here, and any duplicate entry would be dropped.
    val answerOptions = setOf(
        "Male",
        "Female",
        "Non-binary",
        "I prefer not to say"
    )
    // An empty string stands for "no selection", and the continue button stays disabled until an
    // option puts a non-empty value here.
    val selectedAnswer = remember { mutableStateOf("") }
    // Remembered so the overlay's click handler keeps the same source across recompositions.
    val interactionSource = remember { MutableInteractionSource() }

    Box(
        Modifier
            .fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            Modifier
                .fillMaxSize()
                .padding(horizontal = 40.dp)
                .padding(top = 40.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = "What best describes you?",
                modifier = Modifier.padding(bottom = 28.dp),
                fontSize = 20.getNonScaledSp(),
                fontWeight = FontWeight.Medium,
                fontFamily = gotham
            )

            // The large bottom padding adds scrollable space after the last option, so it can be
            // scrolled up from behind the button overlay.
            LazyColumn(
                contentPadding = PaddingValues(top = 4.dp, bottom = 240.dp),
                verticalArrangement = Arrangement
                    .spacedBy(12.dp)
            ) {
                // Each row compares its own text with the stored answer, so tapping a row replaces
                // the previous choice and at most one row shows as selected. Tapping the selected
                // row again leaves it selected.
                items(answerOptions.toList()) { answer ->
                    GenericSelectableItem(
                        onClick = {
                            selectedAnswer.value = answer
                        },
                        isSelected = answer == selectedAnswer.value,
                        content = {
                            Text(
                                text = answer,
                                modifier = Modifier.padding(16.dp),
                                fontSize = 15.getNonScaledSp(),
                                fontFamily = gotham
                            )
                        }
                    )
                }
            }
        }

        // Button overlay
        Column(
            Modifier
                .background(brush = buttonBackgroundGradientBrush)
                .align(Alignment.BottomCenter)
                // Swallows taps so they don't reach the list underneath
                .clickable(
                    interactionSource = interactionSource,
                    indication = null
                ) {}
        ) {
            // This flag is only ever set to false, so after the first press the button stays
            // disabled and the answer can't be tracked or the page advanced twice.
            var isButtonEnabled by remember { mutableStateOf(true) }
            // Tracking runs before nextPage so the current selection is recorded before the page
            // changes. On a fresh screen the button is disabled, because true && "".isNotEmpty()
            // is false.
            ContinueButton(
                onClick = {
                    isButtonEnabled = false
                    viewModel.trackSubmitAnswer(
                        OnboardingScreen.IDENTITY.trackingName,
                        OnboardingScreen.IDENTITY.screenText,
                        selectedAnswer.value
                    )
                    viewModel.nextPage()
                },
                modifier = Modifier
                    .padding(
                        top = 16.dp,
                        bottom = onboardingButtonBottomPadding
                    )
                    .padding(horizontal = 24.dp),
                enabled = isButtonEnabled && (selectedAnswer.value.isNotEmpty())
            )
        }
    }
}
