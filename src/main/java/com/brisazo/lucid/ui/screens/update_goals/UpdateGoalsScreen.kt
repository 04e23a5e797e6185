/*
 * Draws the goal-settings page as one column: a top bar, a centered instruction text, the goal
 * choices, and an update button pinned to the bottom by a weighted spacer. It keeps no state of
 * its own. The chosen goal comes in through selectedGoal and taps go out through onGoalSelect, so
 * the caller must feed the new choice back before it shows. isLoading picks between an active
 * button and an inert one.
 */
package com.brisazo.lucid.ui.screens.update_goals

import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.dp
import com.brisazo.lucid.R
import com.brisazo.lucid.repositories.GoalsRepository.Goal
import com.brisazo.lucid.ui.components.RoundedCornerButton
import com.brisazo.lucid.ui.components.TopBar
import com.brisazo.lucid.ui.screens.freemium.onboarding.screens.GoalAnswerItemContainer
import app.ui.theme.AppFonts.gotham
import app.ui.theme.AppColors

@Composable
fun UpdateGoalsScreen(
    modifier: Modifier = Modifier,
    selectedGoal: Goal?,
    onGoalSelect: (Goal) -> Unit,
    onUpdatePress: () -> Unit,
    onBackPress: () -> Unit,
    isLoading: Boolean,
    isEnabled: Boolean = false,
) {
    // Used only for the instruction text color; the top bar and the goal list follow isEnabled
    // instead.
    val isDarkTheme = isSystemInDarkTheme()
    Column(
        modifier = modifier
            .background(AppColors.backgroundColor, RectangleShape)
            .systemBarsPadding(),
        // update button at bottom
    ) {
        TopBar(
            title = stringResource(R.string.goal_settings_title),
            onBackPress = onBackPress,
            darkMode = isEnabled,
        )
        // The 40dp side padding matches the goal list below, so both share the same width.
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 40.dp, top = 16.dp, end = 40.dp),
            text = stringResource(R.string.goal_settings_instruction),
            color = if (isDarkTheme) colorResource(R.color.white_m) else colorResource(R.color.slate_t1),
            fontSize = 14.sp,
            fontFamily = gotham,
            fontWeight = FontWeight.Normal,
            textAlign = TextAlign.Center,
        )
        // Arguments are passed by position: modifier, current selection, selection callback and
        // isEnabled.
        GoalAnswerItemContainer(
            Modifier.padding(start = 40.dp, top = 100.dp, end = 40.dp),
            selectedGoal,
            onGoalSelect,
            isEnabled,
        )
        // Weight 1f takes all remaining height in the column, which pushes the button to the
        // bottom edge.
        Spacer(modifier = Modifier.weight(1f))
        // When true the button is green and calls onUpdatePress; when false it is drawn gray with
        // slate text.
        if (isLoading) {
            RoundedCornerButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 12.dp, vertical = 12.dp),
                text = stringResource(R.string.update_goal),
                onClick = onUpdatePress,
                buttonColor = SolidColor(colorResource(R.color.imprint_green)),
            )
        } else {
            // Its onClick is empty, so presses do nothing while isLoading is false.
            RoundedCornerButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 12.dp, vertical = 12.dp),
                text = stringResource(R.string.update_goal),
                onClick = { },
                buttonColor = SolidColor(colorResource(R.color.gray_m)),
                textColor = colorResource(R.color.slate_s),
            )
        }
    }
}
