/*
 * Builds the start-chapter section of the chapter list and wires its buttons. Share logs an
 * analytics event and shares the book. Save and the saved icon call the supplied saveBook and
 * deleteBook callbacks. Continue opens the paywall for a locked target, or else opens the card and
 * saves the book. The handlers live in the companion object and take everything as arguments, with
 * invoke supplying its constructor values and a composition-bound scope.
 */
package com.brisazo.lucid.ui.screens.chapter_list

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.graphics.Color
import com.brisazo.lucid.ui.screens.subscriptionPaywall.SubscriptionScreenActivity
import com.brisazo.lucid.util.NavigationHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class StartChapterItem(
    private val uiState: ChapterListUiState,
    private val bookColor: Color,
    private val viewModel: ChapterListViewModel,
    private val context: Context,
    private val saveBook: () -> Unit,
    private val deleteBook: () -> Unit
) {
    @Composable
    operator fun invoke(item: LazyItemScope) {
        // The remembered scope survives recomposition, and continue work launched in it is
        // cancelled when the item leaves composition.
        val scope = rememberCoroutineScope()
        StartChapterSection(
            continueButtonText = uiState.continueButtonState?.text ?: "",
            bookColor = bookColor,
            onShareClick = {
                onShareClick(
                    viewModel,
                    context,
                    uiState,
                )
            },
            onSaveClick = saveBook,
            onContinueClick = {
                onContinueClick(scope, uiState, viewModel, context, saveBook)
            },
            onSaveIconClick = deleteBook,
            bookIsSaved = uiState.isSaved,
            viewModel = viewModel
        )
    }

    companion object {
        fun onShareClick(
            viewModel: ChapterListViewModel,
            context: Context,
            uiState: ChapterListUiState,
        ) {
            // The analytics event is sent before the share is started.
            viewModel.sendChapterListEventToMixPanel(
                eventName = "ChapterList_Share",
            )
            // Shares the book through its first chapter
            shareChapter(
                context = context,
                bookTitle = uiState.title ?: "",
                author = uiState.author ?: "",
                nodeId = uiState.chapters.getOrNull(0)?.nodeId ?: ""
            )
        }

        fun onContinueClick(
            scope: CoroutineScope,
            uiState: ChapterListUiState,
            viewModel: ChapterListViewModel,
            context: Context,
            saveBook: () -> Unit
        ) {
            scope.launch {
                // Without a continue state or node id to launch, the coroutine ends without doing
                // anything.
                val nodeIdToLaunch = uiState.continueButtonState?.nodeIdToLaunch ?: return@launch
                // Locked targets go to the paywall with the node id to unlock, and unlocked ones
                // open the card.
                if(uiState.continueButtonState!!.isLocked) {
                    viewModel.trackSubscriptionOpenFromContinueButton(
                        uiState,
                        nodeId = nodeIdToLaunch
                    )
                    context.startActivity(
                        SubscriptionScreenActivity.getIntent(
                            context,
                            nodeIdToUnlock = nodeIdToLaunch
                        )
                    )
                } else {
                    NavigationHelper.launchCard(context, nodeIdToLaunch)
                    // Unlike the chapter-row click, saveBook is called here whether or not the
                    // book is already saved.
                    saveBook()
                }
            }
        }
    }
}
