/*
 * Shows an onboarding page where the user picks topics from a two-column grid of tiles, then
 * continues. The picked topics live in `viewModel.selectedTopics`. Each tile collects that state
 * to choose its look and toggles its own topic on tap, and the continue button collects it to
 * decide whether it is enabled. A `Box` lays the button over the bottom of the grid. On continue,
 * the page reports the answer, stores the selection and moves to the next page, in that order.
 */
package com.brisazo.lucid.ui.screens.freemium.onboarding.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.ui.theme.AppFonts.gotham
import com.brisazo.lucid.R
import com.brisazo.lucid.ui.screens.freemium.onboarding.onboardingButtonBottomPadding
import com.brisazo.lucid.ui.screens.freemium.onboarding.OnboardingFreemiumViewModel
import com.brisazo.lucid.ui.screens.freemium.onboarding.components.buttonBackgroundGradientBrush
import com.brisazo.lucid.ui.screens.freemium.onboarding.components.ContinueButton
import com.brisazo.lucid.ui.screens.freemium.onboarding.components.OnboardingTopText
import com.brisazo.lucid.ui.screens.onboarding.OnboardingScreen
import com.brisazo.lucid.ui.screens.onboarding.TopicItem
import com.brisazo.lucid.util.advancedShadow
import com.brisazo.lucid.util.getNonScaledSp

@Composable
fun OnboardingSelectATopic(viewModel: OnboardingFreemiumViewModel) {
    // The later child draws on top, so the button column covers the bottom of the grid rather than
    // sitting below it.
    Box {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 40.dp)
                .padding(top = 40.dp),
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top,
        ) {
            OnboardingTopText(
                title = "Select at least one topic",
                subtitle = "Which of these topics interest you?",
            )
            TopicGrid(viewModel)
        }
        // Aligned to the bottom of the `Box`, so the gradient and button float over whatever grid
        // rows scroll beneath them.
        Column(
            modifier = Modifier
                .background(brush = buttonBackgroundGradientBrush)
                .align(Alignment.BottomCenter)
                // Swallows taps so they don't reach the grid behind the button
                .composed {
                    // With `indication = null` these swallowed taps show no ripple.
                    clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                    ) {}
                }
        ) {
            // Cleared on the first click so repeated taps cannot submit twice. Nothing here sets
            // it back, so the button stays disabled while this composition lives.
            var isButtonEnabled by remember { mutableStateOf(true) }
            // On click, the selection is read once from `selectedTopics.value`. It is tracked as
            // names joined with the default ", " separator, so topics A and B give "A, B". It is
            // then saved as categories before `nextPage` runs. The button is enabled only while
            // the flag is set and at least one topic is selected, so an empty selection keeps it
            // disabled.
            ContinueButton(
                onClick = {
                    isButtonEnabled = false
                    val screen = OnboardingScreen.WHICH_TOPICS_DO_YOU_WANT_3
                    viewModel.trackSubmitAnswer(
                        screen.trackingName,
                        screen.screenText,
                        viewModel.selectedTopics.value.joinToString { it.name }
                    )
                    viewModel.setOnboardSelectedCategories(viewModel.selectedTopics.value)
                    viewModel.nextPage()
                },
                modifier = Modifier
                    .padding(top = 16.dp, bottom = onboardingButtonBottomPadding)
                    .padding(horizontal = 24.dp),
                enabled = isButtonEnabled && viewModel.selectedTopics.collectAsState().value.isNotEmpty(),
            )
        }
    }
}

/**
 * `TopicGrid` lays out one tile per entry of `viewModel.topics`.
 */
@Composable
private fun TopicGrid(viewModel: OnboardingFreemiumViewModel) {
    // The 240dp bottom content padding lets the last row scroll up clear of the overlaid continue
    // button.
    LazyVerticalGrid(
        columns = GridCells.Fixed(2),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        contentPadding = PaddingValues(start = 0.dp, top = 8.dp, end = 0.dp, bottom = 240.dp),
    ) {
        // No key is given, so tiles are identified by their position in `viewModel.topics`.
        items(viewModel.topics) { topic ->
            TopicItem(topic, viewModel)
        }
    }
}

/**
 * The `item` parameter's type is the imported `TopicItem` class, not this private composable of
 * the same name.
 */
@Composable
private fun TopicItem(item: TopicItem, viewModel: OnboardingFreemiumViewModel) {

    // Each tile collects the shared selection and recomposes when it changes. Membership uses the
    // topic's `contains`/equality check.
    val selected = viewModel.selectedTopics.collectAsState().value.contains(item)

    val responseItemBoxPadding = 4.dp
    val responseItemRadius = 8.dp
    val responseItemOutlineWidth = 1.dp
    val unselectedShadowColour = colorResource(R.color.unselected_onboarding_shadow)

    // The shadow is applied before the clip, so it is not cut by the rounded shape. The background
    // and the border (selected only) are drawn inside the clip. The padding reuses the 8dp radius
    // value, and because `clickable` comes after it, it applies to the area inside that padding.
    Column(
        modifier = Modifier
            .advancedShadow(
                unselectedShadowColour,
                0.12f,
                responseItemBoxPadding,
                responseItemRadius,
            )
            .clip(RoundedCornerShape(responseItemRadius))
            .background(
                color = if (selected) colorResource(R.color.imprint_selected_onboarding_item)
                else colorResource(R.color.white_m),
            )
            .then(
                if (selected) Modifier.border(
                    responseItemOutlineWidth,
                    colorResource(R.color.imprint_selected_onboarding_itemBorder),
                    RoundedCornerShape(responseItemRadius)
                )
                else Modifier
            )
            .padding(responseItemRadius)
            .composed {
                // With no ripple, the background and border change is the only tap feedback.
                clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                ) {
                    // Adds the topic if absent or removes it if present, which updates every
                    // collector of `selectedTopics`.
                    viewModel.toggleItemInSelectedTopics(item)
                }
            },
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Padding is taken from the 56dp size: 56 − 4 − 4 = 48dp wide and 56 − 8 = 48dp tall. The
        // 6dp clip then rounds that inner 48dp square.
        Image(
            painter = painterResource(item.picture),
            contentDescription = item.name,
            modifier = Modifier
                .size(56.dp)
                .padding(start = responseItemBoxPadding, end = responseItemBoxPadding, bottom = responseItemRadius)
                .clip(RoundedCornerShape(6.dp)),
        )
        // The fixed 36dp height holds about two lines at a 16 line height, so every tile keeps the
        // same text block whatever the name's length.
        Text(
            text = item.name,
            modifier = Modifier
                .height(36.dp)
                .fillMaxWidth(),
            color = colorResource(R.color.imprint_black),
            fontSize = 15.getNonScaledSp(),
            fontFamily = gotham,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            lineHeight = 16.getNonScaledSp(),
        )
    }
}
