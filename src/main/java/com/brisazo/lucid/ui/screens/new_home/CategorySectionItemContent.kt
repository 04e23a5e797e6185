/*
 * Renders one course entry of a home category row inside a lazy list, reporting a title impression
 * and then drawing the category card. When no category title is given, the analytics call and the
 * card both fall back to the name "DailyView". The paywall check is passed through to the card
 * unchanged.
 */
package com.brisazo.lucid.ui.screens.new_home

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.brisazo.lucid.analytics.mixpanel.MixpanelAnalyticsManager
import com.brisazo.lucid.ui.screens.home.HomeViewModel
import com.brisazo.lucid.util.ImprintPreferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ye.g_2

internal class CategorySectionItemContent(
    private val course: HomeViewModel.Course,
    private val appScope: CoroutineScope,
    private val mixpanelAnalyticsManager: MixpanelAnalyticsManager,
    private val categoryTitle: String?,
    private val index: Int,
    private val isUserPremium: Boolean,
    private val sharedPref: ImprintPreferences,
    private val shouldShowPaywall: suspend (String) -> Boolean
) : ComposableFunction3 {
    @Composable
    override operator fun invoke(item: LazyItemScope) {

        // Reports a title impression on the app scope whenever the course changes.
        LaunchedEffect(course) {
            // Launched on appScope, not the effect's own scope, so the event is not cancelled if
            // the item leaves composition before it finishes.
            appScope.launch {
                try {
                    val analyticData = mixpanelAnalyticsManager.getTitleClickAnalytics("DailyView", categoryTitle ?: "DailyView", index, course.nodeId)
                    mixpanelAnalyticsManager.trackEventWithParams("Title_Impression", analyticData)
                } catch(e: Exception){
                    // Any exception from building or sending the event is caught here, so it stays
                    // inside this coroutine.
                    g_2.a().c(e)
                }
            }
        }
        
        // The index and fallback carousel name match those sent in the impression above.
        NewHomeCategoryCard(
                    index = index,
                    carouselName = categoryTitle ?: "DailyView",
                    course = course,
                    isLibrary = false,
                    isUserPremium = isUserPremium,
                    mixpanelAnalyticsManager = mixpanelAnalyticsManager,
                    appScope = appScope,
                    sharedPref = sharedPref,
                    shouldShowPaywall = { nodeId -> shouldShowPaywall(nodeId) }
                )
    }
}
