/*
 * Shows a weekly course for one node, whose id must arrive in the "NODE_ID" extra. onCreate passes
 * the id and origin to the view model, loads the node, checks whether it is saved and starts
 * listening for the node to continue. The screen is composed only once both the node and its
 * chapters flows hold non-null values, and stays blank until then. Back handling matches the
 * chapter list, but without logging an analytics event.
 */
package com.brisazo.lucid.ui.screens.chapter_list

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.addCallback
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.core.view.WindowCompat
import com.brisazo.lucid.MainActivity
import com.brisazo.lucid.exceptions.NodeIdRequiredException
import com.brisazo.lucid.util.ImprintPreferences
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class WeeklyCourseActivity: WeeklyBaseActivity() {

    private val viewModel: WeeklyCourseViewModel by viewModels()

    /**
     * Hilt sets this through the injected setter before onCreate runs; this class never reads it.
     */
    lateinit var sharedPref: ImprintPreferences
        @Inject set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowCompat.setDecorFitsSystemWindows(window, false)

        onBackPressedDispatcher.addCallback(this) {
            if (viewModel.comingFrom.value == "FEEDBACK")
                MainActivity.launchMainAndClearStack(this@WeeklyCourseActivity)
            else finish()
        }

        val nodeId = intent.getStringExtra("NODE_ID") ?: throw NodeIdRequiredException()

        viewModel.setComingFrom(intent.getStringExtra(COMING_FROM) ?: "")
        // nodeId is assigned before the load and listen calls, which may read it from the view
        // model rather than from their arguments.
        viewModel.nodeId = nodeId
        viewModel.loadNode(nodeId)
        viewModel.setIsSavedState(nodeId = nodeId)
        viewModel.listenForNodeToContinue()

        setContent {
            // collectAsState keeps collecting while the activity is stopped, unlike the
            // lifecycle-aware collection in the chapter list.
            val node by viewModel.node.collectAsState()
            val chapters by viewModel.nodeChapters.collectAsState()

            // Returning early from setContent leaves an empty window until the node flow emits a
            // non-null value.
            val nodeValue = node ?: return@setContent
            val chaptersValue = chapters
            if (chaptersValue == null) {
                return@setContent
            } else {
                WeeklyCourseScreen(
                    weeklyCourseUiState = nodeValue,
                    weeklyCourseItemsUiState = chaptersValue,
                    viewModel = viewModel
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so premium status is also refreshed after returning from other
        // screens.
        viewModel.refreshIsPremium()
    }

    companion object {
        /**
         * Uses the same extra keys as ChapterListActivity, and a null comingFrom is read back as
         * "".
         */
        fun launch(context: Context, nodeId: String, comingFrom: String? = null) {
            val intent = Intent(context, WeeklyCourseActivity::class.java).apply {
                putExtra("NODE_ID", nodeId)
                putExtra(COMING_FROM, comingFrom)
            }
            context.startActivity(intent)
        }

        const val COMING_FROM = "COMING_FROM"
    }

}
