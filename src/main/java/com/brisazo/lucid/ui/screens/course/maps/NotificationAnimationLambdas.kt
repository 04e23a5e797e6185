package com.brisazo.lucid.ui.screens.course.maps

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.brisazo.lucid.R

/**
 * Composable lambdas for the two maps notification Lottie animations.
 */
object NotificationAnimationLambdas {

    /** Lambda-1: plays the `maps_notification_1` animation. */
    internal val `lambda-1`: @Composable BoxScope.(Modifier) -> Unit = {
        val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.maps_notification_1))
        val progress by animateLottieCompositionAsState(composition)
        LottieAnimation(
            composition = composition,
            progress = { progress },
            modifier = Modifier.fillMaxWidth().padding(horizontal = 32.dp).fillMaxHeight(),
        )
    }

    /** Lambda-2: plays the `maps_notification_2` animation. */
    internal val `lambda-2`: @Composable BoxScope.(Modifier) -> Unit = {
        val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.maps_notification_2))
        val progress by animateLottieCompositionAsState(composition)
        LottieAnimation(
            composition = composition,
            progress = { progress },
            modifier = Modifier.fillMaxWidth().padding(horizontal = 32.dp).fillMaxHeight(),
        )
    }
}
