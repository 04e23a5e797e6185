/*
 * On click, logs the thumbs-down feedback event, then tells the view model to thumb down the
 * chapter.
 */
package com.brisazo.lucid.ui.screens.end_chapter

internal class ThumbDownAction(private val activity: EndOfChapterActivity): () -> Unit {
    override fun invoke() {
        activity.viewModel.trackEventWithParams("Feedback_EOC_ThumbsDown")
        activity.viewModel.thumbDownChapter()
    }
}
