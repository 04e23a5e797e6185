/*
 * Keeps a chapter, two indices, the item list, an expanded flag, a list state, open and close
 * callbacks and a change mask. On each invoke it passes all nine, in that order, to
 * redrawChapterModalOverlay, followed by the composer and flags it receives.
 */
package com.brisazo.lucid.ui.screens.course.maps;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ChapterListThunkSingle implements Function2 {
    public final MapsViewModel.MapChapter mapChapter;
    public final int position;
    public final int selectedIndex;
    public final List items;
    public final boolean expanded;
    public final b0.i0_2 listState;
    public final Function0 onOpen;
    public final Function0 onClose;
    /**
     * Fixed change mask given to the draw call before the composer. The flags passed to invoke
     * come after it, so one instance can be reused for repeated draws with new flags.
     */
    public final int changed;

    public ChapterListThunkSingle(MapsViewModel.MapChapter mapChapter, int position, int selectedIndex, List items, boolean expanded, b0.i0_2 listState, Function0 onOpen, Function0 onClose, int changed) {
        this.mapChapter = mapChapter;
        this.position = position;
        this.selectedIndex = selectedIndex;
        this.items = items;
        this.expanded = expanded;
        this.listState = listState;
        this.onOpen = onOpen;
        this.onClose = onClose;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        return MapsScreen2Kt.redrawChapterModalOverlay(this.mapChapter, this.position, this.selectedIndex, this.items, this.expanded, this.listState, this.onOpen, this.onClose, this.changed, (r0.k_2) composer, (Integer) changedFlags);
    }
}
