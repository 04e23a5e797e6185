/*
 * Serves as a no-argument callback that logs two thumbs-up analytics events, then toggles the
 * thumbs-up rating through the activity's view model.
 */
package com.brisazo.lucid.ui.screens.end_chapter

class ThumbsUpAction(private val activity: EndOfChapterActivity) : () -> Unit {
    override fun invoke() {
        activity.viewModel.trackEventWithParams("Feedback_EOC_ThumbsUp")
        activity.viewModel.trackAppsflyerEventWithoutParams("thumbs_up_content_rating")
        activity.viewModel.toggleThumbUp(activity)
    }
}
