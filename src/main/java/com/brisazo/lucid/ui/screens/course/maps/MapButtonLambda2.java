/*
 * Holds every argument of one drawMapButton call, including a size, a change mask and a defaults
 * mask. On each invoke with a composer and flags, it forwards them in this fixed order and returns
 * the result.
 */
package com.brisazo.lucid.ui.screens.course.maps;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MapButtonLambda2 implements Function2 {
    public final BadgeFourthLambda buttonModel;
    public final boolean highlighted;
    public final String label;
    public final Integer count;
    public final Function0 onClick;
    public final androidx.compose.ui.e_2 modifier;
    public final float size;
    public final int changed;
    /**
     * Second bit mask, passed right after changed. Both masks are fixed at construction, while the
     * invoke-time flags can vary.
     */
    public final int defaults;

    public MapButtonLambda2(BadgeFourthLambda buttonModel, boolean highlighted, String label, Integer count, Function0 onClick, androidx.compose.ui.e_2 modifier, float size, int changed, int defaults) {
        this.buttonModel = buttonModel;
        this.highlighted = highlighted;
        this.label = label;
        this.count = count;
        this.onClick = onClick;
        this.modifier = modifier;
        this.size = size;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        return MapsScreen2Kt.drawMapButton(this.buttonModel, this.highlighted, this.label, this.count, this.onClick, this.modifier, this.size, this.changed, this.defaults, (r0.k_2) composer, (Integer) changedFlags);
    }
}
