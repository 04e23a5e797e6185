/*
 * Hosts the feedback flow. A caller packs the feedback kind and optional book, chapter and node
 * identifiers into an intent through a companion launch helper, and onCreate reads them back and
 * hands them to the view model before drawing FeedbackScreen. While started, the activity watches
 * the view model's UI state and closes itself once that state asks to finish. The extra keys are
 * shared only between the launch helpers and onCreate, so both sides must change together.
 */
package com.brisazo.lucid.ui.screens.suggest_a_book

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStarted
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class FeedbackActivity : HiltFeedbackActivity() {
    val viewModel: FeedbackViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        // The feedback type extra must be present, because the cast to a non-null type throws if
        // it is missing; each launch helper sets it.
        val feedbackType = intent.getSerializableExtra(FEEDBACK_TYPE) as FeedbackViewModel.FeedbackType
        // The remaining extras may be null, since the rating, issue and book-suggestion helpers
        // set none of them.
        val bookTitle = intent.getStringExtra(BOOK_TITLE)
        val chapterTitle = intent.getStringExtra(CHAPTER_TITLE)
        val nextChapterNodeId = intent.getStringExtra(NEXT_CHAPTER_NODE_ID)
        val parentNodeId = intent.getStringExtra(PARENT_NODE_ID)
        val bookNodeId = intent.getStringExtra(BOOK_NODE_ID)
        viewModel.setup(
            feedbackType = feedbackType,
            bookTitle = bookTitle,
            chapterTitle = chapterTitle,

            parentNodeId = parentNodeId,
            nextChapterNodeID = nextChapterNodeId,
            bookId = bookNodeId
        )
        lifecycleScope.launch {
            // Collection runs only while the activity is at least started and is paused otherwise,
            // so finish is not triggered while the activity is in the background.
            whenStarted {
                viewModel.feedbackUiState.collectLatest {
                    // The state itself may be null, and only an explicit true closes the screen.
                    if (it?.finishActivity == true) {
                        finish()
                    }
                }
            }
        }
        setContent {
            FeedbackScreen(
                viewModel = viewModel,
                activity = this,
                isFromRatingPrompt = feedbackType == FeedbackViewModel.FeedbackType.RATING_PROMPT
            )
        }
    }

    companion object {

        private const val FEEDBACK_TYPE = "FEEDBACK_TYPE"
        private const val BOOK_TITLE = "BOOK_TITLE"
        private const val CHAPTER_TITLE = "CHAPTER_TITLE"
        private const val NEXT_CHAPTER_NODE_ID = "NEXT_CHAPTER_NODE_ID"
        private const val PARENT_NODE_ID = "PARENT_NODE_ID"
        private const val BOOK_NODE_ID = "BOOK_NODE_ID"

        fun launch(
            context: Context,
            feedbackType: FeedbackViewModel.FeedbackType,
            bookTitle: String, chapterTitle: String, cardId: String?=null,
            parentId: String?=null,
            bookId: String?,
        ) {
            val intent = Intent(context, FeedbackActivity::class.java)
            intent.putExtra(FEEDBACK_TYPE, feedbackType)
            intent.putExtra(BOOK_TITLE, bookTitle)
            intent.putExtra(CHAPTER_TITLE, chapterTitle)
            // cardId travels under the next-chapter key and reaches setup as nextChapterNodeID.
            intent.putExtra(NEXT_CHAPTER_NODE_ID, cardId)
            intent.putExtra(PARENT_NODE_ID, parentId)
            intent.putExtra(BOOK_NODE_ID, bookId)
            // FLAG_ACTIVITY_NO_HISTORY keeps this activity out of the back stack once the user
            // leaves it; only this helper sets the flag.
            intent.addFlags(intent.flags or Intent.FLAG_ACTIVITY_NO_HISTORY)
            context.startActivity(intent)
        }

        fun launchFromRatingPrompt(context: Context) {
            val intent = Intent(context, FeedbackActivity::class.java)
            intent.putExtra(FEEDBACK_TYPE, FeedbackViewModel.FeedbackType.RATING_PROMPT)
            context.startActivity(intent)
        }

        fun launchReportAnIssue(context: Context) {
            val intent = Intent(context, FeedbackActivity::class.java)
            intent.putExtra(FEEDBACK_TYPE, FeedbackViewModel.FeedbackType.REPORT_AN_ISSUE)
            context.startActivity(intent)
        }

        fun launchSuggestABook(context: Context) {
            val intent = Intent(context, FeedbackActivity::class.java)
            intent.putExtra(FEEDBACK_TYPE, FeedbackViewModel.FeedbackType.SUGGEST_A_BOOK)
            context.startActivity(intent)
        }
    }
}
