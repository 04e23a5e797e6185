/*
 * Two-argument callback that keeps one int and, when invoked, passes it with its two arguments,
 * cast to k_2 and int, to NewHomeScreenKt.recomposeExploreCoursesButton.
 */
package com.brisazo.lucid.ui.screens.new_home;

import kotlin.jvm.functions.Function2;

import r0.k_2;

public final class NewHomeIndexAction implements Function2 {
    public final int $index;

    public NewHomeIndexAction(int index) {
        this.$index = index;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        k_2 composer = (k_2) composerObject;
        int changed = (Integer) changedObject;
        return NewHomeScreenKt.recomposeExploreCoursesButton(this.$index, composer, changed);
    }
}
