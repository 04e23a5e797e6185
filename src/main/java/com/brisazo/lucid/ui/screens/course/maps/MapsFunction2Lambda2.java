/*
 * A two-argument function that passes a captured BadgeUi, a click action and changedFlags to
 * BadgeViewsKt.badgeItem, together with its first argument cast to r0.k_2 and its second unboxed
 * as an int. A null second argument throws NullPointerException on unboxing.
 */
package com.brisazo.lucid.ui.screens.course.maps;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MapsFunction2Lambda2 implements Function2 {
    public final BadgeViewViewModel.BadgeUi badge;
    public final Function0 onClick;
    public final int changedFlags;

    public MapsFunction2Lambda2(BadgeViewViewModel.BadgeUi badge, Function0 onClick, int changedFlags) {
        this.badge = badge;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        return BadgeViewsKt.badgeItem(this.badge, this.onClick, this.changedFlags, (r0.k_2)composer, ((Integer)changed).intValue());
    }
}
