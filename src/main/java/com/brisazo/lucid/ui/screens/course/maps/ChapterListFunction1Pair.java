/*
 * Zero-argument callback that passes its stored selection state, item list and position to
 * toggleBadgeSelection on every call and returns that result.
 */
package com.brisazo.lucid.ui.screens.course.maps;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class ChapterListFunction1Pair implements Function0 {
    public final r0.n1_2 selectionState;
    public final List items;
    /**
     * Set at construction, so every call acts on the same position.
     */
    public final int position;

    public ChapterListFunction1Pair(r0.n1_2 selectionState, List items, int position) {
        this.selectionState = selectionState;
        this.items = items;
        this.position = position;
    }

    @Override
    public final Object invoke() {
        return BadgeGridKt.BadgeGridItems.toggleBadgeSelection(this.selectionState, this.items, this.position);
    }
}
