/*
 * Draws the voice slide body inside a column the caller supplies: a row with one card per AiVoice
 * value, then a row with a label and a switch for turning voice on or off. Both rows read State
 * objects the caller passes in and send every change to the view model, so the screen changes only
 * after the view model updates those states. Tapping a card both selects and previews that voice,
 * and each switch toggle reports AudioToggleSource.VOICE_SLIDE as its source.
 */
package com.brisazo.lucid.ui.screens.freemium.onboarding.ai

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.ui.theme.AppFonts.gotham
import com.brisazo.lucid.R
import com.brisazo.lucid.ui.screens.freemium.onboarding.OnboardingFreemiumViewModel
import com.brisazo.lucid.util.getNonScaledSp

/**
 * A null selectedVoice leaves every card unselected, because no enum value equals null.
 */
internal class AiVoiceSelectionSlideContent(
    private val viewModel: OnboardingFreemiumViewModel,
    private val selectedVoice: State<AiVoice?>,
    private val voiceIsOn: State<Boolean>,
) {
    /**
     * Because invoke is an operator, callers run this object like a composable function with their
     * ColumnScope, for example content(scope).
     */
    @Composable
    operator fun invoke(scope: ColumnScope) {
        with(scope) {
            // This uses the same AiSlideContentTopInset as the daily-goal slide, so both slide
            // bodies start at the same height.
            Column(
                modifier = Modifier.padding(top = AiSlideContentTopInset),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The order of values() sets the cards from left to right. Weight(1f) gives
                    // each card an equal share of the row, so with N voices each card gets (width
                    // − 12dp × (N−1)) / N.
                    AiVoice.values().forEach { voice ->
                        AiVoiceCard(
                            label = voice.displayName,
                            isSelected = voice == selectedVoice.value,
                            onClick = {
                                viewModel.selectAiVoice(voice)
                                viewModel.previewAiVoice(voice)
                            },
                            modifier = Modifier.weight(1f),
                        )
                    }
                }
                Row(
                    modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The label and the switch both read voiceIsOn, so the text and the switch
                    // position always change together.
                    val voiceText = if (voiceIsOn.value) "Voice on" else "Voice off"
                    // The font size is 16 passed through getNonScaledSp, not a plain sp value.
                    Text(
                        text = voiceText,
                        color = colorResource(R.color.imprint_black),
                        fontSize = 16.getNonScaledSp(),
                        fontWeight = FontWeight.Medium,
                        fontFamily = gotham,
                    )
                    // Taps toggle voice through the view model, and the switch mirrors
                    // voiceIsOn.
                    Switch(
                        checked = voiceIsOn.value,
                        onCheckedChange = { viewModel.setVoiceIsOn(it, AudioToggleSource.VOICE_SLIDE) },
                        enabled = true,
                        colors =
                            SwitchDefaults.colors(
                                checkedThumbColor = Color.White,
                                checkedTrackColor = colorResource(R.color.maps_icon_green_dark),
                                uncheckedThumbColor = Color.White,
                                uncheckedTrackColor = colorResource(R.color.gray_m),
                            ),
                    )
                }
            }
        }
    }
}
