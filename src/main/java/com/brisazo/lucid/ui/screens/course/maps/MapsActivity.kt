/*
 * Hosts the map screen for one node. The id travels under MAPS_ARG_NODE_ID, and the view model
 * loads it in onCreate and again on every onResume. The composed screen renders mapUiState and
 * sends taps back to the view model or to openNode. openNode picks the teach-lesson or card-reader
 * screen from a repository check. onStart can show a one-time invite prompt, and onResume and
 * onStop send paired appear and disappear analytics events.
 */
package com.brisazo.lucid.ui.screens.course.maps

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.compose.runtime.CompositionLocalProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.brisazo.lucid.LocalAnalytics
import com.brisazo.lucid.analytics.mixpanel.MixpanelAnalyticsManager
import com.brisazo.lucid.exceptions.NodeIdRequiredException
import com.brisazo.lucid.repositories.teach.TeachMapRepository
import com.brisazo.lucid.ui.screens.card_reader.CardReader
import com.brisazo.lucid.ui.screens.invite_a_friend.InviteAFriend
import com.brisazo.lucid.ui.screens.teach_lesson.TeachLessonActivity
import com.brisazo.lucid.util.ImprintPreferences
import com.brisazo.lucid.util.PaywallHelper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * One key is shared by launch and by both reads of the extra, so renaming it on only one side
 * makes both reads throw.
 */
const val MAPS_ARG_NODE_ID = "NODE_ID"

@AndroidEntryPoint
class MapsActivity : MapsBaseActivity() {

    @Inject
    lateinit var paywallManager: PaywallHelper
    @Inject
    lateinit var mixpanel: MixpanelAnalyticsManager
    @Inject
    lateinit var sharedPref: ImprintPreferences
    @Inject
    lateinit var teachMapRepository: TeachMapRepository

    private val viewModel by viewModels<MapsViewModel>()

    companion object {
        fun launch(context: Context, nodeId: String) {
            val intent = Intent(context, MapsActivity::class.java)
            intent.putExtra(MAPS_ARG_NODE_ID, nodeId)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        enableEdgeToEdge()

        // A missing id throws before any content is set.
        val nodeId = intent.getStringExtra(MAPS_ARG_NODE_ID) ?: throw NodeIdRequiredException()
        viewModel.loadNode(nodeId)

        setContent {
            // Composables inside this block read the injected analytics manager through
            // LocalAnalytics.
            CompositionLocalProvider(LocalAnalytics provides mixpanel) {
                // Nothing is composed until the view model publishes a non-null state.
                val mapUiState = viewModel.mapUiState.collectAsStateWithLifecycle().value ?: return@CompositionLocalProvider
                MapsScreen2(
                    mapUiState,
                    onBackPress = { onBackPressedDispatcher.onBackPressed() },
                    onNodeOpen = { openNode(it); viewModel.setLastReadMapId(nodeId) },
                    shouldShowPaywall = { viewModel.shouldShowPaywall(it) },
                    saveToLibrary = { viewModel.saveToLibrary() },
                    removeFromLibrary = { viewModel.removeFromLibrary() }
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()

        mixpanel.track("MapsView_Appear")
        // Runs on every resume, including the first one right after onCreate has already requested
        // the same node.
        viewModel.loadNode(intent.getStringExtra(MAPS_ARG_NODE_ID) ?: throw NodeIdRequiredException())
    }

    override fun onStart() {
        super.onStart()
        // Fires at most once. For example, a total of 1 completed chapter skips the prompt, while
        // 2 shows it if the flag is still false.
        if(sharedPref.totalChaptersCompleted >= 2 && !sharedPref.hasSeenInviteAFriendFromMaps) {
            InviteAFriend.launch(this, InviteAFriend.Companion.EntryPoint.MAPS)
            // The flag is set right after launching, so later onStart calls, such as when
            // returning from the prompt, skip it.
            sharedPref.hasSeenInviteAFriendFromMaps = true
        }
    }

    override fun onStop() {
        super.onStop()
        mixpanel.track("MapsView_Disappear")
    }

    private fun openNode(nodeId: String?) {
        // A null id throws synchronously, before any coroutine starts.
        val selectedId = nodeId ?: throw NodeIdRequiredException()
        // The coroutine lives in lifecycleScope, so it is cancelled if the activity is destroyed
        // before the repository check finishes, and then neither screen is launched.
        lifecycleScope.launch {
            if (teachMapRepository.isTeachLesson(selectedId)) {
                TeachLessonActivity.launch(this@MapsActivity, selectedId)
            } else {
                CardReader.launch(this@MapsActivity, selectedId)
            }
        }
    }
}
