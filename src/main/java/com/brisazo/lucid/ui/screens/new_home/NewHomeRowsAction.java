/*
 * Two-argument callback for a featured course. It keeps the course state, a no-argument provider
 * and an index, and on invoke forwards them with its arguments, cast to k_2 and int, to
 * NewHomeScreenKt.recomposeFeaturedCourse.
 */
package com.brisazo.lucid.ui.screens.new_home;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import r0.k_2;

public final class NewHomeRowsAction implements Function2 {
    public final NewHomeViewModel.FeaturedCourseUiState $component;
    public final int $index;
    public final Function0 $provider;

    public NewHomeRowsAction(NewHomeViewModel.FeaturedCourseUiState component, Function0 provider, int index) {
        this.$component = component;
        this.$provider = provider;
        this.$index = index;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        k_2 composer = (k_2) composerObject;
        // A null second argument throws on unboxing.
        int changed = (Integer) changedObject;
        return NewHomeScreenKt.recomposeFeaturedCourse(this.$component, this.$provider, this.$index, composer, changed);
    }
}
