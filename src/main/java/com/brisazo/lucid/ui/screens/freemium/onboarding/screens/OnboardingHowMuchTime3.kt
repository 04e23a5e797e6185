/*
 * Shows one onboarding question with four fixed answers in a scrollable list and a continue button
 * pinned over the bottom of the screen. Tapping an answer writes it into `selectedAnswer`, which
 * both highlights that list item and decides whether the button is enabled. Pressing the button
 * sends the chosen answer to the view model for tracking and then asks it to move to the next
 * page.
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
import androidx.compose.material3.Text
import com.brisazo.lucid.ui.screens.freemium.onboarding.OnboardingFreemiumViewModel
import com.brisazo.lucid.ui.screens.freemium.onboarding.components.ContinueButton
import com.brisazo.lucid.ui.screens.freemium.onboarding.components.GenericSelectableItem
import com.brisazo.lucid.ui.screens.freemium.onboarding.components.buttonBackgroundGradientBrush
import com.brisazo.lucid.ui.screens.freemium.onboarding.onboardingButtonBottomPadding
import com.brisazo.lucid.ui.screens.onboarding.OnboardingScreen
import com.brisazo.lucid.util.getNonScaledSp
import app.ui.theme.AppFonts.gotham

@Composable
fun OnboardingHowMuchTime3(
    viewModel: OnboardingFreemiumViewModel,
) {
    // A Kotlin `setOf` keeps insertion order, so `toList()` below shows the answers in exactly
    // this order.
    val answers = setOf("3+ hours", "1-3 hours", "Under 1 hour", "I did not read this week")

    // Starts empty to mean no answer is chosen yet. Every answer is a non-empty string, so any tap
    // enables the button. Held with `remember`, it survives recomposition but resets if this
    // screen leaves composition.
    var selectedAnswer by remember { mutableStateOf("") }

    Box(
        modifier = Modifier
            .fillMaxSize()
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 40.dp)
                .padding(top = 40.dp)
        ) {
            Text(
                modifier = Modifier
                    .padding(bottom = 24.dp),
                text = "In the last week how much time have you spent reading nonfiction books?",
                fontSize = 20.getNonScaledSp(),
                fontWeight = FontWeight.Bold,
                fontFamily = gotham
            )
            // The 240.dp bottom padding lets the last items scroll up past the button column,
            // which is drawn over the lower part of this list.
            LazyColumn(
                contentPadding = PaddingValues(
                    top = 8.dp,
                    bottom = 240.dp
                ),
                verticalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                // Selection is decided by comparing strings, so only the tapped answer is
                // highlighted. Tapping the same answer again leaves it selected.
                items(answers.toList()) { answer ->
                    GenericSelectableItem(
                        onClick = { selectedAnswer = answer },
                        isSelected = answer == selectedAnswer,
                        content = {
                            Text(
                                modifier = Modifier.padding(16.dp),
                                text = answer,
                                fontSize = 15.getNonScaledSp(),
                                fontFamily = gotham
                            )
                        })
                }
            }
        }
        // Declared after the question column in the same `Box`, so it is drawn on top of the list
        // and aligned to the bottom edge.
        Column(
            modifier = Modifier
                .background(
                    brush = buttonBackgroundGradientBrush
                )
                .align(Alignment.BottomCenter)
                // Swallows touches over the button area without a ripple
                .composed {
                    // The empty handler with no indication catches taps in this area, so they
                    // never reach list items scrolled underneath the button.
                    clickable(
                        onClick = {},
                        interactionSource = remember {
                            MutableInteractionSource()
                        },
                        indication = null
                    )
                }
        ) {
            // Cleared on the first press so that a quick second tap, before the page changes,
            // cannot track the answer twice or call `nextPage` twice.
            var buttonEnabled by remember { mutableStateOf(true) }

            val isButtonEnabled = buttonEnabled && selectedAnswer.isNotEmpty()

            // The answer is tracked before `nextPage()` is called, so it is recorded while this
            // screen's selection is still current.
            ContinueButton(
                onClick = {
                    buttonEnabled = false
                    viewModel.trackSubmitAnswer(
                        trackingName = OnboardingScreen.HOW_MUCH_TIME_3.trackingName,
                        cardTextId = OnboardingScreen.HOW_MUCH_TIME_3.screenText,
                        answer = selectedAnswer
                    )
                    viewModel.nextPage()
                },
                modifier = Modifier
                    .padding(top = 16.dp, bottom = onboardingButtonBottomPadding)
                    .padding(horizontal = 24.dp),
                enabled = isButtonEnabled
            )
        }
    }
}
