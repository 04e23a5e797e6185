package com.brisazo.lucid.ui.screens.course.maps

import androidx.annotation.RawRes
import androidx.compose.runtime.Composable
import com.airbnb.lottie.compose.LottieCompositionResult
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition

/** The Lottie animation stored under res/raw as [resId]. */
@Composable
fun rememberRawResComposition(@RawRes resId: Int): LottieCompositionResult =
    rememberLottieComposition(LottieCompositionSpec.RawRes(resId))
