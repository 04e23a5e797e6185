/*
 * Shows the day-streak screen and, when a freeze was earned, a follow-up freeze step, then
 * forwards the user to the next activity. onCreate reads the node id and flags from the intent,
 * records today as the last streak-seen date unless only the freeze step is wanted, and sets
 * Compose content. In that content, a saveable freeze flag switches between StreakScreen and the
 * freeze step. Both paths end in goToNextScreen, which opens BadgeActivity for map launches and
 * otherwise asks the view model whether to open SimplifiedGoalActivity or EndOfChapterActivity,
 * copying the mapboarding and return flags along.
 */
package com.brisazo.lucid.ui.screens.streaks

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.lifecycle.lifecycleScope
import com.brisazo.lucid.analytics.mixpanel.MixpanelAnalyticsManager
import com.brisazo.lucid.exceptions.NodeIdRequiredException
import com.brisazo.lucid.ui.screens.badges.BadgeActivity
import com.brisazo.lucid.ui.screens.end_chapter.EndOfChapterActivity
import com.brisazo.lucid.ui.screens.end_chapter.simplified.SimplifiedGoalActivity
import com.brisazo.lucid.util.ABTestManager
import com.brisazo.lucid.util.ImprintPreferences
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class StreakActivity : StreakHiltActivity() {

    /**
     * Hilt injects these fields during super.onCreate, so they must not be touched before it.
     */
    @Inject
    lateinit var mixpanelAnalyticsManager: MixpanelAnalyticsManager

    @Inject
    lateinit var sharedPref: ImprintPreferences

    @Inject
    lateinit var abTestManager: ABTestManager

    /**
     * freezeOnly, freezeEarned and shouldLaunchGoalScreen all come from this view model; this
     * class never reads the FREEZE_ONLY extra itself.
     */
    private val viewModel: StreakViewModel by viewModels()

    companion object {
        const val FREEZE_ONLY = "FREEZE_ONLY"
        fun getLaunchIntent(
            context: Context,
            nodeId: String,
            isFromMap: Boolean,
            freezeOnly: Boolean = false
        ) = Intent(context, StreakActivity::class.java).apply {
            // NO_HISTORY keeps this activity out of the back stack, so pressing back from the next
            // screen does not return here.
            addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
            putExtra("NODE_ID", nodeId)
            putExtra("IS_FROM_MAP", isFromMap)
            putExtra(FREEZE_ONLY, freezeOnly)
        }
    }
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()

        val isFromMap = intent.getBooleanExtra("IS_FROM_MAP", false)
        // Every next-screen intent needs the node id, so a launch without it fails here instead of
        // later.
        val nodeId = intent.getStringExtra("NODE_ID") ?: throw NodeIdRequiredException()

        // In freeze-only mode the streak screen is never shown, so it must not count as seen.
        if (!viewModel.freezeOnly) {
            sharedPref.setLastStreakSeenDateToToday()
        }

        val fromMapboarding = intent.getBooleanExtra("MAPBOARDING_FIRST_CHAPTER", false)
        val returnToMainActivity = intent.getBooleanExtra("RETURN_TO_MAIN_ACTIVITY", false)
        
        setContent {
            
            // When set, the freeze step is shown instead of the streak screen
            var freeze by rememberSaveable { mutableStateOf(viewModel.freezeOnly, neverEqualPolicy()) }

            // Captures the intent values read once above, so both branches navigate with identical
            // extras.
            val goNext = {
                goToNextScreen(
                    isFromMap = isFromMap, 
                    nodeId = nodeId,
                    isFromMapboarding = fromMapboarding,
                    returnToMainActivity = returnToMainActivity
                )
            }

            if (freeze) {
                if (viewModel.freezeEarned) {
                    // Keyed on Unit, Appear fires once when this branch enters composition and
                    // Disappear when it leaves.
                    DisposableEffect(Unit) {
                        mixpanelAnalyticsManager.track("FreezeEarned_Appear")
                        onDispose { mixpanelAnalyticsManager.track("FreezeEarned_Disappear") }
                    }
                    FreezeEarnedScreen({
                        mixpanelAnalyticsManager.track("FreezeEarned_Continue")
                        goNext()
                    })
                } else {
                    // With no freeze earned (for example a freeze-only launch without one),
                    // nothing is shown and the user is forwarded once on first composition.
                    LaunchedEffect(Unit) {
                        goNext()
                    }
                }
            } else {
                StreakScreen(
                    viewModel,
                    {
                        mixpanelAnalyticsManager.track("DayStreaks_Continue", mapOf("is_maps" to isFromMap))
                        if (viewModel.freezeEarned) {
                            // Switches to the freeze step inside this activity instead of
                            // navigating away.
                            freeze = true
                        } else {
                            goNext()
                        }
                    }
                )
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Appear and Disappear fire on every start and stop, including returns from the
        // background, but never in freeze-only mode.
        if (!viewModel.freezeOnly) {
            mixpanelAnalyticsManager.track("DayStreaks_Appear")
        }
    }

    override fun onStop() {
        super.onStop()
        if (!viewModel.freezeOnly) {
            mixpanelAnalyticsManager.track("DayStreaks_Disappear")
        }
    }

    private fun goToNextScreen(
        isFromMap: Boolean, 
        nodeId: String,
        isFromMapboarding: Boolean,
        returnToMainActivity: Boolean
    ) {
        // Runs in lifecycleScope, so the launch is cancelled if the activity is destroyed first.
        lifecycleScope.launch {
            // Map launches always go to badges, skipping the goal check; all three targets receive
            // the same two extras.
            if (isFromMap) {
                startActivity(BadgeActivity.getLaunchIntent(this@StreakActivity, nodeId).apply {
                    putExtra("MAPBOARDING_FIRST_CHAPTER", isFromMapboarding)
                    putExtra("RETURN_TO_MAIN_ACTIVITY", returnToMainActivity)
                })
            } else {
                if (viewModel.shouldLaunchGoalScreen()) {
                    startActivity(SimplifiedGoalActivity.getLaunchIntent(this@StreakActivity, nodeId, false).apply {
                        putExtra("MAPBOARDING_FIRST_CHAPTER", isFromMapboarding)
                        putExtra("RETURN_TO_MAIN_ACTIVITY", returnToMainActivity)
                    })
                } else {
                    startActivity(EndOfChapterActivity.getLaunchIntent(this@StreakActivity, nodeId).apply {
                        putExtra("MAPBOARDING_FIRST_CHAPTER", isFromMapboarding)
                        putExtra("RETURN_TO_MAIN_ACTIVITY", returnToMainActivity)
                    })
                }
            }
        }
    }

}
