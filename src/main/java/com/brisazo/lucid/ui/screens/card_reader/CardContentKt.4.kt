package com.brisazo.lucid.ui.screens.card_reader

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.Easing
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.material3.Text
import androidx.compose.ui.res.colorResource
import com.brisazo.lucid.R
import app.ui.theme.AppFonts
import com.brisazo.lucid.ui.screens.card_reader.CardReaderViewModel.CardState
import com.brisazo.lucid.util.getNonScaledSp
import kotlinx.coroutines.CoroutineScope

/**
 * Placeholder card that only shows an update prompt. It keeps the same previous/next tap handling
 * as other cards, so the reader can still move past it.
 */
@Composable
private fun UnsupportedCard(
    previousCard: State<CardState>,
    currentCard: State<CardState>,
    scope: CoroutineScope,
    textAlpha: Animatable<Float, AnimationVector1D>,
    cardEasing: Easing,
    previousTextAlpha: Animatable<Float, AnimationVector1D>,
    textXOffset: Animatable<Float, AnimationVector1D>,
    lottieAlpha: Animatable<Float, AnimationVector1D>,
    lottieXOffset: Animatable<Float, AnimationVector1D>,
    previousTextXOffset: Animatable<Float, AnimationVector1D>,
    viewModel: CardReaderViewModel,
    nextCard: State<CardState>,
    cardAnimationDuration: Int,
    cardOffsetDistance: Float,
    previousText: MutableState<String>
) {
    // Fills the card so the centred text and the overlay span the full area.
    Box(
        modifier = Modifier.fillMaxSize()
    ) {
        Text(
            text = "Please install the latest app version for the full course experience.",
            modifier = Modifier
                .align(Alignment.Center)
                .padding(
                    horizontal = 24.dp
                ),
            color = colorResource(id = R.color.imprint_black),
            fontSize = getNonScaledSp(16),
            fontWeight = FontWeight.Normal,
            fontFamily = AppFonts.sentinel,
            textAlign = TextAlign.Center
        )
        // The lambda is rebuilt only when a listed key changes. Otherwise ClickOverlay receives
        // the same instance on every recomposition. Values not listed as keys are those captured
        // when the lambda was last built.
        val onPreviousClick = remember(
            previousCard, currentCard, scope, textAlpha, cardEasing,
            previousTextAlpha,
            textXOffset, lottieAlpha, lottieXOffset, previousTextXOffset, viewModel
        ) {
            {
                // This resolves to the top-level onPreviousClick function, not the local val being
                // declared, which is not yet in scope inside its own initializer.
                onPreviousClick(
                    previousCard = previousCard,
                    currentCard = currentCard,
                    viewModel = viewModel,
                    scope = scope,
                    textAlpha = textAlpha,
                    cardAnimationDuration = cardAnimationDuration,
                    cardEasing = cardEasing,
                    previousTextAlpha = previousTextAlpha,
                    textXOffset = textXOffset,
                    cardOffsetDistance = cardOffsetDistance,
                    previousText = previousText,
                    lottieAlpha = lottieAlpha,
                    lottieXOffset = lottieXOffset,
                    previousTextXOffset = previousTextXOffset
                )
            }
        }
        val onNextClick = remember(
            viewModel, currentCard, nextCard, scope, cardEasing, previousTextAlpha,
            textXOffset, lottieAlpha, lottieXOffset, textAlpha, previousTextXOffset
        ) {
            {
                // As above, this calls the top-level onNextClick function. The State holders are
                // passed rather than their values.
                onNextClick(
                    viewModel = viewModel,
                    currentCard = currentCard,
                    nextCard = nextCard,
                    scope = scope,
                    previousTextAlpha = previousTextAlpha,
                    cardAnimationDuration = cardAnimationDuration,
                    previousText = previousText,
                    cardEasing = cardEasing,
                    previousTextXOffset = previousTextXOffset,
                    cardOffsetDistance = cardOffsetDistance,
                    lottieAlpha = lottieAlpha,
                    lottieXOffset = lottieXOffset,
                    textAlpha = textAlpha,
                    textXOffset = textXOffset
                )
            }
        }
        // Placed last in the Box so it draws above the text and receives taps across the whole
        // card.
        ClickOverlay(Modifier.fillMaxSize(), onPreviousClick, onNextClick, false)
    }
}
