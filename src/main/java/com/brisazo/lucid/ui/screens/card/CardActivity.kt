/*
 * Shows one chapter node as a sequence of cards that the reader taps through, with HTML text in
 * web views, Lottie animations or videos, a progress bar, and save and share controls. onCreate
 * reads the node id and flags from the launch intent, asks the view model to load either the
 * regular node or the saved-card node, and builds the Compose tree. CardContainer switches on the
 * media loading state, and CardContent collects the previous, current and next cards from the view
 * model. A tap on the left third of a card goes back and a tap on the right two thirds goes
 * forward; each tap starts enter and exit animations on shared Animatable values before asking the
 * view model to move. Multi-line cards are revealed one line at a time by running JavaScript in
 * the current card's web view, tracked by lineCurrent, and the card only advances after its last
 * line.
 */
package com.brisazo.lucid.ui.screens.card

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.activity.viewModels
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.Easing
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.lifecycle.lifecycleScope
import com.google.firebase.auth.FirebaseAuth
import com.brisazo.lucid.MediaLoadingState
import com.brisazo.lucid.R
import com.brisazo.lucid.repositories.GoalsRepository
import com.brisazo.lucid.ui.components.GradientButton
import com.brisazo.lucid.ui.screens.card.CardViewModel.CardItem
import com.brisazo.lucid.ui.screens.end_chapter.EndOfChapterActivity
import com.brisazo.lucid.ui.screens.end_chapter.simplified.SimplifiedGoalActivity
import com.brisazo.lucid.ui.screens.streaks.StreakActivity
import app.ui.theme.AppFonts.gotham
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.time.LocalDate
import javax.inject.Inject
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.blur
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.core.view.WindowCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.google.accompanist.web.AccompanistWebViewClient
import com.google.accompanist.web.rememberWebViewStateWithHTMLData
import com.google.accompanist.web.WebView as ComposeWebView
import com.brisazo.lucid.exceptions.NodeIdRequiredException
import com.brisazo.lucid.ui.components.ClickAnimationOverlay
import com.brisazo.lucid.ui.screens.card.CardViewModel.CardType
import com.brisazo.lucid.ui.theme.Gotham
import com.brisazo.lucid.ui.theme.LucidTheme
import com.brisazo.lucid.ui.theme.shadowDarkThemeAware
import com.brisazo.lucid.util.AbTestManager
import com.brisazo.lucid.util.Navigation
import com.brisazo.lucid.util.SharedPref
import kotlinx.coroutines.delay

@AndroidEntryPoint
class CardActivity : ComponentActivity() {

    /**
     * Created lazily on first access by the viewModels delegate and scoped to this activity, so it
     * survives configuration changes while the activity's own fields do not.
     */
    val viewModel: CardViewModel by viewModels()
    /**
     * Set once in onCreate from the NODE_ID extra. Reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var nodeId: String

    @Inject lateinit var sharedPref: SharedPref
    @Inject lateinit var goalsRepository: GoalsRepository
    @Inject lateinit var abTestManager: ABTestManager

    /**
     * Adapts a no-argument callback to a tap handler and drops the tap position.
     */
    class ClickOverlayPreviousHandler(private val onPreviousClick: () -> Unit) : (Offset) -> Unit {
        override fun invoke(offset: Offset) {
            onPreviousClick()
        }
    }

    /**
     * detectTapGestures suspends until its pointer-input scope is cancelled, so this must be
     * called from inside a pointerInput block and not from a plain coroutine.
     */
    private suspend fun onPreviousClickOverlay(scope: PointerInputScope, onPreviousClick: () -> Unit) = scope.detectTapGestures(
        onTap = ClickOverlayPreviousHandler(onPreviousClick),
    )

    /**
     * Same adapter as ClickOverlayPreviousHandler, used for the forward direction.
     */
    class ClickOverlayNextHandler(private val onNextClick: () -> Unit) : (Offset) -> Unit {
        override fun invoke(offset: Offset) {
            onNextClick()
        }
    }

    private suspend fun onNextClickOverlay(scope: PointerInputScope, onNextClick: () -> Unit) = scope.detectTapGestures(
        onTap = ClickOverlayNextHandler(onNextClick),
    )

    // Marks the chapter as complete, then opens the streak, goal or end-of-chapter screen.
    private suspend fun navigateAfterCardComplete(context: Context, viewModel: CardViewModel) {
        // Stored before any navigation decision, so the completion is saved whichever screen opens
        // next and even though this activity finishes below.
        goalsRepository.saveChapterComplete(nodeId)
        // The saved goals are only written remotely when there is a signed-in user; with no
        // current user the upload is skipped and navigation continues.
        FirebaseAuth.getInstance().currentUser?.let {
            goalsRepository.writeSavedGoalsToFirebase(it.uid)
        }
        // Users outside the streak test always go straight to the end-of-chapter screen and never
        // see the streak screen.
        if (!abTestManager.isInStreakTest()) {
            startActivity(EndOfChapterActivity.getLaunchIntent(context, nodeId))
            finishAndRemoveTask()
            return
        }
        // Inside the test, the streak screen is shown at most once per calendar day. For example,
        // if the stored date is yesterday, it differs from LocalDate.now() and the streak screen
        // opens; a second chapter finished today skips to the goal check.
        if (sharedPref.getLastStreakSeenDate() != LocalDate.now()) {
            startActivity(StreakActivity.getLaunchIntent(context, nodeId, false))
            finishAndRemoveTask()
            return
        }
        // The view model decides between the simplified goal screen and the end-of-chapter screen
        // for streak-test users who already saw today's streak.
        if (viewModel.shouldLaunchGoalScreen()) {
            startActivity(SimplifiedGoalActivity.getLaunchIntent(this, nodeId, false))
        }
        else {
            startActivity(EndOfChapterActivity.getLaunchIntent(context, nodeId))
        }
        // Every branch ends with finishAndRemoveTask, so pressing back on the next screen does not
        // return to the card reader.
        finishAndRemoveTask()
    }

    /**
     * Finish-button handler. For dropdown cards it logs the fill-in-the-blank outcome, then clears
     * the view model's card map, then starts completion navigation on the activity's lifecycle
     * scope, which is cancelled if the activity is destroyed first.
     */
    class BottomBarClickAction(
        private val currentCard: State<CardItem?>,
        private val activity: CardActivity,
        private val viewModel: CardViewModel,
        private val context: Context,
    ) : () -> Unit {
        override operator fun invoke() {
            // Only dropdown cards log an outcome. fitbCompleted true logs success; false or null
            // falls to the else branch and logs a skip. The saved-cards view logs neither.
            if (currentCard.value?.isDropdownCard() == true) {
                when (currentCard.value?.fitbCompleted) {
                    true -> {
                        if (!activity.isFromSavedCards) {
                            viewModel.trackEventWithParams("FillInTheBlank_Success")
                        }
                    }
                    else -> {
                        if (!activity.isFromSavedCards) {
                            viewModel.trackEventWithParams("FillInTheBlank_Skip")
                        }
                    }
                }
            }

            // Runs synchronously before the coroutine is launched, so the cards are cleared even
            // if navigation is later cancelled.
            viewModel.removeCardsFromMap()

            // A coroutine is needed because navigateAfterCardComplete suspends on the repository
            // calls.
            activity.lifecycleScope.launch {
                activity.navigateAfterCardComplete(context, viewModel)
            }
        }
    }

    /**
     * Green pill button, 40 dp high and full width. The 100 percent corner radius makes both ends
     * round.
     */
    @Composable
    private fun ClickAnimationOverlayContent(currentCard: State<CardItem?>) {
        GradientButton(
            modifier = Modifier
                .clip(RoundedCornerShape(100))
                .height(40.dp)
                .fillMaxWidth()
                .background(colorResource(id = R.color.green)),
        ) {
            GradientButtonLabel(currentCard)
        }
    }

    @Composable
    private fun GradientButtonLabel(currentCard: State<CardItem?>) {
        // Mirrors BottomBarClickAction. An incomplete dropdown card shows "Skip Recap"; a
        // completed dropdown card or any other card shows "Done".
        Text(
            text = when {
                currentCard.value?.isDropdownCard() == true -> {
                    when (currentCard.value?.fitbCompleted) {
                        true -> "Done"
                        else -> "Skip Recap"
                    }
                }
                else -> "Done"
            },
            modifier = Modifier
                .fillMaxSize()
                .wrapContentHeight(),
            color = colorResource(id = R.color.almost_black),
            fontSize = 12.sp,
            fontFamily = gotham,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
        )
    }

    /**
     * Ignores taps until media has loaded successfully, so saved state cannot change while the
     * card is loading or after a load error.
     */
    class UnsaveCardAction(
        private val mediaLoadingState: State<MediaLoadingState?>,
        private val activity: CardActivity,
    ) : () -> Unit {
        override operator fun invoke() {
            if (mediaLoadingState.value is MediaLoadingState.Success) {
                activity.viewModel.unsaveCard()
            }
        }
    }

    /**
     * Same guard as UnsaveCardAction, for saving the current card.
     */
    class SaveCardAction(
        private val mediaLoadingState: State<MediaLoadingState?>,
        private val activity: CardActivity,
    ) : () -> Unit {
        override operator fun invoke() {
            if (mediaLoadingState.value is MediaLoadingState.Success) {
                activity.viewModel.saveCard()
            }
        }
    }

    /**
     * Latches isDoneLoading to true on the first Success. Writing only while it is false avoids a
     * state write on every recomposition. A null state renders nothing.
     */
    @Composable
    private fun CardContainerContent(
        mediaLoadingState: MediaLoadingState?,
        isDoneLoading: MutableState<Boolean>,
    ) {
        when (mediaLoadingState) {
            is MediaLoadingState.Success -> {
                if (!isDoneLoading.value) {
                    isDoneLoading.value = true
                }
                CardContent()
            }

            is MediaLoadingState.Error -> {
                LoadingError()
            }

            is MediaLoadingState.Loading -> {
                ProgressScreen()
            }

            else -> {
            }
        }
    }

    /**
     * Bundles the animation values and current card state so they can be passed around as one
     * object; run forwards them to animateTextIn.
     */
    class AnimateTextInAction(
        private val scope: CoroutineScope,
        private val textAlpha: Animatable<Float, AnimationVector1D>,
        private val cardAnimationDuration: Int,
        private val cardEasing: Easing,
        private val textXOffset: Animatable<Float, AnimationVector1D>,
        private val cardOffsetDistance: Float,
        private val currentCard: State<CardItem?>,
        private val previousHtml: MutableState<String?>,
    ) {
        fun run() {
            animateTextIn(
                scope = scope,
                textAlpha = textAlpha,
                cardAnimationDuration = cardAnimationDuration,
                cardEasing = cardEasing,
                textXOffset = textXOffset,
                cardOffsetDistance = cardOffsetDistance,
                currentCard = currentCard,
                previousHtml = previousHtml,
            )
        }
    }

    /**
     * Pins top, start and end to the parent and leaves the bottom free, so the element's height
     * comes from its content.
     */
    class ConstrainToParent : (ConstrainScope) -> Unit {
        override fun invoke(scope: ConstrainScope) {
            scope.top.linkTo(scope.parent.top)
            scope.start.linkTo(scope.parent.start)
            scope.end.linkTo(scope.parent.end)
        }
    }

    /**
     * Places the element 2 dp below loadingDividerTop and above loadingDividerBottom, centred
     * horizontally by linking both sides to the parent.
     */
    class ConstrainLoadingDivider(
        private val loadingDividerTop: ConstrainedLayoutReference,
        private val loadingDividerBottom: ConstrainedLayoutReference,
    ) : (ConstrainScope) -> Unit {
        override fun invoke(scope: ConstrainScope) {
            scope.top.linkTo(loadingDividerTop.bottom, margin = 2.dp)
            scope.start.linkTo(scope.parent.start)
            scope.end.linkTo(scope.parent.end)
            scope.bottom.linkTo(loadingDividerBottom.top)
        }
    }

    /**
     * Routes a tap to onBackPressed, so it gets the same analytics and feedback routing as the
     * system back action.
     */
    class BackPressedAction(private val activity: CardActivity) : (Offset) -> Unit {
        override fun invoke(offset: Offset) {
            activity.onBackPressed()
        }
    }



    /**
     * The current card's web view, set in WebViewText's onCreated. The multi-line helpers call it
     * with ?., so their scripts do nothing while it is null.
     */
    private var webView: WebView? = null
    /**
     * Set in onCreate. It selects the saved-card load path and bottom bar, suppresses most
     * analytics events, and stops the forward animations on the last card.
     */
    private var isFromSavedCards = false

    /**
     * Null when the extra is absent. The value "FEEDBACK" changes where back navigation goes.
     */
    private var comingFrom: String? = ""

    /**
     * 1-based index of the last revealed line on a multi-line card. It is compared with maxLines
     * to decide whether a forward tap reveals a line or advances, and it is reset to 1 whenever
     * the card changes.
     */
    private var lineCurrent = 1

    private lateinit var eventProperties: Map<String, Any>

    companion object {
        const val javascriptInterfaceName = "AndroidInterface"
        const val COMING_FROM = "COMING_FROM"
        const val IS_FROM_SAVED_CARDS = "IS_FROM_SAVED_CARDS"

        // onActivityResult finishes this activity only when both the request code and the result
        // code equal these values.
        const val FINISH_ACTIVITY_REQUEST_CODE = 86
        const val FINISH_ACTIVITY_RESULT_CODE = 86

        // Builds an explicit intent whose extras onCreate reads back. The literal "NODE_ID" key
        // must match the one read there, otherwise onCreate throws.
        fun launch(context: Context, nodeId: String, comingFrom: String? = null, isFromSavedCards: Boolean = false) {
            val intent = Intent(context, CardActivity::class.java)
            intent.putExtra("NODE_ID", nodeId)
            intent.putExtra(COMING_FROM, comingFrom)
            intent.putExtra(IS_FROM_SAVED_CARDS, isFromSavedCards)
            context.startActivity(intent)
        }
    }

    @Inject
    lateinit var goalsRepository: GoalsRepository

    @Inject
    lateinit var abTestManager: AbTestManager

    @Inject
    lateinit var sharedPref: SharedPref

    /**
     * Logs a manual close unless the reader came from saved cards. In the feedback branch
     * super.onBackPressed is not called, so this method does not finish the activity; it hands off
     * to Navigation.launchFromFeedback with the book and parent ids.
     */
    override fun onBackPressed() {
        if(!isFromSavedCards) {
            viewModel.trackEventWithParams("Reader_ManualClose")
        }
        if(!comingFrom.isNullOrEmpty()) {
            // Requires both the FEEDBACK origin and a non-empty parentId. For example, comingFrom
            // "FEEDBACK" with an empty parentId falls through to the default back behaviour.
            if(comingFrom == "FEEDBACK" && viewModel.parentId.isNotEmpty()) {
                Navigation.launchFromFeedback(this, viewModel.bookId, viewModel.parentId)
            } else {
                super.onBackPressed()
            }
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets content draw behind the system bars; systemBarsPadding on the root Column below
        // insets it back.
        WindowCompat.setDecorFitsSystemWindows(window, false)

        // A missing node id fails immediately, before any loading starts or preferences are
        // written.
        nodeId = intent.getStringExtra("NODE_ID") ?: throw NodeIdRequiredException()
        comingFrom = intent.getStringExtra(COMING_FROM)
        isFromSavedCards = intent.getBooleanExtra(IS_FROM_SAVED_CARDS, false)

        // The saved-card path loads through a separate view model call and records an appearance
        // event. onDestroy logs the matching disappearance event.
        if(isFromSavedCards) {
            viewModel.loadSavedCardNode(nodeId)
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                }
            }
            viewModel.trackEventWithParams("SavedCardsView_Appear")
        } else {
            viewModel.loadNode(nodeId)
            // Only regular reading records the node as the one currently being read.
            sharedPref.setCurrentlyReadingNodeId(nodeId)
        }
        setContent {
            val mediaLoadingState by viewModel.mediaLoadingState.collectAsState()
            Box {
                val showUpgradeModal by viewModel.showUpgradeModal.collectAsStateWithLifecycle()
                // Animates the blur radius between 0 and 4 over 250 ms whenever the upgrade modal
                // flag changes.
                val blurRadius by animateFloatAsState(
                    targetValue = if(showUpgradeModal) 4f else 0f,
                    animationSpec = tween(250)
                )
                Column(
                    Modifier
                        .systemBarsPadding()
                        .background(LucidTheme.backgroundSecondaryColor)
                        // Blur the reader while the upgrade modal is shown
                        .then(if(showUpgradeModal) Modifier.blur(blurRadius.dp) else Modifier)
                ) {
                    TopBar()
                    // weight(1f) gives the card every bit of height the top and bottom bars do not
                    // use.
                    CardContainer(
                        Modifier.weight(1f),
                        mediaLoadingState = mediaLoadingState
                    )

                    val progress by viewModel.progress.collectAsState()
                    // Progress is compared to exactly 1.0, so a value such as 0.999 does not count
                    // as the end of the chapter.
                    val hasReachedEndOfChapter = progress == 1.0

                    // For regular reading at the end of the chapter, this logs the event and
                    // stores this node id in the paywall dialog preference.
                    if(!isFromSavedCards && hasReachedEndOfChapter) {
                        viewModel.trackEventWithParams("FinishedChapter")
                        sharedPref.setShowPaywallDialogNodeId(nodeId)
                    }

                    // Saved cards get a titles-and-save bar; regular reading gets the progress
                    // bar, which switches to the finish button at the last card.
                    if(isFromSavedCards) {
                        SavedCardBottomBar(viewModel = viewModel)
                    } else {
                        BottomBar(isLastCard = hasReachedEndOfChapter, viewModel = viewModel)
                    }
                }
            }
        }
    }

    /**
     * Other request or result codes are ignored, and the activity stays open.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when(requestCode) {
            FINISH_ACTIVITY_REQUEST_CODE -> when(resultCode) {
                FINISH_ACTIVITY_RESULT_CODE -> {
                    finish()
                }
            }
        }
    }

    /**
     * Pairs with the SavedCardsView_Appear event that onCreate logs on the saved-card path.
     */
    override fun onDestroy() {
        super.onDestroy()
        if(isFromSavedCards) {
            viewModel.trackEventWithParams("SavedCardsView_Disappear")
        }
    }

    /**
     * The back icon follows the system theme, and a tap calls onBackPressed so it shares the
     * analytics and feedback routing.
     */
    @Composable
    private fun TopBar(
        modifier: Modifier = Modifier
    ) {
        Row(
            modifier = modifier
                .padding(start = 16.dp, top = 16.dp, end = 16.dp)
        ) {
            val iconRes = if(isSystemInDarkTheme()) R.drawable.ic_back_dark else R.drawable.ic_back
            Image(
                painter = painterResource(id = iconRes),
                contentDescription = "Back",
                modifier = Modifier.pointerInput("Back") {
                    detectTapGestures(onTap = { onBackPressed() })
                }
            )
        }
    }

    /**
     * hasLoadedMedia remembers an earlier success. After Success, a later Loading state keeps
     * showing CardContent instead of the progress screen; a first Loading shows ProgressScreen.
     * Error always shows LoadingError, even after an earlier success.
     */
    @Composable
    private fun CardContainer(
        modifier: Modifier = Modifier,
        mediaLoadingState: MediaLoadingState,
    ) {
        var hasLoadedMedia by remember { mutableStateOf(false) }

        val backgroundColor = if(isSystemInDarkTheme()) colorResource(R.color.gray_2) else colorResource(R.color.white)
        Card(
            modifier = modifier
                .fillMaxSize()
                .padding(start = 16.dp, top = 13.dp, end = 16.dp)
                .shadowDarkThemeAware(3.dp, RoundedCornerShape(16.dp)),
            shape = RoundedCornerShape(12.dp),
            backgroundColor = backgroundColor
        ) {
            when(mediaLoadingState) {
                MediaLoadingState.Success -> {
                    hasLoadedMedia = true
                    CardContent()
                }
                MediaLoadingState.Error -> LoadingError()
                else -> if(hasLoadedMedia) CardContent() else ProgressScreen()
            }
        }
    }

    /**
     * Collects the previous, current and next cards and builds the shared animation state. It
     * defines local tap handlers that capture that state, then lays out a text region, a Lottie
     * region and a video region. The divider and click overlay go on the text region when text is
     * shown, otherwise on the media region.
     */
    @Composable
    private fun CardContent() {
        val previousCard by viewModel.previousCard.collectAsStateWithLifecycle()
        val currentCard by viewModel.currentCard.collectAsStateWithLifecycle()
        val nextCard by viewModel.nextCard.collectAsStateWithLifecycle()
        val scope = rememberCoroutineScope()

        val context = LocalContext.current

        // The start event is logged from composition each time this runs with a dropdown card
        // outside the saved-cards view.
        if(currentCard?.isDropdownCard() == true && !isFromSavedCards) {
            viewModel.trackEventWithParams("FillInTheBlank_Start")
        }

        // Lottie files are cached on disk under the node's media name
        val lottieCompositions = viewModel.cards.collectAsState().value?.associate {
            // One composition is remembered per card and looked up later by the current card's
            // nodeId.
            it.nodeId to rememberLottieComposition(LottieCompositionSpec.File("${context.cacheDir}/${it.media}"))
        }

        Box {
            // Starts at minus the divider width, which places the progress line fully outside the
            // clipped divider; animating to 0 sweeps it in.
            val dividerOffset = remember { Animatable(-dividerWidthAsFloat) }
            // The current text starts fully visible and the previous text starts hidden, so the
            // first frame shows only the current card.
            val textAlpha = remember { Animatable(1f) }
            val textXOffset = remember { Animatable(0f) }
            val previousTextAlpha = remember { Animatable(0f) }
            val previousTextXOffset = remember { Animatable(20f) }
            val lottieAlpha = remember { Animatable(1f) }
            val lottieXOffset = remember { Animatable(0f) }

            // All card transitions share a 350 ms duration, this easing, and a 10 dp horizontal
            // slide.
            val cardAnimationDuration = 350
            val cardEasing = FastOutSlowInEasing
            val cardOffsetDistance = 10f

            // A missing card or missing html gives an empty string, which makes showText false
            // unless the card is multi-line.
            val html = currentCard?.html ?: ""
            // Feeds the second web view drawn under the current one. It only changes after an
            // animation finishes, so the outgoing text stays on screen while it fades.
            var previousHtml by remember { mutableStateOf("") }

            val lottieComposition = lottieCompositions?.get(currentCard?.nodeId)?.value
            val isMultiLine = currentCard?.isMultiLine

            // Copies the current card's html only when its click overlay is explicitly enabled. A
            // null card or a disabled overlay leaves previousHtml unchanged.
            fun setPreviousHtml() {
                if(currentCard?.isClickOverlayDisabled == false) {
                    previousHtml = currentCard?.html ?: ""
                }
            }

            // The fade and the slide run in two parallel coroutines. Forward slides in from +10 dp
            // and reverse from -10 dp, both ending at 0.
            fun animateLottieIn(reverse: Boolean = false) {
                scope.launch {
                    lottieAlpha.snapTo(0f)
                    lottieAlpha.animateTo(1f, tween(cardAnimationDuration, easing = cardEasing))
                }
                scope.launch {
                    lottieXOffset.snapTo(if(reverse) -cardOffsetDistance else cardOffsetDistance)
                    lottieXOffset.animateTo(0f, tween(cardAnimationDuration, easing = cardEasing))
                }
            }

            // Same fade and slide as animateLottieIn, applied to the current text. setPreviousHtml
            // runs only after the slide ends, so the hidden previous view gets this card's html
            // ready for the next exit animation.
            fun animateTextIn(reverse: Boolean = false) {
                scope.launch {
                    textAlpha.snapTo(0f)
                    textAlpha.animateTo(1f, tween(cardAnimationDuration, easing = cardEasing))
                }
                scope.launch {
                    textXOffset.snapTo(if(reverse) -cardOffsetDistance else cardOffsetDistance)
                    textXOffset.animateTo(0f, tween(cardAnimationDuration, easing = cardEasing))
                    setPreviousHtml()
                }
            }

            // Moves the old text the opposite way to the incoming text: it fades from 1 to 0 and
            // slides from 0 to -10 dp when going forward, or to +10 dp when going back.
            fun animateTextOut(reverse: Boolean = false) {
                scope.launch {
                    previousTextAlpha.snapTo(1f)
                    previousTextAlpha.animateTo(0f, tween(cardAnimationDuration, easing = cardEasing))
                }
                scope.launch {
                    previousTextXOffset.snapTo(0f)
                    previousTextXOffset.animateTo(
                        if(reverse) cardOffsetDistance else -cardOffsetDistance,
                        tween(cardAnimationDuration, easing = cardEasing)
                    )
                    setPreviousHtml()
                }
            }

            // Hides the old text at once but still waits the 350 ms animation time before updating
            // previousHtml, so previousHtml changes at the same time as on the animated path.
            fun doNotAnimateTextOut() {
                scope.launch {
                    previousTextAlpha.snapTo(0f)
                    delay(cardAnimationDuration.toLong())
                    setPreviousHtml()
                }
            }

            // Handles a forward tap in three cases: a single-line card advances, a multi-line card
            // on its last line advances, and otherwise the next line is revealed. When currentCard
            // is null, both checks fail and the line-reveal branch runs.
            fun onNextClick() {
                if(currentCard?.isMultiLine == false) {
                    // On the last card of the saved-cards view no animation runs. Regular reading
                    // always animates.
                    if(!isFromSavedCards || !viewModel.onLastCard.value) {
                        animateTextIn()
                        // Moving between Text and Combined keeps the text without an exit
                        // animation. An animated Lottie card coming next gets a text exit plus a
                        // Lottie entry. Leaving a Lottie card fades in the Lottie when the next
                        // card is Combined and otherwise runs a text exit.
                        if(currentCard?.cardType == CardType.Text && nextCard?.cardType == CardType.Combined) {
                            doNotAnimateTextOut()
                        } else if(currentCard?.cardType == CardType.Combined && nextCard?.cardType == CardType.Text) {
                            doNotAnimateTextOut()
                        } else if(nextCard?.cardType == CardType.Lottie && nextCard?.animateImage == true) {
                            animateTextOut()
                            animateLottieIn()
                        } else if(currentCard?.cardType == CardType.Lottie) {
                            if(nextCard?.cardType == CardType.Combined) {
                                animateLottieIn()
                            } else {
                                animateTextOut()
                            }
                        } else {
                            animateTextOut()
                        }
                    }

                    // Reset before moving, so the next multi-line card starts with its first line.
                    lineCurrent = 1
                    viewModel.nextCard()
                    if(!isFromSavedCards || !viewModel.onLastCard.value) {
                        // Restarts the divider sweep from -168 to 0 over 250 ms on each card
                        // change.
                        scope.launch {
                            dividerOffset.snapTo(-dividerWidthAsFloat)
                            dividerOffset.animateTo(0f, tween(dividerAnimationDuration))
                        }
                    }
                } else if(currentCard != null && lineCurrent == currentCard?.maxLines) {
                    if(!isFromSavedCards || !viewModel.onLastCard.value) {
                        animateTextIn()
                        // Only the Lottie gets an entry animation here. The multi-line text has no
                        // exit animation.
                        if(nextCard?.cardType == CardType.Lottie) {
                            animateLottieIn()
                        }
                    }
                    lineCurrent = 1
                    viewModel.nextCard()
                    if(!isFromSavedCards || !viewModel.onLastCard.value) {
                        scope.launch {
                            dividerOffset.snapTo(-dividerWidthAsFloat)
                            dividerOffset.animateTo(0f, tween(dividerAnimationDuration))
                        }
                    }
                } else {
                    nextMultilineCard()
                }
            }

            // Does nothing when there is no previous card or the previous card equals the current
            // one. Otherwise a single-line card goes back, a multi-line card on its first line
            // goes back, and any later line is hidden again.
            fun onPreviousClick() {
                if(previousCard != currentCard && previousCard != null) {
                    if(currentCard?.isMultiLine == false) {
                        animateTextIn(reverse = true)
                        if(previousCard?.cardType == CardType.Text && currentCard?.cardType == CardType.Combined) {
                            doNotAnimateTextOut()
                        } else if(previousCard?.cardType == CardType.Combined && currentCard?.cardType == CardType.Text) {
                            doNotAnimateTextOut()
                        } else if(previousCard?.cardType == CardType.Lottie && previousCard?.animateImage == true) {
                            // Going back to an animated Lottie card slides the Lottie in from the
                            // left with no text exit.
                            animateLottieIn(reverse = true)
                        } else if(previousCard?.cardType == CardType.Combined) {
                            if(currentCard?.cardType == CardType.Lottie) {
                                animateLottieIn(reverse = true)
                            } else {
                                animateTextOut(reverse = true)
                            }
                        } else {
                            animateTextOut(reverse = true)
                        }
                        lineCurrent = 1
                        viewModel.previousCard()
                        scope.launch {
                            dividerOffset.snapTo(-dividerWidthAsFloat)
                            dividerOffset.animateTo(0f, tween(dividerAnimationDuration))
                        }
                    } else if(lineCurrent == 1) {
                        if(previousCard?.animateImage == true && previousCard?.cardType == CardType.Lottie) {
                            animateLottieIn(reverse = true)
                        }
                        scope.launch {
                            textAlpha.snapTo(0f)
                            textAlpha.animateTo(1f, tween(cardAnimationDuration, easing = cardEasing))
                        }
                        scope.launch {
                            textXOffset.snapTo(-cardOffsetDistance)
                            textXOffset.animateTo(0f, tween(cardAnimationDuration, easing = cardEasing))
                            setPreviousHtml()
                        }
                        viewModel.previousCard()
                        scope.launch {
                            dividerOffset.snapTo(-dividerWidthAsFloat)
                            dividerOffset.animateTo(0f, tween(dividerAnimationDuration))
                        }
                    } else {
                        // Hides the current line and steps lineCurrent down by one, staying on
                        // this card.
                        previousMultilineCard()
                    }
                }
            }

            Column(
                Modifier
                    .fillMaxWidth()
                    .fillMaxHeight()
                    .padding(vertical = 24.dp)
            ) {
                // Text shows when the html is non-blank or the card is multi-line, and never for
                // Lottie cards. For example, a Combined card with html shows text, while a Lottie
                // card with html does not.
                val showText = (html.isNotBlank() || isMultiLine == true) && currentCard?.cardType != CardType.Lottie

                if(showText) {
                    // With no previous card (the start of the chapter), the text animates in once.
                    // The constant key keeps the effect from restarting while this block stays
                    // composed.
                    if(previousCard == null) {
                        LaunchedEffect("") {
                            animateTextIn()
                        }
                    }
                    ConstraintLayout(Modifier.weight(1f)) {
                        val divider = createRef()
                        // Drawn first, so the current card's web view paints over it during
                        // transitions.
                        WebViewText(
                            html = previousHtml,
                            viewModel = viewModel,
                            modifier = Modifier
                                .alpha(previousTextAlpha.value)
                                .offset(x = previousTextXOffset.value.dp),
                            isPreviousWebView = true
                        )
                        WebViewText(
                            html = html,
                            viewModel = viewModel,
                            modifier = Modifier
                                .alpha(textAlpha.value)
                                .offset(x = textXOffset.value.dp),
                            isPreviousWebView = false
                        )
                        LoadingDivider(
                            modifier = Modifier.constrainAs(divider) {
                                bottom.linkTo(parent.bottom)
                                start.linkTo(parent.start)
                                end.linkTo(parent.end)
                            },
                            offset = dividerOffset
                        )
                        // Added last so it sits above the web views and receives the taps. When
                        // the card disables it, no overlay is drawn and taps reach the web view.
                        ClickOverlay(
                            modifier = Modifier.fillMaxSize(),
                            onPreviousClick = { onPreviousClick() },
                            onNextClick = { onNextClick() },
                            isDisabled = currentCard?.isClickOverlayDisabled == true
                        )
                    }
                }

                // Shown only once the Lottie composition has loaded and the card is not plain
                // Text. Its 1.7 weight against the text region's 1 gives the media about 63
                // percent of the height and the text about 37 percent.
                if(lottieComposition != null && currentCard?.cardType != CardType.Text) {
                    ConstraintLayout(Modifier.weight(1.7f)) {
                        val divider = createRef()
                        LottieAnimation(
                            composition = lottieComposition,
                            modifier = Modifier
                                .fillMaxSize()
                                .alpha(lottieAlpha.value)
                                .offset(x = lottieXOffset.value.dp),
                            iterations = LottieConstants.IterateForever
                        )
                        // Without a text region, the divider and the overlay move here so
                        // navigation taps still work.
                        if(!showText) {
                            LoadingDivider(
                                modifier = Modifier.constrainAs(divider) {
                                    bottom.linkTo(parent.bottom)
                                    start.linkTo(parent.start)
                                    end.linkTo(parent.end)
                                },
                                offset = dividerOffset
                            )
                            ClickOverlay(
                                modifier = Modifier.fillMaxSize(),
                                onPreviousClick = { onPreviousClick() },
                                onNextClick = { onNextClick() },
                                isDisabled = currentCard?.isClickOverlayDisabled == true
                            )
                        }
                    }
                }

                // Media ending in .mp4 is played from the cache directory. It reuses the Lottie
                // alpha and offset, so animateLottieIn also animates the video.
                currentCard?.media?.let { media ->
                    if(media.endsWith(".mp4")) {
                        ConstraintLayout(Modifier.weight(1.7f)) {
                            val divider = createRef()
                            CardVideoPlayer(
                                filePath = "${context.cacheDir}/$media",
                                modifier = Modifier
                                    .fillMaxSize()
                                    .alpha(lottieAlpha.value)
                                    .offset(x = lottieXOffset.value.dp)
                            )
                            if(!showText) {
                                LoadingDivider(
                                    modifier = Modifier.constrainAs(divider) {
                                        bottom.linkTo(parent.bottom)
                                        start.linkTo(parent.start)
                                        end.linkTo(parent.end)
                                    },
                                    offset = dividerOffset
                                )
                                ClickOverlay(
                                    modifier = Modifier.fillMaxSize(),
                                    onPreviousClick = { onPreviousClick() },
                                    onNextClick = { onNextClick() },
                                    isDisabled = currentCard?.isClickOverlayDisabled == true
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The left box has weight 1 and the right box weight 2, so going back takes one third of the
     * width and going forward two thirds; for example, on 360 dp that is 120 dp and 240 dp. When
     * disabled, nothing is drawn.
     */
    @Composable
    private fun ClickOverlay(
        modifier: Modifier = Modifier,
        onPreviousClick: () -> Unit,
        onNextClick: () -> Unit,
        isDisabled: Boolean = false
    ) {
        if(!isDisabled) {
            Row(modifier) {
                Box(
                    Modifier
                        .fillMaxHeight()
                        .weight(1f)
                        .pointerInput("Previous") {
                            detectTapGestures(onTap = { onPreviousClick() })
                        }
                )
                Box(
                    Modifier
                        .fillMaxHeight()
                        .weight(2f)
                        .pointerInput("Next") {
                            detectTapGestures(onTap = { onNextClick() })
                        }
                )
            }
        }
    }

    /**
     * Targets the element with class line(n+1): it removes the slide-out class, adds the slide-in
     * class, then advances the counter. For example, lineCurrent 1 reveals .line2 and becomes 2.
     * The result callbacks are empty, so script results are not used.
     */
    private fun nextMultilineCard() {
        webView?.evaluateJavascript(
            "document.querySelector('.line${lineCurrent + 1}').classList.remove('slideOutAnimation');"
        ) { }
        webView?.evaluateJavascript(
            "document.querySelector('.line${lineCurrent + 1}').classList.add('slideInAnimation');"
        ) { }
        lineCurrent++
    }

    /**
     * Reverses nextMultilineCard on the current line itself, then steps back. For example,
     * lineCurrent 3 hides .line3 and becomes 2. onPreviousClick only calls this when lineCurrent
     * is not 1.
     */
    private fun previousMultilineCard() {
        webView?.evaluateJavascript(
            "document.querySelector('.line${lineCurrent}').classList.add('slideOutAnimation');"
        ) { }
        webView?.evaluateJavascript(
            "document.querySelector('.line${lineCurrent}').classList.remove('slideInAnimation');"
        ) { }
        lineCurrent--
    }

    /**
     * Sends a chapter link built from nodeId as plain text through the system chooser, which has
     * no title.
     */
    private fun shareCard(context: Context) {
        val deepLink = "https://viewer.example/chapter/$nodeId"
        val shareIntent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_TEXT, deepLink)
            type = "text/plain"
        }
        val shareIntentViewer = Intent.createChooser(shareIntent, null)
        context.startActivity(shareIntentViewer, null)
    }

    /**
     * When progress equals 1.0 it marks the chapter complete and, outside saved cards, records
     * completion tracking. These calls run from composition, so they repeat on each recomposition
     * at full progress.
     */
    @Composable
    private fun BottomBar(
        modifier: Modifier = Modifier,
        isLastCard: Boolean = false,
        viewModel: CardViewModel,
    ) {
        val progress by viewModel.progress.collectAsState()
        if(progress == 1.0) {
            viewModel.addToCompletedChapters()
            if(!isFromSavedCards) {
                viewModel.trackChapterCompletedInBraze()
                viewModel.trackChapterCompletedInAppsFlyer()
            }
        }

        // Animates between the progress row and the finish button whenever isLastCard flips.
        Crossfade(targetState = isLastCard) { isLastCard ->
            when(isLastCard) {
                true -> BottomBarButton(viewModel, modifier)
                false -> BottomBarProgress(modifier)
            }
        }
    }

    /**
     * Passes this activity, the context and the current card to the view model's finish handler,
     * which decides what happens next.
     */
    @Composable
    fun BottomBarButton(
        viewModel: CardViewModel,
        modifier: Modifier,
    ) {
        val context = LocalContext.current
        val currentCard by viewModel.currentCard.collectAsStateWithLifecycle()

        Row(
            modifier = modifier
                .padding(start = 24.dp, top = 22.dp, end = 24.dp, bottom = 40.dp)
                .defaultMinSize(minHeight = 48.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            ClickAnimationOverlay(
                label = "CardButton",
                onClick = { viewModel.onFinishChapterClick(this@CardActivity, context, currentCard) }
            ) {
                CardButtonContent(currentCard = currentCard)
            }
        }
    }

    /**
     * Animates progress changes over 250 ms. The Double progress is converted to the Float that
     * LinearProgressIndicator expects, in the range 0 to 1.
     */
    @Composable
    fun BottomBarProgress(modifier: Modifier) {
        val context = LocalContext.current
        val currentProgressAsFloat by animateFloatAsState(
            targetValue = viewModel.progress.collectAsState().value.toFloat(),
            animationSpec = tween(250, easing = LinearOutSlowInEasing)
        )

        Row(
            modifier = modifier
                .padding(start = 24.dp, top = 22.dp, end = 24.dp, bottom = 40.dp)
                .defaultMinSize(minHeight = 48.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            LinearProgressIndicator(
                progress = currentProgressAsFloat,
                modifier = Modifier
                    .clip(RoundedCornerShape(100))
                    .weight(1f)
                    .height(8.dp),
                color = colorResource(R.color.gray_4),
                backgroundColor = colorResource(R.color.gray_1)
            )
            SaveButton()

            ClickAnimationOverlay(
                label = "Share",
                onClick = { shareCard(context) },
            ) {
                Icon(
                    painter = painterResource(id = if(isSystemInDarkTheme()) R.drawable.ic_share_dark else R.drawable.ic_share),
                    contentDescription = "Share"
                )
            }
        }
    }

    /**
     * A card counts as saved when any saved entry's cardId equals the current card's nodeId. A
     * null list leaves isSaved null, so the Save icon shows. Both taps are ignored until media has
     * loaded successfully.
     */
    @Composable
    fun SaveButton() {
        val mediaLoadingState = viewModel.mediaLoadingState.collectAsState()
        val savedCards by viewModel.savedCards.collectAsStateWithLifecycle()

        val isSaved = savedCards?.any {
            it.cardId == viewModel.currentCard.collectAsStateWithLifecycle().value?.nodeId
        }

        if(isSaved == true) {
            ClickAnimationOverlay(
                label = "UnSave",
                onClick = {
                    if(mediaLoadingState.value == MediaLoadingState.Success) {
                        viewModel.unsave()
                    }
                }
            ) {
                Icon(painter = painterResource(id = R.drawable.ic_saved), contentDescription = "UnSave")
            }
        } else {
            ClickAnimationOverlay(
                label = "Save",
                onClick = {
                    if(mediaLoadingState.value == MediaLoadingState.Success) {
                        viewModel.save()
                    }
                }
            ) {
                Icon(painter = painterResource(id = R.drawable.ic_save), contentDescription = "Save")
            }
        }
    }

    /**
     * Each call builds its web view state from the given html. JavaScript is enabled so the
     * multi-line scripts can run, and the background matches the card colour.
     */
    @SuppressLint("SetJavaScriptEnabled")
    @Composable
    fun WebViewText(
        html: String,
        viewModel: CardViewModel,
        modifier: Modifier,
        isPreviousWebView: Boolean
    ) {
        val state = rememberWebViewStateWithHTMLData(html)
        // Remembered, so one client instance is kept across recompositions.
        val client = remember { object : AccompanistWebViewClient() {} }
        val backgroundColor = if(isSystemInDarkTheme()) {
            colorResource(R.color.gray_2)
        } else {
            colorResource(R.color.white)
        }
        ComposeWebView(
            state = state,
            modifier = modifier.padding(start = 24.dp, end = 24.dp),
            captureBackPresses = false,
            onCreated = { createdWebView ->
                createdWebView.settings.javaScriptEnabled = true
                createdWebView.setBackgroundColor(backgroundColor.toArgb())
                // Only the current card's web view drives the multiline animations
                if(!isPreviousWebView) {
                    // Replaced each time a new current web view is created; the previous-text view
                    // is never stored.
                    webView = createdWebView
                }
            },
            client = client
        )
    }

    /**
     * Book and chapter titles sit on the left and the save button on the right. A null title is
     * skipped.
     */
    @Composable
    private fun SavedCardBottomBar(
        modifier: Modifier = Modifier,
        isLastCard: Boolean = false,
        viewModel: CardViewModel,
    ) {
        Row(
            modifier = modifier
                .padding(start = 24.dp, top = 16.dp, end = 24.dp, bottom = 32.dp)
                .defaultMinSize(minHeight = 48.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(end = 12.dp)
            ) {
                val bookTitle by viewModel.bookTitle.collectAsStateWithLifecycle()
                bookTitle?.let {
                    Text(
                        it,
                        color = colorResource(R.color.text_secondary),
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = Gotham
                    )
                }

                val chapterTitle by viewModel.chapterTitle.collectAsStateWithLifecycle()
                chapterTitle?.let {
                    Text(
                        it,
                        color = colorResource(R.color.text_secondary),
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = Gotham
                    )
                }
            }

            SaveButton()
        }
    }

    /**
     * A clipped box 168 dp wide holds a track line and an indicator line shifted by offset. At
     * offset -168 the indicator is fully clipped; at -84 it covers half the track; at 0 it covers
     * all of it, so animating to 0 fills the line from left to right.
     */
    @Composable
    private fun LoadingDivider(
        modifier: Modifier = Modifier,
        offset: Animatable<Float, AnimationVector1D>,
    ) {
        val trackColor = if(isSystemInDarkTheme()) colorResource(R.color.white) else colorResource(R.color.gray_2)
        Box(
            modifier = modifier
                .width(dividerWidthAsFloat.dp)
                .clipToBounds()
        ) {
            Box(
                modifier = Modifier
                    .height(1.dp)
                    .fillMaxWidth()
                    .background(trackColor)
            )
            Box(
                modifier = Modifier
                    .height(1.dp)
                    .fillMaxWidth()
                    .offset(x = offset.value.dp)
                    .background(colorResource(R.color.gray_4))
            )
        }
    }

    /**
     * Shown whenever the media state is Error, replacing any card content.
     */
    @Composable
    private fun LoadingError() {
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                Text(
                    text = "Failed to load visuals. \n Check your internet connection and try again.",
                    modifier = Modifier
                        .padding(bottom = 6.dp),
                    color = colorResource(R.color.text_primary),
                    fontSize = 10.sp,
                    fontWeight = FontWeight.ExtraBold,
                    fontFamily = Gotham,
                    textAlign = TextAlign.Center
                )
            }
        }
    }

    /**
     * Shown while media loads before any success, with an indeterminate bar because no progress
     * value is passed.
     */
    @Composable
    private fun ProgressScreen() {
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                Text(
                    text = "Loading visuals...",
                    modifier = Modifier
                        .padding(bottom = 6.dp),
                    color = colorResource(R.color.text_primary),
                    fontSize = 10.sp,
                    fontWeight = FontWeight.ExtraBold,
                    fontFamily = Gotham
                )
                LinearProgressIndicator(
                    modifier = Modifier.clip(RoundedCornerShape(100)),
                    color = colorResource(R.color.blue),
                    backgroundColor = colorResource(R.color.gray_1)
                )
            }
        }
    }

    /**
     * 14 × 12 gives 168, used both as the divider width in dp and as its hidden starting offset.
     * The two must stay equal for the sweep to start empty. This is set during construction, so it
     * is ready before composition reads it.
     */
    private val dividerWidthAsFloat = 14f * 12f
    /**
     * The divider sweep takes 250 ms, shorter than the 350 ms card transitions.
     */
    private val dividerAnimationDuration = 250
}
