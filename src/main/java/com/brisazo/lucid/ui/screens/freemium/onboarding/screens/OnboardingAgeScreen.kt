/*
 * Shows the onboarding age question as a scrollable list of four fixed age ranges, with a continue
 * button overlaid at the bottom. The chosen range is kept in remembered local state, and tapping a
 * row replaces it. The button stays off until a range is chosen. When tapped, it records the
 * answer through the view model and only then moves to the next page.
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
import androidx.compose.material.Text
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
import app.ui.theme.AppFonts
import com.brisazo.lucid.ui.screens.freemium.onboarding.onboardingButtonBottomPadding
import com.brisazo.lucid.ui.screens.freemium.onboarding.OnboardingFreemiumViewModel
import com.brisazo.lucid.ui.screens.freemium.onboarding.components.buttonBackgroundGradientBrush
import com.brisazo.lucid.ui.screens.freemium.onboarding.components.ContinueButton
import com.brisazo.lucid.ui.screens.freemium.onboarding.components.GenericSelectableItem
import com.brisazo.lucid.ui.screens.onboarding.OnboardingScreen
import com.brisazo.lucid.util.nonScaledSp

@Composable
fun OnboardingAge(
    viewModel: OnboardingFreemiumViewModel,
) {
    // setOf keeps insertion order, so the list below shows the ranges in this order; a repeated
    // entry would collapse into one row.
    val ageAnswers: Set<String> = setOf(
        "18-24",
        "25-34",
        "35-44",
        "45 or older",
    )
    // An empty string means nothing is chosen yet, and the continue button checks for exactly that
    // with isNotEmpty.
    var selectedAnswer: String by remember { mutableStateOf("") }
    // Set to false on the first continue tap and never set back here, so the button turns itself
    // off once the screen recomposes.
    var buttonEnabled by remember { mutableStateOf(true) }

    // A Box lets the button column sit on top of the question column rather than below it.
    Box(
        modifier = Modifier.fillMaxSize(),
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 40.dp)
                .padding(top = 40.dp),
        ) {
            Text(
                modifier = Modifier.padding(bottom = 28.dp),
                text = "What is your age?",
                fontSize = 20.nonScaledSp,
                fontWeight = FontWeight.Bold,
                fontFamily = AppFonts.gotham,
            )

            LazyColumn(
                verticalArrangement = Arrangement.spacedBy(12.dp),
                contentPadding = PaddingValues(top = 4.dp, bottom = 240.dp), // 240dp extra space for button overlay
            ) {
                // A row shows as selected only when its text equals selectedAnswer, so at most one
                // row is selected at a time; tapping "35-44" after "18-24" moves the selection.
                items(ageAnswers.toList()) { answer ->
                    GenericSelectableItem(
                        onClick = {
                            selectedAnswer = answer
                        },
                        isSelected = answer == selectedAnswer,
                        content = {
                            Text(
                                text = answer,
                                modifier = Modifier
                                    .padding(16.dp),
                                fontSize = 15.nonScaledSp,
                                fontFamily = AppFonts.gotham
                            )
                        }
                    )
                }
            }
        }

        // Button with gradient background, overlaid at the bottom
        Column(
            modifier = Modifier
                .background(buttonBackgroundGradientBrush)
                .align(Alignment.BottomCenter)
                // Consumes taps so they don't reach the list underneath
                .composed {
                    // The interaction source is remembered inside composed, so each place that
                    // uses this modifier keeps its own instance across recompositions.
                    clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                    ) {}
                },
        ) {
            // The answer is tracked before nextPage, so it is recorded under this screen's names.
            // For example, buttonEnabled true with "25-34" chosen enables the button, while an
            // empty selection keeps it off.
            ContinueButton(
                onClick = {
                    buttonEnabled = false
                    viewModel.trackSubmitAnswer(
                        OnboardingScreen.AGE.trackingName,
                        OnboardingScreen.AGE.screenText,
                        selectedAnswer
                    )
                    viewModel.nextPage()
                },
                modifier = Modifier
                    .padding(top = 16.dp, bottom = onboardingButtonBottomPadding)
                    .padding(horizontal = 24.dp),
                enabled = buttonEnabled && selectedAnswer.isNotEmpty()
            )
        }
    }
}
