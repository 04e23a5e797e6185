/*
 * Builds lazy-list content from captured data: a list, the currently selected
 * MapboardingCourseMetadata, a selection callback and a boolean. When invoked with a LazyListScope
 * it delegates to MapboardingChooseYourCourseKt.populateLazyColumn and returns that result.
 */
package com.brisazo.lucid.ui.screens.freemium.mapboarding.screens;

import androidx.compose.foundation.lazy.LazyListScope;

import com.brisazo.lucid.ui.screens.freemium.mapboarding.MapboardingCourseMetadata;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class MapboardingFilterLambda implements Function1 {
    public final List items;
    public final MapboardingCourseMetadata selected;
    public final Function1 onSelect;
    /**
     * The flag is passed through untouched, so its meaning is decided entirely by
     * populateLazyColumn.
     */
    public final boolean flag;

    public MapboardingFilterLambda(List list, MapboardingCourseMetadata mapboardingCourseMetadata, Function1 function1, boolean z) {
        this.items = list;
        this.selected = mapboardingCourseMetadata;
        this.onSelect = function1;
        this.flag = z;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean flag = this.flag;
        LazyListScope LazyColumn = (LazyListScope) obj;
        return MapboardingChooseYourCourseKt.populateLazyColumn(this.items, this.selected, this.onSelect, flag, LazyColumn);
    }
}
