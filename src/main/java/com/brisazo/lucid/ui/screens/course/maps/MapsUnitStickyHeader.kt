/*
 * Draws a unit's header inside the map list and pins it visually while it sits at the top of the
 * list. Its stacking order comes from headerZIndex. The vertical shift is computed in a
 * graphicsLayer block that reads the list's layout info, so scrolling updates the header's
 * translation in the layer phase without recomposing the item.
 */
package com.brisazo.lucid.ui.screens.course.maps

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.zIndex

class MapsUnitStickyHeader(
    private val unit: MapsViewModel.MapUnit,
    private val unitIndex: Int,
    private val mapUiState: MapsViewModel.MapUiState,
    private val listState: LazyListState,
    private val bounce: MapBounce,
) {
    @Composable
    fun LazyItemScope.invoke() {
        // Only visual-guide content carries an author; every other destination gives null.
        val visualGuideAuthor =
            (mapUiState.contentType as? MapsViewModel.Destination.VisualGuideDestination)?.author
        val zIndex = headerZIndex(unitIndex)
        MapsUnitHeader(
            modifier = Modifier
                .zIndex(zIndex)
                .graphicsLayer(remember(listState, unitIndex, bounce) {
                    // Remembered per list state, unit and bounce so the layer block stays the same
                    // instance. With viewportStartOffset 0, a header at offset -12 counts as
                    // sticking and gets translationY 0, while one at offset 40, or one that is not
                    // visible, is shifted by bounce.offset.
                    applyStickyHeaderOffset(
                        listState = listState,
                        bounce = bounce,
                        unitIndex = unitIndex,
                    )
                }),
            unit = unit,
            unitIndex = unitIndex + 1,
            visualGuideAuthor = visualGuideAuthor
        )
    }

    private companion object {
        /**
         * Leaves the header in place once it has reached the top of the list;
         * until then it is shifted by the bounce offset.
         */
        fun applyStickyHeaderOffset(
            listState: LazyListState,
            bounce: MapBounce,
            unitIndex: Int
        ): GraphicsLayerScope.() -> Unit = {
            val layoutInfo = listState.layoutInfo
            val headerItem = layoutInfo.visibleItemsInfo.firstOrNull { it.key == headerKey(unitIndex) }

            val topSafeArea = layoutInfo.viewportStartOffset
            val isStickingToTop = headerItem != null && headerItem.offset <= topSafeArea

            translationY = if (isStickingToTop) 0f else bounce.offset
        }
    }
}
