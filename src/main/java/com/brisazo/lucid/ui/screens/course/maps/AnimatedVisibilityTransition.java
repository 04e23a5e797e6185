/*
 * Captures a list state, shared preferences and an item index, and on each invoke passes them,
 * with its one argument cast to k1.u0_2, to applyStickyHeaderOffset and returns that result.
 */
package com.brisazo.lucid.ui.screens.course.maps;

import kotlin.jvm.functions.Function1;

public final class AnimatedVisibilityTransition implements Function1 {
    public final b0.i0_2 listState;
    public final SharedPrefs sharedPrefs;
    public final int index;

    public AnimatedVisibilityTransition(b0.i0_2 listState, SharedPrefs sharedPrefs, int index) {
        this.listState = listState;
        this.sharedPrefs = sharedPrefs;
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj) {
        return MapsScreen2Kt.MapUnitListContent.MapsUnitStickyHeader.applyStickyHeaderOffset(this.listState, this.sharedPrefs, this.index, (k1.u0_2) obj);
    }
}
