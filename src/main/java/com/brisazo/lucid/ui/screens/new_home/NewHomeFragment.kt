/*
 * Hosts the home screen as Compose content inside a fragment. onCreateView builds a ComposeView
 * whose content collects the activity-scoped NewHomeViewModel's state flows. It passes them, with
 * the injected helpers and click callbacks, into NewHomeScreen. When the review state asks for it,
 * a rating dialog is drawn over the screen, and each of its buttons sends an analytics event
 * before dismissing through the view model. onResume asks the view model to refresh its data, so
 * the collected flows can update each time the fragment comes back to the foreground.
 */
package com.brisazo.lucid.ui.screens.new_home

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.window.Dialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.brisazo.lucid.MainActivity
import com.brisazo.lucid.analytics.mixpanel.MixpanelAnalyticsManager
import com.brisazo.lucid.ui.components.InAppReviewDialog
import com.brisazo.lucid.ui.screens.card_reader.CardReader
import com.brisazo.lucid.ui.screens.create_account_and_login.CreateAccountAndLoginActivity
import com.brisazo.lucid.ui.screens.suggest_a_book.FeedbackActivity
import com.brisazo.lucid.util.ABTestManager
import com.brisazo.lucid.util.ImprintPreferences
import com.brisazo.lucid.util.PaywallHelper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope

@AndroidEntryPoint
class NewHomeFragment : HiltNewHomeFragment() {

    /**
     * These lateinit fields are filled by Hilt injection before the view is built, and reading one
     * before that throws UninitializedPropertyAccessException.
     */
    @Inject lateinit var mixpanelAnalyticsManager: MixpanelAnalyticsManager
    @Inject lateinit var paywallManager: PaywallHelper
    @Inject lateinit var appScope: CoroutineScope
    @Inject lateinit var sharedPref: ImprintPreferences
    @Inject lateinit var abTestManager: ABTestManager

    /**
     * activityViewModels scopes the view model to the host activity, so this fragment shares one
     * instance with anything else in that activity, and its state outlives a recreated fragment
     * view.
     */
    private val viewModel by activityViewModels<NewHomeViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = ComposeView(requireContext())
        view.setContent {
            // The cast throws ClassCastException if the host is not MainActivity, and it is needed
            // so the explore callback can call navigateToCourses.
            val mainActivity = requireActivity() as MainActivity

            Box(
                modifier = Modifier
            ) {
                val welcomeText by viewModel.welcomeText.collectAsStateWithLifecycle()
                val goalUIState by viewModel.goalUIState.collectAsStateWithLifecycle()
                val topCellUiState by viewModel.topCellUiState.collectAsStateWithLifecycle()
                val todaysRecommendationsUIState by viewModel.todaysRecommendationsUiState.collectAsStateWithLifecycle()
                val jumpBackInUIState by viewModel.jumpBackInUiState.collectAsStateWithLifecycle()
                val dailyQuickReadUIState by viewModel.dailyQuickReadUIState.collectAsStateWithLifecycle()
                // Read straight from preferences rather than collected from a flow, so a change
                // here only shows when something else triggers recomposition, and it is passed to
                // the screen as loggedIn.
                val isPremium = sharedPref.userIsPremium
                val dailyActivitiesUiState by viewModel.dailyActivitiesUiState.collectAsStateWithLifecycle()
                val featuredCourseUiState by viewModel.featuredCourseUiState.collectAsStateWithLifecycle()
                val streakUiState by viewModel.streakUiState.collectAsStateWithLifecycle()
                val inAppReviewUiState by viewModel.inAppReviewUiState.collectAsStateWithLifecycle()


                // Most inputs come from the flows above, while the lambdas close over the
                // fragment, so they call requireContext or requireActivity only when the user
                // actually clicks.
                NewHomeScreen(
                    welcomeText = welcomeText,
                    todaysGoalText = goalUIState.todaysGoalText,
                    currentStreakText = goalUIState.currentStreakText,
                    showBanner = streakUiState != null,
                    currentlyReadingUiState = topCellUiState,
                    todaysRecommendedBooks = todaysRecommendationsUIState,
                    jumpBackInBooks = jumpBackInUIState,
                    dailyQuickRead = dailyQuickReadUIState,
                    onDailyQuickReadClick = {
                        viewModel.dailyQuickReadUIState.value?.nodeId?.apply {
                            // Inside apply, this is the nodeId. The click reads the flow's current
                            // value at click time, and nothing launches when the state or its
                            // nodeId is null.
                            CardReader.launch(requireContext(), this)
                        }
                    },
                    loggedIn = isPremium,
                    mixpanelAnalyticsManager = mixpanelAnalyticsManager,
                    appScope = appScope,
                    dailyActivities = dailyActivitiesUiState,
                    featuredCourse = featuredCourseUiState,
                    sharedPref = sharedPref,
                    topCell = topCellUiState,
                    shouldShowPaywall = { screenName -> paywallManager.shouldShowPaywall(screenName) },
                    abTestManager = abTestManager,
                    onExploreClick = { mainActivity.navigateToCourses() },
                    onAccountImageClick = { startActivity(Intent(requireContext(), CreateAccountAndLoginActivity::class.java)) }
                )
                // A null review state or a false showInAppReviewDialog leaves only the home screen
                // composed.
                inAppReviewUiState?.let { reviewUIState ->
                    if(reviewUIState.showInAppReviewDialog) {

                        // Keyed on Unit, so the start event fires once each time this branch
                        // enters composition rather than on every recomposition.
                        LaunchedEffect(Unit) {
                            mixpanelAnalyticsManager.track("RatingPrompt_Start")
                        }

                        // Marks the modal as seen as soon as the dialog is composed, before any
                        // choice is made, so every way of closing it still counts as seen.
                        viewModel.setHasSeenFeedbackModal(true)

                        // A back press or outside tap dismisses first and then records the close
                        // event, the reverse order of the close button below.
                        Dialog(
                            onDismissRequest = {
                                viewModel.dismissInAppReview()
                                mixpanelAnalyticsManager.track("RatingPrompt_Close")
                            }
                        ) {
                            AnimatedVisibility(
                                visible = true,
                                exit = slideOutVertically(animationSpec = tween(durationMillis = 200), targetOffsetY = { -it })
                            ) {
                                // Yes records two events, starts the in-app review with the
                                // current activity, and then dismisses. No records its event,
                                // opens the feedback screen, and dismisses.
                                InAppReviewDialog(
                                    closeOnClick = {
                                        mixpanelAnalyticsManager.track("RatingPrompt_Close")
                                        viewModel.dismissInAppReview()
                                    },
                                    yesProgressOnClick = {
                                        mixpanelAnalyticsManager.track("RatingPrompt_Yes")
                                        mixpanelAnalyticsManager.track("RatingPrompt_Request_Review_For_App_Store")
                                        viewModel.startInAppReview(requireActivity())
                                        viewModel.dismissInAppReview()
                                    },
                                    noProgressOnClick = {
                                        mixpanelAnalyticsManager.track("RatingPrompt_No")
                                        FeedbackActivity.launchFromRatingPrompt(requireContext())
                                        viewModel.dismissInAppReview()
                                    }
                                )
                            }
                        }
                    }
                }
            }
        }
        return view
    }

    /**
     * Refreshes on every resume, including the first, so data changed in other screens shows when
     * the user returns here.
     */
    override fun onResume() {
        super.onResume()
        viewModel.refreshGoals()
        viewModel.refreshStreaks()
        viewModel.refreshWelcomeText()
        viewModel.refreshInAppReviewState()
        viewModel.refreshTopCell()
        viewModel.refreshDailyQuickRead()
        viewModel.refreshRecommendedBooks()
    }
}
