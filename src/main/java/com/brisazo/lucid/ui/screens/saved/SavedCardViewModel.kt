/*
 * Builds the saved-cards screen state by collecting the repository's saved-card stream and, on
 * each emission, grouping cards by book, loading book, card and chapter nodes, and publishing one
 * entry per book with its sorted cards. Collection starts in init on viewModelScope and runs until
 * that scope is cancelled. collectLatest abandons an unfinished rebuild when a newer list arrives.
 * Analytics events mark the start and end of each load and record card clicks.
 */
package com.brisazo.lucid.ui.screens.saved

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brisazo.lucid.analytics.mixpanel.MixpanelAnalyticsManager
import com.brisazo.lucid.repositories.ContentRepository
import com.brisazo.lucid.repositories.SavedCardRepository2
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class SavedCardViewModel(
    private val savedCardRepository: SavedCardRepository2,
    private val contentNodeRepository: ContentRepository,
    private val mixpanelAnalyticsManager: MixpanelAnalyticsManager,
) : ViewModel() {

    /**
     * Starts empty and is replaced as a whole once each emission has been fully processed.
     */
    private val _savedCardUiState = MutableStateFlow<List<SavedCardUiState>>(
        listOf()
    )
    val savedCardUiState: StateFlow<List<SavedCardUiState>> = _savedCardUiState

    init {
        viewModelScope.launch {
            listenForSavedCards()
        }
    }

    private suspend fun listenForSavedCards() {
        mixpanelAnalyticsManager.track("SavedCards_Loading_Start")

        // get all saved cards
        savedCardRepository.getAllSavedCards().collectLatest { savedCards ->

            val savedCardsUiState = mutableListOf<SavedCardUiState>()
            // Grouping includes deleted cards, so a book whose cards are all deleted still
            // triggers node lookups but yields no entry, because its filtered list ends up empty.
            val savedCardByBook = savedCards.groupBy { it.bookId }

            savedCardByBook.forEach { (bookId, savedCards) ->

                // Get book node for cover image and title
                val bookNode = contentNodeRepository.getContentNodeOneShot(bookId)

                // Get card nodes for saved cards
                val cardIds = savedCards.filter { !it.isDeleted }.map { it.cardId }
                val cardNodes = contentNodeRepository.getContentNodesOneShot(cardIds)

                // Get parent nodes (chapters) for all cards
                val parentIds = cardNodes.map { it.parentId }.filterNotNull().distinct()
                // Chapters with a null order are left out of the map, and cards are looked up in
                // it by their saved chapterId. A missing key gives null, which compareBy sorts
                // before any number.
                val parentNodes = contentNodeRepository.getContentNodesOneShot(parentIds)

                // Create chapter order map
                val chapterOrderMap = parentNodes
                    .sortedBy { it.order }
                    .mapNotNull { chapter ->
                        chapter.order?.let { order ->
                            chapter.nodeId to order
                        }
                    }
                    .toMap()

                // Map saved cards with their corresponding card nodes
                val sortedCardUrls = savedCards
                    .filter { !it.isDeleted }
                    .map { savedCard ->
                        val cardNode = cardNodes.find { it.nodeId == savedCard.cardId }
                        // If no card node matches, previewUrl is null and order falls back to 0.
                        // Example: chapters A (order 1) and B (order 2) with cards (B,0), (A,3),
                        // (A,1) sort to (A,1), (A,3), (B,0). Cards with a null image are dropped
                        // only after sorting.
                        SavedCard(
                            cardId = savedCard.cardId,
                            chapterId = savedCard.chapterId,
                            bookId = savedCard.bookId,
                            imageUrl = cardNode?.previewUrl,
                            order = cardNode?.order ?: 0,
                            timestamp = savedCard.timestamp
                        )
                    }
                    .sortedWith(
                        compareBy(
                            { chapterOrderMap[it.chapterId] },
                            { it.order }
                        )
                    )
                    .filter{ it.imageUrl != null }

                // Books with no card that has an image are left off the screen.
                if( sortedCardUrls.isNotEmpty() )
                {
                    savedCardsUiState.add(
                        SavedCardUiState(
                            title = bookNode.title ?: "",
                            image = bookNode.image ?: "",
                            list = sortedCardUrls,
                            bookNodeId = bookId,
                            bookParentNodeId = bookNode.parentId ?: ""
                        )
                    )
                }
            }

            // Published only after every book in this emission is processed, so observers never
            // see a partial list.
            _savedCardUiState.value = savedCardsUiState

            // track loading end
            val cardCount = savedCards.filter { !it.isDeleted }.count()
            // The count covers every non-deleted saved card, including cards dropped for a missing
            // node or image, so it can exceed the number shown.
            mixpanelAnalyticsManager.trackEventWithOneParam(
                "SavedCards_Loading_End", "Card Count", cardCount.toString()
            )
        }
    }

    /**
     * Sends the caller's event name unchanged, with no properties.
     */
    fun trackEventNoParams(eventName: String) {
        mixpanelAnalyticsManager.track(eventName)
    }

    fun trackSavedCardClick() {
        mixpanelAnalyticsManager.track("SavedCards_CardClick")
    }
}
