/*
 * Shows an end-of-chapter goal screen for the node named in the launch intent, then routes the
 * reader onward when they continue. onCreate reads the intent extras, loads goal data and the next
 * chapter id through the view model, and renders SimplifiedGoalScreen from goalUiState. The
 * continue callback reads nextChapterNodeIdState and picks one of three routes: the badge screen,
 * the subscription screen or next card, or closing the task.
 */
package com.brisazo.lucid.ui.screens.end_chapter.simplified

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.brisazo.lucid.exceptions.NodeIdRequiredException
import com.brisazo.lucid.ui.screens.badges.BadgeActivity
import com.brisazo.lucid.ui.screens.subscriptionPaywall.SubscriptionScreenActivity
import com.brisazo.lucid.util.ABTestManager
import com.brisazo.lucid.util.NavigationHelper
import com.brisazo.lucid.util.PaywallHelper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SimplifiedGoalActivity : SimplifiedGoalBaseActivity() {

    val viewModel: SimplifiedGoalViewModel by viewModels()

    @Inject
    lateinit var abTestManager: ABTestManager

    @Inject
    lateinit var paywallManager: PaywallHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()

        // A missing NODE_ID extra stops creation with NodeIdRequiredException. The other flags
        // default to false, and getLaunchIntent never sets the mapboarding or return-to-main
        // extras, so callers using it always get false for those two.
        val nodeId = intent.getStringExtra("NODE_ID") ?: throw NodeIdRequiredException()
        val isFromMap = intent.getBooleanExtra("IS_FROM_MAP", false)
        val isFromMapboarding = intent.getBooleanExtra("MAPBOARDING_FIRST_CHAPTER", false)
        val returnToMainActivity = intent.getBooleanExtra("RETURN_TO_MAIN_ACTIVITY", false)

        // The four calls run one after another in a single coroutine, so setIsFromMap is applied
        // before either goal load starts.
        lifecycleScope.launch {
            viewModel.setIsFromMap(isFromMap)
            viewModel.loadGoal()
            viewModel.loadGoal2()
            viewModel.loadNextChapterId(nodeId)
        }

        setContent {
            val uiState = viewModel.goalUiState.collectAsStateWithLifecycle().value
            // Nothing is drawn while uiState is null, so the screen stays empty until the view
            // model publishes its first state.
            uiState?.let {
                SimplifiedGoalScreen(
                    text = it.text,
                    buttonText = it.buttonText,
                    animationRes = it.lottieFile,
                    goalProgressText = it.goalProgressText,
                    progress = it.goalProgress,
                    enabled = it.goalComplete,
                    color = it.bookColor
                ) {
                    // The flags passed here are the values captured from the intent in onCreate,
                    // not re-read at click time.
                    onContinueClicked(
                        this,
                        isFromMap,
                        nodeId,
                        isFromMapboarding,
                        returnToMainActivity
                    )
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // onStart and onStop run on every return to and departure from the foreground, so appear
        // and disappear events can be logged more than once per visit.
        viewModel.track("SimplifiedEOC_Appear")
    }

    override fun onStop() {
        super.onStop()
        viewModel.track("SimplifiedEOC_Disappear")
    }

    companion object {
        fun getLaunchIntent(
            context: Context,
            nodeId: String,
            isFromMap: Boolean
        ): Intent {
            return Intent(context, SimplifiedGoalActivity::class.java).apply {
                // With FLAG_ACTIVITY_NO_HISTORY the screen is not kept in the back stack once the
                // user moves to another activity.
                addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
                putExtra("NODE_ID", nodeId)
                putExtra("IS_FROM_MAP", isFromMap)
            }
        }

        private fun onContinueClicked(
            activity: SimplifiedGoalActivity,
            isFromMap: Boolean,
            nodeId: String,
            isFromMapboarding: Boolean,
            returnToMainActivity: Boolean
        ) {
            activity.viewModel.track("SimplifiedEOC_Continue")
            // The value is read once, at click time. If it is still null because the next chapter
            // has not loaded, a non-map click takes the last branch and closes the task.
            val nextChapterId = activity.viewModel.nextChapterNodeIdState.value
            // The map route wins over any loaded next chapter, and this activity does not finish
            // itself on that route.
            if (isFromMap) {
                val intent = BadgeActivity.getLaunchIntent(
                    activity,
                    nodeId
                ).apply {
                    putExtra("MAPBOARDING_FIRST_CHAPTER", isFromMapboarding)
                    putExtra("RETURN_TO_MAIN_ACTIVITY", returnToMainActivity)
                }
                activity.startActivity(intent)
            } else if (nextChapterId != null) {
                // Check for paywall before continuing to next chapter
                activity.lifecycleScope.launch {
                    // When the check is true, only the subscription screen opens and this activity
                    // stays. When false, event properties are set before the card is launched, and
                    // then the task is closed.
                    val shouldShowPaywall = activity.viewModel.shouldShowPaywall(nextChapterId)
                    if (shouldShowPaywall) {
                        // If paywall should be shown, open it and don't complete/navigate
                        activity.viewModel.trackSubscriptionOpenEvent()
                        activity.startActivity(
                            SubscriptionScreenActivity.getIntent(
                                activity,
                                nodeId = nextChapterId
                            )
                        )
                    } else {
                        // If no paywall needed, continue with normal flow
                        activity.viewModel.setEventProperties(nextChapterId)
                        NavigationHelper.launchCard(
                            activity, nextChapterId
                        )
                        // finishAndRemoveTask finishes every activity in this task and removes it
                        // from recents, not just this screen.
                        activity.finishAndRemoveTask()
                    }
                }
            } else {
                // Fallback in case nextChapterId is null
                activity.finishAndRemoveTask()
            }
        }
    }
}
