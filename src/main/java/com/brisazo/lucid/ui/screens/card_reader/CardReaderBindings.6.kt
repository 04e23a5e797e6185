package com.brisazo.lucid.ui.screens.card_reader

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.Easing
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.material3.Text
import kotlinx.coroutines.CoroutineScope
import com.brisazo.lucid.R
import com.brisazo.lucid.ui.screens.card_reader.CardReaderViewModel.CardState
import com.brisazo.lucid.util.nonScaledSp
import com.brisazo.lucid.util.parseHexString
import app.ui.theme.AppFonts
import media.ImageSource

// Title card: an accent panel with a subtitle, title, headline, optional media and a
// subheadline, plus the overlay that moves between cards.
@Composable
private fun cardContentTitleCard(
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
    imageSource: ImageSource,
    cardAnimationDuration: Int,
    cardOffsetDistance: Float,
    previousText: MutableState<String>,
    card: CardState?
) {
    // If parsing the accent color throws for any reason, the panel falls back to imprint_green
    // instead of failing the whole card.
    val cardBgColor = try {
        SolidColor(Color.parseHexString(card?.accentColor))
    } catch (e: Exception) {
        SolidColor(colorResource(R.color.imprint_green))
    }
    // The same dark border color outlines both the outer accent panel and the inner white panel.
    val darkModeBg = colorResource(R.color.dark_mode_bg)




    // Nothing is drawn while card is null. The two colors above are still resolved on every
    // composition.
    if (card != null) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Use a Box to layer the background and content
            Box(
                modifier = Modifier
                    .padding(start = 16.dp, top = 12.dp, end = 16.dp, bottom = 24.dp)
                    .background(brush = cardBgColor, shape = RoundedCornerShape(16.dp))
                    .border(width = 1.dp, color = darkModeBg, shape = RoundedCornerShape(16.dp))
                    .fillMaxWidth()
            ) {
                // The white panel is inset 16dp inside the accent panel, so the accent shows as a
                // 16dp frame. Its 12dp corners sit inside the outer 16dp corners.
                Box(
                    modifier = Modifier
                        .padding(16.dp)
                        .background(
                            color = colorResource(R.color.white_m),
                            shape = RoundedCornerShape(12.dp)
                        )
                        .border(
                            width = 1.dp,
                            color = darkModeBg,
                            shape = RoundedCornerShape(12.dp)
                        )
                        .fillMaxWidth()
                ) {
                    // Content Column
                    Column(
                        modifier = Modifier.fillMaxWidth()
                    ) {
                        // The free height is split by weight. With media present it goes 1:2:1, so
                        // the media gets half and each spacer a quarter. Without media the two
                        // spacers split it evenly, which centres the text block vertically.
                        Spacer(Modifier.weight(1f))
                        // A null subtitle becomes an empty string, so the Text still takes its
                        // place in the column.
                        Text(
                            text = card.subtitle ?: "",
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 16.dp),
                            color = colorResource(R.color.black),
                            fontSize = 13.nonScaledSp,
                            fontWeight = FontWeight.Normal,
                            fontFamily = AppFonts.gotham,
                            textAlign = TextAlign.Center,
                        )
                        Text(
                            text = card.title ?: "",
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 12.dp),
                            color = colorResource(R.color.black),
                            fontSize = 22.nonScaledSp,
                            fontWeight = FontWeight.Bold,
                            fontFamily = AppFonts.gotham,
                            textAlign = TextAlign.Center
                        )
                        Text(
                            text = card.headline ?: "",
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(start = 12.dp, end = 12.dp, top = 8.dp),
                            color = colorResource(R.color.black),
                            fontSize = 13.nonScaledSp,
                            fontWeight = FontWeight.Normal,
                            fontFamily = AppFonts.gotham,
                            textAlign = TextAlign.Center
                        )

                        // Image/Icon
                        if (!card.media.isNullOrBlank()) {
                            Box(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .weight(2f)
                                    .padding(horizontal = 24.dp),
                                contentAlignment = Alignment.Center
                            ) {
                                // The image section reads currentCard rather than card. It is
                                // animated through lottieAlpha and lottieXOffset, which the click
                                // handlers below drive. Its size comes from the enclosing weighted
                                // Box, not from the bare Modifier passed here.
                                cardContentImageSection(
                                    currentCard,
                                    imageSource,
                                    lottieAlpha,
                                    lottieXOffset,
                                    Modifier,
                                )
                            }
                        }
                        // Subheadline
                        Spacer(Modifier.weight(1f))
                        // Chained paddings add together, giving 24dp below and 16dp on each side.
                        Text(
                            text = card.subheadline ?: "",
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(bottom = 24.dp)
                                .padding(horizontal = 16.dp),
                            color = colorResource(R.color.black),
                            fontSize = 11.nonScaledSp,
                            fontWeight = FontWeight.Normal,
                            fontFamily = AppFonts.gotham,
                            textAlign = TextAlign.Center
                        )
                    }
                }

                // This reads currentCard, not card. When there is no current card the overlay
                // stays enabled.
                val isClickOverlayDisabled = currentCard.value?.isClickOverlayDisabled() ?: false

                // The overlay is declared after the content inside the outer Box, so it is drawn
                // on top and receives the taps. Both handlers take their animatables by position,
                // and in a different order from each other. Swapping two same-typed arguments
                // would still compile but would animate the wrong value.
                ClickOverlay(
                    modifier = Modifier
                        .fillMaxWidth(),
                    onPreviousClick = {
                        cardContentOnPreviousClick(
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
                    },
                    onNextClick = {
                        cardContentOnNextClick(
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
                    },
                    overlayDisabled = isClickOverlayDisabled
                )
            }
        }
    }
}
