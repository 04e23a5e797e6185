/*
 * Holds the arguments for one drawMapsRow call. Each time it is invoked with a composer and change
 * flags, it calls drawMapsRow with the same stored values and returns the result.
 */
package com.brisazo.lucid.ui.screens.course.maps;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonState implements Function2 {
    public final androidx.compose.ui.e_2 modifier;
    public final MapsViewModel.MapChapter mapChapter;
    public final int index;
    public final boolean highlighted;
    public final String label;
    public final Integer count;
    public final Function0 onClick;
    /**
     * Passed to drawMapsRow ahead of the composer and fixed for every call. The flags given at
     * invoke time arrive separately, as the second argument.
     */
    public final int changed;

    public ButtonState(androidx.compose.ui.e_2 modifier, MapsViewModel.MapChapter mapChapter, int index, boolean highlighted, String label, Integer count, Function0 onClick, int changed) {
        this.modifier = modifier;
        this.mapChapter = mapChapter;
        this.index = index;
        this.highlighted = highlighted;
        this.label = label;
        this.count = count;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        return MapsScreen2Kt.drawMapsRow(this.modifier, this.mapChapter, this.index, this.highlighted, this.label, this.count, this.onClick, this.changed, (r0.k_2) composer, (Integer) changedFlags);
    }
}
