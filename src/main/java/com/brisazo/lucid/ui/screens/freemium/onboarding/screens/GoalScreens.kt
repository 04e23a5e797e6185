/*
 * Renders the onboarding step where the user picks a daily learning goal, sees a flame box
 * describing that goal, and moves on. The screen reads the view model's selectedGoal state, which
 * starts empty. List rows push taps back through selectGoal, and FlameSection redraws from the
 * same state. The continue button works only once a goal exists, then records the answer, stores
 * the goal and advances the page, in that order. When the font scale is large, isMaxFontSize makes
 * the screen use tighter padding.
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
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import app.ui.theme.AppFonts.gotham
import com.brisazo.lucid.R
import com.brisazo.lucid.repositories.GoalsRepository.Goal
import com.brisazo.lucid.ui.screens.freemium.onboarding.onboardingButtonBottomPadding
import com.brisazo.lucid.ui.screens.freemium.onboarding.OnboardingFreemiumViewModel
import com.brisazo.lucid.ui.screens.freemium.onboarding.components.ContinueButton
import com.brisazo.lucid.ui.screens.freemium.onboarding.components.OnboardingTopText
import com.brisazo.lucid.ui.screens.onboarding.OnboardingScreen
import com.brisazo.lucid.util.advancedShadow
import com.brisazo.lucid.util.getNonScaledSp

@Composable
fun OnboardingSetAGoal(viewModel: OnboardingFreemiumViewModel) {
    // Checked once per composition and used for every spacing choice below. For example, a font
    // scale of 1.5 gives 24dp top and side padding and 6dp under the header, instead of 40dp, 40dp
    // and 24dp.
    val isMaxFont = isMaxFontSize()
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(top = if (isMaxFont) 24.dp else 40.dp)
            .padding(horizontal = if (isMaxFont) 24.dp else 40.dp)
    ) {
        OnboardingTopText(
            title = "Set a daily learning goal",
            subtitle = "You can always change this later.",
            modifier = Modifier.padding(bottom = if (isMaxFont) 6.dp else 24.dp)
        )

        // Collecting the state here recomposes the list whenever the selection changes. While the
        // value is still null, no row is highlighted.
        val goal by viewModel.selectedGoal.collectAsState()
        GoalAnswerItemContainer(
            selectedGoal = goal,
            onGoalSelect = { goal ->
                viewModel.selectGoal(goal)
            },
        )
        // The weighted spacer takes up all leftover height, so the flame box and the button sit at
        // the bottom of the column.
        Spacer(modifier = Modifier.weight(1f))

        // Remembered local flag. Once set to false it stays false while this composable remains in
        // composition, so a second tap cannot repeat tracking or navigation.
        var isEnabled by remember { mutableStateOf(true) }

        // Draws nothing until a goal is chosen, so the spacer above fills that room.
        FlameSection(
            viewModel.selectedGoal.collectAsState().value
        )

        ContinueButton(
            {
                // The button is disabled before the view model calls, so a quick second tap during
                // recomposition finds it already off.
                isEnabled = false
                // If no goal were selected, the elvis fallback would send an empty string as the
                // answer name.
                viewModel.trackSubmitAnswer(
                    OnboardingScreen.SET_GOAL_2.trackingName,
                    OnboardingScreen.SET_GOAL_2.screenText,
                    viewModel.selectedGoal.value?.firebaseName ?: ""
                )
                // The goal is saved before nextPage runs, so the selection is stored by the time
                // the page changes.
                viewModel.setGoal()
                viewModel.nextPage()
            },
            modifier = Modifier.padding(bottom = onboardingButtonBottomPadding),
            enabled = isEnabled && viewModel.selectedGoal.collectAsState().value != null
        )
    }
}

@Composable
fun isMaxFontSize(): Boolean {
    val configuration = LocalConfiguration.current
    val fontScale = configuration.fontScale
    val isMaxFont = fontScale >= 1.5f
    return isMaxFont
}

@Composable
fun GoalAnswerItemContainer(
    modifier: Modifier = Modifier,
    selectedGoal: Goal?,
    onGoalSelect: (Goal) -> Unit,
    darkMode: Boolean = false
) {
    // Rows are spaced 16dp apart, with 8dp padding above the first row and below the last.
    LazyColumn(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(16.dp),
        contentPadding = PaddingValues(vertical = 8.dp)
    ) {
        // Emits one row per Goal constant, in declaration order. A row counts as selected only
        // when it equals selectedGoal, so a null selection highlights none.
        items(Goal.values()) { currentGoal ->
            GoalAnswerItem(
                selected = currentGoal == selectedGoal,
                onGoalSelect = { selectedGoal -> onGoalSelect(selectedGoal) },
                setGoal2Answer = currentGoal,
                title = when (currentGoal) {
                    Goal.QUICK -> "Quick"
                    Goal.REGULAR -> "Regular"
                    Goal.ADVANCED -> "Advanced"
                },
                minutes = when (currentGoal) {
                    Goal.QUICK -> "2 min/day"
                    Goal.REGULAR -> "5 min/day"
                    Goal.ADVANCED -> "10 min/day"
                },
                darkMode = darkMode
            )
        }
    }
}

/**
 * Draws one selectable row. A tap reports setGoal2Answer, the goal this row stands for, through
 * onGoalSelect.
 */
@Composable
fun GoalAnswerItem(
    selected: Boolean,
    onGoalSelect: (Goal) -> Unit,
    setGoal2Answer: Goal,
    title: String,
    minutes: String,
    darkMode: Boolean = false
) {
    // Modifier order decides what gets painted. Shadow, background and border wrap the full 64dp
    // row. The later 4dp vertical padding only insets the content and the clickable area.
    Row(
        modifier = Modifier
            .advancedShadow(
                colorResource(R.color.unselected_onboarding_shadow),
                0.12f,
                4.dp,
                5.dp
            )
            .background(
                color = if (selected) {
                    colorResource(R.color.imprint_selected_onboarding_item)
                } else {
                    colorResource(id = R.color.white_m)
                },
                shape = RoundedCornerShape(8.dp)
            )
            .then(
                if (selected) {
                    Modifier.border(
                        width = 1.dp,
                        color = colorResource(R.color.imprint_selected_onboarding_itemBorder),
                        shape = RoundedCornerShape(8.dp)
                    )
                } else {
                    Modifier
                }
            )
            .height(64.dp)
            .fillMaxWidth()
            .padding(vertical = 4.dp)
            // Click without a ripple indication
            .composed {
                // composed gives the remember call a composition scope, so each row keeps its own
                // interaction source across recompositions.
                clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null
                ) {
                    onGoalSelect(setGoal2Answer)
                }
            },
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Both texts use weight 1f, so the title and the minutes split the row width equally on
        // either side of the divider.
        Text(
            modifier = Modifier
                .weight(1f),
            text = title,
            color = colorResource(R.color.imprint_black),
            fontSize = 14.getNonScaledSp(),
            fontWeight = FontWeight.SemiBold,
            fontFamily = gotham,
            textAlign = TextAlign.Center,
        )
        // The divider takes the selected border color when the row is chosen and gray otherwise.
        Divider(
            modifier = Modifier
                .width(2.dp)
                .height(32.dp),
            color = if (selected) colorResource(
                id = R.color.imprint_selected_onboarding_itemBorder
            ) else colorResource(id = R.color.gray_t1),
            thickness = 1.dp
        )
        Text(
            modifier = Modifier
                .weight(1f),
            text = minutes,
            color = colorResource(R.color.imprint_black),
            fontSize = 14.getNonScaledSp(),
            fontWeight = FontWeight.Normal,
            fontFamily = gotham,
            textAlign = TextAlign.Center,
        )
    }
}

@Composable
fun FlameSection(
    goal: Goal?
) {
    // For a null goal the whole box is skipped and nothing is laid out.
    if (goal != null) {
        val flameRes = when (goal) {
            Goal.QUICK -> R.drawable.flame_quick
            Goal.REGULAR -> R.drawable.flame_regular
            Goal.ADVANCED -> R.drawable.flame_advanced
        }
        // The count is bolded inside the sentence. For example, REGULAR gives "That's 75
        // bite-sized lessons in a month!" with 75 in bold.
        val amountOfDays = when (goal) {
            Goal.QUICK -> "30"
            Goal.REGULAR -> "75"
            Goal.ADVANCED -> "150"
        }
        val text = buildAnnotatedString {
            append("That's ")
            withStyle(
                style = SpanStyle(fontWeight = FontWeight.Bold)
            ) {
                append(amountOfDays)
            }
            append(" bite-sized lessons in a month!")
        }
        // The bottom padding comes before the background, so the 24dp gap sits below the yellow
        // box rather than inside it.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 24.dp)
                .background(colorResource(id = R.color.onboarding_box_yellow))
                .border(2.dp, colorResource(id = R.color.onboarding_box_yellow_dark), RoundedCornerShape(8.dp)),
            verticalAlignment = Alignment.CenterVertically
        ) {

            // The image is a fixed 72dp square with 16dp padding on all sides. The text takes the
            // remaining width, with 16dp padding on its right.
            Image(
                modifier = Modifier
                    .padding(16.dp)
                    .height(72.dp)
                    .width(72.dp),
                painter = painterResource(id = flameRes),
                contentDescription = "Flame"
            )

            Text(
                modifier = Modifier.padding(end = 16.dp),
                text = text,
                color = colorResource(R.color.imprint_black),
                fontSize = 18.getNonScaledSp(),
                fontWeight = FontWeight.Normal,
                fontFamily = gotham,
                textAlign = TextAlign.Center,
            )

        }
    }
}
