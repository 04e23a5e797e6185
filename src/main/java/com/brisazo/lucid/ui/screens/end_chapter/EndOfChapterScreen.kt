/*
 * Builds an end-of-chapter summary screen in Jetpack Compose. The screen is a close icon, a title
 * and subtitle, a looping Lottie animation, a goal-progress card, an optional streak card and a
 * full-width button, stacked in one Column. EndOfChapterGoalScreen uses EndOfChapterInfoCard for
 * both cards and passes isGoalComplete as each card's highlighted flag, so both cards switch
 * accent colour together. The card puts a label on the left and a value on the right, and adds a
 * progress bar only when a ProgressValue is supplied. The remaining functions render these
 * composables with fixed sample values.
 */
package com.brisazo.lucid.ui.screens.end_chapter

import androidx.annotation.RawRes
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import progress.ProgressValue
import app.ui.theme.AppColors
import app.ui.theme.AppFonts.gotham
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.brisazo.lucid.R
import com.brisazo.lucid.ui.components.ClickAnimationOverlay
import com.brisazo.lucid.ui.components.RoundedCornerButton

/**
 * Renders a highlighted card without a progress bar, centred on a full-screen gray_t1 backdrop.
 */
@Composable
fun EndOfChapterInfoCardPreview() {
    Box(
        Modifier
            .fillMaxSize()
            .background(colorResource(R.color.gray_t1)),
        contentAlignment = Alignment.Center
    ) {
        EndOfChapterInfoCard(
            Modifier.padding(horizontal = 24.dp),
            highlighted = true,
            label = "Current Streak",
            info = "1 DAY ",
        )
    }
}

/**
 * Uses the same backdrop as the sample above, but the card is not highlighted and
 * ProgressValue(0.5) draws its bar half filled.
 */
@Composable
fun EndOfChapterInfoCardPreviewWithProgress() {
    Box(
        Modifier
            .fillMaxSize()
            .background(colorResource(R.color.gray_t1)),
        contentAlignment = Alignment.Center
    ) {
        EndOfChapterInfoCard(
            Modifier.padding(horizontal = 24.dp),
            highlighted = false,
            label = "Goal Progress",
            info = "2/4 Chapters",
            progress = ProgressValue(0.5),
        )
    }
}

/**
 * The caller's modifier comes before background in the chain, so padding passed in by callers sits
 * outside the rounded 8dp surface. The surface is black in dark theme and white otherwise. The
 * highlighted flag changes only the colour of info.
 */
@Composable
fun EndOfChapterInfoCard(
    modifier: Modifier = Modifier,
    highlighted: Boolean,
    label: String,
    info: String,
    progress: ProgressValue? = null,
) {
    Column(
        modifier
            .background(
                if (isSystemInDarkTheme()) colorResource(R.color.black) else colorResource(R.color.white),
                RoundedCornerShape(8.dp)
            )
            .padding(vertical = 20.dp),
    ) {
        Row {
            Text(
                text = label,
                modifier = Modifier.padding(start = 20.dp),
                color = AppColors.primaryTextColor,
                fontSize = 15.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = gotham,
                textAlign = TextAlign.Center,
                lineHeight = 24.sp
            )
            // The weighted Spacer takes all width the two Texts leave free, so label stays at the
            // start and info is pushed to the end edge.
            Spacer(Modifier.weight(1f))
            Text(
                text = info,
                modifier = Modifier.padding(end = 20.dp),
                color = colorResource(
                    if (isSystemInDarkTheme()) {
                        // The colour depends on theme and highlight together. Dark theme uses
                        // onboarding_blue when highlighted and gray_t1 otherwise, and light theme
                        // uses blue_m or slate_t2.
                        when {
                            highlighted -> R.color.onboarding_blue
                            else -> R.color.gray_t1
                        }
                    } else {
                        when {
                            highlighted -> R.color.blue_m
                            else -> R.color.slate_t2
                        }
                    }
                ),
                fontSize = 15.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = gotham,
                textAlign = TextAlign.Center,
                lineHeight = 30.sp,
            )
        }
        // The bar appears only when a fraction is given. ProgressValue(1.0 / 3) fills about 0.333 of
        // the track.
        if (progress != null) {
            // Padding comes before height and clip, so the 6dp bar is inset 20dp at each side and
            // 16dp below the text row. The 100dp corner radius fully rounds both ends of the bar.
            LinearProgressIndicator(
                progress = progress.value.toFloat(),
                modifier = Modifier
                    .padding(start = 20.dp, top = 16.dp, end = 20.dp)
                    .height(6.dp)
                    .clip(RoundedCornerShape(100.dp))
                    .fillMaxWidth(),
                trackColor = colorResource(R.color.gray_t1),
                color = colorResource(R.color.green_t1),
            )
        }
    }
}

/**
 * Shows a completed goal with a 3-day streak. darkModeButtonColor is null, so buttonColor is used
 * in both themes.
 */
@Composable
fun EndOfChapterGoalScreenPreview() {
    EndOfChapterGoalScreen(
        title = "You hit your goal!",
        subtitle = "Come back tomorrow to keep your streak!",
        buttonText = "Next Chapter",
        animationRes = R.raw.goals_complete,
        goalProgressText = "1/3 CHAPTERS",
        goalProgress = ProgressValue(1.0 / 3),
        isGoalComplete = true,
        currentStreak = 3,
        buttonColor = colorResource(R.color.dark_gray),
        darkModeButtonColor = null,
        onNextChapterClick = {},
        onChapterCloseClick = {},
    )
}

/**
 * The two card labels are fixed here, and callers supply all other text. onChapterCloseClick is
 * wired to the top overlay and onNextChapterClick to the bottom button.
 */
@Composable
fun EndOfChapterGoalScreen(
    title: String,
    subtitle: String,
    buttonText: String,
    @RawRes animationRes: Int,
    goalProgressText: String,
    goalProgress: ProgressValue?,
    isGoalComplete: Boolean,
    currentStreak: Int,
    buttonColor: Color,
    darkModeButtonColor: Color?,
    onNextChapterClick: () -> Unit,
    onChapterCloseClick: () -> Unit,
) {
    Column(
        Modifier
            .fillMaxSize()
            .background(AppColors.backgroundSecondaryColor),
    ) {
        // The composition is loaded from the raw resource and is null until parsed; while it is
        // null, LottieAnimation draws nothing.
        val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(animationRes))
        // Running Int.MAX_VALUE iterations keeps the animation looping for as long as the screen
        // is shown.
        val progress by animateLottieCompositionAsState(composition, iterations = Int.MAX_VALUE)

        // Tapping anywhere on the overlay closes the chapter.
        ClickAnimationOverlay(
            onClick = onChapterCloseClick,
        ) {
            // With a null contentDescription, accessibility services announce no label for the
            // close icon.
            Icon(
                imageVector = Icons.Default.Close,
                contentDescription = null,
                tint = AppColors.primaryTextColor,
            )
        }

        // The two padding calls add up, giving 32dp on each side plus 20dp above the title.
        Text(
            text = title,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 32.dp)
                .padding(top = 20.dp),
            color = AppColors.primaryTextColor,
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = gotham,
            textAlign = TextAlign.Center,
            lineHeight = 30.sp,
        )
        Text(
            text = subtitle,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 32.dp)
                .padding(top = 12.dp),
            color = AppColors.secondaryTextColor,
            fontSize = 15.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = gotham,
            textAlign = TextAlign.Center,
            lineHeight = 30.sp,
        )
        // Passing progress as a lambda defers the state read into LottieAnimation, so each
        // animation frame does not recompose this Column.
        LottieAnimation(
            composition = composition,
            progress = { progress },
            modifier = Modifier
                .padding(start = 24.dp, top = 16.dp, end = 24.dp)
                .align(Alignment.CenterHorizontally),
        )

        // Goal progress
        EndOfChapterInfoCard(
            Modifier
                .padding(horizontal = 24.dp)
                .padding(top = 30.dp),
            highlighted = isGoalComplete,
            label = "Goal Progress",
            info = goalProgressText,
            progress = goalProgress,
        )

        // Streak
        if (currentStreak > 0 || isGoalComplete) {
            // Worked cases: 3 gives "3 DAYS" and 1 gives "1 DAY". A streak of 0 reaches this line
            // only when isGoalComplete is true, and it yields "0 DAY".
            val streakLabel = when {
                currentStreak > 1 -> "$currentStreak DAYS"
                else -> "$currentStreak DAY"
            }

            // No progress is passed, so this card has no bar. It sits 8dp below the goal card and
            // uses the same highlight.
            EndOfChapterInfoCard(
                Modifier
                    .padding(horizontal = 24.dp)
                    .padding(top = 8.dp),
                highlighted = isGoalComplete,
                label = "Current Streak",
                info = streakLabel,
            )
        }

        // The weighted Spacer absorbs the leftover height and so pins the button to the bottom.
        // When the content above fills the screen, it gets no height.
        Spacer(Modifier.weight(1f))

        // The override applies only when the system is in dark theme and darkModeButtonColor is
        // non-null. In light theme the override is ignored.
        val buttonBackground = if (isSystemInDarkTheme() && darkModeButtonColor != null) {
            darkModeButtonColor
        } else {
            buttonColor
        }

        // systemBarsPadding follows the 24dp bottom padding, so the button clears the system bar
        // insets on top of that gap. fillMaxWidth then spans the width left after the 12dp side
        // padding, and SolidColor wraps the chosen Color as a Brush.
        RoundedCornerButton(
            modifier = Modifier
                .padding(horizontal = 12.dp)
                .padding(bottom = 24.dp)
                .systemBarsPadding()
                .fillMaxWidth(),
            text = buttonText,
            onClick = onNextChapterClick,
            buttonColor = SolidColor(buttonBackground),
        )
    }
}
