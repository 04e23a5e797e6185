package com.brisazo.lucid.ui.screens.card_reader

import android.content.Context
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.Easing
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.brisazo.lucid.ui.components.ExoPlayerView
import com.brisazo.lucid.ui.screens.card_reader.CardReaderViewModel.CardState
import com.brisazo.lucid.ui.screens.card_reader.CardReaderViewModel.CardType
import kotlinx.coroutines.CoroutineScope

// Text-and-image card of the card reader: the text section on top, then an
// optional image section and an optional video section, each covered by a
// click overlay that moves to the previous or next card.
object CardReaderBindings {

    /**
     * Draws the text section and, when present, the image and video sections below it. All three
     * slide and fade through the shared Animatable values, so any section's motion must use the
     * same ones.
     */
    @Composable
    private fun cardContentTextAndImageCard(
        composition: t6.a_2?,
        currentCard: androidx.compose.runtime.State<CardState?>,
        previousCard: androidx.compose.runtime.State<CardState?>,
        scope: CoroutineScope,
        textAlpha: Animatable<Float, AnimationVector1D>,
        cardEasing: Easing,
        previousTextAlpha: Animatable<Float, AnimationVector1D>,
        textXOffset: Animatable<Float, AnimationVector1D>,
        lottieAlpha: Animatable<Float, AnimationVector1D>,
        lottieXOffset: Animatable<Float, AnimationVector1D>,
        previousTextXOffset: Animatable<Float, AnimationVector1D>,
        viewModel: CardReaderViewModel,
        nextCard: androidx.compose.runtime.State<CardState?>,
        cardText: String,
        context: Context,
        cardAnimationDuration: Int,
        cardOffsetDistance: Float,
        previousText: MutableState<String>,
        cacheContext: Context
    ) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight()
            .padding(vertical = 24.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Weights split the height: text 1 against 1.7 per media section. Text with an image gives
        // the text 1/2.7, about 37%. Text with both an image and a video gives it 1/4.4, about
        // 23%.
        cardContentTextSection(
            previousCard,
            currentCard,
            scope,
            textAlpha,
            cardEasing,
            previousTextAlpha,
            textXOffset,
            lottieAlpha,
            lottieXOffset,
            previousTextXOffset,
            viewModel,
            nextCard,
            cardText,
            context,
            cardAnimationDuration,
            cardOffsetDistance,
            previousText,
            Modifier.weight(1f)
        )
        // The image section appears only once a composition is present and the card type is known.
        // Otherwise the text keeps the full height.
        if (composition != null && currentCard.value?.cardType != CardType.Unknown) {
            ConstraintLayout(
                modifier = Modifier.weight(1.7f)
            ) {
                // The image and the overlay are both centred in the same parent, so the overlay
                // lies over the image.
                val (imageRef, overlayRef) = createRefs()
                cardContentImageSection(
                    currentCard,
                    composition,
                    lottieAlpha,
                    lottieXOffset,
                    Modifier.constrainAs(imageRef) { centerTo(parent) }
                )
                // onClick goes to the previous card and onSecondary to the next. These are the
                // same callbacks as the video overlay, so both media areas navigate alike.
                ClickOverlay(
                    modifier = Modifier.constrainAs(overlayRef) { centerTo(parent) },
                    onClick = {
                        cardContentGoBack(
                            previousCard, currentCard, viewModel, scope, textAlpha, cardAnimationDuration,
                            cardEasing, previousTextAlpha, textXOffset, cardOffsetDistance, previousText,
                            lottieAlpha, lottieXOffset, previousTextXOffset
                        )
                    },
                    onSecondary = {
                        cardContentGoForward(
                            viewModel, currentCard, nextCard, scope, previousTextAlpha, cardAnimationDuration,
                            previousText, cardEasing, previousTextXOffset, cardOffsetDistance, lottieAlpha,
                            lottieXOffset, textAlpha, textXOffset
                        )
                    },
                    enabled = false
                )
            }
        }
        // A null media value, or one without an ".mp4" ending, skips the video section. The check
        // is case-sensitive.
        val videoUri = currentCard.value?.media
        if (videoUri?.endsWith(".mp4") == true) {
            ConstraintLayout(
                modifier = Modifier.weight(1.7f)
            ) {
                val (videoRef, topRef, bottomRef, overlayRef) = createRefs()
                // Videos are played from the app's cache directory.
                val videoPath = cacheContext.cacheDir.toString() + "/" + videoUri

                // The video uses the image section's alpha and x offset, so it fades and slides
                // with the image.
                ExoPlayerView(
                    modifier = Modifier
                        .alpha(lottieAlpha.value)
                        .offset(x = lottieXOffset.value.dp)
                        .constrainAs(videoRef) {
                            top.linkTo(topRef.bottom)
                            bottom.linkTo(bottomRef.top)
                        },
                    path = videoPath
                )
                // The overlay is placed after the player so it is drawn above it.
                ClickOverlay(
                    modifier = Modifier.constrainAs(overlayRef) { centerTo(parent) },
                    onClick = {
                        cardContentGoBack(
                            previousCard, currentCard, viewModel, scope, textAlpha, cardAnimationDuration,
                            cardEasing, previousTextAlpha, textXOffset, cardOffsetDistance, previousText,
                            lottieAlpha, lottieXOffset, previousTextXOffset
                        )
                    },
                    onSecondary = {
                        cardContentGoForward(
                            viewModel, currentCard, nextCard, scope, previousTextAlpha, cardAnimationDuration,
                            previousText, cardEasing, previousTextXOffset, cardOffsetDistance, lottieAlpha,
                            lottieXOffset, textAlpha, textXOffset
                        )
                    },
                    enabled = false
                )
            }
        }
    }
    }
}
