/*
 * Builds one feedback record from the given text, the titles and the view model's user and
 * subscription data, then writes it as a single map to the feedback database reference.
 */
package com.brisazo.lucid.ui.screens.suggest_a_book

import androidx.compose.ui.text.intl.Locale
import com.brisazo.lucid.DatabaseRefs

class SubmitChapterFeedbackCoroutine(
    private val feedback: String?,
    private val chapterTitle: String?,
    private val bookTitle: String?,
    private val viewModel: FeedbackViewModel
) {

    fun invokeSuspend() {
        // Missing titles, email and user id become empty strings, and the timestamp is in whole
        // seconds, so 12,345 ms becomes 12.
        val entries = mapOf(
            "feedback" to listOf(feedback),
            "chapter" to (chapterTitle ?: ""),
            "book" to (bookTitle ?: ""),
            "email" to (viewModel.userRepository.userEmail ?: ""),
            "user_ID" to (viewModel.userRepository.userId ?: ""),
            "subscriber" to viewModel.sharedPref.userIsPremium,
            "timestamp" to System.currentTimeMillis() / 1000,
            "region" to Locale.current.region
        )
        DatabaseRefs.feedbackListItemRef.setValue(entries)
    }
}
