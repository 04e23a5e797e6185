/*
 * Reads a required node id from the launch intent, loads that node into CardReaderViewModel and
 * draws the reader UI from the view model's state flows. Inside the composed content, one flag
 * hands off to ExperienceActivity and ends the task, and another only closes the reader. The
 * companion launchers build the intents whose extras onCreate reads, each with a different set.
 * Narration's foreground state follows the activity's resume and pause callbacks.
 */
package com.brisazo.lucid.ui.screens.card_reader

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.unit.dp
import androidx.core.app.TaskStackBuilder

import com.brisazo.lucid.MainActivity
import com.brisazo.lucid.MediaLoadingState
import com.brisazo.lucid.exceptions.NodeIdRequiredException
import com.brisazo.lucid.ui.screens.experience.ExperienceActivity
import com.brisazo.lucid.ui.screens.streaks.StreakChapterEvents
import com.brisazo.lucid.util.ImprintPreferences

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CardReader: CardReaderHiltActivity() {

    @Inject
    lateinit var sharedPref: ImprintPreferences
    @Inject
    lateinit var streakChapterEvents: StreakChapterEvents

    private val viewModel: CardReaderViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing NODE_ID extra throws NodeIdRequiredException, so every launcher must put one.
        val nodeId = intent.getStringExtra("NODE_ID") ?: throw NodeIdRequiredException()
        // Saved cards open in the saved-card reader, which shows the user's saved cards of the book.
        if (intent.getBooleanExtra("IS_FROM_SAVED_CARDS", false)) {
            viewModel.loadSavedCardNode(nodeId)
        } else {
            viewModel.loadNode(nodeId)
        }
        // Records this node as the one being read, whichever of the two load paths was taken.
        sharedPref.setCurrentlyReadingNodeId(nodeId)

        // Both flags default to false and are only passed on, unchanged, to ExperienceActivity
        // when the reader finishes.
        val firstChapterFromMapboarding = intent.getBooleanExtra("MAPBOARDING_FIRST_CHAPTER", false)
        val returnToMainActivity = intent.getBooleanExtra("RETURN_TO_MAIN_ACTIVITY", false)

        setContent {

            // Once the view model sets this flag, the map cards are removed, ExperienceActivity
            // starts with the same node id and both forwarded flags, and the whole task is
            // finished and removed from recents.
            val endActivity = viewModel.finishActivity.collectAsState()
            if (endActivity.value) {
                viewModel.removeCardsFromMap()
                startActivity(
                    ExperienceActivity
                        .getLaunchIntent(this, nodeId)
                        .putExtra("MAPBOARDING_FIRST_CHAPTER", firstChapterFromMapboarding)
                        .putExtra("RETURN_TO_MAIN_ACTIVITY", returnToMainActivity)
                )
                finishAndRemoveTask()
            }

            // A separate exit that finishes only this activity, without starting anything or
            // removing map cards.
            val closeReader = viewModel.closeReader.collectAsState()
            if (closeReader.value) {
                finish()
            }

            val uiState = viewModel.mediaLoadingState.collectAsState()

            Box {
                val showUpgradeModal by viewModel.showUpgradeModal.collectAsState()
                // Animates the blur between 0 dp and 4 dp over 250 ms as the upgrade modal opens
                // or closes.
                val backgroundBlurRadius = animateDpAsState(
                    targetValue = if (showUpgradeModal) 4.dp else 0.dp,
                    animationSpec = tween(250)
                )

                Column(
                    modifier =
                        if (showUpgradeModal) {
                            Modifier
                                .fillMaxSize()
                                .systemBarsPadding()
                                .blur(backgroundBlurRadius.value)
                        }
                        else {
                            Modifier.fillMaxSize().systemBarsPadding()
                        }
                ) {
                    val progress by viewModel.progress.collectAsState()
                    TopBar(onClick = { onBackPressed() }, progress = progress.toFloat())
                    // ProgressScreen shows while media loads, and CardContent gets this activity
                    // and the view model once the state is Loaded.
                    when (uiState.value) {
                        MediaLoadingState.Loading -> ProgressScreen()
                        MediaLoadingState.Loaded -> CardContent(this@CardReader, viewModel)
                    }
                }
                // Placed after the Column in the Box, so these hosts draw above the card content
                // and are not blurred with it.
                AiChatHost(viewModel)
                CardFeedbackHost(viewModel.cardFeedback)
            }
        }
    }

    // Narration plays only while the reader is in the foreground.
    override fun onResume() {
        super.onResume()
        viewModel.narration.setForeground(true)
    }

    override fun onPause() {
        super.onPause()
        viewModel.narration.setForeground(false)
    }

    companion object {
        /**
         * fromSavedCards makes onCreate call loadSavedCardNode instead of loadNode, and comingFrom
         * is stored as COMING_FROM even when null.
         */
        fun launch(context: Context, nodeId: String, fromSavedCards: Boolean = false, comingFrom: String? = null) {
            val intent = Intent(context, CardReader::class.java)

            intent.putExtra("NODE_ID", nodeId)
            intent.putExtra("IS_FROM_SAVED_CARDS", fromSavedCards)
            intent.putExtra("COMING_FROM", comingFrom)

            context.startActivity(intent)
        }

        fun launchFromFragment(context: Context, nodeId: String) {
            val intent = Intent(context, CardReader::class.java)

            intent.putExtra("NODE_ID", nodeId)
            // This flag is handed on to ExperienceActivity when the reader finishes.
            intent.putExtra("RETURN_TO_MAIN_ACTIVITY", true)

            context.startActivity(intent)
        }

        fun launchFromMapboarding(context: Context, nodeId: String) {
            val intent = Intent(context, CardReader::class.java)

            intent.putExtra("NODE_ID", nodeId)
            intent.putExtra("MAPBOARDING_FIRST_CHAPTER", true)
            // SINGLE_TOP reuses a CardReader already on top of the stack instead of creating
            // another.
            intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP

            // NEW_TASK with CLEAR_TASK starts MainActivity in a fresh task, so back from the
            // reader lands on MainActivity.
            val upIntent = Intent(context, MainActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            }
            val taskBuilder = TaskStackBuilder.create(context)
            taskBuilder.run {
                // Add the intent, which inflates the back stack.
                addNextIntentWithParentStack(upIntent)
                addNextIntent(intent)
                // Starts MainActivity, its declared parents and the reader together, with the
                // reader on top.
                startActivities()
            }
        }
    }
}
