/*
 * Handles a tap on a chapter row, with three outcomes. Rows without a node id do nothing. Locked
 * rows for non-premium users are logged and open the subscription paywall. Every other row loads
 * its content node, records event properties, opens the card and saves the book if it is not saved
 * yet.
 */
package com.brisazo.lucid.ui.screens.chapter_list

import android.content.Context
import androidx.compose.runtime.State
import com.brisazo.lucid.ui.screens.subscriptionPaywall.SubscriptionScreenActivity
import com.brisazo.lucid.util.NavigationHelper

suspend fun chapterListItemClick(
    chapterItem: ChapterListViewModel.ChapterItemUiState,
    isPremium: State<Boolean>,
    viewModel: ChapterListViewModel,
    chapterUiState: ChapterListViewModel.ChapterScreenUiState,
    context: Context,
    uiState: State<ChapterListViewModel.ChapterScreenUiState>,
    saveBook: () -> Unit
){
    // A null node id leaves nothing to open or unlock, so the click is ignored.
    val nodeId = chapterItem.nodeId ?: return

    // Locked chapters open the paywall for users without premium
    if(chapterItem.isLocked && !isPremium.value) {
        viewModel.trackSubscriptionOpen(
            chapterUiState,
            chapterItem
        )
        context.startActivity(
            SubscriptionScreenActivity.getIntent(
                context,
                nodeId = nodeId
            )
        )
    } else {
        val contentNode = viewModel.getContentNodeEntity(nodeId)
        // Event properties are set from the fetched node before the card is launched.
        viewModel.setEventProperties(viewModel.getEventProperties(contentNode))
        NavigationHelper.launchCard(context, nodeId)
        // Reads the uiState State's current value at click time, so saveBook runs only when the
        // book is not yet saved.
        if(!uiState.value.isSaved)
            saveBook()
    }
}
