/*
 * Builds the map's scrolling list from the UI state: each unit adds a pinned header, a leading
 * spacer, one row per chapter and a trailing spacer, and after all units come an optional book
 * section and an optional next-map entry. Everything the rows need is taken in the constructor and
 * handed down unchanged, so selectedNodeId and modalNodeId are the same MutableState objects in
 * every row. Content must run in composition; the LazyListScope helpers only add items, each keyed
 * by its unit index or a fixed name.
 */
package com.brisazo.lucid.ui.screens.course.maps

import android.content.Context
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope

internal class MapUnitListContent(
    private val listState: LazyListState,
    private val mapUiState: MapsViewModel.MapUiState,
    private val bounce: MapBounce,
    private val bounceModifier: Modifier,
    private val allLessons: List<MapsViewModel.MapChapter>,
    private val coroutineScope: CoroutineScope,
    private val haptics: HapticFeedback,
    private val density: Density,
    private val context: Context,
    private val shouldShowPaywall: suspend (String) -> Boolean,
    private val onNodeOpen: (String) -> Unit,
    private val selectedNodeId: MutableState<String?>,
    private val modalNodeId: MutableState<String?>,
) {
    @Composable
    fun Content() {
        // Keeps the last items clear of the navigation bar.
        val contentPadding = PaddingValues(
            bottom = with(LocalDensity.current) {
                // Inset pixels are turned into dp with the current density before the fixed 180 dp
                // is added; for example a 126 px inset at density 3 gives 42 dp, so the bottom
                // padding is 222 dp.
                WindowInsets.navigationBars.getBottom(this).toDp()
            } + 180.dp
        )

        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            state = listState,
            contentPadding = contentPadding,
            verticalArrangement = Arrangement.spacedBy(rowSpacing)
        ) {
            populateLazyColumn()
        }
    }

    /**
     * Items are added in this order, so the next-map entry, when present, is always the last item
     * in the list.
     */
    private fun LazyListScope.populateLazyColumn() {
        mapUiState.mapUnits.forEachIndexed { unitIndex, mapUnit ->
            unitItem(
                unitIndex = unitIndex,
                mapUnit = mapUnit
            )
        }

        if (mapUiState.contentType is MapsViewModel.Destination.VisualGuideDestination) {
            buyTheBookItem()
        }

        // The non-null assertions on nextMap in NextMapItem and launchNextMap rely on this check.
        if (mapUiState.nextMap != null) {
            nextMapItem()
        }
    }

    private fun LazyListScope.nextMapItem() {
        item(key = "next_map") {
            with(
                NextMapItem(
                    bounceModifier = bounceModifier,
                    mapUiState = mapUiState,
                    context = context,
                )
            ) {
                Content()
            }
        }
    }

    private class NextMapItem(
        private val bounceModifier: Modifier,
        private val mapUiState: MapsViewModel.MapUiState,
        private val context: Context,
    ) {
        @Composable
        fun LazyItemScope.Content() {
            // Null when the composition's context is not a MapsActivity; the click then starts the
            // next map without finishing the current screen.
            val mapsActivity = LocalContext.current as? MapsActivity

            Box(modifier = bounceModifier) {
                NextMap(
                    mapUiState.nextMap!!.nodeId,
                    mapUiState.nextMap!!.title,
                    mapUiState.nextMap!!.enabled,
                ) {
                    launchNextMap(mapsActivity, context, mapUiState)
                }
            }
        }

        companion object {
            fun launchNextMap(
                mapsActivity: MapsActivity?,
                context: Context,
                mapUiState: MapsViewModel.MapUiState
            ) {
                // The current map screen is finished before the next one starts, so going back
                // does not return to it.
                mapsActivity?.finish()
                MapsActivity.launch(context, mapUiState.nextMap!!.nodeId)
            }
        }
    }

    private fun LazyListScope.buyTheBookItem() {
        item(key = "buy_the_book") {
            with(
                BuyTheBookItem(
                    bounceModifier = bounceModifier,
                    mapUiState = mapUiState,
                )
            ) {
                Content()
            }
        }
    }

    private class BuyTheBookItem(
        private val bounceModifier: Modifier,
        private val mapUiState: MapsViewModel.MapUiState,
    ) {
        @Composable
        fun LazyItemScope.Content() {
            Box(modifier = bounceModifier) {
                // The cast holds because buyTheBookItem is added only for VisualGuideDestination;
                // with any other content type it would throw ClassCastException.
                BuyTheBookSection(
                    (mapUiState.contentType as MapsViewModel.Destination.VisualGuideDestination).bookLink,
                )
            }
        }
    }

    /**
     * Each unit adds three items plus one per chapter; unit index 2 with four chapters adds seven,
     * from its header through unit_top_2, the four lesson rows and unit_bottom_2.
     */
    @OptIn(ExperimentalFoundationApi::class)
    private fun LazyListScope.unitItem(
        unitIndex: Int,
        mapUnit: MapsViewModel.MapUnit
    ) {
        val headerKey = headerKey(unitIndex)

        // The header stays pinned at the top while this unit's items scroll under it, until the
        // next unit's header pushes it away.
        stickyHeader(key = headerKey) {
            MapsUnitStickyHeader(
                unit = mapUnit,
                unitIndex = unitIndex,
                mapUiState = mapUiState,
                listState = listState,
                bounce = bounce,
            )
        }

        val topPaddingKey = "unit_top_${unitIndex}"
        item(key = topPaddingKey) {
            MapsLeadingBounceSpacer(bounceModifier = bounceModifier)
        }

        mapUnit.chapters.forEachIndexed { chapterIndex, chapter ->
            val lessonKey = "lesson_${unitIndex}_${chapter.nodeId}"
            item(key = lessonKey) {
                // A fresh row object is built each time this item composes, taking the shared
                // state and callbacks plus its chapter position.
                MapsLessonRowItem(
                    bounceModifier = bounceModifier,
                    chapter = chapter,
                    allLessons = allLessons,
                    chapterIndex = chapterIndex,
                    mapUnit = mapUnit,
                    mapUiState = mapUiState,
                    coroutineScope = coroutineScope,
                    haptics = haptics,
                    listState = listState,
                    density = density,
                    context = context,
                    shouldShowPaywall = shouldShowPaywall,
                    onNodeOpen = onNodeOpen,
                    selectedNodeId = selectedNodeId,
                    modalNodeId = modalNodeId,
                ).Content()
            }
        }

        val bottomPaddingKey = "unit_bottom_${unitIndex}"
        item(key = bottomPaddingKey) {
            MapsTrailingBounceSpacer(bounceModifier = bounceModifier)
        }
    }
}
