/*
 * Renders the onboarding step where the user picks a learning time from the LearningTimeOption
 * entries and then continues. OnboardingLearningTime reads the current choice from the view
 * model's selectedLearningTime state and passes it down to LearningTimeOptionsContainer, which
 * draws one LearningTimeOptionItem per entry. A tap calls selectLearningTime, and the updated
 * state recomposes the highlight. Once a choice exists, LearningTimeInfoSection shows its infoText
 * above the continue button, which tracks, submits and advances, in that order.
 */
package com.brisazo.lucid.ui.screens.freemium.onboarding.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.ui.theme.AppFonts
import com.brisazo.lucid.R
import com.brisazo.lucid.ui.screens.freemium.onboarding.OnboardingFreemiumViewModel
import com.brisazo.lucid.ui.screens.freemium.onboarding.onboardingButtonBottomPadding
import com.brisazo.lucid.ui.screens.freemium.onboarding.components.ContinueButton
import com.brisazo.lucid.ui.screens.freemium.onboarding.components.OnboardingTopText
import com.brisazo.lucid.ui.screens.onboarding.OnboardingScreen
import com.brisazo.lucid.util.advancedShadow
import com.brisazo.lucid.util.getNonScaledSp

/**
 * Stateless list: the caller owns the selection and hears about taps through onOptionSelect, so
 * nothing changes on screen until the caller's state changes.
 */
@Composable
fun LearningTimeOptionsContainer(
    modifier: Modifier = Modifier,
    selectedOption: LearningTimeOption?,
    onOptionSelect: (LearningTimeOption) -> Unit,
    darkMode: Boolean = false
) {
    LazyColumn(
        modifier = modifier,
        contentPadding = PaddingValues(vertical = 8.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // One row per enum entry, in declaration order, fetched by index. A null contentType puts
        // every row in the same type for reuse.
        items(
            count = LearningTimeOption.values().size,
            contentType = { null }
        ) { index ->
            val option = LearningTimeOption.values()[index]
            LearningTimeOptionItem(
                selected = selectedOption == option,
                onOptionSelect = { onOptionSelect(option) },
                option = option,
                darkMode = darkMode
            )
        }
    }
}

@Composable
fun LearningTimeOptionItem(
    selected: Boolean,
    onOptionSelect: () -> Unit,
    option: LearningTimeOption,
    darkMode: Boolean = false
) {
    // An unselected item gets the empty Modifier, so the later then(border) adds nothing and no
    // outline is drawn.
    val border = if (selected) {
        Modifier.border(
            width = 1.dp,
            color = colorResource(id = R.color.imprint_selected_onboarding_itemBorder),
            shape = RoundedCornerShape(8.dp)
        )
    } else {
        Modifier
    }

    val color = if (selected) {
        colorResource(R.color.imprint_selected_onboarding_item)
    } else {
        colorResource(R.color.white_m)
    }
    val shadowColor = colorResource(R.color.unselected_onboarding_shadow)
    val interactionSource = remember { MutableInteractionSource() }

    // Modifiers apply outside-in: shadow, fill and outline wrap the whole card before the 24dp
    // padding. Because clickable comes after the padding, only the inset content area takes taps.
    // A null indication shows no ripple on press.
    Column(
        Modifier
            .advancedShadow(shadowColor, 0.12f, 4.dp, 5.dp)
            .background(color, RoundedCornerShape(8.dp))
            .then(border)
            .fillMaxWidth(1f)
            .padding(24.dp)
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = onOptionSelect
            )
    ) {
        // The title comes from displayName. The same field is sent as the tracked answer when the
        // button is pressed.
        Text(
            text = option.displayName,
            color = colorResource(R.color.imprint_black),
            fontFamily = AppFonts.gotham,
            fontWeight = FontWeight.Medium,
            fontSize = 16.getNonScaledSp(),
            textAlign = TextAlign.Start
        )
        Text(
            text = option.subtext,
            color = colorResource(R.color.slate_t2),
            fontFamily = AppFonts.gotham,
            fontWeight = FontWeight.Normal,
            fontSize = 14.getNonScaledSp(),
            textAlign = TextAlign.Start,
            modifier = Modifier.padding(top = 4.dp)
        )
    }
}

@Composable
fun LearningTimeInfoSection(option: LearningTimeOption) {
    // The bottom padding sits outside the background and border, so it leaves a 24dp gap below the
    // box rather than enlarging it.
    Row(
        Modifier
            .fillMaxWidth(1f)
            .padding(bottom = 24.dp)
            .background(color = colorResource(R.color.onboarding_box_yellow))
            .border(width = 2.dp, color = colorResource(R.color.onboarding_box_yellow_dark), shape = RoundedCornerShape(8.dp)),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A fixed 72dp square icon with 16dp on every side. The remaining width goes to the text.
        Image(
            painter = painterResource(R.drawable.atom_light),
            contentDescription = "Learning icon",
            modifier = Modifier
                .padding(16.dp)
                .width(72.dp)
                .height(72.dp)
        )
        Text(
            text = option.infoText,
            color = colorResource(R.color.imprint_black),
            fontFamily = AppFonts.gotham,
            fontWeight = FontWeight.Normal,
            fontSize = 18.getNonScaledSp(),
            textAlign = TextAlign.Start,
            modifier = Modifier.padding(end = 16.dp)
        )
    }
}

@Composable
fun OnboardingLearningTime(viewModel: OnboardingFreemiumViewModel) {
    // At the largest font setting the layout tightens: the sides drop from 40dp to 24dp and the
    // gap under the heading drops from 24dp to 6dp.
    val isExtraLarge = isMaxFontSize()
    val horizontalPadding = if (isExtraLarge) 24.dp else 40.dp
    val topPadding = if (isExtraLarge) 6.dp else 24.dp

    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(top = horizontalPadding)
            .padding(horizontal = horizontalPadding)
    ) {
        OnboardingTopText(
            title = "When will you fit learning into your day?",
            subtitle = "Picking a time helps to build a habit.",
            modifier = Modifier.padding(bottom = topPadding)
        )
        
        // Collecting the state here means each selectLearningTime call recomposes this screen with
        // the new value.
        val selectedOption = viewModel.selectedLearningTime.collectAsState().value
        
        val onOptionSelect: (LearningTimeOption) -> Unit = { option ->
            viewModel.selectLearningTime(option)
        }
        
        LearningTimeOptionsContainer(
            selectedOption = selectedOption,
            onOptionSelect = onOptionSelect
        )
        
        // The weighted spacer takes all leftover height in the full-size column. This pushes the
        // info box and button to the bottom.
        Spacer(Modifier.weight(1f))
        
        // Cleared once the button has been pressed
        val loading = remember { mutableStateOf(true) }
        
        // The info box appears only after a first selection. It then follows later selections,
        // because it reads the same state.
        val selectedLearningTime = viewModel.selectedLearningTime.collectAsState().value
        if (selectedLearningTime != null) {
            LearningTimeInfoSection(selectedLearningTime)
        }
        
        // The button is enabled only while it has not been pressed and a selection exists.
        // Example: with a choice made and no press, it is true. After the first press, loading
        // becomes false and the button stays disabled.
        val buttonEnabled = loading.value && viewModel.selectedLearningTime.collectAsState().value != null
        
        // loading is cleared first so a second tap cannot repeat the submit. Then the answer is
        // tracked, with an empty string if the selection is null. It is submitted before nextPage
        // moves on.
        ContinueButton(
            onClick = {
                loading.value = false
                viewModel.trackSubmitAnswer(
                    trackingName = OnboardingScreen.LEARNING_TIME.trackingName,
                    cardTextId = OnboardingScreen.LEARNING_TIME.screenText,
                    answer = viewModel.selectedLearningTime.value?.displayName ?: ""
                )
                viewModel.submitLearningTime()
                viewModel.nextPage()
            },
            modifier = Modifier.padding(bottom = onboardingButtonBottomPadding),
            enabled = buttonEnabled
        )
    }
}
