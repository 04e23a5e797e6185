package com.brisazo.lucid.ui.screens.course.maps

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import kotlinx.coroutines.CoroutineScope

/**
 * Colours (hex) of a map button's face, the shadow disc under it and the two halves of the
 * next-up star. Idle chapters are completed, Done ones locked (see MapsViewModel.buildChapters).
 */
enum class MapButtonState(val face: String, val shadow: String, val starTop: String, val starBottom: String) {
    Locked("#D5D2D9", "#B3AEB9", "#FEFEFE", "#EDEEEF"),
    Unlocked("#9A4DFF", "#6B2FC0", "#FFD84D", "#F2B400"),
    Completed("#41C95E", "#2E9A46", "#FFD84D", "#F2B400");

    companion object {
        fun of(state: MapProgressState): MapButtonState = when (state) {
            MapProgressState.Idle -> Completed
            MapProgressState.Done -> Locked
            is MapProgressState.InProgress -> Unlocked
        }
    }
}

enum class MapButtonIcon { Star, Checkmark, Logo }

/**
 * Moves the map list up by up to [maxOffsetPx] as the list scrolls up, and back down as it scrolls
 * back to the top. [offset] is 0 or negative.
 */
class CollapsingHeaderConnection(
    private val scope: CoroutineScope,
    private val maxOffsetPx: Float = 96f,
) : NestedScrollConnection {
    var offset by mutableFloatStateOf(0f)
        private set

    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
        if (available.y >= 0) return Offset.Zero
        val newOffset = (offset + available.y).coerceAtLeast(-maxOffsetPx)
        val consumed = newOffset - offset
        offset = newOffset
        return Offset(0f, consumed)
    }

    override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset {
        if (available.y <= 0) return Offset.Zero
        val newOffset = (offset + available.y).coerceAtMost(0f)
        val used = newOffset - offset
        offset = newOffset
        return Offset(0f, used)
    }
}
