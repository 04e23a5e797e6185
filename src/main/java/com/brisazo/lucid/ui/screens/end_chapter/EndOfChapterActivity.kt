/*
 * Shows the end-of-chapter screen for one node: onCreate reads the NODE_ID extra, hands it to the
 * view model's loadNode, logs a start event and sets the Compose content through
 * EndOfChapterContent. The composables below draw the progress grid, the chapters-read and streak
 * cards, the thumbs rating bar and the feedback links. Taps go through the shared viewModel for
 * rating changes and analytics. nextChapterClick decides the exit: close when launched from the
 * map or when there is no next chapter, open the subscription screen when the paywall applies, or
 * else launch the next card and close.
 */
package com.brisazo.lucid.ui.screens.end_chapter

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.addCallback
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.core.view.WindowCompat
import com.brisazo.lucid.R
import com.brisazo.lucid.exceptions.NodeIdRequiredException
import com.brisazo.lucid.ui.components.ClickAnimationOverlay
import com.brisazo.lucid.ui.screens.course.maps.NotificationPrompt
import com.brisazo.lucid.ui.screens.end_chapter.EndOfChapterViewModel.ChapterRating
import com.brisazo.lucid.ui.screens.end_chapter.EndOfChapterViewModel.EndOfChapterUiState
import com.brisazo.lucid.ui.screens.subscriptionPaywall.SubscriptionScreenActivity
import com.brisazo.lucid.ui.screens.suggest_a_book.FeedbackActivity
import com.brisazo.lucid.ui.screens.suggest_a_book.FeedbackViewModel
import com.brisazo.lucid.util.ImprintPreferences
import com.brisazo.lucid.util.NavigationHelper
import com.brisazo.lucid.util.PaywallHelper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.ui.theme.AppColors
import app.ui.theme.AppFonts.gotham

/**
 * Hilt entry point; the composables are member functions so they can reach viewModel and the
 * activity itself without passing them as parameters.
 */
@AndroidEntryPoint
class EndOfChapterActivity : EndOfChapterHiltActivity() {
    /**
     * Created lazily by viewModels() and kept for the activity's lifetime, so every composable and
     * nextChapterClick work on the same state, including parentId and bookId for feedback.
     */
    internal val viewModel: EndOfChapterViewModel by viewModels()

    /**
     * Field injected by Hilt, so it is only set once the activity's onCreate has started.
     */
    @Inject
    lateinit var paywallManager: PaywallHelper

    @Inject
    lateinit var sharedPref: ImprintPreferences

    /**
     * Lays out the progress map as rows of up to six 24dp icons, in the map's iteration order; for
     * example 8 entries give a row of 6 and a row of 2. Entries whose value is true are tinted
     * blue, the rest gray.
     */
    @Composable
    private fun CheckBoxGrid(
        modifier: Modifier = Modifier,
        map: Map<Int, Boolean>,
        rating: ChapterRating
    ) {

        // Read once per composition and reused for both the card background and the icon drawable.
        val isDarkMode = isSystemInDarkTheme()

        Box(modifier = modifier.clip(RoundedCornerShape(24.dp))) {

            Column(
                modifier = Modifier
                    .background(if (isDarkMode) colorResource(R.color.dark_mode_bg) else colorResource(R.color.white))
                    .padding(horizontal = 16.dp, vertical = 10.dp),
                verticalArrangement = Arrangement.spacedBy(10.dp),
                horizontalAlignment = Alignment.Start
            ) {

                // A thumbs-down rating replaces the whole grid with an empty 24dp button whose tap
                // calls thumbReset, so the grid only comes back after the rating is cleared.
                if (rating == ChapterRating.ThumbDown)
                    IconButton(onClick = { viewModel.thumbReset() }, modifier = Modifier.size(24.dp)) {
                        Spacer(modifier = Modifier.size(24.dp))
                    }
                else
                    map.toList().chunked(6).forEach { row ->
                        Row(horizontalArrangement = Arrangement.spacedBy(10.dp)) {
                            // Each item is a (key, value) pair from the map; only the Boolean
                            // value affects the icon.
                            row.forEach { index ->
                                val complete = if (isDarkMode) R.drawable.ic_complete_end_of_chapter_dark else R.drawable.ic_complete_end_of_chapter
                                Icon(
                                    painter = painterResource(complete),
                                    contentDescription = "",
                                    modifier = Modifier.size(24.dp),
                                    tint =
                                    if (index.second) Color.Blue
                                    else colorResource(R.color.gray_t1)
                                )
                            }
                        }
                    }
            }
        }
    }

    /**
     * Builds a full-screen, vertically scrollable column holding the title and
     * RatingPushNextContainer, which gets the chapter rating and the two counters.
     */
    @Composable
    internal fun EndOfChapterScreen(
        showBackground: Boolean,
        title: String,
        backgroundColor: Color,
        accentColor: Color?,
        uiState: EndOfChapterUiState,
        onClose: () -> Unit,
        chaptersRead: Int,
        streakDays: Int
    ) {

        val context = LocalContext.current

        ConstraintLayout(
            modifier = Modifier
                .background(AppColors.backgroundSecondaryColor)
                .fillMaxSize()
        ) {

            val scrollState = rememberScrollState()

            Column(
                modifier = Modifier
                    .verticalScroll(scrollState)
                    .fillMaxWidth()
            ) {

                Spacer(modifier = Modifier.height(64.dp))

                // A non-null title from the UI state takes priority; the title parameter is only
                // the fallback when it is null.
                Text(text = uiState.title ?: title)

                Spacer(modifier = Modifier.height(24.dp))

                // The rating shown is always the one held in uiState, so it updates when the view
                // model changes chapterRating.
                RatingPushNextContainer(
                    rating = uiState.chapterRating,
                    enjoyed = false,
                    uiState = uiState,
                    chaptersRead = chaptersRead,
                    streakDays = streakDays
                )

                Spacer(modifier = Modifier.height(32.dp))
            }
        }
    }

    /**
     * Renders a thumbs-up state with five completed progress entries; streakDays = 2 makes the
     * streak card read "2 Days".
     */
    @Composable
    private fun EndOfChapterScreenPreview() {
        val rate = ChapterRating.ThumbUp
        EndOfChapterScreen(
            false,
            "",
            Color.White,
            null,
            EndOfChapterUiState(
                title = "End of Chapter",
                chapterProgressMap = mapOf(0 to true, 1 to true, 2 to true, 3 to true, 4 to true),
                color = colorResource(R.color.green_t1),
                chapterRating = rate,
                bottomButtonText = "Continue",
            ),
            onClose = {},
            chaptersRead = 2,
            streakDays = 2
        )
    }

    /**
     * Three feedback rows, each logging the press events and then opening FeedbackActivity with
     * its own FeedbackType. A null book or chapter title in uiState is passed as an empty string,
     * and cardId is the next chapter's id.
     */
    @Composable
    private fun FeedbackOptions(
        modifier: Modifier = Modifier,
        uiState: EndOfChapterUiState
    ) {

        val context = LocalContext.current

        Column(modifier = modifier, horizontalAlignment = Alignment.Start) {

            FeedbackButton(
                "Confused by writing"
            ) {
                // Both press events are sent before the feedback screen is launched.
                sendPressAnalytics()
                FeedbackActivity.launch(
                    context = context,
                    feedbackType = FeedbackViewModel.FeedbackType.REPORT_AN_ISSUE,
                    bookTitle = uiState.title ?: "",
                    chapterTitle = uiState.chapterTitle ?: "",
                    cardId = uiState.nextChapterId,
                    parentId = viewModel.parentId,
                    bookId = viewModel.bookId
                )
            }

            // Dividers separate the three rows, with 16dp above and 14dp below each one.
            Divider(
                modifier = Modifier.padding(top = 16.dp, bottom = 14.dp),
                color = colorResource(R.color.gray_s)
            )

            FeedbackButton(
                "There were errors or typos"
            ) {
                sendPressAnalytics()
                FeedbackActivity.launch(
                    context = context,
                    feedbackType = FeedbackViewModel.FeedbackType.REPORT_AN_ERROR,
                    bookTitle = uiState.title ?: "",
                    chapterTitle = uiState.chapterTitle ?: "",
                    cardId = uiState.nextChapterId,
                    parentId = viewModel.parentId,
                    bookId = viewModel.bookId
                )
            }

            Divider(
                modifier = Modifier.padding(top = 16.dp, bottom = 14.dp),
                color = colorResource(R.color.gray_s)
            )

            FeedbackButton(
                "Suggest an improvement"
            ) {
                sendPressAnalytics()
                FeedbackActivity.launch(
                    context = context,
                    feedbackType = FeedbackViewModel.FeedbackType.MAKE_A_SUGGESTION,
                    bookTitle = uiState.title ?: "",
                    chapterTitle = uiState.chapterTitle ?: "",
                    cardId = uiState.nextChapterId,
                    parentId = viewModel.parentId,
                    bookId = viewModel.bookId
                )
            }
        }
    }

    /**
     * The button text doubles as the ClickAnimationOverlay key, so each of the three buttons gets
     * its own key only while their labels stay different.
     */
    @Composable
    private fun FeedbackButton(
        text: String,
        onClick: () -> Unit
    ) {
        ClickAnimationOverlay(
            key = text,
            onClick = onClick
        ) {
            Text(text = text)
        }
    }

    /**
     * Every feedback tap logs these two events, in this order, whichever option was chosen.
     */
    private fun sendPressAnalytics() {
        viewModel.trackEventWithParams("Feedback_EOC_Other")
        viewModel.trackEventWithParams("Feeback_EOC_Start")
    }

    /**
     * The enjoyed flag picks the heading layout: true puts a question above the thumbs row, while
     * false puts "Rate this chapter" inline before the thumbs. The selected thumb is tinted green
     * or red, and an unselected one is white_m in dark mode and slate_s in light mode.
     */
    @Composable
    private fun RatingBar(
        rating: ChapterRating,
        enjoyed: Boolean,
        modifier: Modifier = Modifier
    ) {
        val context = LocalContext.current

        Column(
            modifier = modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(20.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            if (enjoyed) {
                Text(
                    text = "Did you enjoy this episode?",
                    color = colorResource(R.color.slate_s),
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = gotham
                )
            }

            Row(
                modifier = Modifier
                    .padding(bottom = 12.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {

                if (!enjoyed)
                    Text(
                        text = "Rate this chapter",
                        color = AppColors.secondaryTextColor,
                        fontSize = 15.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = gotham
                    )

                // For example, a ThumbUp rating in light mode gives a green_t1 up icon and a
                // slate_s down icon.
                val like =
                    if (isSystemInDarkTheme()) {
                        if (rating is ChapterRating.ThumbUp) colorResource(R.color.green_t1) else colorResource(R.color.white_m)
                    } else {
                        if (rating is ChapterRating.ThumbUp) colorResource(R.color.green_t1) else colorResource(R.color.slate_s)
                    }

                Icon(
                    painter = painterResource(id = R.drawable.ic_thumb_up),
                    contentDescription = "Thumb up",
                    modifier = Modifier
                        .padding(start = 20.dp)
                        // Clickable without a ripple indication
                        .composed {
                            // The clickable is set up inside composed so that remember can keep
                            // one interaction source per icon across recompositions; indication =
                            // null turns off the ripple. The activity is passed as the Context for
                            // toggleThumbUp.
                            clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = null
                            ) { viewModel.toggleThumbUp(this@EndOfChapterActivity) }
                        },
                    tint = like
                )

                val dislike =
                    if (isSystemInDarkTheme()) {
                        if (rating is ChapterRating.ThumbDown) colorResource(R.color.red_t2) else colorResource(R.color.white_m)
                    } else {
                        if (rating is ChapterRating.ThumbDown) colorResource(R.color.red_t2) else colorResource(R.color.slate_s)
                    }

                Icon(
                    painter = painterResource(R.drawable.ic_thumb_down),
                    contentDescription = "Thumb down",
                    modifier = Modifier
                        .padding(start = 32.dp)
                        .composed {
                            // Thumb down goes through thumbDownChapter, which takes no context;
                            // CheckBoxGrid then shows only its reset button.
                            clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = null
                            ) { viewModel.thumbDownChapter() }
                        },
                    tint = dislike
                )
            }
        }
    }

    /**
     * Stacks the chapters-read card, the streak card, the habit reminder text and the RatingBar in
     * one centered column. The RatingBar always gets enjoyed = false, so it shows the inline "Rate
     * this chapter" label.
     */
    @Composable
    private fun RatingPushNextContainer(
        rating: ChapterRating,
        enjoyed: Boolean,
        uiState: EndOfChapterUiState,
        modifier: Modifier = Modifier,
        chaptersRead: Int,
        streakDays: Int
    ) {
        Column(
            modifier = modifier
                .fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            EndOfChapterInfoCard(
                Modifier
                    .padding(horizontal = 24.dp)
                    .padding(top = 24.dp, bottom = 8.dp),
                false,
                label = "Chapters Read Today",
                info = chaptersRead.toString()
            )
            // The streak text is singular only for exactly 1: 1 gives "1 Day", while 0 gives "0
            // Days" and 5 gives "5 Days".
            EndOfChapterInfoCard(
                Modifier
                    .padding(horizontal = 24.dp)
                    .padding(top = 8.dp),
                false,
                label = "Current Streak",
                info = if (streakDays == 1) "1 Day" else "$streakDays Days"
            )

            Text(
                text = "Make learning a daily habit!",
                modifier = Modifier.padding(top = 18.dp),
                color = AppColors.secondaryTextColor,
                fontSize = 14.sp,
                fontWeight = FontWeight.Black,
                fontFamily = gotham
            )

            Text(
                text = "Come back tomorrow to keep your streak.",
                color = AppColors.secondaryTextColor,
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = gotham
            )

            // The weighted spacer takes any leftover height in the column, which keeps the rating
            // bar below the text.
            Spacer(modifier = Modifier.weight(1f))

            RatingBar(
                rating = rating,
                enjoyed = false
            )
        }
    }

    /**
     * A suspend function, so it must be called from a coroutine. The branches are checked in
     * order: opened from the map, no next chapter, paywall, and otherwise launch the next card.
     * Every branch except the paywall branch finishes the task.
     */
    internal suspend fun nextChapterClick(chapterId: String?) {

        // A map launch returns right after closing, so the Continue event is never logged on this
        // path. The notification prompt is only started when the view model's flag is set.
        if (viewModel.isFromMap.value) {

            if (viewModel.showMapsNotificationPrompt.value) NotificationPrompt.launch(this)

            finishAndRemoveTask()

            return
        }

        viewModel.trackEventWithParams("EndOfChapter_Continue")

        // With no next chapter id there is nowhere to go, so the screen just closes after logging
        // Continue.
        if (chapterId == null) {
            finishAndRemoveTask()
            return
        }


        // The paywall check takes the chapter id and can suspend before this function goes on.
        val paywall = viewModel.shouldShowPaywall(chapterId)

        // The subscription screen is opened for the same node id, and this activity is not
        // finished, so it stays in the back stack behind the paywall.
        if (paywall) {

            viewModel.trackSubscriptionOpenEvent()

            startActivity(
                SubscriptionScreenActivity.getIntent(
                    context = this,
                    nodeId = chapterId
                )
            )
        } else {

            // Event properties are set for the chapter before its card is launched, and then this
            // task is removed.
            viewModel.setEventProperties(chapterId)

            NavigationHelper.launchCard(this, chapterId)

            finishAndRemoveTask()
        }
    }

    /**
     * Requires a NODE_ID string extra; the node is loaded and the start event logged before any
     * content is set.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Draws edge to edge by letting the content extend behind the system bars.
        WindowCompat.setDecorFitsSystemWindows(window, false)

        // Overrides the default back handling: the activity finishes and then logs the close
        // event.
        onBackPressedDispatcher.addCallback(this) {
            finish()
            viewModel.trackEventWithParams("EndOfChapter_Close")
        }

        val nodeId = intent.getStringExtra("NODE_ID")

        // A missing id throws NodeIdRequiredException. Launching through getLaunchIntent puts the
        // extra in place.
        if (nodeId == null) throw NodeIdRequiredException()

        viewModel.loadNode(nodeId)

        viewModel.trackEventWithParams("EndOfChapter_Start")

        setContent {
            // EndOfChapterContent gets this activity and returns a composable lambda, which is
            // invoked right away inside setContent.
            EndOfChapterContent(this)()
        }
    }

    companion object {
        /**
         * Builds the only shown intent for this screen. The "NODE_ID" key has to match the key
         * that onCreate reads, or the activity throws at startup.
         */
        fun getLaunchIntent(context: Context, nodeId: String): Intent {
            val intent = Intent(context, EndOfChapterActivity::class.java)
            intent.putExtra("NODE_ID", nodeId)
            return intent
        }
    }
}
