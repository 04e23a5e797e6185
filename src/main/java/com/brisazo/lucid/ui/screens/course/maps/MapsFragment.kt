/*
 * Hosts the maps tab as a Compose screen inside a Hilt-injected fragment. The view model's map UI
 * state drives MapsScreen2. Its callbacks go back to the view model for paywall and library
 * actions, or to openNode, which picks the lesson activity to launch. Preferences supply the
 * last-read node to load and gate a one-time invite prompt, while lifecycle callbacks send appear
 * and disappear analytics events.
 */
package com.brisazo.lucid.ui.screens.course.maps

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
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

@AndroidEntryPoint
class MapsFragment : MapsBaseFragment() {
    @Inject
    lateinit var sharedPref: ImprintPreferences
    @Inject
    lateinit var mixpanel: MixpanelAnalyticsManager
    private val viewModel: MapsViewModel by viewModels()
    @Inject
    lateinit var paywallManager: PaywallHelper
    @Inject
    lateinit var teachMapRepository: TeachMapRepository

    /**
     * A null id throws NodeIdRequiredException. Otherwise the repository check runs in
     * lifecycleScope, so it is cancelled if the fragment's lifecycle is destroyed, and its result
     * opens either TeachLessonActivity or CardReader with the same id.
     */
    fun openNode(nodeId: String?) {
        if (nodeId == null) {
            throw NodeIdRequiredException()
        } else {
            lifecycleScope.launch {
                if (teachMapRepository.isTeachLesson(nodeId)) {
                    TeachLessonActivity.launchFromFragment(requireContext(), nodeId)
                } else {
                    CardReader.launchFromFragment(requireContext(), nodeId)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                // This runs inside the composition, so loadNode is called with the stored id each
                // time this content recomposes; with no stored id, nothing is loaded.
                sharedPref.lastReadMapNodeId?.let {
                    viewModel.loadNode(it)
                }
                // Then the maps screen, in this same composition: a nested setContent here left the
                // tab blank.
                MapsContent()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        mixpanel.track("MapsView_Appear")
    }

    override fun onStart() {
        super.onStart()
        // Shows the invite at most once. With 2 or more completed chapters and the flag unset, it
        // launches the invite and then sets the flag, so later starts skip it; at 1 chapter
        // nothing happens.
        if (sharedPref.totalChaptersCompleted >= 2 && !sharedPref.hasSeenInviteAFriendFromMaps) {
            InviteAFriend.launch(requireContext(), InviteAFriend.Companion.EntryPoint.MAPS)
            sharedPref.hasSeenInviteAFriendFromMaps = true
        }
    }

    override fun onStop() {
        super.onStop()
        mixpanel.track("MapsView_Disappear")
    }

    @Composable
    private fun MapsContent() {
        // Makes mixpanel available as LocalAnalytics to every composable below MapsScreenContent.
        CompositionLocalProvider(LocalAnalytics provides mixpanel) {
            MapsScreenContent()
        }
    }

    @Composable
    private fun MapsScreenContent() {
        // Collection follows the fragment lifecycle, and while the state is null nothing is drawn.
        val mapsUiState = viewModel.mapUiState.collectAsStateWithLifecycle().value

        if (mapsUiState == null) {
            return
        }

        MapsScreen2(
            mapsUiState,
            onBackPress = {
                requireActivity().onBackPressedDispatcher.onBackPressed()
            },
            onNodeOpen = {nodeToOpenId ->
                openNode(nodeToOpenId)
            },
            shouldShowPaywall = {nodeToOpenId ->
                viewModel.shouldShowPaywall(nodeToOpenId)
            },
            saveToLibrary = {
                viewModel.saveToLibrary()
            },
            removeFromLibrary = {
                viewModel.removeFromLibrary()
            }
        )
    }
}
