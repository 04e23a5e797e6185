/*
 * Deferred call to computeModalAnchor that keeps a density, a list state, two indices, a position
 * map and an item list. Each invoke works the result out again from those same references.
 */
package com.brisazo.lucid.ui.screens.course.maps;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;

public final class ChapterListThunk implements Function0 {
    public final x2.c_2 density;
    public final b0.i0_2 listState;
    public final int firstIndex;
    public final int secondIndex;
    /**
     * The constructor stores these references without copying them, so changes made to the map or
     * list between calls show up in the next result.
     */
    public final Map positions;
    public final List items;

    public ChapterListThunk(x2.c_2 density, b0.i0_2 listState, int firstIndex, int secondIndex, Map positions, List items) {
        this.density = density;
        this.listState = listState;
        this.firstIndex = firstIndex;
        this.secondIndex = secondIndex;
        this.positions = positions;
        this.items = items;
    }

    @Override
    public final Object invoke() {
        return MapsScreen2Kt.computeModalAnchor(this.density, this.listState, this.firstIndex, this.secondIndex, this.positions, this.items);
    }
}
