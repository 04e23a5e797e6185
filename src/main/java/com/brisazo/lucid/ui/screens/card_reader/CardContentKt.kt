/*
 * Renders the card reader's current card. CardContent reads the previous, current and next card
 * states from CardReaderViewModel, picks a card composable by card type, and draws an
 * answer-feedback panel and the BottomBar over it. One set of Animatable values and one shared
 * MutableState<String> are created in CardContent and handed to the card composables. The cards
 * pass them on to onPreviousClick, onNextClick and the animateText helpers, which launch
 * animations in the caller's CoroutineScope. Multiline cards reveal their lines one at a time
 * through the view model's narration state before a tap moves on. Media is drawn by ImageSection
 * as a Lottie animation or a URL image, and HTML text by a WebView that exposes a JavaScript
 * interface from the view model.
 */
package com.brisazo.lucid.ui.screens.card_reader

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.brisazo.lucid.ui.screens.card_reader.CardContentKt.DropDownCard
import com.brisazo.lucid.ui.screens.card_reader.CardReaderBindings.SelectionSwipeCard
import com.brisazo.lucid.ui.screens.card_reader.CardReaderBindings.TextAndImageCard
import android.content.Context
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.brisazo.lucid.R
import com.brisazo.lucid.ui.screens.card_reader.CardReaderViewModel.CardType
import com.brisazo.lucid.util.nonScaledSp
import app.ui.theme.AppFonts.gotham
import android.webkit.WebView
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.Easing
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.toArgb
import app.ui.theme.DarkModeChecker
import com.brisazo.lucid.ui.screens.card_reader.CardReaderViewModel.CardState
import kotlinx.coroutines.CoroutineScope
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.rememberLottieAnimatable
import com.airbnb.lottie.compose.resetToBeginning
import com.brisazo.lucid.util.MediaManager
import com.brisazo.lucid.util.getNonScaledSp
import coil.compose.AsyncImage
import androidx.compose.ui.text.style.TextAlign
import app.ui.theme.AppFonts
import androidx.compose.ui.graphics.GraphicsLayerScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Top-level card screen. It recomposes when any collected flow changes. The context parameter is
 * only forwarded to card composables, while localContext from the composition supplies the cache
 * directory used for Lottie files.
 */
@Composable
fun CardContent(
    context: Context,
    viewModel: CardReaderViewModel,
) {
    // The three cards are kept as State objects rather than unwrapped values. Card composables and
    // click helpers can then read the latest card when they run, including from inside a launched
    // animation. Collection is lifecycle-aware, so updates pause while the screen is below the
    // started state.
    val previousCard = viewModel.previousCard.collectAsStateWithLifecycle()
    val currentCardState = viewModel.currentCard.collectAsStateWithLifecycle()
    val nextCard = viewModel.nextCard.collectAsStateWithLifecycle()
    // Scope tied to this composition. Animations that the click helpers launch in it are cancelled
    // when CardContent leaves the composition.
    var coroutineScope = rememberCoroutineScope()
    val localContext = LocalContext.current

    // The effect is keyed on the flag, so it runs on first composition and whenever the flag
    // changes value. Two consecutive cards that both have the flag set keep the same key, so they
    // do not restart the effect or send the event again.
    LaunchedEffect(currentCardState.value?.isDropdownCard) {
        if (currentCardState.value?.isDropdownCard == true) {
            viewModel.trackEventWithParams("FillInTheBlank_Start")
        }
    }

    // Plain collectAsState, so unlike the three card flows above, this one keeps collecting for as
    // long as CardContent is in the composition, whatever the lifecycle state.
    val cards by viewModel.cards.collectAsState()

    // Lottie compositions of all cards, keyed by node id
    var lotties = cards?.associate {
        // The path is the cache directory, a slash, then the card's media value. For example,
        // media "intro.json" becomes "<cacheDir>/intro.json". A composition spec is built for
        // every card, not only for JSON media.
        var composition = LottieCompositionSpec.File(localContext.cacheDir.toString() + "/" + it.media)
        // associate keeps the last entry when two cards share a nodeId. When cards is null the
        // whole map is null and every card gets a null composition. Each value is a State that
        // stays null until the file has been parsed.
        it.nodeId to rememberLottieComposition(composition)
    }

    Box {
        // These Animatables are remembered once for the outer Box and reused across card changes.
        // A transition therefore starts from whatever value the previous card's animation left
        // behind.
        val cardAlpha = remember { Animatable(1f) }
        val offsetX = remember { Animatable(0f) }
        val offsetY = remember { Animatable(0f) }
        // Unlike the other offsets, which start at 0, this one starts at 20. A card that animates
        // it toward 0 begins slightly displaced.
        val contentOffsetY = remember { Animatable(20f) }
        val lottieAlpha = remember { Animatable(1f) }
        val lottieXOffset = remember { Animatable(0f) }
        // Empty string when there is no current card.
        val text = currentCardState.value?.text ?: ""
        // A single mutable string shared by every card branch. Callees receive it under names such
        // as previousText, isMarkerVisible or currentlyPlaying, and the click helpers read and
        // write it.
        val currentlyPlaying = remember { mutableStateOf("") }
        val nodeId = currentCardState.value?.nodeId ?: ""
        // Null when there are no cards, when no entry matches the node id (including the ""
        // fallback), or while the composition is still loading.
        val lottie = lotties?.get(nodeId)?.value
        // In the shown callees (UnsupportedCard, DropDownCard, MultilineTextCard), 350 lands in
        // the Int parameter used as the tween duration in milliseconds, and 10f in the Float
        // parameter used as the horizontal slide distance.
        val cardContentSpace = 350
        val cardContentTopPadding = 10f

        // The 114dp bottom padding keeps card content clear of the lower strip where the BottomBar
        // and the answer panel are drawn over the screen.
        Box(
            modifier = Modifier.padding(bottom = 114.dp)
        ) {
            // The card type is captured in a val so the TableOfContents branch, matched with is,
            // can pass the smart-cast instance on. When no card is set, the null branch draws
            // nothing.
            when (val cardType = currentCardState.value?.cardType) {
                CardType.TextAndImage -> TextAndImageCard(
                    lottie,
                    currentCardState,
                    previousCard,
                    coroutineScope,
                    cardAlpha,
                    FastOutSlowInEasing,
                    offsetY,
                    offsetX,
                    lottieAlpha,
                    lottieXOffset,
                    contentOffsetY,
                    viewModel,
                    nextCard,
                    text,
                    context,
                    cardContentSpace,
                    cardContentTopPadding,
                    currentlyPlaying,
                    localContext,
                )
                CardType.Image -> ImageCard(
                    lottie,
                    currentCardState,
                    previousCard,
                    coroutineScope,
                    cardAlpha,
                    FastOutSlowInEasing,
                    offsetY,
                    offsetX,
                    lottieAlpha,
                    lottieXOffset,
                    contentOffsetY,
                    viewModel,
                    nextCard,
                    cardContentSpace,
                    cardContentTopPadding,
                    currentlyPlaying,
                    localContext,
                )
                // Selection and SelectionQuiz both render SelectionQuizCard with identical
                // arguments. The selected answers are collected inside the branch, so only these
                // two card types subscribe to that flow.
                CardType.Selection -> SelectionQuizCard(
                    nodeId,
                    viewModel,
                    previousCard,
                    currentCardState,
                    coroutineScope,
                    cardAlpha,
                    FastOutSlowInEasing,
                    offsetY,
                    offsetX,
                    lottieAlpha,
                    lottieXOffset,
                    contentOffsetY,
                    nextCard,
                    text,
                    context,
                    cardContentSpace,
                    cardContentTopPadding,
                    currentlyPlaying,
                    lottie,
                    currentCardState.value,
                    viewModel.selectedAnswers.collectAsStateWithLifecycle().value,
                )
                CardType.SelectionQuiz -> SelectionQuizCard(
                    nodeId,
                    viewModel,
                    previousCard,
                    currentCardState,
                    coroutineScope,
                    cardAlpha,
                    FastOutSlowInEasing,
                    offsetY,
                    offsetX,
                    lottieAlpha,
                    lottieXOffset,
                    contentOffsetY,
                    nextCard,
                    text,
                    context,
                    cardContentSpace,
                    cardContentTopPadding,
                    currentlyPlaying,
                    lottie,
                    currentCardState.value,
                    viewModel.selectedAnswers.collectAsStateWithLifecycle().value,
                )
                // Text cards reuse TextAndImageCard and pass null for the composition, so no
                // Lottie animation is given to them even if one was loaded for the node.
                CardType.Text -> TextAndImageCard(
                    null,
                    currentCardState,
                    previousCard,
                    coroutineScope,
                    cardAlpha,
                    FastOutSlowInEasing,
                    offsetY,
                    offsetX,
                    lottieAlpha,
                    lottieXOffset,
                    contentOffsetY,
                    viewModel,
                    nextCard,
                    text,
                    context,
                    cardContentSpace,
                    cardContentTopPadding,
                    currentlyPlaying,
                    localContext,
                )
                // Arguments are positional. cardAlpha arrives as offsetAnimation and offsetY as
                // cardAlphaAnimation, while cardContentTopPadding (10f) fills cardOffsetDistance
                // and cardContentSpace (350) fills cardAnimationDuration. Any reordering here must
                // follow the callee's parameter list, not the local names.
                CardType.MultilineText -> MultilineTextCard(
                    currentCardState,
                    viewModel,
                    previousCard,
                    coroutineScope,
                    cardAlpha,
                    FastOutSlowInEasing,
                    offsetY,
                    offsetX,
                    lottieAlpha,
                    lottieXOffset,
                    contentOffsetY,
                    nextCard,
                    context,
                    cardContentTopPadding,
                    cardContentSpace,
                    currentlyPlaying,
                )
                is CardType.TableOfContents -> TableOfContentsCard(
                    currentCardState,
                    previousCard,
                    coroutineScope,
                    cardAlpha,
                    FastOutSlowInEasing,
                    offsetY,
                    offsetX,
                    lottieAlpha,
                    lottieXOffset,
                    contentOffsetY,
                    viewModel,
                    nextCard,
                    cardContentSpace,
                    cardContentTopPadding,
                    currentlyPlaying,
                    cardType,
                )
                // TitleCard gets the composition and also the current card value unwrapped as its
                // last argument.
                CardType.Title -> TitleCard(
                    currentCardState,
                    previousCard,
                    coroutineScope,
                    cardAlpha,
                    FastOutSlowInEasing,
                    offsetY,
                    offsetX,
                    lottieAlpha,
                    lottieXOffset,
                    contentOffsetY,
                    viewModel,
                    nextCard,
                    lottie,
                    cardContentSpace,
                    cardContentTopPadding,
                    currentlyPlaying,
                    currentCardState.value,
                )
                // DropDownCard receives nextCard in its textState slot and the shared
                // currentlyPlaying string as previousText.
                CardType.DropDown -> DropDownCard(
                    currentCardState,
                    previousCard,
                    coroutineScope,
                    cardAlpha,
                    FastOutSlowInEasing,
                    offsetY,
                    offsetX,
                    lottieAlpha,
                    lottieXOffset,
                    contentOffsetY,
                    viewModel,
                    cardContentTopPadding,
                    cardContentSpace,
                    nextCard,
                    currentlyPlaying,
                )
                // SelectionSwipeCard also receives the node id that selects this card's Lottie
                // composition.
                CardType.SelectionSwipe -> SelectionSwipeCard(
                    currentCardState,
                    previousCard,
                    coroutineScope,
                    cardAlpha,
                    FastOutSlowInEasing,
                    offsetY,
                    offsetX,
                    lottieAlpha,
                    lottieXOffset,
                    contentOffsetY,
                    viewModel,
                    lottie,
                    cardContentSpace,
                    cardContentTopPadding,
                    currentlyPlaying,
                    nodeId,
                )
                // This type has no card of its own. It sends a message through FirebaseCrashlytics and
                // then renders UnsupportedCard.
                CardType.MultiStateTap -> {
                    // The log call runs during composition, so it repeats every time this branch
                    // recomposes, not once per card.
                    FirebaseCrashlytics.getInstance().log("Card type error: MultiStateTap card type not implemented")
                    UnsupportedCard(
                        previousCard,
                        currentCardState,
                        coroutineScope,
                        cardAlpha,
                        FastOutSlowInEasing,
                        offsetY,
                        offsetX,
                        lottieAlpha,
                        lottieXOffset,
                        contentOffsetY,
                        viewModel,
                        nextCard,
                        cardContentSpace,
                        cardContentTopPadding,
                        currentlyPlaying,
                    )
                }
                CardType.SelectionResults -> {
                    FirebaseCrashlytics.getInstance().log("Card type error: SelectionResults card type not implemented")
                    UnsupportedCard(
                        previousCard,
                        currentCardState,
                        coroutineScope,
                        cardAlpha,
                        FastOutSlowInEasing,
                        offsetY,
                        offsetX,
                        lottieAlpha,
                        lottieXOffset,
                        contentOffsetY,
                        viewModel,
                        nextCard,
                        cardContentSpace,
                        cardContentTopPadding,
                        currentlyPlaying,
                    )
                }
                CardType.SelectionResultsImages -> {
                    FirebaseCrashlytics.getInstance().log("Card type error: SelectionResultsImages card type not implemented")
                    UnsupportedCard(
                        previousCard,
                        currentCardState,
                        coroutineScope,
                        cardAlpha,
                        FastOutSlowInEasing,
                        offsetY,
                        offsetX,
                        lottieAlpha,
                        lottieXOffset,
                        contentOffsetY,
                        viewModel,
                        nextCard,
                        cardContentSpace,
                        cardContentTopPadding,
                        currentlyPlaying,
                    )
                }
                CardType.SelectionSlider -> {
                    FirebaseCrashlytics.getInstance().log("Card type error: SelectionSlider card type not implemented")
                    UnsupportedCard(
                        previousCard,
                        currentCardState,
                        coroutineScope,
                        cardAlpha,
                        FastOutSlowInEasing,
                        offsetY,
                        offsetX,
                        lottieAlpha,
                        lottieXOffset,
                        contentOffsetY,
                        viewModel,
                        nextCard,
                        cardContentSpace,
                        cardContentTopPadding,
                        currentlyPlaying,
                    )
                }
                CardType.LegacyAudio -> {
                    // LegacyAudioCard gets the subtitle, or "" when absent, and a slot lambda. The
                    // lambda receives a modifier from the card and draws the card's media through
                    // ImageSection with the Lottie alpha and offset animatables.
                    LegacyAudioCard(
                        viewModel,
                        currentCardState.value?.subtitle ?: "",
                    ) { modifier ->
                        ImageSection(
                            currentCardState,
                            lottie,
                            lottieAlpha,
                            lottieXOffset,
                            modifier,
                        )
                    }
                }
                CardType.SelectionFilterResults -> {
                    FirebaseCrashlytics.getInstance().log("Card type error: SelectionFilterResults card type not implemented")
                    UnsupportedCard(
                        previousCard,
                        currentCardState,
                        coroutineScope,
                        cardAlpha,
                        FastOutSlowInEasing,
                        offsetY,
                        offsetX,
                        lottieAlpha,
                        lottieXOffset,
                        contentOffsetY,
                        viewModel,
                        nextCard,
                        cardContentSpace,
                        cardContentTopPadding,
                        currentlyPlaying,
                    )
                }
                // No current card: nothing is drawn in the card area, but the answer panel and
                // BottomBar below are still composed.
                null -> {}
            }
        }

        // A null result shows no panel. The correct and incorrect branches each remember their own
        // animatables, so switching between them or re-entering a branch starts the slide again
        // from the bottom.
        val answerResult by viewModel.answerResult.collectAsStateWithLifecycle()

        // Answer feedback panel that slides in at the bottom
        answerResult?.let { result ->
            if (result.isCorrect) {
                // Both values are fractions of the animated layer's own height. At 1 the layer
                // sits one full height below its resting place, and at 0 it rests in place.
                val translationYAnim = remember { Animatable(1f) }
                val translationYOvershootAnim = remember { Animatable(1f) }

                // The constant key means the effect runs once when this branch enters the
                // composition. It is not restarted by later recompositions with another correct
                // result.
                LaunchedEffect("") {
                    translationYAnim.animateTo(0f, animationSpec = tween(250))
                    // Runs after the first animation completes, so the XP badge finishes 250ms
                    // after the panel. Both slides together take 500ms.
                    translationYOvershootAnim.animateTo(0f, animationSpec = tween(250))
                }
                // A 240dp container at the bottom. The 200dp panel is aligned to its bottom,
                // leaving a 40dp strip at the top. The 30dp badge sits at the top of that strip,
                // so at rest its bottom edge is 10dp above the panel.
                Box(
                    modifier = Modifier
                        .height(240.dp)
                        .align(Alignment.BottomCenter)
                        .fillMaxWidth()
                ) {
                    // The translation uses the panel's own height. At start the value is 1,
                    // placing the panel 200dp below its rest position, and it moves up to 0 over
                    // 250ms.
                    Box(
                        modifier = Modifier
                            .height(200.dp)
                            .align(Alignment.BottomCenter)
                            .fillMaxWidth()
                            .graphicsLayer { translationY = translationYAnim.value * size.height }
                            .background(
                                colorResource(id = R.color.maps_answer_correct),
                                RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp)
                            )
                    ) {
                        Text(
                            modifier = Modifier
                                .padding(24.dp)
                                .align(Alignment.TopStart),
                            text = "Correct!",
                            color = colorResource(id = R.color.imprint_black),
                            fontSize = 20.nonScaledSp,
                            fontWeight = FontWeight.Black,
                            fontFamily = gotham
                        )
                    }
                    // The badge moves by the sum of both fractions times its own 30dp height. It
                    // starts at (1+1)×30 = 60dp down, reaches 30dp once the panel has landed at
                    // 250ms, and rests at 0 at 500ms.
                    Box(
                        modifier = Modifier
                            .align(Alignment.TopEnd)
                            .height(30.dp)
                            .padding(end = 16.dp)
                            .graphicsLayer {
                                translationY = (translationYAnim.value + translationYOvershootAnim.value) * size.height
                            }
                            .background(
                                colorResource(id = R.color.maps_answer_correct),
                                RoundedCornerShape(100)
                            )
                    ) {
                        Row(
                            verticalAlignment = Alignment.CenterVertically,
                            modifier = Modifier
                                .padding(horizontal = 8.dp)
                                .align(Alignment.Center)
                        ) {
                            Image(
                                painter = painterResource(id = R.drawable.ic_star),
                                contentDescription = "Star",
                            )
                            // The XP amount is fixed text and is not read from the result.
                            Text(
                                text = "+10 XP",
                                color = colorResource(id = R.color.imprint_black),
                                fontSize = 16.nonScaledSp,
                                fontFamily = gotham
                            )
                        }
                    }
                }
            } else {
                // The incorrect branch uses a single animatable. The whole 240dp container,
                // including its red background, slides up from 240dp below over 250ms.
                val translationYAnim = remember { Animatable(1f) }

                LaunchedEffect("") {
                    translationYAnim.animateTo(0f, animationSpec = tween(250))
                }
                Box(
                    modifier = Modifier
                        .height(240.dp)
                        .align(Alignment.BottomCenter)
                        .fillMaxWidth()
                        .graphicsLayer { translationY = translationYAnim.value * size.height }
                        .background(
                            colorResource(id = R.color.red_t2),
                            RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp)
                        )
                ) {
                    Column(
                        modifier = Modifier.padding(24.dp)
                    ) {
                        Text(
                            text = "Incorrect",
                            color = colorResource(id = R.color.imprint_black),
                            fontSize = 20.nonScaledSp,
                            fontWeight = FontWeight.Black,
                            fontFamily = gotham
                        )
                        val correctAnswer = result.correctAnswer
                        // The correct-answer line is added only when the result carries a
                        // non-null, non-blank answer. Otherwise the panel shows just the heading.
                        if (!correctAnswer.isNullOrBlank()) {
                            Text(
                                modifier = Modifier.padding(top = 16.dp),
                                text = "Correct answer: $correctAnswer",
                                color = colorResource(id = R.color.imprint_black),
                                fontSize = 17.nonScaledSp,
                                fontFamily = gotham
                            )
                        }
                    }
                }
            }
        }

        // BottomBar is the last child of the Box, so it is drawn above the answer panel. It gets
        // the current card value, which may be null.
        BottomBar(
            Modifier
                .padding(bottom = 40.dp)
                .align(Alignment.BottomCenter),
            viewModel,
            currentCardState.value,
        )
    }
}

/**
 * Holds WebViewText and DropDownCard. DropDownCard is imported by its qualified name at the top,
 * so CardContent can call it without the object prefix.
 */
object CardContentKt {
  /**
   * Shows card HTML in a WebView with side padding of 24dp. Page scripts can call into the view
   * model through the registered JavaScript interface.
   */
  @Composable
  fun WebViewText(
    text: String,
    viewModel: CardReaderViewModel,
    modifier: Modifier,
  ) {
    val context = LocalContext.current
    // The HTML string is kept across recompositions and replaced only when text changes. The
    // second key is a constant.
    val content = remember(text, "file:///android_res/") {
      text
    }
    val cardTextClient = remember { WebViewPageFinishedClient() }
    // WebView background: gray_t1 in dark mode and white_m otherwise, so the view's own background
    // matches the theme around the HTML.
    val color = colorResource(if (DarkModeChecker.isDarkMode()) {
      R.color.gray_t1
    } else {
      R.color.white_m
    })
    val newModifier = modifier.padding(start = 24.dp, end = 24.dp)
    // The setup lambda is rebuilt only when the view model or color changes. It runs inside the
    // AndroidView factory, when the WebView is created.
    val callback = remember(viewModel, color) {
      { webView: WebView ->
        webView.settings.javaScriptEnabled = true
        // Text is rendered at 93 percent of its normal size.
        webView.settings.textZoom = 93
        // Exposes a new interface object under the name AndroidInterface to page scripts, which
        // requires JavaScript to be enabled first. On the platform, only methods of that object
        // annotated with @JavascriptInterface can be called from the page.
        webView.addJavascriptInterface(viewModel.WebViewJavascriptInterface(), "AndroidInterface")
        webView.setBackgroundColor(color.toArgb())
        webView.isVerticalScrollBarEnabled = false
        webView.isHorizontalScrollBarEnabled = false
      }
    }

    // The page is loaded with res as its base, so the card styles can load the app's fonts.
    AndroidView(
      factory = { ctx -> WebView(ctx).apply { webViewClient = cardTextClient; callback(this) } },
      modifier = newModifier,
      update = { it.loadDataWithBaseURL("file:///android_res/", content, "text/html", "utf-8", null) },
    )
  }

  /**
   * Fill-in-the-blank card. It draws the card's HTML through WebViewSection and lays a full-size
   * ClickOverlay on top for navigation. The parameters are forwarded unchanged to WebViewSection
   * and to onPreviousClick.
   */
  @Composable
  fun DropDownCard(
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
    // In a Box, later children are drawn over earlier ones, so the overlay below receives taps
    // before the web content.
    Box(
      modifier = Modifier.fillMaxSize()
    ) {
      Column(
        modifier = Modifier.fillMaxSize()
      ) {
        // Inside the column, weight 1f gives the web section all the available height. The
        // trailing false is passed as WebViewSection's last argument.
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
      // A null card or a flag that is not set both leave the overlay enabled.
      val isClickOverlayDisabled = currentCard.value?.isClickOverlayDisabled == true

      // The lambda is rebuilt only when one of the listed keys changes. Values missing from the
      // key list, such as cardAnimationDuration, cardOffsetDistance and previousText, are taken
      // from the composition that built the lambda.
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
      // An empty remembered lambda is passed as the overlay's next action, so that action does
      // nothing on this card.
      val cardOnLongClick = remember { {} }
      ClickOverlay(
        modifier = Modifier.fillMaxSize(),
        onPreviousClick = onPreviousCardClick,
        onNextClick = cardOnLongClick,
        isClickOverlayDisabled = isClickOverlayDisabled
      )
    }

  }
}

// Draws the card's media: JSON media plays as a Lottie animation, anything else is loaded as an image URL.
@Composable
fun ImageSection(
    currentCard: State<CardState?>,
    composition: LottieComposition?,
    alphaAnimation: Animatable<Float, AnimationVector1D>,
    offsetAnimation: Animatable<Float, AnimationVector1D>,
    modifier: Modifier
) {
    // Null when there is no current card. That case takes the image branch, with null media passed
    // to MediaManager.
    val marker = currentCard.value
    // The suffix check is case-sensitive. "intro.json" takes the Lottie branch, while "intro.JSON"
    // or "intro.png" fall through to AsyncImage.
    if (marker?.media?.endsWith("json") == true) {
        val lottieAnimatable = rememberLottieAnimatable()
        // Restarts whenever the composition changes, for example from null to loaded, or to
        // another card's composition. The playback is rewound first so each new composition plays
        // from the start.
        LaunchedEffect(composition) {
            lottieAnimatable.resetToBeginning()
            lottieAnimatable.animate(composition)
        }
        // The alpha animation is applied only to Lottie content. The image branch below uses the
        // offset alone.
        LottieAnimation(
            composition = lottieAnimatable.composition,
            progress = { lottieAnimatable.progress },
            modifier = modifier
                .fillMaxWidth()
                .alpha(alphaAnimation.value)
                .offset(y = offsetAnimation.value.dp),
            alignment = Alignment.TopCenter
        )
    } else {
        // The media value is turned into a URL by MediaManager, and Coil loads it asynchronously.
        // The vertical offset is in dp, taken straight from the animatable's value.
        AsyncImage(
            model = MediaManager.getFirebaseUrlOrEmptyString(currentCard.value?.media),
            contentDescription = null,
            modifier = modifier.fillMaxWidth().offset(y = offsetAnimation.value.dp)
        )
    }
}

/**
 * Card whose text lines appear one at a time. The narration state decides how many lines are
 * visible, and each newly visible line slides and fades in. Taps go to onPreviousClick, or to
 * onNextTap, which reveals another line or moves to the next card.
 */
@Composable
private fun MultilineTextCard(
    currentCard: State<CardState?>,
    viewModel: CardReaderViewModel,
    previousCard: State<CardState?>,
    scope: CoroutineScope,
    offsetAnimation: Animatable<Float, AnimationVector1D>,
    cardEasing: Easing,
    cardAlphaAnimation: Animatable<Float, AnimationVector1D>,
    scaleAnimation: Animatable<Float, AnimationVector1D>,
    secondaryOffsetAnimation: Animatable<Float, AnimationVector1D>,
    secondaryAlphaAnimation: Animatable<Float, AnimationVector1D>,
    secondaryScaleAnimation: Animatable<Float, AnimationVector1D>,
    nextCard: State<CardState?>,
    context: Context,
    cardOffsetDistance: Float,
    cardAnimationDuration: Int,
    isMarkerVisible: MutableState<String>
) {
    // Empty when there is no card or the card has no lines. In that case nothing is drawn, and
    // onNextTap goes straight to onNextClick because 0 is not less than 0.
    val multilineCardContent = currentCard.value?.multilineText ?: listOf()
    // Number of lines the narration state has unlocked. It is read on each recomposition from that
    // state flow.
    val revealedLines = viewModel.narration.state.collectAsStateWithLifecycle().value.revealedLines
    // At least one line is always requested. revealedLines 0 gives 1 line, 3 of 5 gives 3, and 7
    // of 5 gives all 5 because take stops at the list size.
    val linesToDisplay =
        multilineCardContent.take(if (revealedLines < 1) 1 else revealedLines)

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight()
            .padding(vertical = 24.dp)
    ) {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.CenterStart
        ) {
            Box {
                // Every line is laid out invisibly so the card keeps its full height while lines are revealed.
                Column(
                    verticalArrangement = Arrangement.spacedBy(12.dp)
                ) {
                    // The transparent copies use the same font, size, maxLines and padding as the
                    // visible lines, so their combined height matches the fully revealed card.
                    multilineCardContent.forEach {
                        Markdown(
                            text = it,
                            color = Color.Transparent,
                            fontSize = 19.getNonScaledSp(),
                            fontFamily = gotham,
                            maxLines = 5,
                            onLinkClicked = { url -> onLinkClick(viewModel, context, url) },
                            modifier = Modifier
                                .wrapContentHeight()
                                .padding(horizontal = 36.dp)
                        )
                    }
                }

                // matchParentSize lays the visible lines over the hidden block without adding
                // height. Visible lines start at the same positions they will keep when all lines
                // show.
                Column(
                    verticalArrangement = Arrangement.spacedBy(12.dp),
                    modifier = Modifier.matchParentSize(),
                ) {
                    // The animatables are remembered per line text. Lines already shown keep their
                    // finished values on recomposition, and only a line that newly appears at a
                    // position starts again from the offset and zero alpha.
                    linesToDisplay.forEach { line ->
                        val xPosAnimation = remember(line) { Animatable(cardOffsetDistance) }
                        val alphaAnimation = remember(line) { Animatable(0f) }

                        // Both effects are keyed on the line and run in parallel. With the values
                        // CardContent passes, a new line starts 10px to the right and transparent,
                        // then reaches 0px and full opacity after 350ms.
                        LaunchedEffect(line) {
                            xPosAnimation.snapTo(cardOffsetDistance)
                            xPosAnimation.animateTo(
                                0f,
                                animationSpec = tween(
                                    durationMillis = cardAnimationDuration,
                                    delayMillis = 0,
                                    easing = cardEasing,
                                )
                            )
                        }
                        LaunchedEffect(line) {
                            alphaAnimation.snapTo(0f)
                            alphaAnimation.animateTo(
                                1f,
                                animationSpec = tween(
                                    durationMillis = cardAnimationDuration,
                                    delayMillis = 0,
                                    easing = cardEasing,
                                )
                            )
                        }

                        Markdown(
                            text = line,
                            color = colorResource(id = R.color.imprint_black),
                            fontSize = 19.getNonScaledSp(),
                            fontFamily = gotham,
                            maxLines = 5,
                            onLinkClicked = { url -> onLinkClick(viewModel, context, url) },
                            modifier = Modifier
                                .wrapContentHeight()
                                .padding(horizontal = 36.dp)
                                .graphicsLayer {
                                    // translationX is in pixels, so cardOffsetDistance is a pixel
                                    // distance here, not dp.
                                    translationX = xPosAnimation.value
                                    alpha = alphaAnimation.value
                                }
                        )
                    }
                }
            }

            // The overlay matches the outer Box, so taps anywhere on the card area are caught. The
            // visible lines are passed as its last argument.
            ClickOverlay(
                Modifier.matchParentSize(),
                {
                    onPreviousClick(
                        previousCard, currentCard, viewModel, scope, offsetAnimation, cardAnimationDuration,
                        cardEasing, cardAlphaAnimation, scaleAnimation, cardOffsetDistance, isMarkerVisible,
                        secondaryOffsetAnimation, secondaryAlphaAnimation, secondaryScaleAnimation
                    )
                },
                {
                    // onNextTap decides whether the tap reveals a line or leaves the card. The
                    // animatables are handed on positionally in the order onNextTap declares.
                    onNextTap(
                        linesToDisplay, multilineCardContent, viewModel, currentCard, nextCard, scope,
                        cardAlphaAnimation, cardAnimationDuration, isMarkerVisible, cardEasing,
                        secondaryScaleAnimation, cardOffsetDistance, secondaryOffsetAnimation,
                        secondaryAlphaAnimation, offsetAnimation, scaleAnimation
                    )
                },
                false,
                linesToDisplay
            )
        }
    }
}

/**
 * A tap on a multiline card first reveals its next hidden line; once every line shows, it moves on
 * like any other card.
 */
fun onNextTap(
    linesShown: List<String>,
    allLines: List<String>,
    viewModel: CardReaderViewModel,
    currentCard: State<CardState?>,
    nextCard: State<CardState?>,
    scope: CoroutineScope,
    previousTextAlpha: Animatable<Float, AnimationVector1D>,
    cardAnimationDuration: Int,
    previousText: MutableState<String>,
    cardEasing: Easing,
    previousTextXOffset: Animatable<Float, AnimationVector1D>,
    cardOffsetDistance: Float,
    lottieAlpha: Animatable<Float, AnimationVector1D>,
    lottieXOffset: Animatable<Float, AnimationVector1D>,
    textAlpha: Animatable<Float, AnimationVector1D>,
    textXOffset: Animatable<Float, AnimationVector1D>
) {
    // Compares counts only. With 2 of 4 lines visible the tap reveals a third line, and with 4 of
    // 4 it calls onNextClick. A card with one line moves on at the first tap, because
    // linesToDisplay already holds it.
    if (linesShown.size < allLines.size) {
        // Only the narration state changes here. MultilineTextCard recomposes with a larger
        // revealedLines, and the new line animates in through its own effects.
        viewModel.narration.revealNextLine()
    } else {
        onNextClick(
            viewModel, currentCard, nextCard, scope, previousTextAlpha, cardAnimationDuration, previousText,
            cardEasing, previousTextXOffset, cardOffsetDistance, lottieAlpha, lottieXOffset, textAlpha, textXOffset
        )
    }
}

/**
 * Fallback for card types the reader cannot draw. It shows a message centered on the card and
 * still allows going back or forward through the same click helpers as other cards.
 */
@Composable
private fun UnsupportedCard(
    previousCard: State<CardState?>,
    currentCard: State<CardState?>,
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
    previousText: MutableState<String>
) {
    Box(
        modifier = Modifier.fillMaxSize()
    ) {
        // Fixed message in the sentinel font at a non-scaled size of 16, with 24dp horizontal
        // padding.
        Text(
            text = "Please install the latest app version for the full course experience.",
            modifier = Modifier
                .align(Alignment.Center)
                .padding(
                    horizontal = 24.dp
                ),
            color = colorResource(id = R.color.imprint_black),
            fontSize = 16.getNonScaledSp(),
            fontWeight = FontWeight.Normal,
            fontFamily = AppFonts.sentinel,
            textAlign = TextAlign.Center
        )
        // The handler is rebuilt only when a listed key changes. Named arguments map each value to
        // onPreviousClick's parameter by name rather than position.
        val onPreviousClick = remember(
            previousCard, currentCard, scope, textAlpha, cardEasing,
            previousTextAlpha,
            textXOffset, lottieAlpha, lottieXOffset, previousTextXOffset, viewModel
        ) {
            {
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
        // Both handlers are passed, and the overlay is not disabled.
        ClickOverlay(Modifier.fillMaxSize(), onPreviousClick, onNextClick, false)
    }
}

/**
 * Slides and fades incoming text into place. reverse makes it enter from the left instead of the
 * right. The two launched coroutines run concurrently in the given scope.
 */
fun animateTextIn(
    scope: CoroutineScope,
    textAlpha: Animatable<Float, AnimationVector1D>,
    cardAnimationDuration: Int,
    cardEasing: Easing,
    previousTextAlpha: Animatable<Float, AnimationVector1D>,
    textXOffset: Animatable<Float, AnimationVector1D>,
    cardOffsetDistance: Float,
    currentCard: State<CardReaderViewModel.CardState?>,
    previousText: MutableState<String>,
    reverse: Boolean = false,
) {
    // Sequential within this coroutine. The new text fades 0→1, and only then does the previous
    // text fade 1→0. With a 350ms duration, the previous text is gone at 700ms.
    scope.launch {
        textAlpha.snapTo(0f)
        textAlpha.animateTo(
            targetValue = 1f,
            animationSpec = tween(
                durationMillis = cardAnimationDuration,
                easing = cardEasing,
            )
        )
        // Snapping to 1 first makes the fade start from fully visible, whatever value an earlier
        // interrupted animation left behind.
        previousTextAlpha.snapTo(1f)
        previousTextAlpha.animateTo(
            targetValue = 0f,
            animationSpec = tween(
                durationMillis = cardAnimationDuration,
                easing = cardEasing,
            )
        )
    }
    // The start position is +distance, or -distance when reverse is set. With 10f and 350ms, the
    // text moves from 10px right to 0 in 350ms, or from 10px left when reversing.
    scope.launch {
        textXOffset.snapTo(
            targetValue = if (reverse) -cardOffsetDistance else cardOffsetDistance,
        )
        textXOffset.animateTo(
            targetValue = 0f,
            animationSpec = tween(
                durationMillis = cardAnimationDuration,
                easing = cardEasing,
            )
        )
        // Called after the slide completes, not when it starts. If the scope is cancelled
        // mid-slide, this call is skipped.
        setPreviousText(currentCard, previousText)
    }
}

/**
 * Moves outgoing text away: it fades from 1 to 0 while sliding from 0 to -distance, to the left.
 * With reverse set, it slides to +distance, to the right. Both coroutines run concurrently.
 */
fun animateTextOut(
    scope: CoroutineScope,
    previousTextAlpha: Animatable<Float, AnimationVector1D>,
    cardAnimationDuration: Int,
    cardEasing: Easing,
    previousTextXOffset: Animatable<Float, AnimationVector1D>,
    cardOffsetDistance: Float,
    currentCard: State<CardReaderViewModel.CardState?>,
    previousText: MutableState<String>,
    reverse: Boolean = false,
) {
    scope.launch {
        previousTextAlpha.snapTo(1f)
        previousTextAlpha.animateTo(
            targetValue = 0f,
            animationSpec = tween(
                durationMillis = cardAnimationDuration,
                easing = cardEasing,
            )
        )
    }
    scope.launch {
        previousTextXOffset.snapTo(
            targetValue = 0f,
        )
        // Mirrors animateTextIn. Outgoing text leaves toward the left when incoming text enters
        // from the right, and the two sides swap when reverse is set.
        previousTextXOffset.animateTo(
            targetValue = if (reverse) cardOffsetDistance else -cardOffsetDistance,
            animationSpec = tween(
                durationMillis = cardAnimationDuration,
                easing = cardEasing,
            )
        )
        // As in animateTextIn, this runs only once the slide has finished, about
        // cardAnimationDuration milliseconds after launch.
        setPreviousText(currentCard, previousText)
    }
}

// Hides the previous text at once and updates it after the card animation duration has passed.
fun doNotAnimateTextOut(
    scope: CoroutineScope,
    previousTextAlpha: Animatable<Float, AnimationVector1D>,
    cardAnimationDuration: Int,
    currentCard: State<CardReaderViewModel.CardState?>,
    previousText: MutableState<String>,
) {
    scope.launch {
        // Hides the previous text at once, with no fade.
        previousTextAlpha.snapTo(0f)
        // Waits as long as an animated transition would take, so setPreviousText runs at the same
        // moment it would in animateTextOut. A cancelled scope skips the update.
        delay(cardAnimationDuration.toLong())
        setPreviousText(currentCard, previousText)
    }
}

/**
 * Extension property that reads and writes the state's value, so state.previousText = x has the
 * same effect as state.value = x.
 */
private var MutableState<String>.previousText: String
    get() = value
    set(value) {
        this.value = value
    }

/**
 * Shifts the layer by a fraction of its own width. On a 400px-wide layer, 0.5 moves it 200px right
 * and -1 moves it fully off to the left.
 */
private fun GraphicsLayerScope.translateByFraction(fraction: Animatable<Float, AnimationVector1D>) {
    translationX = size.width * fraction.value
}

/**
 * Combines a fixed base distance with a drag term, both converted from dp to pixels at the current
 * density.
 */
private fun GraphicsLayerScope.applyPreviousOffset(
    fraction: Animatable<Float, AnimationVector1D>,
    dragAmount: Animatable<Float, AnimationVector1D>,
) {
    // Example: fraction 1 and drag 2 give 300dp − 24dp = 276dp to the right. Fraction 0 and drag 2
    // give 24dp to the left.
    translationX = (300.dp.toPx() * fraction.value) -  (dragAmount.value * 12.dp.toPx())
}

/**
 * Same formula as translateByFraction: the layer width times the animatable's current value, in
 * pixels.
 */
private fun GraphicsLayerScope.translateByFractionOnExit(fraction: Animatable<Float, AnimationVector1D>) {
    translationX = (size.width * fraction.value)
}
