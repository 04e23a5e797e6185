/*
 * Renders one lesson row of the course map's lazy list. invoke picks the row's horizontal offset
 * from the lesson's position across all lessons and flags whether the row closes its unit. It then
 * hands MapsRow a press callback built by the companion's handleRowPress, which forwards the
 * lesson, the screen's coroutine scope, haptics, list state, density, context, paywall check, open
 * callback and the selected and modal node states to onRowPressed.
 */
package com.brisazo.lucid.ui.screens.course.maps

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.unit.Density
import kotlinx.coroutines.CoroutineScope

class MapsLessonRowItem(
    private val bounceModifier: Modifier,
    private val lesson: MapsViewModel.MapChapter,
    private val allLessons: List<MapsViewModel.MapChapter>,
    private val index: Int,
    private val unit: MapsViewModel.MapUnit,
    private val mapUiState: MapsViewModel.MapUiState,
    private val coroutineScope: CoroutineScope,
    private val haptics: HapticFeedback,
    private val listState: LazyListState,
    private val density: Density,
    private val context: Context,
    private val shouldShowPaywall: suspend (String) -> Boolean,
    private val onNodeOpen: (String) -> Unit,
    private val selectedNodeId: MutableState<String?>,
    private val modalNodeId: MutableState<String?>,
) {
    @Composable
    fun LazyItemScope.invoke() {
        // indexOf returns the first entry equal to lesson, so this is its position in the whole
        // map, not within the unit.
        val lessonIndex = allLessons.indexOf(lesson)
        // The offset cycles through rowXOffsets by that global position: with four offsets,
        // lessonIndex 5 uses offset 1. The pattern therefore carries on across unit boundaries
        // rather than restarting in each unit.
        val xOffset = rowXOffsets[lessonIndex % rowXOffsets.size]
        // Uses the unit-local index instead: in a unit of three chapters only index 2 is last,
        // whatever lessonIndex is.
        val isLastLesson = index == unit.chapters.lastIndex

        MapsRow(
            modifier = bounceModifier,
            lesson = lesson,
            xOffset = xOffset,
            isLastLessonInUnit = isLastLesson,
            mapLogoImage = mapUiState.mapLogoImage,
            mapLogoImageForBook = mapUiState.mapLogoImageForBook,
            onPress = remember(
                coroutineScope, haptics, listState, density, mapUiState,
                context, shouldShowPaywall, onNodeOpen, lesson
            ) {
                // The remember keys decide when a new callback is built; while none of them
                // changes, MapsRow keeps receiving the same lambda instance.
                handleRowPress(
                    lesson = lesson,
                    coroutineScope = coroutineScope,
                    haptics = haptics,
                    listState = listState,
                    density = density,
                    context = context,
                    shouldShowPaywall = shouldShowPaywall,
                    onNodeOpen = onNodeOpen,
                    selectedNodeId = selectedNodeId,
                    modalNodeId = modalNodeId,
                    mapUiState = mapUiState
                )
            },
        )
    }

    /**
     * Kept in a companion so the returned lambda captures only its parameters, not the row item
     * instance.
     */
    private companion object {
        /**
         * Builds the row's press callback, which forwards everything to onRowPressed.
         */
        fun handleRowPress(
            listState: LazyListState,
            coroutineScope: CoroutineScope,
            lesson: MapsViewModel.MapChapter,
            haptics: HapticFeedback,
            density: Density,
            modalNodeId: MutableState<String?>,
            selectedNodeId: MutableState<String?>,
            onNodeOpen: (String) -> Unit,
            context: Context,
            mapUiState: MapsViewModel.MapUiState,
            shouldShowPaywall: suspend (String) -> Boolean
        ): () -> Unit = {
            onRowPressed(
                coroutineScope = coroutineScope,
                haptics = haptics,
                context = context,
                shouldShowPaywall = shouldShowPaywall,
                onNodeOpen = onNodeOpen,
                selectedNodeId = selectedNodeId,
                density = density,
                listState = listState,
                mapUiState = mapUiState,
                modalNodeId = modalNodeId,
                lesson = lesson
            )
        }
    }
}
