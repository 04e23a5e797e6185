/*
 * Shows a one-question onboarding page where the user picks a single answer from a fixed list and
 * then continues. The chosen answer lives in local Compose state. Tapping a row replaces it, which
 * redraws the highlighted row and enables the bottom button. A column with a gradient background
 * and the button is laid over the bottom of the list inside a Box. On continue, the answer is
 * first passed to the view model's tracking call with the screen's tracking name and text, and
 * only then does the view model move to the next page.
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
import com.brisazo.lucid.util.nonScaledSp
import app.ui.theme.AppFonts.gotham

/**
 * The view model receives both the tracked answer and the page change; this screen keeps no other
 * link to the flow.
 */
@Composable
fun OnboardingWhatAreYouInterestedIn(
    viewModel: OnboardingFreemiumViewModel
) {
    // setOf keeps insertion order, so after toList the rows appear in the order written here.
    val options = setOf(
        "Learning new skills for my career",
        "Exploring select topic areas",
        "Catching up on my reading list",
        "Building a learning habit",
        "Something else"
    )
    // Starts empty, which keeps Continue disabled until a row is tapped; remember keeps the choice
    // through recompositions, but not after the page leaves composition.
    var selectedAnswer by remember { mutableStateOf("") }
    Box(modifier = Modifier.fillMaxSize()) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 40.dp)
                .padding(top = 40.dp)
        ) {
            Text(
                "What are you most\ninterested in?",
                modifier = Modifier
                    .padding(bottom = 24.dp),
                fontSize = 20.nonScaledSp,
                fontFamily = gotham,
                fontWeight = FontWeight.Normal,
            )
            // The large bottom padding lets the last rows scroll up past the button column drawn
            // over the bottom of the list.
            LazyColumn(
                contentPadding = PaddingValues(top = 8.dp, bottom = 240.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                // Only one row can show as selected, because selection is a comparison against the
                // single stored answer; tapping the selected row again leaves it selected.
                items(options.toList()) { option ->
                    GenericSelectableItem(
                        onClick = {
                            selectedAnswer = option
                        },
                        isSelected = option == selectedAnswer
                    ) {
                        Text(
                            option,
                            modifier = Modifier
                                .padding(16.dp),
                            fontSize = 15.nonScaledSp,
                            fontFamily = gotham)
                    }
                }
            }
        }
        // Declared after the list inside the Box, so it is drawn on top of it and pinned to the
        // bottom edge.
        Column(
            modifier = Modifier
                .background(buttonBackgroundGradientBrush)
                .align(Alignment.BottomCenter)
                // Consumes taps on the button area without a ripple
                .composed {
                    // remember inside composed gives each use of this modifier its own interaction
                    // source.
                    clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = {}
                    )
                }
        ) {
            // Turned off on the first tap and never turned back on here, so a quick second tap
            // cannot track or advance twice.
            var isEnabled by remember { mutableStateOf(true) }
            ContinueButton(
                onClick = {
                    isEnabled = false
                    OnboardingScreen.WHAT_ARE_YOU_INTERESTED_IN.apply {
                        // Inside apply, trackingName and screenText resolve against
                        // OnboardingScreen.WHAT_ARE_YOU_INTERESTED_IN; this call runs before
                        // nextPage, so the answer is recorded before the page changes.
                        viewModel.trackSubmitAnswer(
                            trackingName,
                            screenText,
                            selectedAnswer
                        )
                    }
                    viewModel.nextPage()
                },
                modifier = Modifier
                    .padding(
                        top = 16.dp,
                        bottom = onboardingButtonBottomPadding
                    )
                    .padding(horizontal = 24.dp),
                enabled = isEnabled && selectedAnswer.isNotEmpty()
            )
        }
    }
}
