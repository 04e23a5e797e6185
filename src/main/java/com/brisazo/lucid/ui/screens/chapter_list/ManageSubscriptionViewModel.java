/*
 * Wraps one n1_2 value and, depending on kind, passes it to ChapterListScreenKt.hideImagePreview
 * for 0 or to HomeFragment.buildCategoryIndexMap for any other value.
 */
package com.brisazo.lucid.ui.screens.chapter_list;

import com.brisazo.lucid.ui.screens.home.HomeFragment;

import kotlin.jvm.functions.Function0;

import r0.n1_2;

public final class ManageSubscriptionViewModel implements Function0 {
    public final int kind;
    public final n1_2 first;

    /**
     * Both branches receive the same n1_2 field, so kind alone decides which action runs.
     */
    public ManageSubscriptionViewModel(n1_2 first, int kind) {
        this.kind = kind;
        this.first = first;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ChapterListScreenKt.hideImagePreview(this.first);
            default:
                return HomeFragment.buildCategoryIndexMap(this.first);
        }
    }
}
