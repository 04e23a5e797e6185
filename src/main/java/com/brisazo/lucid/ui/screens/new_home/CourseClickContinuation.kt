/*
 * Handles a course tap as a suspending step. A paywall check may send the user to the subscription
 * screen. Otherwise the title may be saved, a click is logged and the node is opened. Order
 * matters, since the paywall return skips saving, analytics and navigation.
 */
package com.brisazo.lucid.ui.screens.new_home

import android.content.Context
import com.brisazo.lucid.analytics.mixpanel.MixpanelAnalyticsManager
import com.brisazo.lucid.ui.screens.home.HomeViewModel
import com.brisazo.lucid.ui.screens.subscriptionPaywall.SubscriptionScreenActivity
import com.brisazo.lucid.util.ImprintPreferences
import com.brisazo.lucid.util.NavigationHelper
import com.google.firebase.crashlytics.FirebaseCrashlytics

@Suppress("FunctionName")
internal class CourseClickContinuation(
    private val course: HomeViewModel.Course,
    private val shouldShowPaywall: suspend (String) -> Boolean,
    private val context: Context,
    private val isLibrary: Boolean,
    private val saveBook: (() -> Unit)?,
    private val mixpanelAnalyticsManager: MixpanelAnalyticsManager,
    private val carouselName: String,
    private val index: Int,
    private val sharedPref: ImprintPreferences
) {
    suspend operator fun invoke(): Unit {
        // shouldShowPaywall is only called for short content; other courses go straight on without
        // the check.
        if (course.isShortContent && shouldShowPaywall(course.nodeId)) {
            context.startActivity(SubscriptionScreenActivity.getIntent(context, nodeId = course.nodeId))
            return
        }

        // Short content is saved only outside the library; a null saveBook makes this a no-op.
        if (!isLibrary && course.isShortContent) {
            saveBook?.invoke()
        }

        // Analytics errors are recorded to Crashlytics and swallowed, so they never stop the launch below.
        try {
            // The event source is fixed to "DailyView", while the carousel name comes from the
            // caller.
            val analyticData = mixpanelAnalyticsManager.getTitleClickAnalytics("DailyView", carouselName, index, course.nodeId)
            mixpanelAnalyticsManager.trackEventWithParams("TitleClick", analyticData)
        } catch(e: Exception){
            FirebaseCrashlytics.getInstance().recordException(e)
        }

        NavigationHelper.launchNode(context, course.nodeId, course.parentNodeId, sharedPref)
    }
}
