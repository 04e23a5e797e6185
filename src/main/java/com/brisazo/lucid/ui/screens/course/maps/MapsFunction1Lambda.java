/*
 * A one-argument function that captures a badge list and a state, casts its argument to c0.m0_2,
 * and passes all three to BadgeViewsKt.badgeGridItems.
 */
package com.brisazo.lucid.ui.screens.course.maps;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class MapsFunction1Lambda implements Function1 {
    public final List badges;
    public final r0.n1_2 state;

    public MapsFunction1Lambda(List badges, r0.n1_2 state) {
        this.badges = badges;
        this.state = state;
    }

    @Override
    public final Object invoke(Object scope) {
        return BadgeViewsKt.badgeGridItems(this.badges, this.state, (c0.m0_2)scope);
    }
}
