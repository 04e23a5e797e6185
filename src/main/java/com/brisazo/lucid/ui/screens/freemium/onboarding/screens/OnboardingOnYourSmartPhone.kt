/*
 * Shows one onboarding question as a single-choice list of fixed answers, with a continue button
 * pinned over the bottom of the screen. Tapping a row stores its text in a remembered state that
 * both highlights that row and enables the button. On press, the button disables itself, then
 * sends the screen's tracking name, its text and the chosen answer to the view model before asking
 * it to advance, in that order.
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
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.brisazo.lucid.ui.screens.freemium.onboarding.OnboardingFreemiumViewModel
import com.brisazo.lucid.ui.screens.freemium.onboarding.onboardingButtonBottomPadding
import com.brisazo.lucid.ui.screens.freemium.onboarding.components.ContinueButton
import com.brisazo.lucid.ui.screens.freemium.onboarding.components.GenericSelectableItem
import com.brisazo.lucid.ui.screens.freemium.onboarding.components.buttonBackgroundGradientBrush
import com.brisazo.lucid.ui.screens.onboarding.OnboardingScreen
import com.brisazo.lucid.util.getNonScaledSp
import app.ui.theme.AppFonts.gotham

/**
 * Reads the selection and enabled flags on each recomposition, so each tap re-renders the rows and
 * button.
 */
@Composable
fun OnboardingOnYourSmartPhone(viewModel: OnboardingFreemiumViewModel) {
    // A set built with setOf keeps insertion order, so toList below shows the answers in the order
    // written here; a repeated answer would show only once.
    val options = setOf(
        "Browse social media", "Play games", "Read news, magazines or articles", "Other"
    )
    // An empty value means no answer is picked yet; the button stays disabled until a row writes a
    // non-empty option here.
    val selectedAnswer = remember { mutableStateOf("") }

    // Children of the Box stack in order, so the button column declared second is drawn over the
    // list rather than below it.
    Box(modifier = Modifier.fillMaxSize()) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 40.dp)
                .padding(top = 40.dp)
        ) {
            Text(
                text = "When on your smartphone you are most likely to:",
                modifier = Modifier.padding(bottom = 28.dp),
                fontSize = 20.getNonScaledSp(),
                fontWeight = FontWeight.Bold,
                fontFamily = gotham
            )

            // Only the answer list scrolls; the title above stays fixed.
            LazyColumn(
                contentPadding = PaddingValues(vertical = 4.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                // A row counts as selected when its text equals the stored answer, so picking
                // "Play games" unhighlights whichever row was chosen before.
                items(options.toList()) { option ->
                    GenericSelectableItem(
                        onClick = { selectedAnswer.value = option },
                        isSelected = option == selectedAnswer.value,
                        content = {
                            Text(
                                text = option,
                                modifier = Modifier.padding(16.dp),
                                fontSize = 15.getNonScaledSp(),
                                fontFamily = gotham
                            )
                        }
                    )
                }
            }
        }

        // The gradient backdrop behind the button sits on top of any list rows that scroll beneath
        // it.
        Column(
            modifier = Modifier
                .background(buttonBackgroundGradientBrush)
                .align(Alignment.BottomCenter)
                .composed {
                    // An empty click handler with no indication takes taps on this overlay, so
                    // they don't reach a list row underneath, and shows no ripple.
                    clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null
                    ) { /* No-op */ }
                }
        ) {
            // Set to false on the first press, so a second tap before the page changes can't track
            // or advance twice; it resets only if this screen is composed anew.
            val isEnabled = remember { mutableStateOf(true) }
            ContinueButton(
                onClick = {
                    isEnabled.value = false
                    val screen = OnboardingScreen.ON_YOUR_SMARTPHONE
                    viewModel.trackSubmitAnswer(
                        screen.trackingName,
                        screen.screenText,
                        selectedAnswer.value
                    )
                    viewModel.nextPage()
                },
                modifier = Modifier
                    .padding(top = 16.dp, bottom = onboardingButtonBottomPadding)
                    .padding(horizontal = 24.dp),
                enabled = isEnabled.value && selectedAnswer.value.isNotEmpty()
            )
        }
    }
}
