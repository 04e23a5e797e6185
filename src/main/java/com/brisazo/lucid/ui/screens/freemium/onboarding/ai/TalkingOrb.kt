/*
 * Shows a Lottie orb at the given size and reports when its last pass ends: IDLE holds it still on
 * the first frame, PLAYING repeats it, and FINISHING plays it through once and then calls
 * onFinished.
 */
package com.brisazo.lucid.ui.screens.freemium.onboarding.ai

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.brisazo.lucid.R
import com.brisazo.lucid.ui.screens.course.maps.rememberRawResComposition

@Composable
fun TalkingOrb(
    state: OrbAnimationState,
    size: Dp,
    modifier: Modifier = Modifier,
    onFinished: () -> Unit = {}
) {
    val composition by rememberRawResComposition(R.raw.talking_orb)
    // This lets the effect below call the newest callback when the caller passes a new lambda,
    // without restarting the effect.
    val currentOnFinished by rememberUpdatedState(onFinished)
    val isAnimating = state != OrbAnimationState.IDLE
    // Int.MAX_VALUE keeps the animation looping for as long as PLAYING lasts, while FINISHING gets
    // a single pass so that progress can reach 1f.
    val iterations = if (state == OrbAnimationState.PLAYING) Int.MAX_VALUE else 1

    val animatedProgress by animateLottieCompositionAsState(
        composition = composition,
        isPlaying = isAnimating,
        iterations = iterations
    )

    // Keying on progress re-runs the check on each new frame, so it fires once progress reaches
    // the end.
    LaunchedEffect(state, animatedProgress) {
        if (state == OrbAnimationState.FINISHING && animatedProgress >= 1f) {
            currentOnFinished()
        }
    }

    LottieAnimation(
        composition = composition,
        progress = {
            // An idle orb stays on its first frame.
            when {
                state == OrbAnimationState.IDLE -> 0f
                else -> animatedProgress
            }
        },
        modifier = modifier.size(size)
    )
}
