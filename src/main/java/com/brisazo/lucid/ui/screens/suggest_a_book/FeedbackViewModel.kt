/*
 * Runs a feedback screen. setup stores the book and chapter context and publishes a title, hint
 * and button label for the chosen type. submitFeedback then sends the text to one of three senders
 * based on that type. Chapter feedback and rating feedback are written or sent inside appScope
 * coroutines. Book suggestions are written directly and then set finishActivity in the shared
 * state. launchCardOrGoToMainScreen reads that state and the stored ids to choose where to go
 * next, so setup must run before either call.
 */
package com.brisazo.lucid.ui.screens.suggest_a_book

import android.content.Context
import androidx.annotation.StringRes
import androidx.lifecycle.ViewModel
import android.os.LocaleList
import com.brisazo.lucid.DatabaseRefs
import com.brisazo.lucid.MainActivity
import com.brisazo.lucid.R
import com.brisazo.lucid.analytics.mixpanel.MixpanelAnalyticsManager
import com.brisazo.lucid.repositories.UserRepository
import com.brisazo.lucid.util.ImprintPreferences
import com.brisazo.lucid.util.NavigationHelper
import com.brisazo.lucid.util.PaywallHelper
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Writes and tracking are launched in the injected appScope rather than a scope owned by this
 * ViewModel.
 */
class FeedbackViewModel(
    private val userRepository: UserRepository,
    private val mixpanelAnalyticsManager: MixpanelAnalyticsManager,
    private val appScope: CoroutineScope,
    private val sharedPref: ImprintPreferences,
    private val paywallManager: PaywallHelper,
) : ViewModel() {

    enum class FeedbackType {
        MAKE_A_SUGGESTION,
        REPORT_AN_ERROR,
        REPORT_AN_ISSUE,
        SUGGEST_A_BOOK,
        RATING_PROMPT
    }

    data class FeedbackUiState(
        val title: String,
        val hint: String,
        val finishActivity: Boolean = false,
        val nextChapterNodeID: String? = null,
        @StringRes val buttonText: Int
    )

    /**
     * Stays null until setup runs, and launchCardOrGoToMainScreen does nothing while it is null.
     */
    private val _feedbackUiState = MutableStateFlow<FeedbackUiState?>(null)
    val feedbackUiState: StateFlow<FeedbackUiState?> = _feedbackUiState
    /**
     * Because this is lateinit, calling submitFeedback before setup throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var feedbackType: FeedbackType
    private var bookTitle: String? = null
    private var bookId: String? = null
    private var chapterTitle: String? = null
    private var parentNodeId: String? = null

    val userIsPremium get() = sharedPref.getUserIsPremium()

    fun setup(
        feedbackType: FeedbackType,
        bookTitle: String?,
        chapterTitle: String?,
        nextChapterNodeID: String?,
        parentNodeId: String?,
        bookId: String?,
    ) {
        this.feedbackType = feedbackType
        this.bookTitle = bookTitle
        this.chapterTitle = chapterTitle
        this.parentNodeId = parentNodeId
        this.bookId = bookId
        // In the four chapter-related types, a null nextChapterNodeID picks the finish label and
        // any non-null id picks the continue label, so "n42" yields submit_feedback_and_continue.
        // RATING_PROMPT always uses the plain submit label.
        _feedbackUiState.value = when (feedbackType) {
            FeedbackType.MAKE_A_SUGGESTION -> FeedbackUiState(
                title = "Make a suggestion",
                hint = "How can we improve this content?",
                nextChapterNodeID = nextChapterNodeID,
                buttonText = if (nextChapterNodeID == null) R.string.submit_feedback_and_finish else R.string.submit_feedback_and_continue
            )
            FeedbackType.REPORT_AN_ERROR -> FeedbackUiState(
                title = "Report an error",
                hint = "What should we fix?",
                nextChapterNodeID = nextChapterNodeID,
                buttonText = if (nextChapterNodeID == null) R.string.submit_feedback_and_finish else R.string.submit_feedback_and_continue
            )
            FeedbackType.REPORT_AN_ISSUE -> FeedbackUiState(
                title = "Report an issue",
                hint = "What did you find confusing?",
                nextChapterNodeID = nextChapterNodeID,
                buttonText = if (nextChapterNodeID == null) R.string.submit_feedback_and_finish else R.string.submit_feedback_and_continue
            )
            FeedbackType.SUGGEST_A_BOOK -> FeedbackUiState(
                title = "Suggest a book",
                hint = "What titles would you like to see on Imprint?",
                nextChapterNodeID = nextChapterNodeID,
                buttonText = if (nextChapterNodeID == null) R.string.submit_feedback_and_finish else R.string.submit_feedback_and_continue
            )
            FeedbackType.RATING_PROMPT -> FeedbackUiState(
                title = "Share Feedback",
                hint = "How can Imprint Improve?",
                nextChapterNodeID = nextChapterNodeID,
                buttonText = R.string.submit
            )
        }
    }

    fun submitFeedback(feedback: String) {
        // Only SUGGEST_A_BOOK and RATING_PROMPT have their own senders. The three remaining types
        // share chapter feedback, using the titles stored by setup.
        when (feedbackType) {
            FeedbackType.SUGGEST_A_BOOK -> submitSuggestABook(feedback)
            FeedbackType.RATING_PROMPT -> sendUserFeedback(feedback)
            else -> submitChapterFeedback(feedback, bookTitle, chapterTitle)
        }
    }

    /**
     * The submit event is tracked at once, before the send finishes. The success or fail event
     * then follows the boolean returned by the repository.
     */
    private fun sendUserFeedback(feedback: String) {
        mixpanelAnalyticsManager.track("RatingPrompt_FeedbackSubmit")
        appScope.launch {
            val result = userRepository.sendFeedbackFromModalSuccessfully(feedback)
            if(result) {
                mixpanelAnalyticsManager.track("RatingPrompt_FeedbackSubmit_Success")
            }else {
                mixpanelAnalyticsManager.track("RatingPrompt_FeedbackSubmit_Fail")
            }
        }
    }

    private fun submitChapterFeedback(feedback: String, bookTitle: String?, chapterTitle: String?) {
        appScope.launch {
            // Null titles, email and id become empty strings, and the text is wrapped in a
            // one-element list. The timestamp is whole Unix seconds, so 1700000000123 ms is stored
            // as 1700000000. This path leaves finishActivity unchanged.
            DatabaseRefs.feedbackListItemRef.setValue(
                mapOf(
                    "feedback" to listOf(feedback),
                    "chapter" to chapterTitle.orEmpty(),
                    "book" to bookTitle.orEmpty(),
                    "email" to userRepository.getUserEmail().orEmpty(),
                    "user_ID" to userRepository.getUserId().orEmpty(),
                    "subscriber" to sharedPref.getUserIsPremium(),
                    "timestamp" to System.currentTimeMillis() / 1000,
                    // Region of the first locale in the current locale list
                    "region" to LocaleList.getDefault()[0].country,
                )
            )
        }
    }

    private fun submitSuggestABook(suggestion: String) {
        val emailAddress = userRepository.getUserEmail()
        val userId = userRepository.getUserId()
        // A null or blank email falls back to the user id, so email "" with id "u1" stores "u1".
        val email = if (emailAddress?.isNotBlank() == true) emailAddress else userId
        // Uses device-local time with no zone, in a month-day-year layout and a 24-hour clock.
        val timeSubmitted = DateTimeFormatter
            .ofPattern("MM-dd-yyyy HH:mm:ss")
            .format(LocalDateTime.now())

        val db = DatabaseRefs.bookRecommendationListItemRef
        db.setValue(
            mapOf(
                "recommendedBook" to suggestion.orEmpty(),
                "email" to email.orEmpty(),
                "subscriber" to sharedPref.getUserIsPremium(),
                "time" to timeSubmitted.orEmpty(),
                "region" to LocaleList.getDefault()[0].country
            )
        )

        // Only the book suggestion path sets finishActivity. If setup never ran, the state stays
        // null and nothing is copied.
        _feedbackUiState.value = _feedbackUiState.value?.copy(
            finishActivity = true
        )

    }

    suspend fun showPaywall() = paywallManager.shouldShowPaywall(null)

    fun launchCardOrGoToMainScreen(context: Context) {
        // Nothing to do until setup has produced a UI state
        if (_feedbackUiState.value == null) return
        // The checks run in priority order. A non-empty next chapter id wins first, then a book id
        // together with a parent node id, and otherwise the main screen with the stack cleared.
        val nextChapterNodeID = _feedbackUiState.value?.nextChapterNodeID
        if(!nextChapterNodeID.isNullOrEmpty()) {
            NavigationHelper.launchCardFromFeedback(context, nextChapterNodeID, FEEDBACK)
            return
        }
        if(!bookId.isNullOrEmpty() && !parentNodeId.isNullOrEmpty()) {
            NavigationHelper.launchFromFeedback(context, bookId!!, parentNodeId!!)
            return
        }
        MainActivity.launchMainAndClearStack(context)
    }

    fun trackEventWithParams(eventName: String) {
        appScope.launch {
            // The current value of currentEventProperties is read when the coroutine runs, not
            // when this method is called.
            mixpanelAnalyticsManager.trackEventWithParams(eventName, mixpanelAnalyticsManager.currentEventProperties.value)
        }
    }

    companion object {
        /**
         * Passed to launchCardFromFeedback to tag the launch as coming from this screen.
         */
        const val FEEDBACK = "FEEDBACK"
    }
}
