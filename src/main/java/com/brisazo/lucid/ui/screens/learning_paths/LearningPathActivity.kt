/*
 * Shows one learning path, chosen by an id passed in the launching intent, and sends taps on its
 * chapter cards either to a subscription screen or to the card itself. onCreate reads the id, asks
 * the view model to load that path, then draws the screen from the view model's learningPath
 * state, drawing nothing while it is null. Each user action runs in the lifecycle scope and goes
 * to the view model for tracking. onResume asks the view model to refresh the path each time the
 * activity comes back to the foreground.
 */
package com.brisazo.lucid.ui.screens.learning_paths

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.lifecycleScope
import com.brisazo.lucid.repositories.ContentNodeRepository
import com.brisazo.lucid.repositories.UserRepository
import com.brisazo.lucid.ui.screens.subscriptionPaywall.SubscriptionScreenActivity
import com.brisazo.lucid.util.NavigationHelper
import com.brisazo.lucid.util.PaywallHelper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class LearningPathActivity : Hilt_LearningPathActivity() {

    val viewModel: LearningPathViewModel by viewModels()

    @Inject
    lateinit var contentNodeRepository: ContentNodeRepository

    @Inject
    lateinit var paywallManager: PaywallHelper

    @Inject
    lateinit var userRepository: UserRepository

    var pathId: String? = null

    companion object {

        /**
         * Intent extra key shared by launch and onCreate; a launch that skips it makes onCreate
         * throw.
         */
        private const val LEARNING_PATH_ID = "LEARNING_PATH_ID"

        fun launch(activityContext: Context, pathId: String) {
            val intent = Intent(activityContext, LearningPathActivity::class.java)
            intent.putExtra(LEARNING_PATH_ID, pathId)
            activityContext.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing extra fails fast with IllegalArgumentException, and that guarantee is what
        // makes the non-null assertion on the next line hold.
        pathId = intent.getStringExtra(LEARNING_PATH_ID) ?: throw IllegalArgumentException("No path id provided")
        viewModel.loadLearningPath(pathId!!)

        setContent {
            // Recomposes whenever the state emits; missing title, subtitle or units below fall
            // back to empty strings and empty lists.
            val layout = viewModel.learningPath.collectAsState().value
            if (layout != null) {
                LearningPathScreen(
                    layout.title ?: "",
                    layout.subtitle ?: "",
                    layout.unit1 ?: emptyList(),
                    layout.unit2 ?: emptyList(),
                    layout.chaptersLeft,
                    layout.animateUnlock,
                    onCardOpen = { chapterNodeId, bookNodeId, pathId, buttonState ->
                        lifecycleScope.launch {
                            // Tracking comes first, so the open is recorded whether the paywall or
                            // the card follows.
                            viewModel.trackBookOpen(pathId, chapterNodeId, bookNodeId, buttonState)

                            // When the paywall shows, the card stays closed and the home screen
                            // path is left unchanged.
                            if (paywallManager.shouldShowPaywall(bookNodeId)) {
                                startActivity(
                                    SubscriptionScreenActivity.getIntent(
                                        this@LearningPathActivity,
                                        nodeId = bookNodeId
                                    )
                                )
                            } else {
                                NavigationHelper.launchCard(this@LearningPathActivity, chapterNodeId)
                                // This pathId is the lambda parameter, which shadows the activity
                                // property; only an opened card makes it the home screen path.
                                viewModel.setHomeScreenLearningPath(pathId)
                            }
                        }
                    },
                    onBackPressed = {
                        onBackPressedDispatcher.onBackPressed()
                    },
                    onSkipChapter = { pathId, bookId ->
                        lifecycleScope.launch {
                            viewModel.trackSkip(pathId, bookId)
                        }
                    },
                    onSelectForLater = { pathId, bookId ->
                        lifecycleScope.launch {
                            viewModel.trackBookSelect(pathId, bookId)
                        }
                    }
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Also runs on the first resume, right after onCreate has started the initial load.
        viewModel.refreshLearningPath()
    }
}
