/*
 * Stores a title, subtitle, enabled flag, click callback and change mask. On each invoke with a
 * composer and flags, it calls drawNextMap with them in that order.
 */
package com.brisazo.lucid.ui.screens.course.maps;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class NextMapPairFunction2 implements Function2 {
    public final String title;
    public final String subtitle;
    /**
     * Captured once, so a different enabled value needs a new instance.
     */
    public final boolean enabled;
    public final Function0 onClick;
    public final int changed;

    public NextMapPairFunction2(String title, String subtitle, boolean enabled, Function0 onClick, int changed) {
        this.title = title;
        this.subtitle = subtitle;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        return MapsScreen2Kt.drawNextMap(this.title, this.subtitle, this.enabled, this.onClick, this.changed, (r0.k_2) composer, (Integer) changedFlags);
    }
}
