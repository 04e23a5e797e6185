/*
 * Hosts one experience screen for the node id passed in the launch intent. It asks the view model
 * to load that node and draws the screen once the view model has published a state. On continue,
 * it sends the user either to the badge screen or to the streak screen, and forwards the node id
 * and two navigation flags to whichever one it opens. Appear and disappear analytics events are
 * sent from onStart and onStop.
 */
package com.brisazo.lucid.ui.screens.experience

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
import com.brisazo.lucid.ui.screens.streaks.StreakActivity
import com.brisazo.lucid.ui.screens.streaks.StreakChapterEvents
import com.brisazo.lucid.util.ABTestManager
import com.brisazo.lucid.util.ImprintPreferences
import dagger.hilt.android.AndroidEntryPoint
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ExperienceActivity: ExperienceBaseActivity() {

    private val viewModel: ExperienceViewModel by viewModels()

    @Inject
    lateinit var abTestManager: ABTestManager

    @Inject
    lateinit var sharedPref: ImprintPreferences

    @Inject
    lateinit var streakChapterEvents: StreakChapterEvents

    companion object {
        /**
         * Only NODE_ID is set here. The two boolean extras read in onCreate fall back to false
         * unless the caller adds them to the returned intent.
         */
        fun getLaunchIntent(context: Context, nodeId: String) : Intent {
            val intent = Intent(context, ExperienceActivity::class.java)
            intent.putExtra("NODE_ID", nodeId)
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()

        // A missing node id throws inside onCreate, so nothing is loaded or shown in that case.
        val nodeId = intent.getStringExtra("NODE_ID") ?: throw NodeIdRequiredException()
        val fromMapboarding = intent.getBooleanExtra(
            "MAPBOARDING_FIRST_CHAPTER",
            false
        )
        val returnToMainActivity = intent.getBooleanExtra(
            "RETURN_TO_MAIN_ACTIVITY",
            false
        )

        // Loading starts before content is set, and it runs again whenever the activity is
        // recreated.
        viewModel.load(nodeId)

        setContent {
            // Nothing is composed while uiState is null, so the screen appears only after the
            // first state arrives.
            viewModel.uiState.collectAsStateWithLifecycle().value?.let { state ->
                ExperienceScreen(
                    state = state,
                    onContinue = {
                        viewModel.track("TodaysExp_Continue")
                        lifecycleScope.launch {
                            // The stored date is compared with today's local date. A stored value
                            // that is absent or from an earlier day counts as not seen today.
                            val hasSeenStreakToday = sharedPref.lastStreakSeenDate ==
                                    LocalDate.now()
                            // The badge screen opens when the user is outside the streak test, or
                            // has already seen the streak today and has no freeze to celebrate.
                            // Otherwise the streak screen opens. For example, a user in the test
                            // who has seen the streak today and has a freeze to celebrate gets the
                            // streak screen with freezeOnly set to true. A user in the test who
                            // has not seen it today gets freezeOnly set to false.
                            if (
                                !abTestManager.isInStreakTest() ||
                                (hasSeenStreakToday && !streakChapterEvents.freezeToCelebrate)
                            ) {
                                startActivity(
                                    BadgeActivity.getLaunchIntent(
                                        this@ExperienceActivity,
                                        nodeId
                                    ).apply {
                                        // The same flag values this activity received are copied
                                        // onto the next intent, so they carry through to the badge
                                        // screen.
                                        this.putExtra(
                                            "MAPBOARDING_FIRST_CHAPTER",
                                            fromMapboarding
                                        )
                                        this.putExtra(
                                            "RETURN_TO_MAIN_ACTIVITY",
                                            returnToMainActivity
                                        )
                                    }
                                )
                            } else {
                                startActivity(
                                    StreakActivity.getLaunchIntent(
                                        this@ExperienceActivity,
                                        nodeId,
                                        isFromMap = true,
                                        freezeOnly = hasSeenStreakToday
                                    ).apply {
                                        this.putExtra(
                                            "MAPBOARDING_FIRST_CHAPTER",
                                            fromMapboarding
                                        )
                                        this.putExtra(
                                            "RETURN_TO_MAIN_ACTIVITY",
                                            returnToMainActivity
                                        )
                                    }
                                )
                            }
                        }
                    }
                )
            }
        }
    }

    /**
     * onStart and onStop run each time the activity becomes visible or hidden, so one instance can
     * send several appear and disappear pairs.
     */
    override fun onStart() {
        super.onStart()
        viewModel.track("TodaysExp_Appear")
    }

    override fun onStop() {
        super.onStop()
        viewModel.track("TodaysExp_Disappear")
    }
}
