package com.brisazo.lucid.ui.screens.card_reader

import android.webkit.WebView
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.Easing
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import channels.DarkModeChecker
import com.brisazo.lucid.R
import com.brisazo.lucid.ui.screens.card_reader.CardReaderViewModel.CardState
import kotlinx.coroutines.CoroutineScope
import app.web.d_2
import app.web.n_2
import app.web.r_2

object CardContentKt {
  @Composable
  private fun WebViewText(
    text: String,
    viewModel: CardReaderViewModel,
    modifier: Modifier,
  ) {
    val context = LocalContext.current
    // The second key is a constant, so the content is rebuilt only when the text changes.
    val content = remember(text, "file:///android_res/") {
      r_2(d_2.a_2(text))
    }
    // Remembered so the same client instance survives recomposition.
    val cardTextClient = remember { CardTextClient() }
    val color = colorResource(if (DarkModeChecker.isDark()) {
      R.color.gray_t1
    } else {
      R.color.white_m
    })
    // The text is inset 24dp from both side edges.
    val newModifier = modifier.padding(start = 24.dp, end = 24.dp)
    // Rebuilt when the view model or colour changes, so a dark-mode switch gives the WebView a new
    // background.
    val callback = remember(viewModel, color) {
      { webView: WebView ->
        webView.settings.javaScriptEnabled = true
        // Text renders at 93% of the WebView's default size.
        webView.settings.textZoom = 93
        // Page scripts reach this bridge by the name "AndroidInterface", which needs the
        // JavaScript setting enabled above.
        webView.addJavascriptInterface(viewModel.JavascriptBridge(), "AndroidInterface")
        webView.setBackgroundColor(color.toArgb())
        webView.isVerticalScrollBarEnabled = false
        webView.isHorizontalScrollBarEnabled = false
      }
    }

    n_2.a(content, newModifier, false, null, callback, null, cardTextClient, null)
  }

  @Composable
  private fun DropDownCard(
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
    cardOffsetDistance: Float,
    cardAnimationDuration: Int,
    textState: State<CardState?>,
    previousText: androidx.compose.runtime.MutableState<String>,
  ) {
    Box(
      modifier = Modifier.fillMaxSize()
    ) {
      Column(
        modifier = Modifier.fillMaxSize()
      ) {
        // weight(1f) gives this section all the Column height left over.
        WebViewSection(
          currentCard,
          cardEasing,
          cardOffsetDistance,
          cardAnimationDuration,
          viewModel,
          previousCard,
          scope,
          textAlpha,
          previousTextAlpha,
          textXOffset,
          lottieAlpha,
          lottieXOffset,
          previousTextXOffset,
          textState,
          previousText,
          Modifier.weight(1f),
          false
        )
      }
      // A null current card counts as false.
      val isClickOverlayDisabled = currentCard.value?.isClickOverlayDisabled() == true

      val onPreviousCardClick = remember(
        previousCard, currentCard, scope, textAlpha, cardEasing, previousTextAlpha,
        textXOffset, lottieAlpha, lottieXOffset, previousTextXOffset, viewModel
      ) {
        {
          onPreviousClick(
            previousCard, currentCard, viewModel,
            scope, textAlpha, cardAnimationDuration, cardEasing, previousTextAlpha, textXOffset,
            cardOffsetDistance, previousText, lottieAlpha, lottieXOffset, previousTextXOffset
          )
        }

      }
      // Long press does nothing; remembering it keeps one lambda instance across recompositions.
      val cardOnLongClick = remember { {} }
      // Drawn after the Column inside the Box, so the overlay sits on top of the WebView and takes
      // its taps.
      ClickOverlay(
        modifier = Modifier.fillMaxSize(),
        onClick = onPreviousCardClick,
        onLongClick = cardOnLongClick,
        enabled = isClickOverlayDisabled
      )
    }

  }
}
