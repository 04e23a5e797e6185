/*
 * Sends parameterless events to AppsFlyer and reports each result to Mixpanel. Callers pass one of
 * the event-name constants to trackEventWithoutParams. It logs the event through the shared
 * AppsFlyerLib instance, and the listener passes success or failure to the injected
 * MixpanelAnalyticsManager. On failure it also logs a second AppsFlyer event whose name includes
 * the error text.
 */
package com.brisazo.lucid.analytics.appsflyer

import android.content.Context
import com.appsflyer.AppsFlyerLib
import com.appsflyer.attribution.AppsFlyerRequestListener
import com.brisazo.lucid.analytics.mixpanel.MixpanelAnalyticsManager

class AppsFlyerEventTracker(
    private val context: Context,
    private val mixpanelAnalyticsManager: MixpanelAnalyticsManager
) {

    companion object {
        const val FINISHED_ONE_CHAPTER = "finished_one_chapter"
        const val FINISHED_TWO_CHAPTERS = "finished_two_chapters"
        const val PURCHASE_FINISHED_THREE_CHAPTERS = "purchase_finish_three_chapters"
        const val ONBOARDING_FREE_TRIAL_SEEN = "onboarding_free_trial_seen"
        const val THUMBS_UP_CONTENT_RATING = "thumbs_up_content_rating"

        const val EVENT_TRACKING_ERROR = "event tracking error:"
    }

    fun trackEventWithoutParams(eventName: String) {
        AppsFlyerLib.getInstance().logEvent(
            context,
            eventName,
            null,
            object : AppsFlyerRequestListener {
                override fun onSuccess() {
                    mixpanelAnalyticsManager.track("AppsFlyer Success", mapOf("event" to eventName))
                }

                override fun onError(errorCode: Int, errorDesc: String) {
                    // This second event is logged without a listener, so if it also fails, nothing
                    // further is logged or tracked.
                    AppsFlyerLib.getInstance().logEvent(
                        context,
                        "$eventName event tracking error: $errorDesc",
                        null
                    )
                    mixpanelAnalyticsManager.track("AppsFlyer Error", mapOf("error" to errorDesc, "errorCode" to errorCode))
                }
            }
        )
    }

}
