/*
 * Holds a HomeFragment, an item list, a category, a selection callback and a changed value. On
 * invoke, it passes these with the k_2 and Integer arguments to
 * HomeFragment.renderCategoryChipSelectorItemsContent.
 */
package com.brisazo.lucid.ui.screens.home;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import r0.k_2;

public final class HomeContentLambda implements Function2 {
    public final HomeFragment fragment;
    public final List items;
    public final HomeViewModel.Category category;
    public final Function1 onCategorySelected;
    public final int changed;

    public HomeContentLambda(HomeFragment fragment, List items, HomeViewModel.Category category, Function1 onCategorySelected, int changed) {
        this.fragment = fragment;
        this.items = items;
        this.category = category;
        this.onCategorySelected = onCategorySelected;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        k_2 composer = (k_2) p1;
        int changedFlags = (Integer) p2;
        // Two int values reach this call: the captured changed field, and the per-call
        // changedFlags unboxed from the second argument. Their positions must match the target's
        // parameter order.
        return HomeFragment.renderCategoryChipSelectorItemsContent(fragment, items, category, onCategorySelected, changed, composer, changedFlags);
    }
}
