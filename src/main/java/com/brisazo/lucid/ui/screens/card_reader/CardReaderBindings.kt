/*
 * Builds the card reader's card layouts and bottom controls in Compose. Each card layout receives
 * the same set of caller-owned Animatable values for text and image alpha and offset. Each layout
 * lays a ClickOverlay over its content, and the overlay's taps call onPreviousClick or
 * onNextClick. Those two functions start transitions in the given coroutine scope, chosen by the
 * card types involved, and then move the view model with previousCard() or nextCard(). BottomBar
 * reads view-model flows to choose between ActionButtons (narration, feedback, share, save and AI
 * chat), ConfirmAnswerButton and FinishButton. AiChatHost slides the chat screen in and out based
 * on the view model's chat state.
 */
package com.brisazo.lucid.ui.screens.card_reader

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.brisazo.lucid.R
import com.brisazo.lucid.ui.components.ClickAnimationOverlay
import app.ui.theme.DarkModeChecker
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.State
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.graphicsLayer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import com.brisazo.lucid.util.getNonScaledSp
import com.brisazo.lucid.util.parseHexString
import app.ui.theme.AppFonts
import android.content.Context
import androidx.compose.foundation.layout.offset
import androidx.compose.ui.draw.alpha
import androidx.constraintlayout.compose.ConstraintLayout
import com.brisazo.lucid.ui.components.ExoPlayerView
import com.brisazo.lucid.ui.screens.card_reader.CardReaderViewModel.CardState
import com.brisazo.lucid.ui.screens.card_reader.CardReaderViewModel.CardType
import androidx.compose.foundation.border
import androidx.compose.ui.graphics.SolidColor
import com.brisazo.lucid.util.nonScaledSp
import com.airbnb.lottie.LottieComposition
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.ui.draw.clip
import com.brisazo.lucid.ui.components.RoundedCornerButton
import com.brisazo.lucid.util.advancedShadow
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.setValue
import androidx.compose.ui.draw.scale
import androidx.core.content.ContextCompat
import com.brisazo.lucid.MediaLoadingState
import app.ui.theme.AppFonts.gotham

/**
 * Builds the reader's action row for one card. The row holds a shadowed pill with either a
 * save-tutorial hint or the narration, feedback and share controls, then the save button, then an
 * AI chat button when the card allows it. cardId decides whether narration is shown, keys the
 * share and AI chat overlays, and is the id that shareCard puts into the link. All other inputs
 * come from view-model flows collected here.
 */
@Composable
private fun ActionButtons(
    cardId: String,
    viewModel: CardReaderViewModel
) {
    // Read here during composition because shareCard needs a Context inside the share onClick
    // lambda. Composition locals can't be read from a plain click callback.
    val context = LocalContext.current
    val currentCard by viewModel.currentCard.collectAsState()
    // A null current card, or a null showSaveCardTutorial flag, counts as no tutorial.
    val showSaveTutorial = currentCard?.showSaveCardTutorial ?: false
    // The tutorial gets its own blue pill. Otherwise the pill follows dark or light mode. The same
    // backgroundColor also colors the ring around the AI chat button further down, so the two
    // controls always match.
    val backgroundColor = if (showSaveTutorial) {
        colorResource(R.color.blue_m)
    } else if (DarkModeChecker.isDarkMode()) {
        colorResource(R.color.gray_s)
    } else {
        colorResource(R.color.bg_gray)
    }
    Row(
        modifier = Modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Pill holding either the save tutorial hint or the narration, feedback and share controls
        Row(
            modifier = Modifier
                .height(52.dp)
                .shadow(
                    elevation = 4.dp,
                    shape = RoundedCornerShape(100.dp),
                    ambientColor = colorResource(R.color.soft_shadow_color),
                    spotColor = colorResource(R.color.soft_shadow_color)
                )
                .background(backgroundColor, RoundedCornerShape(100.dp)),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // While the tutorial is shown, its text replaces every control in the pill. weight(1f)
            // lets the text take the pill's free width.
            if(showSaveTutorial) {
                Text(
                    text = stringResource(R.string.narration_save_tutorial),
                    modifier = Modifier.weight(1f).padding(horizontal = 16.dp),
                    color = Color.White,
                    fontSize = 14.sp
                )
            } else {
                // Narration controls are left out only for this one fixed card id. The feedback
                // and share icons still appear for it.
                if (cardId != "-MoACi-xBeJ7SlUS7bsy") {
                    NarrationControls(viewModel)
                }
                // The view model's openCardFeedback is passed as a method reference and called on
                // tap.
                FooterAudioIcon(
                    R.drawable.ic_reader_feedback,
                    stringResource(R.string.feedback_report),
                    viewModel::openCardFeedback
                )
                // A share tap first reports the tap to the view model and then opens the system
                // share chooser through shareCard with the same cardId. The overlay is keyed by
                // cardId, so its click state starts fresh for each card.
                ClickAnimationOverlay(modifier = Modifier.padding(
                    start = 8.dp,
                    end = 8.dp
                ), key = cardId, onClick = {
                    viewModel.onShareCardTapped()
                    shareCard(context, cardId)
                }) {
                    // Share icon with a fixed content description; only the image is clickable,
                    // through the surrounding overlay.
                    Image(
                        painter = painterResource(id = R.drawable.ic_reader_share),
                        contentDescription = "Share"
                    )
                }
            }
        }
        // Handed to SaveButton, which ignores taps until this state is Loaded.
        val mediaLoadingState by viewModel.mediaLoadingState.collectAsState()
        val savedCards by viewModel.savedCards.collectAsState()
        // True only when some saved entry's cardId equals the current card's nodeId. When
        // savedCards is null, the safe call yields null, and null == true is false. Example:
        // savedCards = null gives isSaved = false. A list with no matching id also gives false.
        val isSaved = savedCards?.any {
            it.cardId == viewModel.currentCard.collectAsState().value?.nodeId
        } == true
        // Save is disabled for Title cards. SaveButton dims the icon at half alpha and passes
        // enabled on to its click overlay. Taps also do nothing until media has loaded.
        SaveButton(
            mediaLoadingState = mediaLoadingState,
            saved = isSaved,
            onCardSave = {
                viewModel.saveCard()
            },
            onCardUnsave = {
                viewModel.unsaveCard()
            },
            enabled = viewModel.currentCard.collectAsState().value?.cardType != CardReaderViewModel.CardType.Title,
            modifier = Modifier.padding(end = 16.dp))
    // The AI chat button closes the action row, after the save button.
    val card = viewModel.currentCard.collectAsState().value
    // The AI chat button is hidden in the saved-cards reader and when there is no current card.
    val isSavedCardReader by viewModel.isSavedCardReader.collectAsState()
    if (!isSavedCardReader && card != null) {
        val cardType = card.cardType
        // A card with a null cardType, or a type whose canSupportAIChat is false, gets no chat
        // button.
        if (cardType != null && cardType.canSupportAIChat) {
            // The key carries an "aichat_" prefix, so this overlay's key differs from the share
            // overlay's key, which is the bare cardId.
            ClickAnimationOverlay(
                key = "aichat_${cardId}",
                onClick = {
                    viewModel.onAiChatTapped()
                },
                content = {
                    Box(
                        modifier = Modifier
                            .size(60.dp)
                            .shadow(
                                elevation = 4.dp,
                                shape = CircleShape,
                                ambientColor = colorResource(R.color.soft_shadow_color),
                                spotColor = colorResource(R.color.soft_shadow_color)
                            )
                            .background(backgroundColor, CircleShape),
                        contentAlignment = Alignment.Center
                    ) {
                        // A 52dp gradient circle inside the 60dp ring leaves (60 − 52) / 2 = 4dp
                        // of the pill-matching backgroundColor on every side as a border.
                        Box(
                            modifier = Modifier
                                .size(52.dp)
                                .background(
                                    Brush.linearGradient(
                                        listOf(
                                            colorResource(R.color.ai_chat_gradient_orange),
                                            colorResource(R.color.ai_chat_gradient_purple)
                                        )
                                    ),
                                    CircleShape
                                ),
                            contentAlignment = Alignment.Center
                        ) {
                            // The icon is scaled with Fit to a 40dp height inside the 52dp
                            // gradient circle.
                            Image(
                                painter = painterResource(id = R.drawable.ic_ai_chat_reader),
                                contentDescription = "AI Chat",
                                modifier = Modifier.height(40.dp),
                                contentScale = ContentScale.Fit
                            )
                        }
                    }
                }
            )
        }
    }
    }
}

/**
 * Renders the AI chat overlay from [CardReaderViewModel.aiChatState].
 * Hooks route directly to viewModel methods with no intermediate state.
 */
@Composable
fun AiChatHost(viewModel: CardReaderViewModel) {
    // collectAsStateWithLifecycle only collects while the lifecycle is at least STARTED. .value
    // reads the current snapshot, so any change to aiChatState recomposes this host.
    val state =
        viewModel.aiChatState
            .collectAsStateWithLifecycle()
            .value
    // Drives AnimatedVisibility below. The lambdas { it } receive the chat's full height, so the
    // chat enters from and exits to exactly one full height below its resting place.
    val visible = state.isVisible

    // The chat slides in from and out to the bottom edge.
    AnimatedVisibility(
        visible = visible,
        enter = slideInVertically(initialOffsetY = { it }),
        exit = slideOutVertically(targetOffsetY = { it })
    ) {
        // Read fresh each time the visible content recomposes.
        val term = viewModel.aiChatSuggestions
        // Arguments are passed by position, so the order here is what binds each handler to
        // AiChatScreen's parameters. Reordering either side can silently swap handlers of matching
        // function types.
        AiChatScreen(
            state,
            term,
            viewModel::onAiChatQuestionChanged,
            viewModel::onAiChatSendTapped,
            viewModel::onAiChatSuggestionTapped,
            viewModel::onAiChatFeedbackSelected,
            viewModel::onAiChatLearnMoreTapped,
            viewModel::onAiChatDailyLimitAlertDismissed,
            viewModel::onAiChatDismissed
        )
    }
}

/**
 * Chooses bottom action controls for the current card.
 */
@Composable
fun BottomBar(
    cardModifier: Modifier,
    viewModel: CardReaderViewModel,
    cardState: CardReaderViewModel.CardState?
) {
    // The caller's modifier positions the whole bar. Exactly one branch below composes its control
    // inside this Box.
    Box(modifier = cardModifier) {
        // In the saved-cards reader the bar always shows ActionButtons, whatever showBottomButton
        // or onLastCard say, as long as the card has a node id.
        val isSavedCardReader = viewModel.isSavedCardReader.collectAsStateWithLifecycle().value
        if (isSavedCardReader) {
            // With a null card state or a null nodeId, the bar stays empty.
            cardState?.nodeId?.let { nodeId ->
                ActionButtons(nodeId, viewModel)
            }
        } else if (cardState != null && cardState.showBottomButton) {
            // A node with no entry in selectedAnswers counts as unanswered, so confirming stays
            // disabled until at least one answer is picked for this card. A dropdown card can
            // always be skipped or finished.
            ConfirmAnswerButton(
                viewModel.selectedAnswers
                    .collectAsStateWithLifecycle()
                    .value
                    .getOrDefault(cardState.nodeId, emptyList())
                    .isNotEmpty() || cardState.isDropdownCard,
                viewModel,
                Modifier.fillMaxWidth().padding(horizontal = 24.dp),
                cardState
            )
        } else if (viewModel.onLastCard.collectAsStateWithLifecycle().value) {
            // Reached only when the card has no bottom button and the view model reports the last
            // card.
            FinishButton(viewModel)
        } else {
            // The default case for ordinary cards that are not last: the regular action row.
            cardState?.nodeId?.let { nodeId ->
                ActionButtons(nodeId, viewModel)
            }
        }
    }
}

/**
 * Groups the yes/no swipe card, its two rotate helpers and the text-and-image card.
 */
object CardReaderBindings {
    /**
     * Yes/no card: the card text on top, an image that can tip forward or back, and two answer
     * buttons. The image area's overlay only handles going back. Moving forward happens only when
     * a button starts a rotate helper, and the helper then calls the view model's no or yes
     * handler.
     */
    @Composable
    fun SelectionSwipeCard(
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
        imageSource: LottieComposition?,
        cardAnimationDuration: Int,
        cardOffsetDistance: Float,
        previousText: MutableState<String>,
        cardId: String
    ) {
        // Local animatables, remembered so they survive recomposition. They drive only the image's
        // tilt and fade, and the LaunchedEffect below resets them for each new cardId.
        val cardAlpha    = remember { Animatable(1f) }
        val cardRotation = remember { Animatable(0f) }

        // Answers are sorted by order. The first sorted answer labels the left button (falling
        // back to "No") and the second labels the right one (falling back to "Yes"). A null
        // answers list gives both fallbacks.
        val answers = currentCard.value?.answers
            ?.sortedBy { it.order }

        // Reset the card and fade it back in whenever the card changes.
        LaunchedEffect(cardId) {
            // Snapping first puts a new card back at 0° and fully transparent, even if the
            // previous card was left tilted at ±90° and faded out. Example: after a rotate-out,
            // rotation 90 and alpha 0 become rotation 0 and alpha 0, then alpha rises to 1 over
            // 350ms.
            cardAlpha.snapTo(0f)
            cardRotation.snapTo(0f)
            cardAlpha.animateTo(1f, tween(350))
        }

        Column {
            // TextSection is called positionally with the shared animatables, the view model's
            // nextCard flow and centered alignment. A null card passes "" as text.
            TextSection(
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
                viewModel.nextCard.collectAsStateWithLifecycle(),
                currentCard.value?.text ?: "",
                LocalContext.current,
                cardAnimationDuration,
                cardOffsetDistance,
                previousText,
                Modifier.padding(vertical = 24.dp),
                TextAlign.Center,
                Alignment.TopCenter
            )
            // weight(1f) gives the image area all the height left between the text section and the
            // button row.
            Box(modifier = Modifier.weight(1f)) {
                ImageSection(
                    currentCard = currentCard,
                    composition = imageSource,
                    alphaAnimation = lottieAlpha,
                    offsetAnimation = lottieXOffset,
                    modifier = Modifier
                        .fillMaxSize()
                        .graphicsLayer {
                            // rotationX tilts the image about a horizontal axis. transformOrigin
                            // (0.5, 3f) puts the pivot at the horizontal center and three image
                            // heights below the top. The image therefore swings around a point two
                            // heights below its bottom edge instead of flipping in place.
                            rotationX = cardRotation.value
                            transformOrigin = TransformOrigin(0.5f, 3f)
                            alpha = cardAlpha.value
                        }
                )

                // Previous taps run the shared onPreviousClick. The next handler is an empty
                // lambda, and the overlay is always enabled (false), so tapping the right
                // two-thirds does nothing here.
                ClickOverlay(modifier = Modifier.fillMaxSize(), onPreviousClick = {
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
                        previousTextXOffset = previousTextXOffset,
                    )
                }, {}, false)
            }

            Row (
                modifier = Modifier.padding(8.dp),
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The left answer sends the card one way via launchRotateCardOut; the right answer
                // below uses launchRotateCardIn, which tilts the opposite way.
                YesOrNoButton(
                    modifier = Modifier.weight(1f),
                    selected = false,
                    label = answers?.getOrNull(0)?.title ?: "No",
                    onClick = {
                        launchRotateCardOut(scope, cardRotation, 0, cardAlpha, 230, viewModel)
                    }
                )
                YesOrNoButton(
                    modifier = Modifier.weight(1f),
                    selected = true,
                    label = answers?.getOrNull(1)?.title ?: "Yes",
                    onClick = {
                        launchRotateCardIn(scope, cardRotation, 0, cardAlpha, 230, viewModel)
                    }
                )
            }
        }
    }

    /**
     * Starts two coroutines in scope that run side by side. One rotates the card to 90° over
     * animDuration. The other waits delayMs, fades alpha to 0 over 200ms and only then calls
     * processCardWithNoAnswer. With the caller's 230ms delay, the view model is called about 230 +
     * 200 = 430ms after the tap.
     */
    private fun launchRotateCardOut(
        scope: CoroutineScope,
        cardRotation: Animatable<Float, *>,
        animDuration: Long,
        cardAlpha: Animatable<Float, *>,
        delayMs: Long,
        viewModel: CardReaderViewModel,
    ) {
        scope.launch {
            cardRotation.animateTo(90f, tween(animDuration.toInt()))
        }
        scope.launch {
            delay(delayMs)
            // animateTo suspends until the fade finishes, which delays the view-model call until
            // the card is invisible. If another animation on cardAlpha starts first, such as the
            // reset snap, this call is cancelled and the line after it does not run.
            cardAlpha.animateTo(0f, tween(200))
            viewModel.processCardWithNoAnswer()
        }
    }

    /**
     * Mirror of launchRotateCardOut. It tilts the card to −90°, the other direction, and after the
     * same delay and fade calls processCardWithYESAnswer.
     */
    private fun launchRotateCardIn(
        scope: CoroutineScope,
        cardRotation: Animatable<Float, *>,
        animDuration: Long,
        cardAlpha: Animatable<Float, *>,
        delayMs: Long,
        viewModel: CardReaderViewModel,
    ) {
        scope.launch {
            cardRotation.animateTo(-90f, tween(animDuration.toInt()))
        }
        scope.launch {
            delay(delayMs)
            cardAlpha.animateTo(0f, tween(200))
            // Reached only after the 200ms fade completes without being cancelled.
            viewModel.processCardWithYESAnswer()
        }
    }

// Text-and-image card of the card reader: the text section on top, then an
// optional image section and an optional video section, each covered by a
// click overlay that moves to the previous or next card.

    @Composable
    fun TextAndImageCard(
        composition: LottieComposition?,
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
    // The text section has weight 1 and each media section has weight 1.7, so they share the
    // height by those ratios. Text alone takes it all. Text plus image gives the text 1/2.7 ≈ 37%.
    // Text plus image plus video gives the text 1/4.4 ≈ 23%.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight()
            .padding(vertical = 24.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        TextSection(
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
        // The image section appears once a composition is present or the media is an image, and the
        // card is not a Text card. Otherwise the text keeps the full height.
        if ((composition != null || currentCard.value?.media?.let { !it.endsWith("json") && !it.contains(".mp4") } == true) &&
            currentCard.value?.cardType != CardType.Text) {
            // Examples for the condition above: media "photo.png" with no composition shows the
            // image section. "anim.json" with no composition shows nothing here. "clip.mp4" is
            // left to the video section. Any card of type Text never gets this section.
            ConstraintLayout(
                modifier = Modifier.weight(1.7f)
            ) {
                // Both children are centered on the same parent, so the overlay is stacked over
                // the image and catches taps on it.
                val (imageRef, overlayRef) = createRefs()
                ImageSection(
                    currentCard,
                    composition,
                    lottieAlpha,
                    lottieXOffset,
                    Modifier.constrainAs(imageRef) { centerTo(parent) }
                )
                // Both tap handlers forward the shared animatables and states to the top-level
                // navigation functions, so tapping image and text cards triggers the same
                // transitions.
                ClickOverlay(
                    modifier = Modifier.constrainAs(overlayRef) { centerTo(parent) },
                    onPreviousClick = {
                        onPreviousClick(
                            previousCard, currentCard, viewModel, scope, textAlpha, cardAnimationDuration,
                            cardEasing, previousTextAlpha, textXOffset, cardOffsetDistance, previousText,
                            lottieAlpha, lottieXOffset, previousTextXOffset
                        )
                    },
                    onNextClick = {
                        onNextClick(
                            viewModel, currentCard, nextCard, scope, previousTextAlpha, cardAnimationDuration,
                            previousText, cardEasing, previousTextXOffset, cardOffsetDistance, lottieAlpha,
                            lottieXOffset, textAlpha, textXOffset
                        )
                    },
                    isClickOverlayDisabled = false
                )
            }
        }
        // The card's media string doubles as the video file name.
        val videoUri = currentCard.value?.media
        // Only media ending exactly in ".mp4" gets the video section.
        if (videoUri?.endsWith(".mp4") == true) {
            ConstraintLayout(
                modifier = Modifier.weight(1.7f)
            ) {
                val (videoRef, topRef, bottomRef, overlayRef) = createRefs()
                // Videos are played from the app's cache directory.
                val videoPath = cacheContext.cacheDir.toString() + "/" + videoUri

                // The video reuses the image animatables, lottieAlpha for fade and lottieXOffset
                // as an x offset in dp, so it moves with the same transitions as an image would.
                // Its path is the cache directory, a slash, and the media string: media
                // "intro.mp4" becomes cacheDir + "/intro.mp4".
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
                // Same overlay wiring as the image section, stacked over the video.
                ClickOverlay(
                    modifier = Modifier.constrainAs(overlayRef) { centerTo(parent) },
                    onPreviousClick = {
                        onPreviousClick(
                            previousCard, currentCard, viewModel, scope, textAlpha, cardAnimationDuration,
                            cardEasing, previousTextAlpha, textXOffset, cardOffsetDistance, previousText,
                            lottieAlpha, lottieXOffset, previousTextXOffset
                        )
                    },
                    onNextClick = {
                        onNextClick(
                            viewModel, currentCard, nextCard, scope, previousTextAlpha, cardAnimationDuration,
                            previousText, cardEasing, previousTextXOffset, cardOffsetDistance, lottieAlpha,
                            lottieXOffset, textAlpha, textXOffset
                        )
                    },
                    isClickOverlayDisabled = false
                )
            }
        }
    }
    }
}

/**
 * Table-of-contents card: "<title>\nThe Key Ideas", the subtitle, then one highlightable row per
 * line of the TableOfContents card type. A full-size overlay on top handles previous and next
 * taps, unless the current card state disables it.
 */
@Composable
fun TableOfContentsCard(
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
    previousText: MutableState<String>,
    card: CardReaderViewModel.CardType.TableOfContents
) {
    val lines = card.lines

    val title = card.title
    val subtitle = card.subtitle

    // Null when no line is marked active.
    val activeLine = lines.lastOrNull { it.isActive == true }?.lineText

    // Wraps the top-level navigation call in a no-argument lambda so ClickOverlay can take it
    // directly. The call inside binds to the top-level onPreviousClick function with its full
    // parameter list, not to this local value.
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
    // Same wrapping for forward navigation.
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

    // The overlay is the second child, so it is drawn over the column and receives taps across the
    // whole card.
    Box {
        Column(
            modifier = Modifier.padding(24.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The first line of this text is the title and the second line is always the fixed
            // phrase after the newline.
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
            // One highlightable row per line, with an 8dp gap after each. A line with null text
            // shows "". Highlighting is decided by comparing text, so every line whose text equals
            // the active line's text is highlighted.
            lines.forEach {
                HighlightableText(
                    card,
                    it.lineText ?: "",
                    activeLine == it.lineText,
                )
                Spacer(modifier = Modifier.height(8.dp))
            }
            // Takes leftover height under the lines, pushing the content toward the top.
            Spacer(modifier = Modifier.weight(1f))
        }

        // The disabled flag comes from the current card state, and a null state counts as enabled.
        ClickOverlay(
            Modifier
                .fillMaxSize(),
            onPreviousClick,
            onNextClick,
            currentCard.value?.isClickOverlayDisabled ?: false
        )
    }
}

/**
 * One table-of-contents row: a 4dp colored bar beside the text. When isActive is true, the text
 * color and bar color animate over 800ms to the highlight colors, and the bar uses the card's own
 * color.
 */
@Composable
private fun HighlightableText(
    card: CardReaderViewModel.CardType.TableOfContents,
    text: String,
    isActive: Boolean,
) {
    // Kept apart from isActive and set only in the LaunchedEffect below, which runs after the
    // first composition. An initially active row therefore first draws its plain colors and then
    // animates into the highlight, instead of appearing already highlighted.
    val animating = remember { mutableStateOf(false) }

    val textColor by animateColorAsState(
        targetValue = when {
            animating.value -> colorResource(id = R.color.black_m)
            DarkModeChecker.isDarkMode() -> colorResource(id = R.color.slate_t2)
            else -> colorResource(id = R.color.gray_s)
        },
        animationSpec = tween(
            durationMillis = 800
        )
    )

    val dotColor by animateColorAsState(
        targetValue = when {
            // The highlight bar uses the card's color string, parsed with parseHexString.
            animating.value -> Color.parseHexString(card.color)
            DarkModeChecker.isDarkMode() -> colorResource(id = R.color.gray_s)
            else -> colorResource(id = R.color.gray_t1)
        },
        animationSpec = tween(
            durationMillis = 800
        )
    )

    // Restarts whenever isActive changes, so a row that stops being active also animates back to
    // the plain colors.
    LaunchedEffect(isActive) {
        animating.value = isActive
    }

    // IntrinsicSize.Min makes the row as tall as its text, so the bar's fillMaxHeight matches the
    // text height instead of the whole screen.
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

// Title card: an accent panel with a subtitle, title, headline, optional media and a
// subheadline, plus the overlay that moves between cards.
@Composable
fun TitleCard(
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
    imageSource: LottieComposition?,
    cardAnimationDuration: Int,
    cardOffsetDistance: Float,
    previousText: MutableState<String>,
    card: CardState?
) {
    // The card's accentColor fills the outer panel. If parseHexString throws for that value, the
    // panel falls back to the imprint_green resource.
    val cardBgColor = try {
        SolidColor(Color.parseHexString(card?.accentColor))
    } catch (e: Exception) {
        SolidColor(colorResource(R.color.imprint_green))
    }
    // Used as the 1dp border of both the outer and inner panels.
    val darkModeBg = colorResource(R.color.dark_mode_bg)




    // A null card renders nothing, including no click overlay.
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
                // The white inner panel sits 16dp inside the accent panel, so the accent color
                // shows as a frame around it.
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
                        // With media present, this spacer, the media box (weight 2) and the lower
                        // spacer split leftover height 1:2:1. Without media, the two spacers split
                        // it evenly and center the text block.
                        Spacer(Modifier.weight(1f))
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
                        // Unlike the other text fields, the title first goes through
                        // HtmlToMarkdown.convertHtml.
                        Text(
                            text = HtmlToMarkdown.convertHtml(card.title),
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
                            // Only non-blank media gets the box. A null, empty or whitespace-only
                            // media string gives no image area.
                            Box(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .weight(2f)
                                    .padding(horizontal = 24.dp),
                                contentAlignment = Alignment.Center
                            ) {
                                // ImageSection receives the currentCard State, not the card
                                // parameter, along with the shared image animatables.
                                ImageSection(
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

                // A null card state counts as enabled.
                val isClickOverlayDisabled = currentCard.value?.isClickOverlayDisabled ?: false

                // Composed after the panel in the same Box, so it covers the panel and handles
                // previous and next taps.
                ClickOverlay(
                    modifier = Modifier
                        .fillMaxWidth(),
                    onPreviousClick = {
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
                    },
                    onNextClick = {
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
                    },
                    isClickOverlayDisabled = isClickOverlayDisabled
                )
            }
        }
    }
}

/**
 * Chooses the outgoing and incoming transitions from the current and next card types, starts them
 * in scope, then calls viewModel.nextCard(). Between Selection and MultilineText in either
 * direction, it uses doNotAnimateTextOut. When an animated Image card is next, the text slides out
 * and the image slides in. When leaving an Image card, the image animates in if MultilineText
 * follows, and otherwise the text animates out. All other cases animate the text out. The
 * animations run in coroutines, so they are still playing when the view model moves on.
 */
fun onNextClick(
    viewModel: CardReaderViewModel,
    currentCard: State<CardReaderViewModel.CardState?>,
    nextCard: State<CardReaderViewModel.CardState?>,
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
    // This value is read before advancing, so the branch runs only when the click starts on a card
    // other than the last. The block below runs instead on the last card.
    if (!viewModel.onLastCard.value) {
        // Example: current Selection and next MultilineText run only doNotAnimateTextOut with the
        // current card.
        if (currentCard.value?.cardType == CardReaderViewModel.CardType.Selection
            && nextCard.value?.cardType == CardReaderViewModel.CardType.MultilineText
        ) {
            doNotAnimateTextOut(scope, previousTextAlpha, cardAnimationDuration, currentCard, previousText)
        } else if (currentCard.value?.cardType == CardReaderViewModel.CardType.MultilineText
            && nextCard.value?.cardType == CardReaderViewModel.CardType.Selection
        ) {
            doNotAnimateTextOut(scope, previousTextAlpha, cardAnimationDuration, currentCard, previousText)
        } else if (nextCard.value?.cardType == CardReaderViewModel.CardType.Image
            && nextCard.value?.animateImage == true
        ) {
            // The text slides out while the next card's image slides in; both run at once in
            // scope.
            animateTextOut(
                scope,
                previousTextAlpha,
                cardAnimationDuration,
                cardEasing,
                previousTextXOffset,
                cardOffsetDistance,
                currentCard,
                previousText
            )
            animateLottieIn(
                scope,
                lottieAlpha,
                cardAnimationDuration,
                cardEasing,
                lottieXOffset,
                cardOffsetDistance
            )
        } else if (currentCard.value?.cardType == CardReaderViewModel.CardType.Image) {
            // Leaving an Image card: a following MultilineText animates only the image in; any
            // other next type animates only the text out.
            if (nextCard.value?.cardType == CardReaderViewModel.CardType.MultilineText) {
                animateLottieIn(
                    scope,
                    lottieAlpha,
                    cardAnimationDuration,
                    cardEasing,
                    lottieXOffset,
                    cardOffsetDistance
                )
            } else {
                animateTextOut(
                    scope,
                    previousTextAlpha,
                    cardAnimationDuration,
                    cardEasing,
                    previousTextXOffset,
                    cardOffsetDistance,
                    currentCard,
                    previousText
                )
            }
        } else {
            // Default for all remaining type pairs.
            animateTextOut(
                scope,
                previousTextAlpha,
                cardAnimationDuration,
                cardEasing,
                previousTextXOffset,
                cardOffsetDistance,
                currentCard,
                previousText
            )
        }
    }
    // This runs only on the last card, for the image transitions.
    else if (nextCard.value?.cardType == CardReaderViewModel.CardType.Image
        && nextCard.value?.animateImage == true
    ) {
        // On the last card, the same animated-image transition as above.
        animateTextOut(
            scope,
            previousTextAlpha,
            cardAnimationDuration,
            cardEasing,
            previousTextXOffset,
            cardOffsetDistance,
            currentCard,
            previousText
        )
        // Other pairs on the last card start no outgoing animation before the advance.
        animateLottieIn(scope, lottieAlpha, cardAnimationDuration, cardEasing, lottieXOffset, cardOffsetDistance)
    } else if (currentCard.value?.cardType == CardReaderViewModel.CardType.Image) {
        // On the last card, an Image card followed by MultilineText animates the image in; any
        // other next type starts nothing.
        if (nextCard.value?.cardType == CardReaderViewModel.CardType.MultilineText) {
            animateLottieIn(
                scope,
                lottieAlpha,
                cardAnimationDuration,
                cardEasing,
                lottieXOffset,
                cardOffsetDistance
            )
        }
    }

    // Advances after the outgoing animations have started, so they play while the new card is
    // shown.
    viewModel.nextCard()

    // The flag is read again after the advance, so this check sees whatever nextCard() has set by
    // the time it returns. The incoming text animation is skipped when that value says the last
    // card has been reached.
    if (!viewModel.onLastCard.value) {
        // Passes the currentCard State, which by the time the animation reads it may already hold
        // the new card.
        animateTextIn(scope, textAlpha, cardAnimationDuration, cardEasing, previousTextAlpha, textXOffset, cardOffsetDistance, currentCard, previousText)
    }
}

/**
 * Goes back one card. It runs the incoming text animation with reverse = true, then an outgoing
 * animation chosen from the current and previous card types, then calls viewModel.previousCard().
 * Unlike onNextClick, the text-in animation is started first here.
 */
fun onPreviousClick(
    previousCard: State<CardReaderViewModel.CardState?>,
    currentCard: State<CardReaderViewModel.CardState?>,
    viewModel: CardReaderViewModel,
    scope: CoroutineScope,
    textAlpha: Animatable<Float, AnimationVector1D>,
    cardAnimationDuration: Int,
    cardEasing: Easing,
    previousTextAlpha: Animatable<Float, AnimationVector1D>,
    textXOffset: Animatable<Float, AnimationVector1D>,
    cardOffsetDistance: Float,
    previousText: MutableState<String>,
    lottieAlpha: Animatable<Float, AnimationVector1D>,
    lottieXOffset: Animatable<Float, AnimationVector1D>,
    previousTextXOffset: Animatable<Float, AnimationVector1D>
) {
    // When the two states are equal under ==, the function returns before any animation or
    // view-model call. Two null states also return here.
    if (currentCard.value == previousCard.value)
        return

    // A null current card stops here; no animation runs and previousCard() is not called.
    if (currentCard.value == null)
        return

    // The reverse text-in uses previousCard, the card being returned to.
    animateTextIn(
        scope,
        textAlpha,
        cardAnimationDuration,
        cardEasing,
        previousTextAlpha,
        textXOffset,
        cardOffsetDistance,
        previousCard,
        previousText,
        reverse = true
    )

    // Selection and MultilineText in either order skip the text-out animation, as in onNextClick,
    // but with previousCard passed.
    if (currentCard.value?.cardType == CardReaderViewModel.CardType.Selection
        && previousCard.value?.cardType == CardReaderViewModel.CardType.MultilineText
    ) {
        doNotAnimateTextOut(scope, previousTextAlpha, cardAnimationDuration, previousCard, previousText)
    } else if (currentCard.value?.cardType == CardReaderViewModel.CardType.MultilineText
        && previousCard.value?.cardType == CardReaderViewModel.CardType.Selection
    ) {
        doNotAnimateTextOut(scope, previousTextAlpha, cardAnimationDuration, previousCard, previousText)
    } else if (currentCard.value?.cardType == CardReaderViewModel.CardType.Image
        && currentCard.value?.animateImage == true
    ) {
        // An animated Image card being left runs the image animation reversed.
        animateLottieIn(scope, lottieAlpha, cardAnimationDuration, cardEasing, lottieXOffset, cardOffsetDistance, true)
    } else if (currentCard.value?.cardType == CardReaderViewModel.CardType.MultilineText) {
        // Going back from MultilineText to an Image card animates the image reversed; from any
        // other type the text animates out reversed.
        if (previousCard.value?.cardType == CardReaderViewModel.CardType.Image) {
            animateLottieIn(scope, lottieAlpha, cardAnimationDuration, cardEasing, lottieXOffset, cardOffsetDistance, true)
        } else {
            animateTextOut(
                scope,
                previousTextAlpha,
                cardAnimationDuration,
                cardEasing,
                previousTextXOffset,
                cardOffsetDistance,
                previousCard,
                previousText,
                true
            )
        }
    } else {
        // Default: the text animates out reversed.
        animateTextOut(
            scope,
            previousTextAlpha,
            cardAnimationDuration,
            cardEasing,
            previousTextXOffset,
            cardOffsetDistance,
            previousCard,
            previousText,
            true
        )
    }

    // Called after every animation above has been started, matching the advance order in
    // onNextClick.
    viewModel.previousCard()
}

/**
 * Copies the current card's text into textState; a null text becomes "".
 */
fun setPreviousText(
    currentCard: State<CardReaderViewModel.CardState?>,
    textState: MutableState<String>
) {
    // Only a present card with an enabled click overlay updates the text
    if (currentCard.value?.isClickOverlayDisabled == false) {
        // The check uses == false, so a null card or a null flag leaves textState as it was.
        val t = currentCard.value?.text ?: ""
        textState.value = t
    }
}

/**
 * Tracks the link, then opens it with ACTION_VIEW. Tracking is recorded even when startActivity
 * then throws, such as ActivityNotFoundException when no app can open the URI.
 */
fun onLinkClick(viewModel: CardReaderViewModel, context: Context, url: String) {
    viewModel.trackLinkClick(url)
    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
}

/**
 * A two-zone tap overlay. When isClickOverlayDisabled is true, nothing is composed, so taps reach
 * whatever lies underneath.
 */
@Composable
fun ClickOverlay(
    modifier: Modifier = Modifier,
    onPreviousClick: () -> Unit,
    onNextClick: () -> Unit,
    isClickOverlayDisabled: Boolean,
    key: Any = "",
) {
    if (!isClickOverlayDisabled) {
        // The previous area takes one third of the width, the next area two thirds
        Row (modifier) {
            // With weights 1 and 2, a 360dp-wide overlay gives 120dp to previous and 240dp to
            // next. pointerInput restarts its block only when "Previous" or key changes, so the
            // block keeps the callback it captured when it last started. Callers needing a fresh
            // callback must change key.
            Box(
                Modifier
                    .fillMaxHeight()
                    .weight(1f)
                    .pointerInput("Previous", key, ClickOverlayPreviousClickContinuation(onPreviousClick))
            )
            // Next zone, keyed the same way and built with its own continuation from onNextClick.
            Box(
                Modifier
                    .fillMaxHeight()
                    .weight(2f)
                    .pointerInput("Next", key, ClickOverlayNextClickContinuation(onNextClick))
            )
        }

    }
}

/**
 * Bottom confirm button for quiz and dropdown cards. hasSelectedAnswer picks the enabled or
 * disabled path. The card type, dropdown state and view-model answerResult pick the action and the
 * label.
 */
@Composable
fun ConfirmAnswerButton(
    isSelected: Boolean,
    viewModel: CardReaderViewModel,
    modifier: Modifier,
    currentCard: CardReaderViewModel.CardState?,
) {
    // Collected so the enabled state updates as soon as the user picks an answer.
    val selectedAnswers by viewModel.selectedAnswers.collectAsState()
    // Answers are looked up by node id. A null card, or a card with no entry, gives an empty list
    // and the disabled path below; a dropdown card takes the enabled path.
    val hasSelectedAnswer =
        selectedAnswers.getOrDefault(currentCard?.nodeId, emptyList()).isNotEmpty() || currentCard?.isDropdownCard == true
    val isOnLastCard = viewModel.onLastCard.collectAsState().value

    // Dropdown cards never reach the answer-checking branch below.
    val action = if (currentCard?.isDropdownCard == true) {
        // Dropdown cards read "Done" once the fill-in-the-blank is completed,
        // "Skip Recap" before.
        if (currentCard.fitbCompleted == true) CardReaderAction.ContinueAfterDropdown
        else CardReaderAction.SkipAfterDropdown
    } else {
        // Any non-null answerResult counts as answered, regardless of its value.
        val hasAnsweredCurrentCard =
            viewModel.answerResult.collectAsStateWithLifecycle().value != null
        // Example: a Selection card with answers and no result gives CheckAnswer ("Check Answer").
        // Once answerResult holds a value, it gives ContinueAfterAnswer ("Continue"). A card of
        // another type without a result gives null.
        if (hasAnsweredCurrentCard)
            CardReaderAction.ContinueAfterAnswer
        else if (
            !currentCard?.answers.isNullOrEmpty() &&
            (currentCard?.cardType == CardReaderViewModel.CardType.SelectionQuiz ||
                    currentCard?.cardType == CardReaderViewModel.CardType.Selection)
        )
            CardReaderAction.CheckAnswer
        else null
    }

    // A null action gives an empty label. Its tap falls to the else branch below and just
    // advances.
    val text = when(action) {
        CardReaderAction.CheckAnswer -> "Check Answer"
        CardReaderAction.ContinueAfterAnswer -> "Continue"
        CardReaderAction.SkipAfterDropdown -> "Skip Recap"
        CardReaderAction.ContinueAfterDropdown -> "Done"
        else -> ""
    }

    // Without a selected answer the button is shown disabled.
    val context = LocalContext.current
    // Shared by the shadow and the clip, so both draw the same pill shape.
    val cornerRadius = 100.dp
    val shadowRadius = 5.dp

    Box(modifier = modifier) {
        // Enabled path on a black background; each action maps to the view-model calls below.
        if (hasSelectedAnswer) {
            // Keyed on the card and the action together, so the overlay's state starts fresh when
            // either changes, for example from CheckAnswer to ContinueAfterAnswer.
            ClickAnimationOverlay(
                key = "$currentCard$action",
                onClick = {
                    when (action) {
                        // Passes the card's node id and the title of the first answer whose
                        // correctAnswer is true. Each becomes "" when missing.
                        CardReaderAction.CheckAnswer -> viewModel.handleAnswer(
                            currentCard?.nodeId ?: "",
                            currentCard?.answers?.firstOrNull { it.correctAnswer == true }?.title ?: ""
                        )
                        CardReaderAction.ContinueAfterAnswer -> {
                            // Answer state is cleared before advancing.
                            viewModel.clearAnswer()
                            viewModel.nextCard()
                        }
                        CardReaderAction.ContinueAfterDropdown -> {
                            // Success and skip are tracked under separate event names before the
                            // same advance.
                            viewModel.trackEventWithParams("FillInTheBlank_Success")
                            viewModel.nextCard()
                        }
                        CardReaderAction.SkipAfterDropdown -> {
                            viewModel.trackEventWithParams("FillInTheBlank_Skip")
                            viewModel.nextCard()
                        }
                        else -> viewModel.nextCard()
                    }
                },
            ) {
                Box(
                    modifier = Modifier
                        .advancedShadow(
                            color = colorResource(R.color.unselected_onboarding_shadow),
                            alpha = 0.12f,
                            roundedCorners = cornerRadius,
                            shadowRadius = shadowRadius
                        )
                        .clip(RoundedCornerShape(cornerRadius))
                        .background(colorResource(R.color.imprint_black))
                        .fillMaxWidth()
                        .defaultMinSize(minHeight = 52.dp),
                    contentAlignment = Alignment.Center
                ) {
                    // The label is white only when the caller's isSelected is true; otherwise it
                    // uses black_m on the same dark background.
                    val labelColor =
                        if (isSelected) colorResource(R.color.white_m) else colorResource(R.color.black_m)
                    Text(
                        text = text,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(16.dp)
                            .padding(horizontal = 16.dp),
                        color = labelColor,
                        textAlign = TextAlign.Center,
                        fontSize = 16.nonScaledSp,
                        fontFamily = AppFonts.gotham,
                        fontWeight = FontWeight.Bold
                    )
                }
            }
        } else {
            // Disabled path: gray background, no action on tap.
            ClickAnimationOverlay(
                key = currentCard,
                onClick = {},
                enabled = false,
            ) {
                // Gray pill whose shade follows DarkModeChecker.
                Box(
                    modifier = Modifier
                        .advancedShadow(
                            color = colorResource(R.color.unselected_onboarding_shadow),
                            alpha = 0.12f,
                            roundedCorners = cornerRadius,
                            shadowRadius = shadowRadius
                        )
                        .clip(RoundedCornerShape(cornerRadius))
                        .background(
                            if (DarkModeChecker.isDarkMode())
                                colorResource(R.color.gray_s)
                            else
                                colorResource(R.color.gray_m)
                        )
                        .fillMaxWidth()
                        .defaultMinSize(minHeight = 52.dp),
                    contentAlignment = Alignment.Center
                ) {
                    // The disabled label always reads "Check Answer", whatever action was computed
                    // above.
                    Text(
                        text = "Check Answer",
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(16.dp)
                            .padding(horizontal = 16.dp),
                        color = colorResource(R.color.slate_s),
                        textAlign = TextAlign.Center,
                        fontSize = 16.nonScaledSp,
                        fontFamily = AppFonts.gotham,
                        fontWeight = FontWeight.Bold
                    )
                }
            }
        }
    }
}

/**
 * Advances to the next card. Reads "Skip Recap" on a dropdown card whose
 * fill-in-the-blank is not completed, "Done" otherwise.
 */
@Composable
fun FinishButton(
    viewModel: CardReaderViewModel,
) {
    // Collected with lifecycle awareness so the label follows card changes.
    val currentCard by viewModel.currentCard.collectAsStateWithLifecycle()
    val label = when {
        currentCard?.isDropdownCard == true ->
            if (currentCard?.fitbCompleted == true) "Done" else "Skip Recap"
        else -> "Done"
    }
    // Always enabled. Whatever the label, a tap only calls viewModel.nextCard().
    RoundedCornerButton(
        text = label,
        buttonColor = SolidColor(colorResource(R.color.imprint_black)),
        enabled = true,
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 12.dp),
        onClick = {
            viewModel.nextCard()
        }
    )
}

/**
 * the save button of the reader screen.
 * takes the media loading state so that a click only acts once the media has loaded.
 * @param mediaLoadingState ui state for the media loading in the card reader
 * @param saved true if the card is a saved card
 * @param onCardSave curried func invoked on click of the icon, only called if the card is not saved
 * @param onCardUnsave curried func invoked on click of the icon, only called if the card is saved
 * @param modifier modifier for this composable to be applied to the clickanimationoverlay
 * @param enabled whether the button is enabled; the icon is dimmed when false
 */
@Composable
fun SaveButton(
    mediaLoadingState: MediaLoadingState,
    saved: Boolean,
    onCardSave: () -> Unit,
    onCardUnsave: () -> Unit,
    enabled: Boolean,
    modifier: Modifier
) {
    // Both branches ignore taps until mediaLoadingState is Loaded, so a save or unsave
    // can't fire while media is still loading or has failed. Only the icon and the callback differ
    // between the branches.
    if (saved) {
        // Keyed on mediaLoadingState, so the overlay restarts when loading state changes. The tap
        // checks the loading state captured in this composition.
        ClickAnimationOverlay(
            modifier = modifier,
            key = mediaLoadingState,
            onClick = {
                if(mediaLoadingState == MediaLoadingState.Loaded)
                    onCardUnsave()
            },
            content = {
                Image(
                    painter = painterResource(
                        id = if(isSystemInDarkTheme())
                            R.drawable.ic_save_small_filled_dark
                        else
                            R.drawable.ic_save_small_filled
                    ),
                    contentDescription = "UnSave",
                    modifier = Modifier.padding(start = 8.dp),
                    alpha = if(enabled) 1f else 0.5f
                )
            },
            enabled = enabled
        )
    } else {
        // Same as the saved branch, but with the outline icon and onCardSave.
        ClickAnimationOverlay(
            modifier = modifier,
            key = mediaLoadingState,
            onClick = {
                if(mediaLoadingState == MediaLoadingState.Loaded)
                    onCardSave()
            },
            content = {
                Image(
                    painter = painterResource(
                        id = if(isSystemInDarkTheme())
                            R.drawable.ic_save_small_dark
                        else
                            R.drawable.ic_save_small
                    ),
                    contentDescription = "Save",
                    modifier = Modifier.padding(start = 8.dp),
                    alpha = if(enabled) 1f else 0.5f
                )
            },
            enabled = enabled
        )
    }
}

/*
quiz question types
 */
@Composable
private fun YesOrNoButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    selected: Boolean,
    label: String
) {
    // Each tap flips clicked, so a second tap returns the button to its unpressed look. clicked
    // drives the scale, the text color and the background.
    var clicked by remember { mutableStateOf(false) }
    // Animate properties based on 'clicked' state
    val scale = animateFloatAsState(
        targetValue = if (clicked) 0.95f else 1f,
        animationSpec = tween(durationMillis = 75),
        label = ""
    )
    // While clicked, the press animations run over 75ms, for example the scale going from 1 to
    // 0.95.
    val borderColor = animateColorAsState(
        if (clicked)
            colorResource(id = R.color.selected_item_border_color)
        else
            colorResource(id = R.color.bg_gray),
        animationSpec = tween(durationMillis = 75)
    )
    val background = animateColorAsState(
        if (clicked)
            colorResource(id = R.color.selected_item_color)
        else
            colorResource(id = R.color.bg_gray)
        , animationSpec = tween(durationMillis = 75)
    )
    // A resource id, not a color; it is resolved to a color below.
    val mediaScreenColor = if (clicked) {
        R.color.white_m
    } else {
        R.color.black_m
    }

    val shadowColor = colorResource(id = R.color.unselected_onboarding_shadow)
    val textColor = colorResource(id = mediaScreenColor)
    // Modifier order matters. The shadow is drawn before scaling, taps are detected on the scaled
    // box, and the background is clipped to the pill. The background switches color at once rather
    // than animating.
    Box(
        modifier = modifier
            .advancedShadow(
                color = shadowColor,
                alpha = 0.12f,
                roundedCorners = 100.dp,
                shadowRadius = 5.dp
            )
            .scale(scale.value)
            .pointerInput(onClick) {
                // Keyed on onClick, so a different callback restarts the detector. Each tap flips
                // clicked first and then calls onClick; in the swipe card, that call starts the
                // rotate helpers.
                detectTapGestures(
                    onTap = {
                        // Handle the click event
                        clicked = !(clicked)
                        // Perform your desired action
                        onClick()
                    }
                )
            }
            .clip(RoundedCornerShape(size = 100.dp))
            .background(
                colorResource(
                    id = if (clicked)
                        R.color.maps_answer_selected
                    else
                        R.color.maps_answer_unselected
                )
            )
    ) {
        // The 22dp vertical padding sets the button's height around the label.
        Row(
            modifier = Modifier
                .padding(vertical = 22.dp)
                .align(Alignment.Center),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = label,
                modifier = Modifier.padding(end = 8.dp),
                color = textColor,
                fontSize = 16.nonScaledSp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = gotham,
                textAlign = TextAlign.Center
            )
        }
    }
}

/**
 * Appends the card id to a fixed base address to form the shared link.
 */
private fun shareCard(context: Context, originalLink: String) {
    val sharableLink = "https://viewer.cards.example/chapter/$originalLink"

    // ACTION_SEND with the link as plain-text EXTRA_TEXT.
    val intent = Intent()
    intent.apply {
        action = Intent.ACTION_SEND
        putExtra(Intent.EXTRA_TEXT, sharableLink)
        type = "text/plain"
    }
    // A chooser with a null title always lets the user pick the target app.
    val shareIntent = Intent.createChooser(intent, null)
    // Started with null options through ContextCompat.
    ContextCompat.startActivity(context, shareIntent, null)
}
