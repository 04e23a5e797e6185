/*
 * Decides whether the user qualifies for the Play in-app review and runs the request-then-launch
 * flow.
 */
package app.review

import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.brisazo.lucid.util.ImprintPreferences

/**
 * Wrapper class for functionality related to in-app review.
 **/
class InAppReviewManager(
    private val manager: com.google.android.play.core.review.ReviewManager,
    private val sharedPref: ImprintPreferences
) {

    /**
     * Both criteria need a premium user who has not yet seen the review, and this one also needs
     * three or more completed chapters and no feedback modal seen.
     */
    fun meetsChaptersCompletedCriteriaToSeeInAppReview(): Boolean {
        return sharedPref.totalChaptersCompleted >= 3 &&
                !sharedPref.hasSeenFeedbackModal &&
                !sharedPref.hasSeenGoogleInAppReview &&
                sharedPref.userIsPremium
    }

    fun meetsThumbsUpCriteriaToSeeInAppReview(): Boolean {
        return !sharedPref.hasSeenGoogleInAppReview &&
                sharedPref.userIsPremium
    }

    /**
     * The seen flag and callback follow only a successful request; they then fire when the launch
     * task completes, whether or not it succeeded. A failed request leaves the flag unset and
     * never calls back.
     */
    fun startReview(activity: android.app.Activity, callback: () -> Unit) {
        manager.requestReviewFlow()
            .addOnCompleteListener { task: Task<ReviewInfo> ->
                if (task.isSuccessful) {
                    manager.launchReviewFlow(activity, task.result)
                        .addOnCompleteListener { _: Task<Void> ->
                            sharedPref.hasSeenGoogleInAppReview = true
                            callback()
                        }
                }
            }
    }
}
