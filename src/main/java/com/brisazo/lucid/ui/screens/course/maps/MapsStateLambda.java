/*
 * A two-argument function that forwards captured text, index, fontWeight, a long color and
 * changedFlags to MapsScreen2Kt.mapTextContent. It adds its first argument cast to r0.k_2 and its
 * second unboxed from Integer.
 */
package com.brisazo.lucid.ui.screens.course.maps;

import kotlin.jvm.functions.Function2;

public final class MapsStateLambda implements Function2 {
    public final String text;
    public final int index;
    public final q2.e0_2 fontWeight;
    public final long color;
    public final int changedFlags;

    /**
     * index and changedFlags are both int, so their order must stay aligned with mapTextContent's
     * parameters.
     */
    public MapsStateLambda(String text, int index, q2.e0_2 fontWeight, long color, int changedFlags) {
        this.text = text;
        this.index = index;
        this.fontWeight = fontWeight;
        this.color = color;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        return MapsScreen2Kt.mapTextContent(this.text, this.index, this.fontWeight, this.color, this.changedFlags, (r0.k_2) composer, ((Integer) changed).intValue());
    }
}
