/*
 * Shows the daily quick read as the currently-reading cell in the home lazy list, wrapped in a
 * click overlay. A tap calls a remembered callback that starts a coroutine on the shared app
 * scope. That coroutine logs a "TitleClick" event, asks the suspend paywall predicate about the
 * node, and then opens either the subscription screen or the card reader. While the cell's content
 * is shown, a LaunchedEffect keyed on the top cell state logs a "Title_Impression" event on the
 * same app scope. Analytics exceptions are recorded to Crashlytics, so a logging failure does not
 * block the navigation that follows.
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
import com.brisazo.lucid.ui.screens.card_reader.CardReader
import com.brisazo.lucid.ui.screens.new_home.NewHomeViewModel.DailyQuickReadUiState
import com.brisazo.lucid.ui.screens.new_home.NewHomeViewModel.TopCellUiState
import com.brisazo.lucid.ui.screens.subscriptionPaywall.SubscriptionScreenActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import com.google.firebase.crashlytics.FirebaseCrashlytics

class DailyQuickReadItemContent(
    private val topCellUiState: TopCellUiState,
    private val appScope: CoroutineScope,
    private val mixpanelAnalyticsManager: MixpanelAnalyticsManager,
    private val shouldShowPaywall: suspend (String) -> Boolean,
    private val dailyQuickReadUiState: DailyQuickReadUiState?
) {

    /**
     * The operator lets a caller use an instance like a composable call, for example
     * DailyQuickReadItemContent(...)(this) inside a LazyItemScope item block.
     */
    @Composable
    operator fun invoke(listScope: LazyItemScope) =
        listScope.render()

    private fun launchTitleClick(
        appScope: CoroutineScope,
        mixpanelAnalyticsManager: MixpanelAnalyticsManager,
        topCellUiState: TopCellUiState,
        shouldShowPaywall: suspend (String) -> Boolean,
        dailyQuickReadUiState: DailyQuickReadUiState?,
        context: Context
    ) {
        // The handler runs in the passed scope because the paywall predicate is a suspend
        // function. Its lifetime follows that scope, not the click.
        appScope.launch {
            TitleClickHandler(
                mixpanelAnalyticsManager = mixpanelAnalyticsManager,
                topCellUiState = topCellUiState,
                shouldShowPaywall = shouldShowPaywall,
                dailyQuickReadUiState = dailyQuickReadUiState,
                context = context
            ).run()
        }
    }

    class TitleClickHandler (
        private val mixpanelAnalyticsManager: MixpanelAnalyticsManager,
        private val topCellUiState: TopCellUiState,
        private val shouldShowPaywall: suspend (String) -> Boolean,
        private val dailyQuickReadUiState: DailyQuickReadUiState?,
        private val context: Context
    ) {
        /**
         * Steps run in order: analytics, then the paywall check, then navigation. Navigation waits
         * for the suspend predicate to return.
         */
        suspend fun run() {
            try {
                // Position is always 0 because this is a single fixed cell.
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
            val nodeToOpen = topCellUiState.nodeToOpen
            // This local shadows the constructor's predicate, so from here on the name means the
            // Boolean result, not the function.
            val shouldShowPaywall = shouldShowPaywall(nodeToOpen)
            if (shouldShowPaywall) {
                // The daily quick read opens directly even when the paywall applies
                if (nodeToOpen != dailyQuickReadUiState?.nodeId) {
                    // A null daily state makes ?.nodeId null, and nodeToOpen is a non-null String
                    // passed to the predicate. So the inequality holds and every paywalled node
                    // goes to the subscription screen. If both ids are "n1", the reader opens
                    // instead.
                    context.startActivity(
                        SubscriptionScreenActivity.getIntent(
                            context, nodeId = topCellUiState.nodeToOpen
                        )
                    )
                } else {
                    CardReader.launch(context, topCellUiState.nodeToOpen)
                }
            } else {
                // With no paywall, the reader opens for any node, daily or not.
                CardReader.launch(context, topCellUiState.nodeToOpen)
            }
        }
    }

    /**
     * This curried getter takes a Context and yields the no-argument click action. Inside it, this
     * is the receiver state, not the class field. Each read builds new lambdas, which is why
     * render wraps the call in remember.
     */
    private val TopCellUiState.onClick: (Context) -> () -> Unit
        get() = { context -> { launchTitleClick(
            appScope, mixpanelAnalyticsManager, this, shouldShowPaywall, dailyQuickReadUiState, context
        )} }

    @Composable
    private fun LazyItemScope.render() {
        val topCellUiState = topCellUiState
        val context = LocalContext.current
        // Every input the callback captures is a key. A change in context or state rebuilds it, so
        // a tap never uses a stale Context or node.
        val onClick = remember(
            appScope, mixpanelAnalyticsManager, topCellUiState, shouldShowPaywall, dailyQuickReadUiState, context
        ) {
            topCellUiState.onClick(context)
        }
        // The content lambda has a BoxScope receiver, which is handed on to the overlay content as
        // this.
        ClickAnimationOverlay(Modifier, topCellUiState, onClick, false) {
            QuickReadOverlayContent(topCellUiState, appScope, mixpanelAnalyticsManager)(this)
        }
    }

    class QuickReadOverlayContent(
        private val topCellUiState: TopCellUiState,
        private val appScope: CoroutineScope,
        private val mixpanelAnalyticsManager: MixpanelAnalyticsManager
    ) {
        @Composable
        operator fun invoke(boxScope: BoxScope) = boxScope.render()
        @Composable
        private fun BoxScope.render() {
            val appScope = appScope
            // The tracker object is rebuilt only when the scope, manager or cell state changes.
            val impressionLaunch = remember(
                key1 = appScope,
                key2 = mixpanelAnalyticsManager,
                key3 = topCellUiState
            ) {
                TitleImpressionLaunch(appScope, mixpanelAnalyticsManager, topCellUiState)
            }
            // The effect fires when the cell enters composition and again whenever topCellUiState
            // changes by equality. Recomposing with equal state logs nothing new. The logging job
            // is a child of appScope, so cancelling the effect when the item leaves does not
            // cancel it.
            LaunchedEffect(topCellUiState) { impressionLaunch.track() }
            // The button always reads "Continue" here. The quick-read flag comes from the state.
            CurrentlyReading(
                imageUrl = topCellUiState.imageUrl,
                title = topCellUiState.topHeading,
                resizedImageUrl = topCellUiState.resizedImageUrl,
                trackTitle = topCellUiState.title,
                trackArtist = topCellUiState.subtitle,
                buttonText = "Continue",
                invertedSpacer = false,
                isQuickRead = topCellUiState.isQuickRead,
                bookColor = topCellUiState.bookColor
            )
        }

        class TitleImpressionLaunch (
            private val appScope: CoroutineScope,
            private val mixpanelAnalyticsManager: MixpanelAnalyticsManager,
            private val topCellUiState: TopCellUiState
        ) {
            /**
             * Despite the suspend modifier, this returns the launched Job at once without waiting
             * for the event to be sent.
             */
            suspend fun track() = appScope.launch {
                TitleImpressionTracker(
                    mixpanelAnalyticsManager = mixpanelAnalyticsManager,
                    topCellUiState = topCellUiState
                ).track()
            }

            class TitleImpressionTracker (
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
                        // The properties are built the same way as for the click. Only the event
                        // name differs.
                        mixpanelAnalyticsManager.trackEventWithParams("Title_Impression", properties)
                    } catch (ex: Exception) {
                        FirebaseCrashlytics.getInstance().recordException(ex)
                    }
                }
            }
        }
    }
}
