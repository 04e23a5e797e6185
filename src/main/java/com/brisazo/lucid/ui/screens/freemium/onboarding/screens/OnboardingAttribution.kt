/*
 * Shows an onboarding question asking where the user heard about the app, with a shuffled
 * single-choice answer list and a continue button pinned over the bottom of the screen. The
 * selected answer lives in one remembered string state: the list rows write it and the button
 * reads it, with an empty string meaning nothing is chosen. Pressing continue runs
 * submitAttribution, which disables the button, passes the answer to the view model for tracking
 * and storage, then moves to the next page.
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
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.ui.theme.AppFonts.gotham
import com.brisazo.lucid.ui.screens.freemium.onboarding.OnboardingFreemiumViewModel
import com.brisazo.lucid.ui.screens.freemium.onboarding.onboardingButtonBottomPadding
import com.brisazo.lucid.ui.screens.freemium.onboarding.components.buttonBackgroundGradientBrush
import com.brisazo.lucid.ui.screens.freemium.onboarding.components.ContinueButton
import com.brisazo.lucid.ui.screens.freemium.onboarding.components.GenericSelectableItem
import com.brisazo.lucid.ui.screens.onboarding.OnboardingScreen
import com.brisazo.lucid.util.getNonScaledSp

@Composable
fun OnboardingAttribution(viewModel: OnboardingFreemiumViewModel) {
    // The list is shuffled inside remember, so the order is randomized when the screen first
    // enters composition and then stays stable across recompositions.
    val answers = remember {
        listOf(
            "Instagram",
            "App Store",
            "Google Play Store",
            "TikTok",
            "YouTube",
            "Google Search",
            "X (formerly Twitter)",
            "Facebook",
            "Friend/Family",
            "Podcast",
            "Newsletter",
            "Other",
            "TV",
            "Another App"
        ).shuffled()
    }

    // An empty string stands for "no selection"; the continue button stays disabled until a row
    // sets a non-empty answer.
    val selectedAnswer = remember { mutableStateOf("") }

    Box(modifier = Modifier.fillMaxSize()) {
        // Main content
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 40.dp)
                .padding(top = 40.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Question Text
            Text(
                text = "Where did you hear about Storyleaf?",
                modifier = Modifier.padding(bottom = 28.dp),
                fontSize = 20.getNonScaledSp(),
                fontWeight = FontWeight.Bold,
                fontFamily = gotham
            )

            // Answer Options
            LazyColumn(
                contentPadding = PaddingValues(top = 4.dp, bottom = 240.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                // The 240dp bottom content padding lets the last answers scroll up past the button
                // column that is overlaid on the bottom of the Box.
                buildAttributionList(
                    answers,
                    selectedAnswer
                )
            }
        }

        // This starts true and is only ever set to false, in submitAttribution, so a single tap
        // disables the button and blocks repeat submissions for the rest of this composition.
        val canSubmit = remember { mutableStateOf(true) }

        // Button column
        Column(
            modifier = Modifier
                .background(buttonBackgroundGradientBrush)
                .align(Alignment.BottomCenter)
                // Swallows taps on the button area without a ripple
                .composed {
                    // composed supplies the composable context that remember needs inside a
                    // modifier chain, so the interaction source is kept across recompositions.
                    clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = {}
                    )
                },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Next Button
            ContinueButton(
                onClick = { submitAttribution(canSubmit, viewModel, selectedAnswer) },
                modifier = Modifier
                    .padding(top = 16.dp, bottom = onboardingButtonBottomPadding)
                    .padding(horizontal = 24.dp),
                enabled = canSubmit.value && selectedAnswer.value.isNotEmpty()
            )
        }
    }
}

/**
 * Each row works out its selected flag by comparing its answer to the shared state, so tapping one
 * row deselects the previous one, and tapping the selected row again leaves it selected.
 */
private fun LazyListScope.buildAttributionList(
    answers: List<String>,
    selectedAnswer: MutableState<String>
) = items(answers.toList()) { answerOption ->
    val selected = answerOption == selectedAnswer.value
    GenericSelectableItem(
        onClick = { selectedAnswer.value = answerOption },
        isSelected = selected,
    ) {
        Text(
            text = answerOption,
            modifier = Modifier.padding(16.dp),
            fontSize = 15.getNonScaledSp(),
            fontFamily = gotham
        )
    }
}

private fun submitAttribution(
    canSubmit: MutableState<Boolean>,
    viewModel: OnboardingFreemiumViewModel,
    selectedAnswer: MutableState<String>
) {
    // Disabling comes first so that a recomposition shows the button as disabled before the view
    // model calls run.
    canSubmit.value = false

    val currentScreen = OnboardingScreen.ATTRIBUTION

    // The answer is read from state at call time. Because the button is enabled only for a
    // non-empty selection, the value here is one of the listed answers.
    viewModel.trackSubmitAnswer(
        trackingName = currentScreen.trackingName,
        cardTextId = currentScreen.screenText,
        answer = selectedAnswer.value
    )

    viewModel.addUserAttribution(selectedAnswer.value)

    // Navigation comes last, so the answer is tracked and stored before the page changes.
    viewModel.nextPage()
}
