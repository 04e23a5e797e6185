/*
 * Celebration screens shown after a day's lesson counts toward a streak. StreakScreen collects the
 * view model's state and picks one of three layouts by streak count. It draws nothing while that
 * state is null. Each layout is a full-screen centered column: weighted spacers, shared day cells,
 * a title and a Continue button that calls the caller's callback. DayStreakOne runs in two phases:
 * a tap prompt first, then the streak content with a one-shot flame entrance while the prompt
 * fades out. FreezeEarnedScreen stands apart and reuses only the Continue button.
 */
package com.brisazo.lucid.ui.screens.streaks

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.brisazo.lucid.R
import com.brisazo.lucid.ui.components.RoundedCornerButton
import com.brisazo.lucid.ui.screens.streaks.StreakViewModel.StreakUiState
import app.ui.theme.AppFonts
import app.ui.theme.AppColors
import java.time.LocalDate

/**
 * Upper bound on the freeze animation's height, so it stops growing on tall screens while still
 * shrinking to fit short ones.
 */
private val FREEZE_IMAGE_MAX_HEIGHT = 360.dp
/**
 * Width-to-height ratio applied after the height is settled, e.g. at the 360dp cap the width is
 * 360 × 0.71375465 ≈ 257dp.
 */
private const val FREEZE_IMAGE_ASPECT = 0.71375465f
/**
 * Used twice: as the top and bottom padding around the freeze animation, and minus 16dp as the
 * spacer above the button. The button's own 16dp vertical padding brings that gap back to 48 + 16
 * = 64dp.
 */
private val FREEZE_IMAGE_GAP = 64.dp

@Composable
fun DayStreakOne(
    onContinueClicked: () -> Unit,
) {
    // False shows the tap prompt and true shows the streak content. A click on the prompt sets it
    // once and nothing resets it, so the flow only moves forward.
    var screenTapped by remember { mutableStateOf(false) }
    // The streak content is composed as soon as the tap happens, so it is already in place while
    // the prompt overlay below is still fading.
    if (screenTapped) {
        Column(
            modifier = Modifier
                .background(colorResource(R.color.completion_background))
                .fillMaxSize()
                .systemBarsPadding(),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center
        ) {
            Spacer(modifier = Modifier.weight(1f))
            Row {
                // Today is the only lit, outlined cell; the next two days use the non-today branch
                // of StreakDay and show grey circles.
                StreakDay(day = LocalDate.now(), isToday = true, isActive = true)
                StreakDay(day = LocalDate.now().plusDays(1), isToday = false, isActive = false)
                StreakDay(day = LocalDate.now().plusDays(2), isToday = false, isActive = false)
            }
            StreakTitle("You’re on a\n1-day streak!", Modifier.padding(top = 48.dp))
            Text(
                text = "Complete a lesson every day to keep it.",
                color = AppColors.secondaryTextColor,
                fontSize = 15.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = AppFonts.gotham,
                textAlign = TextAlign.Center,
                lineHeight = 22.sp,
                modifier = Modifier.padding(start = 40.dp, top = 8.dp, end = 40.dp)
            )
            Spacer(modifier = Modifier.weight(1f))
            StreakContinueButton(onContinueClicked)
        }
    }
    // The tap screen stays on screen briefly while the entrance animation plays, then fades out.
    AnimatedVisibility(
        visible = !screenTapped,
        modifier = Modifier.fillMaxSize(),
        exit = fadeOut(tween(durationMillis = 250, delayMillis = 2000))
    ) {
        // Paired with indication = null below, so the full-screen tap gives no ripple.
        val interactionSource = remember { MutableInteractionSource() }
        Column(
            modifier = Modifier
                .background(colorResource(R.color.completion_background))
                .systemBarsPadding()
                .fillMaxSize()
                .clickable(
                    interactionSource = interactionSource,
                    indication = null
                ) {
                    // Starts the overlay's exit, which waits 2000ms and then fades over 250ms.
                    // During that time AnimatedVisibility keeps this content composed, so the
                    // branch below switches to the flame entrance and plays for about 2.25s before
                    // the overlay is gone.
                    screenTapped = true
                },
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(modifier = Modifier.weight(1f))
            if (screenTapped) {
                val comp by rememberLottieComposition(
                    spec = LottieCompositionSpec.RawRes(R.raw.streak_flame_entrance)
                )
                // Without an iterations argument the entrance plays once. Progress stays at its
                // start until the composition has loaded.
                val progress by animateLottieCompositionAsState(
                    composition = comp
                )
                LottieAnimation(
                    composition = comp,
                    progress = { progress },
                    modifier = Modifier.size(400.dp),
                    contentScale = ContentScale.Fit
                )
            } else {
                Box(modifier = Modifier.size(400.dp)) {
                    // Drives a pulse from 1 to 1.75 over 1300ms, then back in reverse, so the 60dp
                    // icon grows to 105dp and shrinks again every 2600ms. The scale is applied in
                    // graphicsLayer, so layout size is unchanged and the text below does not move.
                    val transition = rememberInfiniteTransition()
                    val scale by transition.animateFloat(
                        initialValue = 1f,
                        targetValue = 1.75f,
                        animationSpec = infiniteRepeatable(
                            animation = tween(1300, easing = FastOutSlowInEasing),
                            repeatMode = RepeatMode.Reverse
                        )
                    )
                    Icon(
                        painter = painterResource(R.drawable.click_here),
                        contentDescription = "Click here",
                        modifier = Modifier
                            .size(60.dp)
                            .graphicsLayer {
                                scaleX = scale
                                scaleY = scale
                            }
                            .align(Alignment.Center),
                        tint = AppColors.secondaryTextColor
                    )
                }
            }
            Text(
                text = "Tap to start your streak!",
                color = AppColors.secondaryTextColor,
                fontSize = 20.sp,
                fontWeight = FontWeight.Black,
                fontFamily = AppFonts.gotham
            )
            // Weights 1 and 1.9 split the free height so about 34% sits above the prompt and 66%
            // below, placing it above center.
            Spacer(modifier = Modifier.weight(1.9f))
        }
    }
}

@Composable
fun DayStreakTwo(
    streakUiState: StreakUiState,
    onContinueClicked: () -> Unit,
) {
    Column(
        modifier = Modifier
            .background(colorResource(R.color.completion_background))
            .fillMaxSize()
            .systemBarsPadding(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.weight(1f))
        Row {
            // Yesterday's cell passes isToday = true, so it draws an animation rather than the
            // grey circle: the freeze animation if yesterday was frozen, otherwise the flame.
            // isActive is false, so only today's cell gets the outline.
            StreakDay(day = LocalDate.now().minusDays(1), isToday = true, isActive = false, isFreeze = streakUiState.yesterday.isFreeze)
            StreakDay(day = LocalDate.now(), isToday = true, isActive = true)
            StreakDay(day = LocalDate.now().plusDays(1), isToday = false, isActive = false)
        }
        StreakTitle("You’re on a 2-day streak!", Modifier.padding(top = 48.dp))
        Spacer(modifier = Modifier.weight(1f))
        StreakContinueButton(onContinueClicked)
    }
}

@Composable
fun DayStreakMany(
    streakUiState: StreakUiState,
    onContinueClicked: () -> Unit,
) {
    // The loop animation repeats forever for as long as this screen is composed.
    val comp by rememberLottieComposition(spec = LottieCompositionSpec.RawRes(R.raw.streak_flame_loop))
    val progress by animateLottieCompositionAsState(composition = comp, iterations = LottieConstants.IterateForever)
    Column(
        modifier = Modifier
            .background(colorResource(R.color.completion_background))
            .fillMaxSize()
            .systemBarsPadding(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.weight(1f))
        LottieAnimation(
            composition = comp,
            progress = { progress },
            modifier = Modifier
                .size(200.dp)
                .padding(bottom = 28.dp)
        )
        StreakWeek(streakWeek = streakUiState.streakWeek)
        // Reached for every streak value other than 1 and 2, so the number shown is whatever the
        // state holds.
        StreakTitle("You’re on a ${streakUiState.streak}-day streak!", Modifier.padding(top = 24.dp))
        Spacer(modifier = Modifier.weight(1f))
        StreakContinueButton(onContinueClicked)
    }
}

@Composable
private fun StreakContinueButton(onContinueClicked: () -> Unit) {
    // Gives the full-width button 24dp side margins and 16dp above and below it.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 24.dp, vertical = 16.dp)
    ) {
        RoundedCornerButton(
            modifier = Modifier
                .fillMaxWidth(),
            text = "Continue",
            onClick = onContinueClicked,
            buttonColor = SolidColor(colorResource(R.color.imprint_black)),
        )
    }
}

@Composable
fun FreezeEarnedScreen(onContinueClicked: () -> Unit) {
    Column(
        modifier = Modifier
            .background(colorResource(R.color.completion_background))
            .fillMaxSize()
            .systemBarsPadding()
            .padding(top = 50.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = "YOU'VE EARNED A:",
            color = AppColors.primaryTextColor,
            fontSize = 18.sp,
            fontWeight = FontWeight.Black,
            fontFamily = AppFonts.gotham
        )
        Text(
            text = "Streak Freeze",
            modifier = Modifier.padding(top = 8.dp),
            color = AppColors.primaryTextColor,
            fontSize = 32.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = AppFonts.gotham
        )
        // weight(1f) gives this box all height left after the texts, spacer and button. The
        // animation is then centered inside it, inside the 64dp gaps.
        Box(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth()
                .padding(horizontal = 24.dp, vertical = FREEZE_IMAGE_GAP),
            contentAlignment = Alignment.Center
        ) {
            // Height is resolved first and capped at 360dp. For example, with 300dp of inner
            // height the animation is 300dp tall and about 214dp wide.
            LoopingLottie(
                R.raw.streak_freeze_loop,
                Modifier.heightIn(max = FREEZE_IMAGE_MAX_HEIGHT)
                    .aspectRatio(FREEZE_IMAGE_ASPECT, matchHeightConstraintsFirst = true)
            )
        }

        Text(
            text = "With a Streak Freeze, you won’t lose your streak if you miss a day of learning.",
            color = AppColors.primaryTextColor,
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = AppFonts.gotham,
            textAlign = TextAlign.Center,
            lineHeight = 24.sp,
            modifier = Modifier.padding(horizontal = 32.dp)
        )
        Spacer(modifier = Modifier.height(FREEZE_IMAGE_GAP - 16.dp))
        StreakContinueButton(onContinueClicked)
    }
}

@Composable
fun StreakScreen(
    streakViewModel: StreakViewModel,
    onContinueClicked: () -> Unit,
) {
    // Collection stops while the lifecycle is below STARTED. Until the view model publishes a
    // non-null state, the let below renders nothing.
    val streakUiState by streakViewModel.streakUiState.collectAsStateWithLifecycle()
    streakUiState?.let {
        // Only exact values 1 and 2 get dedicated layouts. Every other value, including 0, falls
        // through to DayStreakMany.
        when (it.streak) {
            1 -> DayStreakOne(
                onContinueClicked = onContinueClicked,
            )
            2 -> DayStreakTwo(
                it,
                onContinueClicked = onContinueClicked,
            )
            else -> DayStreakMany(
                it,
                onContinueClicked = onContinueClicked,
            )
        }
    }
}

@Composable
private fun StreakDay(
    day: LocalDate,
    isToday: Boolean,
    isActive: Boolean,
    isFreeze: Boolean = false,
) {
    // Takes the first letter of the English enum constant, e.g. MONDAY gives "M". The label
    // ignores the device locale, and TUESDAY/THURSDAY and SATURDAY/SUNDAY share a letter.
    val label = day.dayOfWeek.name.substring(0, 1).uppercase()
    // Stacks the day column and an outline box, both 140dp tall. The cell's width comes from the
    // 100dp animation box, and the 86dp outline is centered within it.
    Box {
        Column(
            modifier = Modifier.height(140.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = label,
                color = AppColors.primaryTextColor,
                fontSize = 20.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = AppFonts.gotham,
                textAlign = TextAlign.Center,
                modifier = Modifier.padding(top = 8.dp, bottom = 4.dp)
            )
            Spacer(modifier = Modifier.weight(1f))
            // 64dp + 36dp gives a 100dp square. The Lottie fills it, minus the bottom padding,
            // while the grey circle only takes 64dp at its bottom.
            Box(modifier = Modifier
                .size(64.dp + 36.dp)
                .padding(bottom = 4.dp)) {
                // isToday alone chooses animation versus placeholder, and isFreeze only matters on
                // this branch.
                if (isToday) {
                    LoopingLottie(
                        if (isFreeze) R.raw.streak_freeze_loop else R.raw.streak_flame_loop,
                        Modifier.matchParentSize().padding(bottom = 4.dp)
                    )
                } else {
                    // The grey placeholder is a 64dp circle pinned to the bottom center, lifted
                    // 6dp by the padding applied before the clip and size.
                    Box(
                        modifier = Modifier
                            .padding(bottom = 6.dp)
                            .clip(CircleShape)
                            .size(64.dp)
                            .background(colorResource(R.color.gray_s))
                            .padding(horizontal = 32.dp)
                            .align(Alignment.BottomCenter)
                    )
                }
            }
        }

        // Outline drawn around the whole day cell when it is the active day
        Box(
            modifier = Modifier
                .height(140.dp)
                .width(86.dp)
                .then(
                    if (isActive) Modifier
                        .border(2.dp, colorResource(R.color.imprint_green), RoundedCornerShape(42.dp))
                    else Modifier
                )
                .align(Alignment.Center)
        )
    }
}

@Composable
private fun StreakTitle(text: String, modifier: Modifier = Modifier) {
    // The caller's modifier comes first, so its top padding (48dp or 24dp here) combines with the
    // 24dp side padding added after it.
    Text(
        text = text,
        color = AppColors.primaryTextColor,
        fontSize = 32.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = AppFonts.gotham,
        textAlign = TextAlign.Center,
        lineHeight = 38.sp,
        modifier = modifier.padding(horizontal = 24.dp)
    )
}
