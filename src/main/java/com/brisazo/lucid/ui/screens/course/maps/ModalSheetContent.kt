/*
 * Fills the map's info bottom sheet, passing its saved state, close, save, remove and share
 * actions, book link and map id to InfoSheet. Closing runs in the given coroutine scope, and
 * sharing is a companion function that takes context and state as parameters.
 */
package com.brisazo.lucid.ui.screens.course.maps

import android.content.Context
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ModalSheetContent(
    private val mapUiState: MapsViewModel.MapUiState,
    private val coroutineScope: CoroutineScope,
    private val sheetState: SheetState,
    private val saveToLibrary: () -> Unit,
    private val removeFromLibrary: () -> Unit,
    private val context: Context,
    private val showBottomSheet: MutableState<Boolean>,
) {
    @Composable
    fun ColumnScope.Content() {
        InfoSheet(
            mapUiState.isSaved,
            { hideBottomSheet() },
            saveToLibrary,
            removeFromLibrary,
            { shareMapLink(context, mapUiState) },
            if (mapUiState.contentType is MapsViewModel.Destination.VisualGuideDestination) {
                // The book link goes only to visual guides; every other content type passes null.
                mapUiState.contentType.bookLink
            } else {
                null
            },
            mapUiState.mapId
        )
    }

    private fun hideBottomSheet() {
        coroutineScope.launch {
            // The flag is cleared only after hide() finishes its animation, so the sheet is not
            // removed mid-slide.
            sheetState.hide()
            showBottomSheet.value = false
        }
    }

    companion object {
        fun shareMapLink(
            context: Context,
            mapUiState: MapsViewModel.MapUiState
        ) {
            val bookTitle = mapUiState.title
            // The book link is sent as the chapter title for visual guides, else an empty string;
            // a null link also becomes empty below.
            val chapterTitle = if (mapUiState.contentType is MapsViewModel.Destination.VisualGuideDestination) {
                mapUiState.contentType.bookLink
            } else {
                ""
            }
            context.shareChapter(
                bookTitle,
                chapterTitle ?: "",
                mapUiState.mapId
            )
        }
    }
}
