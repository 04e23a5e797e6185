package com.brisazo.lucid.ui.screens.card_reader

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.Easing
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import kotlinx.coroutines.CoroutineScope

fun onNextClick(
    viewModel: CardReaderViewModel,
    currentCard: State<CardReaderViewModel.CardState?>,
    nextCard: State<CardReaderViewModel.CardState?>,
    scope: CoroutineScope,
    textOut: Animatable<Float, AnimationVector1D>,
    instructionLength: Int,
    textState: MutableState<String>,
    easing: Easing,
    textScaleOut: Animatable<Float, AnimationVector1D>,
    backgroundProgress: Float,
    lottieIn: Animatable<Float, AnimationVector1D>,
    lottieOut: Animatable<Float, AnimationVector1D>,
    textIn: Animatable<Float, AnimationVector1D>,
    textScaleIn: Animatable<Float, AnimationVector1D>
) {
    // This value is read before advancing, so the branch runs only when the click starts on the
    // last card. The block below runs in addition, not instead.
    if (viewModel.onLastCard.value) {
        if (currentCard.value?.cardType == CardReaderViewModel.CardType.Selection
            && nextCard.value?.cardType == CardReaderViewModel.CardType.Multiline
        ) {
            // Moving between Selection and Multiline, in either order, uses doNotAnimateTextOut
            // instead of the scaled text-out.
            doNotAnimateTextOut(scope, textOut, instructionLength, currentCard, textState)
        } else if (currentCard.value?.cardType == CardReaderViewModel.CardType.Multiline
            && nextCard.value?.cardType == CardReaderViewModel.CardType.Selection
        ) {
            doNotAnimateTextOut(scope, textOut, instructionLength, currentCard, textState)
        } else if (nextCard.value?.cardType == CardReaderViewModel.CardType.Image
            && nextCard.value?.animateImage == true
        ) {
            animateTextOut(
                scope,
                textOut,
                instructionLength,
                easing,
                textScaleOut,
                backgroundProgress,
                currentCard,
                textState
            )
            animateLottieIn(
                scope,
                lottieIn,
                instructionLength,
                easing,
                lottieOut,
                backgroundProgress
            )
        } else if (currentCard.value?.cardType == CardReaderViewModel.CardType.Image) {
            // When leaving an image card, a Multiline next card gets only the Lottie animation.
            // Any other next type gets only the text-out.
            if (nextCard.value?.cardType == CardReaderViewModel.CardType.Multiline) {
                animateLottieIn(
                    scope,
                    lottieIn,
                    instructionLength,
                    easing,
                    lottieOut,
                    backgroundProgress
                )
            } else {
                animateTextOut(
                    scope,
                    textOut,
                    instructionLength,
                    easing,
                    textScaleOut,
                    backgroundProgress,
                    currentCard,
                    textState
                )
            }
        } else {
            animateTextOut(
                scope,
                textOut,
                instructionLength,
                easing,
                textScaleOut,
                backgroundProgress,
                currentCard,
                textState
            )
        }
    }

    // This runs whether or not the branch above ran. So on the last card, a move to an animated
    // image starts animateTextOut and animateLottieIn a second time.
    if (nextCard.value?.cardType == CardReaderViewModel.CardType.Image
        && nextCard.value?.animateImage == true
    ) {
        animateTextOut(
            scope,
            textOut,
            instructionLength,
            easing,
            textScaleOut,
            backgroundProgress,
            currentCard,
            textState
        )
        animateLottieIn(scope, lottieIn, instructionLength, easing, lottieOut, backgroundProgress)
    } else if (currentCard.value?.cardType == CardReaderViewModel.CardType.Image) {
        if (nextCard.value?.cardType == CardReaderViewModel.CardType.Multiline) {
            animateLottieIn(
                scope,
                lottieIn,
                instructionLength,
                easing,
                lottieOut,
                backgroundProgress
            )
        }
    }

    // All animations above are started first, while currentCard and nextCard still describe the
    // card being left.
    viewModel.nextCard()

    // onLastCard is read again after nextCard(), so the text-in animation is skipped when this
    // advance landed on the last card.
    if (!viewModel.onLastCard.value) {
        animateTextIn(scope, textIn, instructionLength, easing, textOut, textScaleIn, backgroundProgress, currentCard, textState)
    }
}

fun onPreviousClick(
    currentCard: State<CardReaderViewModel.CardState?>,
    previousCard: State<CardReaderViewModel.CardState?>,
    viewModel: CardReaderViewModel,
    scope: CoroutineScope,
    textIn: Animatable<Float, AnimationVector1D>,
    instructionLength: Int,
    easing: Easing,
    textOut: Animatable<Float, AnimationVector1D>,
    textScaleIn: Animatable<Float, AnimationVector1D>,
    backgroundProgress: Float,
    textState: MutableState<String>,
    lottieIn: Animatable<Float, AnimationVector1D>,
    lottieOut: Animatable<Float, AnimationVector1D>,
    textScaleOut: Animatable<Float, AnimationVector1D>
) {
    // Equal states, or no current card, make the click do nothing: no animation and no
    // previousCard() call.
    if (currentCard.value == previousCard.value)
        return

    if (currentCard.value == null)
        return

    // The entrance of the previous card's text is started before the exit animation is chosen.
    // reversed = true runs it for the backward direction.
    animateTextIn(
        scope,
        textIn,
        instructionLength,
        easing,
        textOut,
        textScaleIn,
        backgroundProgress,
        previousCard,
        textState,
        reversed = true
    )

    if (currentCard.value?.cardType == CardReaderViewModel.CardType.Selection
        && previousCard.value?.cardType == CardReaderViewModel.CardType.Multiline
    ) {
        doNotAnimateTextOut(scope, textOut, instructionLength, previousCard, textState)
    } else if (currentCard.value?.cardType == CardReaderViewModel.CardType.Multiline
        && previousCard.value?.cardType == CardReaderViewModel.CardType.Selection
    ) {
        doNotAnimateTextOut(scope, textOut, instructionLength, previousCard, textState)
    } else if (currentCard.value?.cardType == CardReaderViewModel.CardType.Image
        && currentCard.value?.animateImage == true
    ) {
        // The trailing true here and in the text-out calls below matches reversed = true above.
        animateLottieIn(scope, lottieIn, instructionLength, easing, lottieOut, backgroundProgress, true)
    } else if (currentCard.value?.cardType == CardReaderViewModel.CardType.Multiline) {
        if (previousCard.value?.cardType == CardReaderViewModel.CardType.Image) {
            animateLottieIn(scope, lottieIn, instructionLength, easing, lottieOut, backgroundProgress, true)
        } else {
            animateTextOut(
                scope,
                textOut,
                instructionLength,
                easing,
                textScaleOut,
                backgroundProgress,
                previousCard,
                textState,
                true
            )
        }
    } else {
        animateTextOut(
            scope,
            textOut,
            instructionLength,
            easing,
            textScaleOut,
            backgroundProgress,
            previousCard,
            textState,
            true
        )
    }

    // The view model moves back only after every animation has been started against the card being
    // left.
    viewModel.previousCard()
}

private fun setPreviousText(
    currentCard: State<CardReaderViewModel.CardState?>,
    textState: MutableState<String>
) {
    // Only a present card with an enabled click overlay updates the text
    if (currentCard.value?.isClickOverlayDisabled == false) {
        // A null text becomes an empty string, so the field is cleared rather than left unchanged.
        val t = currentCard.value?.text ?: ""
        textState.value = t
    }
}

private fun onLinkClick(viewModel: CardReaderViewModel, context: Context, url: String) {
    // The click is tracked before the launch, so it is recorded even if no activity can handle the
    // URL. In that case startActivity throws ActivityNotFoundException.
    viewModel.trackLinkClick(url)
    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
}

@Composable
private fun ClickOverlay(
    modifier: Modifier = Modifier,
    onPreviousClick: () -> Unit,
    onNextClick: () -> Unit,
    isClickOverlayDisabled: Boolean,
    key: Any = "",
) {
    // When the overlay is disabled, no tap areas are composed at all.
    if (!isClickOverlayDisabled) {
        // The previous area takes one third of the width, the next area two thirds
        Row (modifier) {
            Box(
                Modifier
                    .fillMaxHeight()
                    .weight(1f)
                    .pointerInput("Previous", key) {
                        onPreviousClick()
                    }
            )
            Box(
                Modifier
                    .fillMaxHeight()
                    .weight(2f)
                    .pointerInput("Next", key) {
                        onNextClick()
                    }
            )
        }

    }
}
