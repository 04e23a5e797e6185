/*
 * Shows the chapter list for one node, whose id must arrive in the "NODE_ID" extra that launch
 * puts on the intent. onCreate hands the id and the optional origin to the view model, loads the
 * node, then draws ChapterListScreen from the view model's uiState. The saveBook and deleteBook
 * callbacks log an analytics event before calling the matching view model action. A back press
 * returns to a freshly cleared main screen when the origin is "FEEDBACK" and otherwise just
 * finishes.
 */
package com.brisazo.lucid.ui.screens.chapter_list

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.addCallback
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.getValue
import androidx.core.view.WindowCompat
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.brisazo.lucid.MainActivity
import com.brisazo.lucid.exceptions.NodeIdRequiredException
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChapterListActivity: HiltChapterListActivity() {
    internal val viewModel: ChapterListViewModel by viewModels()

    /**
     * The removal event is sent first, so it is logged even though the result of the delete is
     * never checked here.
     */
    internal fun deleteBook() {
        viewModel.sendChapterListEventToMixPanel("ChapterList_RemoveFromLibrary")
        viewModel.deleteSavedBook()
    }
    internal fun saveBook() {
        viewModel.sendChapterListEventToMixPanel("ChapterList_AddToLibrary")
        viewModel.saveBook()
    }

    private lateinit var nodeId: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowCompat.setDecorFitsSystemWindows(window, false)

        onBackPressedDispatcher.addCallback(this) {
            viewModel.sendChapterListEventToMixPanel("Close Chapter Pressed")
            // comingFrom is read when back is pressed, not when the callback is registered, so it
            // sees the value set further down in onCreate; a missing extra becomes "" and falls
            // through to finish.
            if (viewModel.comingFrom.value == "FEEDBACK")
                MainActivity.launchMainAndClearStack(this@ChapterListActivity)
            else finish()
        }

        // Without the extra the activity throws during onCreate instead of showing an empty list.
        nodeId = intent.getStringExtra("NODE_ID") ?: throw NodeIdRequiredException()
        viewModel.setComingFrom(intent.getStringExtra(COMING_FROM) ?: "")
        viewModel.loadNode(nodeId)

        // bookParams is read only once, right after loadNode returns, so the open event is logged
        // only if it is already non-empty at that moment.
        if(viewModel.bookParams.value.isNotEmpty()) {
            viewModel.sendChapterListEventToMixPanel("OpenChapterList")
        }

        setContent {
            val uiState by viewModel.uiState.collectAsStateWithLifecycle()
            ChapterListScreen(
                chapterUiState = uiState,
                saveBook = ::saveBook,
                deleteBook = ::deleteBook,
                viewModel = viewModel
            )
        }
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, including the first one right after onCreate.
        viewModel.removeCardEventProperties()
        viewModel.refreshIsPremium()
    }

    companion object {
        fun launch(context: Context, nodeId: String, comingFrom: String? = null) {
            val intent = Intent(context, ChapterListActivity::class.java).apply {
                putExtra("NODE_ID", nodeId)
                // A null comingFrom is stored as a null extra, which onCreate turns into "".
                putExtra(COMING_FROM, comingFrom)
            }
            context.startActivity(intent)
        }

        const val COMING_FROM = "COMING_FROM"
    }

}
