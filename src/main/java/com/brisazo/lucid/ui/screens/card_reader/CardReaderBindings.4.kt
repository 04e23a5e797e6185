package com.brisazo.lucid.ui.screens.card_reader

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.brisazo.lucid.R
import com.brisazo.lucid.util.getNonScaledSp
import com.brisazo.lucid.util.parseHexString
import kotlinx.coroutines.CoroutineScope
import app.ui.theme.AppFonts
import channels.DarkModeChecker

@Composable
private fun TableOfContentsCard(
    currentCard: State<CardReaderViewModel.CardState?>,
    previousCard: State<CardReaderViewModel.CardState?>,
    scope: CoroutineScope,
    textAlpha: Animatable<Float, AnimationVector1D>,
    cardEasing: Easing,
    previousTextAlpha: Animatable<Float, AnimationVector1D>,
    textXOffset: Animatable<Float, AnimationVector1D>,
    lottieAlpha: Animatable<Float, AnimationVector1D>,
    lottieXOffset: Animatable<Float, AnimationVector1D>,
    previousTextXOffset: Animatable<Float, AnimationVector1D>,
    viewModel: CardReaderViewModel,
    nextCard: State<CardReaderViewModel.CardState?>,
    cardAnimationDuration: Int,
    cardOffsetDistance: Float,
    previousText: MutableState<String?>,
    card: CardReaderViewModel.CardType.TableOfContents
) {
    val lines = card.lines

    val title = card.title
    val subtitle = card.subtitle

    // Throws when no line is marked active.
    val activeLine = lines.last { it.isActive == true }.lineText

    // Inside its own initializer the local val is not yet in scope, so this call resolves to the
    // top-level onPreviousClick function, not to itself. The same holds for onNextClick.
    val onPreviousClick = {
        onPreviousClick(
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
    val onNextClick = {
        onNextClick(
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

    Box {
        Column(
            modifier = Modifier.padding(24.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                "$title\nThe Key Ideas",
                modifier = Modifier
                    .padding(
                        start = 8.dp,
                        top = 16.dp,
                        bottom = 0.dp,
                        end = 8.dp
                    ),
                color = Color.Black,
                fontSize = 19.sp.getNonScaledSp(),
                fontFamily = AppFonts.gotham,
                fontWeight = FontWeight.W600,
                textAlign = TextAlign.Center,
                lineHeight = 28.sp.getNonScaledSp()
            )
            Text(
                subtitle, color = Color.Black,
                fontSize = 19.sp.getNonScaledSp(),
                fontFamily = AppFonts.gotham,
                fontWeight = FontWeight.W400,
                textAlign = TextAlign.Center,
                lineHeight = 28.sp.getNonScaledSp()
            )
            Spacer(modifier = Modifier.height(16.dp))
            // Lines are matched to the active one by text, not position. Two lines with the same
            // text as the active line are both highlighted. If the active line's text is null,
            // every line with null text matches.
            lines.forEach {
                HighlightableText(
                    card,
                    it.lineText ?: "",
                    activeLine == it.lineText,
                )
                Spacer(modifier = Modifier.height(8.dp))
            }
            Spacer(modifier = Modifier.weight(1f))
        }

        // Declared after the Column so it sits on top and takes taps across the whole card. A null
        // current card leaves the overlay enabled.
        ClickOverlay(
            Modifier
                .fillMaxSize(),
            onPreviousClick,
            onNextClick,
            currentCard.value?.isClickOverlayDisabled() ?: false
        )
    }
}

@Composable
private fun HighlightableText(
    card: CardReaderViewModel.CardType.TableOfContents,
    text: String,
    isActive: Boolean,
) {
    val animating = remember { mutableStateOf(false) }

    // Inactive colours follow DarkModeChecker at composition time. The active text colour is the
    // same in both modes.
    val textColor by animateColorAsState(
        targetValue = when {
            animating.value -> colorResource(id = R.color.black_m)
            DarkModeChecker.isDark() -> colorResource(id = R.color.slate_t2)
            else -> colorResource(id = R.color.gray_s)
        },
        animationSpec = tween(
            durationMillis = 800
        )
    )

    val dotColor by animateColorAsState(
        targetValue = when {
            // The active bar takes the card's own colour, given as a hex string.
            animating.value -> Color.parseHexString(card.color)
            DarkModeChecker.isDark() -> colorResource(id = R.color.gray_s)
            else -> colorResource(id = R.color.gray_t1)
        },
        animationSpec = tween(
            durationMillis = 800
        )
    )

    // Keyed on isActive, so this reruns only when the line's active state flips. Because animating
    // starts false, an active line first draws in inactive colours and then fades to the highlight
    // over 800 ms.
    LaunchedEffect(isActive) {
        animating.value = isActive
    }

    Row(
        modifier = Modifier
            .height(IntrinsicSize.Min)
            .fillMaxWidth(),
    ) {
        Box(modifier = Modifier
            .background(dotColor)
            .fillMaxHeight()
            .width(4.dp))
        Text(
            text,
            modifier = Modifier.padding(16.dp),
            color = textColor,
            fontSize = 17.sp.getNonScaledSp(),
            fontFamily = AppFonts.gotham,
            lineHeight = 28.sp.getNonScaledSp()
        )
    }
}
