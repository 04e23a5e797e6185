/*
 * Fills the leftover height of the enclosing Column with a centered Lottie animation at full
 * width. Composition and progress come in as caller-held State objects, and progress is handed
 * over as a lambda instead of a value.
 */
package com.brisazo.lucid.ui.screens.freemium.onboarding.ai

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.compose.LottieAnimation

@Composable
private fun ColumnScope.AiLottieSlideScaffold(
    progress: State<Float>,
    composition: State<LottieComposition?>,
) {
    Box(modifier = Modifier.fillMaxWidth().weight(1f), contentAlignment = Alignment.Center) {
        LottieAnimation(composition = composition.value, progress = { progress.value }, modifier = Modifier.fillMaxWidth())
    }
}
