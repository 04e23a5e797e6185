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

@AndroidEntryPoint
class CardActivity : ComponentActivity() {

    val viewModel: CardViewModel by viewModels()
    private lateinit var nodeId: String

    @Inject lateinit var sharedPref: SharedPref
    @Inject lateinit var goalsRepository: GoalsRepository
    @Inject lateinit var abTestManager: ABTestManager

    /**
     * The tap offset is ignored, so a tap anywhere on the overlay goes to the previous card.
     */
    class ClickOverlayPreviousHandler(private val onPreviousClick: () -> Unit) : (Offset) -> Unit {
        override fun invoke(offset: Offset) {
            onPreviousClick()
        }
    }

    private suspend fun onPreviousClickOverlay(scope: PointerInputScope, onPreviousClick: () -> Unit) = scope.detectTapGestures(
        onTap = ClickOverlayPreviousHandler(onPreviousClick),
    )

    /**
     * The tap offset is ignored, so a tap anywhere on the overlay goes to the next card.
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
        goalsRepository.saveChapterComplete(nodeId)
        // Saved goals are written to Firebase only when a user is signed in; without a user this
        // step is skipped and navigation still goes ahead.
        FirebaseAuth.getInstance().currentUser?.let {
            goalsRepository.writeSavedGoalsToFirebase(it.uid)
        }
        // Outside the streak test the streak and goal screens are never shown.
        if (!abTestManager.isInStreakTest()) {
            startActivity(EndOfChapterActivity.getLaunchIntent(context, nodeId))
            finishAndRemoveTask()
            return
        }
        // The streak screen is shown at most once per calendar day. When the last seen date is not
        // today, it takes the place of both the goal and end-of-chapter screens.
        if (sharedPref.getLastStreakSeenDate() != LocalDate.now()) {
            startActivity(StreakActivity.getLaunchIntent(context, nodeId, false))
            finishAndRemoveTask()
            return
        }
        if (viewModel.shouldLaunchGoalScreen()) {
            startActivity(SimplifiedGoalActivity.getLaunchIntent(this, nodeId, false))
        }
        else {
            startActivity(EndOfChapterActivity.getLaunchIntent(context, nodeId))
        }
        finishAndRemoveTask()
    }

    class BottomBarClickAction(
        private val currentCard: State<CardItem?>,
        private val activity: CardActivity,
        private val viewModel: CardViewModel,
        private val context: Context,
    ) : () -> Unit {
        override operator fun invoke() {
            // Events fire only for dropdown cards, and never when the card was opened from saved
            // cards. A null fitbCompleted counts as a skip.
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

            // The map is cleared before navigation starts, so the state of the finished cards is
            // not kept.
            viewModel.removeCardsFromMap()

            // Navigation suspends, so it is launched in lifecycleScope. It is cancelled if the
            // activity is destroyed before it finishes.
            activity.lifecycleScope.launch {
                activity.navigateAfterCardComplete(context, viewModel)
            }
        }
    }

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
        Text(
            text = when {
                // This label follows the same rule as the events in BottomBarClickAction. "Skip
                // Recap" shows only for an unfinished dropdown card, and a null card shows "Done".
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

    class UnsaveCardAction(
        private val mediaLoadingState: State<MediaLoadingState?>,
        private val activity: CardActivity,
    ) : () -> Unit {
        override operator fun invoke() {
            // Taps are ignored until the media has loaded, so no card is unsaved while it is still
            // loading or after an error.
            if (mediaLoadingState.value is MediaLoadingState.Success) {
                activity.viewModel.unsaveCard()
            }
        }
    }

    class SaveCardAction(
        private val mediaLoadingState: State<MediaLoadingState?>,
        private val activity: CardActivity,
    ) : () -> Unit {
        override operator fun invoke() {
            // Taps are ignored until the media has loaded, so no card is saved while it is still
            // loading or after an error.
            if (mediaLoadingState.value is MediaLoadingState.Success) {
                activity.viewModel.saveCard()
            }
        }
    }

    @Composable
    private fun CardContainerContent(
        mediaLoadingState: MediaLoadingState?,
        isDoneLoading: MutableState<Boolean>,
    ) {
        // A null loading state draws nothing.
        when (mediaLoadingState) {
            is MediaLoadingState.Success -> {
                // This only ever changes the flag from false to true and never resets it. The
                // check skips writing the same value again on every recomposition.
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

    class ConstrainToParent : (ConstrainScope) -> Unit {
        override fun invoke(scope: ConstrainScope) {
            scope.top.linkTo(scope.parent.top)
            scope.start.linkTo(scope.parent.start)
            scope.end.linkTo(scope.parent.end)
        }
    }

    class ConstrainLoadingDivider(
        private val loadingDividerTop: ConstrainedLayoutReference,
        private val loadingDividerBottom: ConstrainedLayoutReference,
    ) : (ConstrainScope) -> Unit {
        override fun invoke(scope: ConstrainScope) {
            // The divider sits between the two references, 2 dp below the top one and ending at
            // the top of the bottom one.
            scope.top.linkTo(loadingDividerTop.bottom, margin = 2.dp)
            scope.start.linkTo(scope.parent.start)
            scope.end.linkTo(scope.parent.end)
            scope.bottom.linkTo(loadingDividerBottom.top)
        }
    }

    /**
     * The tap position is ignored, so any tap acts as a back press.
     */
    class BackPressedAction(private val activity: CardActivity) : (Offset) -> Unit {
        override fun invoke(offset: Offset) {
            activity.onBackPressed()
        }
    }
}
