/*
 * Renders a trial-reminder picker: a title, a Lottie animation, one radio-style card for each
 * ReminderOption entry, and a Continue button. The chosen option lives in a MutableState owned by
 * the caller. Tapping a card writes to that state, and the recomposition that follows restyles the
 * card borders and enables the button. Continue passes the chosen option to
 * viewModel.submitTrialReminder. Animation progress and composition also come from the caller, so
 * this composable only reads them.
 */
package com.brisazo.lucid.ui.screens.freemium.paywall_select_a_trial

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieAnimationState
import com.airbnb.lottie.compose.LottieCompositionResult
import com.brisazo.lucid.R
import com.brisazo.lucid.ui.screens.subscriptionPaywall.ReminderOption
import com.brisazo.lucid.ui.screens.subscriptionPaywall.SubscriptionViewModel
import com.brisazo.lucid.util.nonScaledSp
import app.ui.theme.AppFonts.gotham

/**
 * The caller must hoist selectedReminder; it starts as null when nothing is chosen, and this
 * composable only reads it and sets it to non-null options.
 */
@Composable
internal fun PaywallSelectTrialContent(
    viewModel: SubscriptionViewModel,
    text: AnnotatedString,
    selectedReminder: MutableState<ReminderOption?>,
    lottieProgress: LottieAnimationState,
    composition: LottieCompositionResult
) {
    BoxWithConstraints {
        // The incoming maximum height sets the column's minimum height and decides the animation
        // size.
        val screenHeight = this.maxHeight
        // heightIn comes after verticalScroll, so the scrolled content is at least one screen
        // tall. That extra height is what the weighted animation box below expands into, while
        // taller content still scrolls. widthIn caps the width at 506dp, and TopCenter centres
        // that capped column on wide screens.
        val modifier = Modifier
            .widthIn(max = 506.dp)
            .fillMaxWidth()
            .align(Alignment.TopCenter)
            .verticalScroll(rememberScrollState())
            .heightIn(min = screenHeight)
        Column(
            modifier = modifier
                .padding(horizontal = 24.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            Text(
                modifier = Modifier
                    .padding(horizontal = 24.dp)
                    .padding(top = 64.dp),
                text = text,
                fontFamily = gotham,
                color = colorResource(R.color.imprint_black),
                fontSize = 28.nonScaledSp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
            )

            // weight(1f) gives this box whatever height the title, cards and button leave over;
            // heightIn keeps it at least 160dp even when nothing is left.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth()
                    .heightIn(min = 160.dp),
                contentAlignment = Alignment.Center
            ) {
                // Smaller animation on short screens
                LottieAnimation(
                    composition = composition.value,
                    progress = { lottieProgress.value },
                    modifier = Modifier.size(if (screenHeight < 650.dp) 180.dp else 280.dp)
                )
            }

            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .selectableGroup()
                    .padding(bottom = 36.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp)
            ) {

                // Cards appear in the enum's declaration order, one for each entry.
                ReminderOption.entries.forEach { state ->
                    val isSelected = selectedReminder.value == state
                    val borderColor = if (isSelected) {
                        //blue stroke outlined button
                        R.color.blue_m
                    } else {
                        R.color.gray_m
                    }

                    // selectable with Role.RadioButton, inside the selectableGroup above, presents
                    // the cards as one radio group to accessibility services. Clicking the card
                    // that is already selected just writes the same value again.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(64.dp)
                            .background(colorResource(R.color.white_m), RoundedCornerShape(8.dp))
                            .border(2.dp, colorResource(borderColor), RoundedCornerShape(8.dp))
                            .selectable(
                                selected = isSelected,
                                role = Role.RadioButton,
                                onClick = {
                                    selectedReminder.value = state
                                }
                            ),
                        contentAlignment = Alignment.Center
                    ) {
                        // The label is built from the option's days, so an option with days = 7
                        // reads "7 days before".
                        Text(
                            text = "${state.days} days before",
                            fontFamily = gotham,
                            fontWeight = FontWeight.SemiBold,
                            color = colorResource(R.color.imprint_black),
                            fontSize = 16.nonScaledSp,
                        )
                    }
                }
            }

            // The button stays disabled until a card has been chosen.
            val isEnabled = selectedReminder.value != null
            val buttonShape = RoundedCornerShape(32.dp)
            // The arguments are positional: background, content, disabled background, disabled
            // content. Both backgrounds are transparent, so only the brush drawn by
            // Modifier.background on the button is visible.
            val buttonColors = ButtonDefaults.buttonColors(
                Color.Transparent,
                colorResource(R.color.white_m),
                Color.Transparent,
                colorResource(R.color.slate_s)
            )
            // The gradient is drawn behind a transparent button
            val buttonBrush = if (isEnabled) {
                Brush.horizontalGradient(
                    listOf(colorResource(R.color.gradient_start), colorResource(R.color.gradient_end))
                )
            } else {
                // Using the same gray for both stops gives a flat fill while still supplying a
                // Brush.
                Brush.horizontalGradient(
                    listOf(colorResource(R.color.gray_m), colorResource(R.color.gray_m))
                )
            }

            // padding comes before background in the modifier chain, so the gradient is painted
            // inside the padded area and the 28dp bottom gap stays unpainted.
            Button(
                onClick = {
                    selectedReminder.value?.let {
                        viewModel.submitTrialReminder(it)
                    }
                },
                modifier = Modifier
                    .padding(bottom = 28.dp)
                    .fillMaxWidth()
                    .height(52.dp)
                    .background(buttonBrush, RoundedCornerShape(32.dp)),
                enabled = isEnabled,
                elevation = null,
                shape = buttonShape,
                colors = buttonColors
            ) {
                Text(text = "Continue")
            }
        }
    }
}
