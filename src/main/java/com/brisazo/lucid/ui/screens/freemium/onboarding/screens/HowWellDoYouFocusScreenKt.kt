/*
 * Shows a single-choice onboarding question with five answers and keeps the chosen answer in local
 * Compose state. A continue button pinned over the bottom of the list reports the answer to the
 * view model and then asks it for the next page. The button stays disabled until an answer is
 * picked.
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
import com.brisazo.lucid.ui.screens.freemium.onboarding.OnboardingFreemiumViewModel
import com.brisazo.lucid.ui.screens.freemium.onboarding.components.ContinueButton
import com.brisazo.lucid.ui.screens.freemium.onboarding.components.GenericSelectableItem
import com.brisazo.lucid.ui.screens.freemium.onboarding.components.buttonBackgroundGradientBrush
import com.brisazo.lucid.ui.screens.freemium.onboarding.onboardingButtonBottomPadding
import com.brisazo.lucid.ui.screens.onboarding.OnboardingScreen
import com.brisazo.lucid.util.nonScaledSp
import app.ui.theme.AppFonts.gotham

@Composable
fun OnboardingHowWellDoYouFocus(viewModel: OnboardingFreemiumViewModel) {
    // setOf keeps insertion order, so toList below shows the answers in the order written here.
    val optionsSelected = setOf("Much better", "Somewhat better", "About average", "Somewhat worse", "Much worse")
    // An empty string means nothing is picked yet, and the button's enabled check relies on that.
    var selectedAnswer by remember { mutableStateOf("") }

    Box(modifier = Modifier.fillMaxSize()) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 40.dp)
                .padding(top = 40.dp)
        ) {
            Text(
                "Compared to others...",
                modifier = Modifier.padding(bottom = 8.dp),
                fontSize = 14.nonScaledSp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = gotham
            )
            Text(
                "How well do you maintain focus when learning?",
                modifier = Modifier.padding(bottom = 24.dp),
                fontSize = 20.nonScaledSp,
                fontWeight = FontWeight.Bold,
                fontFamily = gotham
            )
            // The 240.dp bottom padding lets the last answers scroll clear of the button panel
            // drawn over the lower part of the list.
            LazyColumn(
                contentPadding = PaddingValues(top = 8.dp, bottom = 240.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                // Tapping an answer replaces the previous one, and only the item equal to
                // selectedAnswer is marked selected, so one answer is highlighted at a time.
                items(optionsSelected.toList()) { answer ->
                    GenericSelectableItem({ selectedAnswer = answer }, answer == selectedAnswer) {
                        Text(
                            answer,
                            modifier = Modifier.padding(16.dp),
                            fontSize = 15.nonScaledSp,
                            fontFamily = gotham
                        )
                    }
                }
            }
        }
        // Declared after the question column inside the Box, so it is drawn on top, aligned to the
        // bottom edge.
        Column(
            modifier = Modifier
                .background(buttonBackgroundGradientBrush)
                .align(Alignment.BottomCenter)
                // Swallows taps so they don't fall through to the list below.
                .composed {
                    // With indication set to null, taps on the panel's empty area show no ripple.
                    clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null
                    ) {}
                }
        ) {
            // Once set to false on the first tap, this flag is never set back to true here. Later
            // taps cannot submit or advance a second time while this composition lives.
            var isButtonEnabled by remember { mutableStateOf(true) }
            // The answer is tracked before nextPage is called, so the submission uses the current
            // screen's tracking name and text.
            ContinueButton(
                onClick = {
                    isButtonEnabled = false
                    val screen = OnboardingScreen.HOW_WELL_DO_YOU_FOCUS
                    viewModel.trackSubmitAnswer(screen.trackingName, screen.screenText, selectedAnswer)
                    viewModel.nextPage()
                },
                modifier = Modifier
                    .padding(top = 16.dp, bottom = onboardingButtonBottomPadding)
                    .padding(horizontal = 24.dp),
                enabled = isButtonEnabled && selectedAnswer.isNotEmpty()
            )
        }
    }
}
