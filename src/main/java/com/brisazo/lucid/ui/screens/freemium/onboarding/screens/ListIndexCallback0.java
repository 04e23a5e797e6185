/*
 * Stores a Function1, a list and an index so that
 * VisualGuidesScreenKt$ListItems.VisualGuideListItems$lambda$13$lambda$12$lambda$11$lambda$10 can
 * be called later with no arguments.
 */
package com.brisazo.lucid.ui.screens.freemium.onboarding.screens;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ListIndexCallback0 implements Function0 {
    public final Function1 source;
    public final List first;
    public final int second;

    public ListIndexCallback0(Function1 function1, List list, int i8) {
        this.source = function1;
        this.first = list;
        this.second = i8;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        List list = this.first;
        int index = this.second;
        // The index is not bounds-checked here. For example, index 5 with a three-item list
        // reaches the target unchanged.
        return VisualGuidesScreenKt$ListItems.VisualGuideListItems$lambda$13$lambda$12$lambda$11$lambda$10(this.source, list, index);
    }
}
