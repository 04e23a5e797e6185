/*
 * Defers HomeFragment.renderCategoryChip. It holds the fragment, a title, a selection flag, a
 * category id and an int until called with a k_2 and an Integer.
 */
package com.brisazo.lucid.ui.screens.home;

import kotlin.jvm.functions.Function2;

import r0.k_2;

public final class HomeScreenFooterFunction2 implements Function2 {
    public final HomeFragment fragment;
    public final String categoryId;
    public final boolean selected;
    public final String title;
    public final int changed;

    /**
     * The first String parameter becomes title and the second categoryId, so swapping them at a
     * call site compiles but passes the wrong values on.
     */
    public HomeScreenFooterFunction2(HomeFragment homeFragment, String str, boolean z, String str2, int i) {
        this.fragment = homeFragment;
        this.title = str;
        this.selected = z;
        this.categoryId = str2;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return HomeFragment.renderCategoryChip(this.fragment,
                this.title, this.selected, this.categoryId, this.changed, (k_2) obj,
                ((Integer) obj2).intValue());
    }
}
