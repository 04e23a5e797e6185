/*
 * Scrolls a transcript so that a given anchor sits near the top once its position is measured. run
 * watches the shared measurement state through snapshotFlow, takes the first non-null offset and
 * animates to it once.
 */
package com.brisazo.lucid.ui.screens.card_reader

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

private object TranscriptAnchorScrollEffect {

    fun computeAnchorScrollOffset(
        anchorId: String,
        peekPx: Int,
        scrollState: ScrollState,
        measuredAnchorId: MutableState<String?>,
        anchorTopInRoot: MutableState<Float>,
        messagesTopInRoot: MutableState<Float>,
    ): Int? {
        // Returns null until the measurement belongs to this anchor, so a stale position from
        // another item is ignored.
        if (measuredAnchorId.value != anchorId) return null
        val insetTopPx = (anchorTopInRoot.value - messagesTopInRoot.value).toInt().coerceAtLeast(0)
        // For example, an anchor 300px below the messages top with peekPx 40 gives 260, which
        // keeps 40px above the anchor in view. A target past maxValue gives null, so the flow
        // keeps waiting.
        val target = (insetTopPx - peekPx).coerceAtLeast(0)
        return target.takeIf { it <= scrollState.maxValue }
    }

    suspend fun run(
        anchorId: String?,
        peekPx: Int,
        scrollState: ScrollState,
        measuredAnchorId: MutableState<String?>,
        anchorTopInRoot: MutableState<Float>,
        messagesTopInRoot: MutableState<Float>,
    ) {
        val target = anchorId ?: return
        val offset = snapshotFlow {
            computeAnchorScrollOffset(
                target,
                peekPx,
                scrollState,
                measuredAnchorId,
                anchorTopInRoot,
                messagesTopInRoot
            )
        }
            .filterNotNull()
            .first()
        scrollState.animateScrollTo(offset)
    }
}
