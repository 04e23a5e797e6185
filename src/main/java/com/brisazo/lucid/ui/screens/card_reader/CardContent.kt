package com.brisazo.lucid.ui.screens.card_reader

import android.content.Context
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.Easing
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.brisazo.lucid.ui.components.ExoPlayerView
import com.brisazo.lucid.ui.screens.card_reader.CardReaderViewModel.CardState
import com.brisazo.lucid.ui.screens.card_reader.CardReaderViewModel.CardType
import kotlinx.coroutines.CoroutineScope

// Shows the current card's media: its image section, or a cached .mp4 video,
// each covered by a tap overlay that moves to the previous or next card.
@Composable
private fun ImageCard(
    composition: t6.a_2?,
    currentCard: State<CardState?>,
    previousCard: State<CardState?>,
    scope: CoroutineScope,
    textAlpha: Animatable<Float, AnimationVector1D>,
    cardEasing: Easing,
    previousTextAlpha: Animatable<Float, AnimationVector1D>,
    textXOffset: Animatable<Float, AnimationVector1D>,
    lottieAlpha: Animatable<Float, AnimationVector1D>,
    lottieXOffset: Animatable<Float, AnimationVector1D>,
    previousTextXOffset: Animatable<Float, AnimationVector1D>,
    viewModel: CardReaderViewModel,
    nextCard: State<CardState?>,
    cardAnimationDuration: Int,
    cardOffsetDistance: Float,
    previousText: MutableState<String>,
    context: Context
) {

    Column(
        modifier = Modifier
            .fillMaxSize()
            .fillMaxHeight()
            .padding(vertical = 24.dp)
    ) {

        // The image section is skipped for Text cards and whenever no composition is available, so
        // a Text card shows only the video block, if any.
        if(
            composition != null &&
            currentCard.value?.cardType != CardType.Text
        ) {
            // The weight 1.7f is relative to other weighted children of this Column. If the video
            // block below also renders, the two split the height equally.
            ConstraintLayout(
                modifier = Modifier
                    .weight(1.7f)
            ) {
                val (lottie, clickOverlay) = createRefs()
                ImageSection(
                    currentCard,
                    composition,
                    lottieAlpha,
                    lottieXOffset,
                    Modifier
                        .constrainAs(lottie) {
                            top.linkTo(parent.top)
                            centerHorizontallyTo(parent)
                        }
                )

                // The action is rebuilt only when one of these keys changes. cardAnimationDuration
                // and cardOffsetDistance are not keys, so a change to either alone keeps the
                // earlier action and the values it captured.
                val onPrevious = remember(previousCard, currentCard, scope, textAlpha, cardEasing, previousTextAlpha, textXOffset, lottieAlpha, lottieXOffset, previousTextXOffset, viewModel) {
                    PreviousClickAction(
                        previousCard,
                        currentCard,
                        viewModel,
                        scope,
                        textAlpha,
                        cardAnimationDuration,
                        cardEasing,
                        previousTextAlpha,
                        textXOffset,
                        cardOffsetDistance,
                        previousText,
                        lottieAlpha,
                        lottieXOffset,
                        previousTextXOffset
                    )
                }
                val onNext = remember(viewModel, currentCard, nextCard, scope, previousTextAlpha, cardEasing, previousTextXOffset, lottieAlpha, lottieXOffset, textAlpha, textXOffset) {
                    NextCardClick(
                        viewModel,
                        currentCard,
                        nextCard,
                        scope,
                        previousTextAlpha,
                        cardAnimationDuration,
                        previousText,
                        cardEasing,
                        previousTextXOffset,
                        cardOffsetDistance,
                        lottieAlpha,
                        lottieXOffset,
                        textAlpha,
                        textXOffset
                    )
                }
                // Linked to all four parent edges with fillToConstraints, the overlay covers the
                // whole image area, so taps anywhere on it reach the previous and next handlers.
                ClickOverlay(
                    Modifier.constrainAs(clickOverlay) {
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        height = Dimension.fillToConstraints
                        width = Dimension.fillToConstraints
                    },
                    onPrevious,
                    onNext,
                    false
                )
            }
        }

        // This block is independent of the image block. A card with a composition, a non-Text type
        // and ".mp4" media renders both. The check is contains, not endsWith, so ".mp4" anywhere
        // in the name matches.
        currentCard.value?.media?.let { media ->
            if (media.contains(".mp4")) {
                ConstraintLayout(
                    modifier = Modifier.weight(1.7f)
                ) {
                    val (filePath, clickOverlay) = createRefs()
                    // The media name is resolved under the app cache directory, e.g. "intro.mp4"
                    // becomes "<cacheDir>/intro.mp4". The file must already be there; nothing here
                    // downloads it.
                    val path = context.cacheDir.toString() + "/${media}"

                    // The video reuses lottieAlpha and lottieXOffset, so it fades and slides in
                    // step with the image during card transitions. An offset value of 40f moves it
                    // 40.dp.
                    val mod = Modifier
                        .alpha(lottieAlpha.value)
                        .offset(x = lottieXOffset.value.dp)
                        .constrainAs(filePath) {
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                            top.linkTo(parent.top)
                        }
                    ExoPlayerView(
                        mod,
                        path
                    )

                    // The same keys as the image block's action are used here. Duration, distance
                    // and previousText are captured from whichever build last ran the block.
                    val onPrevious = remember(previousCard, currentCard, scope, textAlpha, cardEasing, previousTextAlpha, textXOffset, lottieAlpha, lottieXOffset, previousTextXOffset, viewModel) {
                        PreviousCardClickAlt(
                            previousCard,
                            currentCard,
                            viewModel,
                            scope,
                            textAlpha,
                            cardAnimationDuration,
                            cardEasing,
                            previousTextAlpha,
                            textXOffset,
                            cardOffsetDistance,
                            previousText,
                            lottieAlpha,
                            lottieXOffset,
                            previousTextXOffset
                        )
                    }
                    val onNext = remember(viewModel, currentCard, nextCard, scope, previousTextAlpha, cardEasing, previousTextXOffset, lottieAlpha, lottieXOffset, textAlpha, textXOffset) {
                        CardContentOnNextClick(
                            viewModel,
                            currentCard,
                            nextCard,
                            scope,
                            previousTextAlpha,
                            cardAnimationDuration,
                            previousText,
                            cardEasing,
                            previousTextXOffset,
                            cardOffsetDistance,
                            lottieAlpha,
                            lottieXOffset,
                            textAlpha,
                            textXOffset
                        )
                    }
                    // The overlay is stacked after the player, so it sits above the video and
                    // takes taps for previous and next.
                    ClickOverlay(
                        Modifier.constrainAs(clickOverlay) {
                            top.linkTo(parent.top)
                            bottom.linkTo(parent.bottom)
                            width = Dimension.fillToConstraints
                            height = Dimension.fillToConstraints
                        },
                        onPrevious,
                        onNext,
                        false
                    )
                }
            }
        }
    }
}
