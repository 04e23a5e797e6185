/*
 * Shows the currently-reading top cell in the home lazy list inside a click overlay. A tap starts
 * a "TitleClick" log on the shared app scope and, without waiting for it, opens MapsActivity for
 * the cell's node. While the content is shown, a LaunchedEffect keyed on the cell state logs a
 * "Title_Impression" event on the same scope. The button label depends on whether the top heading
 * is empty. Analytics exceptions go to Crashlytics and never reach the UI.
 */
package com.brisazo.lucid.ui.screens.new_home

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.lazy.LazyItemScope
import com.brisazo.lucid.analytics.mixpanel.MixpanelAnalyticsManager
import com.brisazo.lucid.ui.components.ClickAnimationOverlay
import com.brisazo.lucid.ui.screens.course.maps.MapsActivity
import com.brisazo.lucid.ui.screens.new_home.NewHomeViewModel.TopCellUiState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import com.google.firebase.crashlytics.FirebaseCrashlytics

class TopCellItemContent(
    private val topCellUiState: TopCellUiState,
    private val appScope: CoroutineScope,
    private val mixpanelAnalyticsManager: MixpanelAnalyticsManager
) {

    @Composable
    operator fun invoke(listScope: LazyItemScope) =
        listScope.render()

    /**
     * Logging is launched asynchronously and MapsActivity starts right away on the calling thread.
     * Navigation is therefore never delayed by analytics, and it still happens if logging fails.
     */
    private fun launchMaps(
        appScope: CoroutineScope,
        context: Context,
        topCellUiState: TopCellUiState,
        mixpanelAnalyticsManager: MixpanelAnalyticsManager
    ) {
        appScope.launch {
            CurrentlyReadingCellTracker(
                mixpanelAnalyticsManager = mixpanelAnalyticsManager,
                topCellUiState = topCellUiState
            ).track()
        }
        MapsActivity
            .launch(
                context = context,
                nodeId = topCellUiState.nodeToOpen
            )
    }

    class CurrentlyReadingCellTracker(
        private val mixpanelAnalyticsManager: MixpanelAnalyticsManager,
        private val topCellUiState: TopCellUiState
    ) {
        /**
         * Failures are caught and recorded here, so the launched coroutine never fails because of
         * analytics.
         */
        suspend fun track() {
            try {
                val properties = mixpanelAnalyticsManager.getTitleClickAnalytics(
                    screen = "DailyView",
                    buttonType = "CurrentlyReadingCell",
                    position = 0,
                    nodeId = topCellUiState.nodeToOpen
                )
                mixpanelAnalyticsManager.trackEventWithParams("TitleClick", properties)
            } catch (ex: Exception) {
                FirebaseCrashlytics.getInstance().recordException(ex)
            }
        }
    }

    /**
     * The curried getter maps a Context to the click action for this receiver state. It builds
     * fresh lambdas on each read, so render keeps the result in remember.
     */
    private val TopCellUiState.onClick: (Context) -> () -> Unit
        get() = { context -> { launchMaps(appScope, context, this, mixpanelAnalyticsManager) } }

    @Composable
    private fun LazyItemScope.render() {
        val topCellUiState = topCellUiState
        val context = LocalContext.current
        // The keys match what launchMaps captures. A new context or state yields a new callback
        // instead of a stale one.
        val onClick = remember(appScope, mixpanelAnalyticsManager, topCellUiState, context) {
            topCellUiState.onClick(context)
        }
        ClickAnimationOverlay(Modifier, topCellUiState, onClick, false) {
            // A new overlay-content object is made on each recomposition. Its remembered tracker
            // lives in the composition, not in the object.
            TopCellOverlayContent(
                topCellUiState = topCellUiState,
                appScope = appScope,
                mixpanelAnalyticsManager = mixpanelAnalyticsManager
            )(this)
        }
    }

    class TopCellOverlayContent (
        private val topCellUiState: TopCellUiState,
        private val appScope: CoroutineScope,
        private val mixpanelAnalyticsManager: MixpanelAnalyticsManager
    ) {
        @Composable
        operator fun invoke(boxScope: BoxScope) = boxScope.render()
        @Composable
        private fun BoxScope.render() {
            val appScope = appScope
            // The analytics object is rebuilt only when the scope, manager or cell state changes.
            val analyticsScope = remember(
                key1 = appScope,
                key2 = mixpanelAnalyticsManager,
                key3 = topCellUiState
            ) {
                TopCellAnalyticsScope(
                    appScope = appScope,
                    mixpanelAnalyticsManager = mixpanelAnalyticsManager,
                    topCellUiState = topCellUiState
                )
            }
            // The effect logs one impression on entry and another each time the state changes by
            // equality. The job is launched on appScope, so it outlives the effect's cancellation.
            LaunchedEffect(
                key1 = topCellUiState,
            ) { analyticsScope.track() }
            CurrentlyReading(
                imageUrl = topCellUiState.imageUrl,
                title = topCellUiState.topHeading,
                resizedImageUrl = topCellUiState.resizedImageUrl,
                trackTitle = topCellUiState.title,
                trackArtist = topCellUiState.subtitle,
                buttonText = topCellUiState.topHeading.let {
                    // An empty heading gives "Start". Any non-empty heading gives "Continue".
                    if (it.isEmpty()) "Start" else "Continue"
                },
                invertedSpacer = false,
                isQuickRead = false,
                bookColor = topCellUiState.bookColor
            )
        }

        class TopCellAnalyticsScope (
            private val appScope: CoroutineScope,
            private val mixpanelAnalyticsManager: MixpanelAnalyticsManager,
            private val topCellUiState: TopCellUiState
        ) {
            /**
             * This returns the Job immediately. The suspend modifier adds no waiting here.
             */
            suspend fun track() = appScope.launch {
                CurrentlyReadingImpressionTracker(
                    mixpanelAnalyticsManager = mixpanelAnalyticsManager,
                    topCellUiState = topCellUiState
                ).track()
            }

            class CurrentlyReadingImpressionTracker(
                private val mixpanelAnalyticsManager: MixpanelAnalyticsManager,
                private val topCellUiState: TopCellUiState
            ) {
                suspend fun track() {
                    try {
                        val properties = mixpanelAnalyticsManager.getTitleClickAnalytics(
                            screen = "DailyView",
                            buttonType = "CurrentlyReadingCell",
                            position = 0,
                            nodeId = topCellUiState.nodeToOpen
                        )
                        // The properties are identical to the click event's. Only the event name
                        // separates an impression from a tap.
                        mixpanelAnalyticsManager.trackEventWithParams("Title_Impression", properties)
                    } catch (ex: Exception) {
                        FirebaseCrashlytics.getInstance().recordException(ex)
                    }
                }
            }
        }
    }
}
