/*
 * A one-argument callback that casts its argument to g0_2. It hands that argument to
 * HomeFragment.categoryListContent together with the captured items, ql.d_2 state, selection
 * callback, fragment and category.
 */
package com.brisazo.lucid.ui.screens.home;

import java.util.List;

import b0.g0_2;
import kotlin.jvm.functions.Function1;

public final class HomeStateLambda implements Function1 {
    public final List items;
    public final ql.d_2 state;
    public final Function1 onCategorySelected;
    public final HomeFragment fragment;
    public final HomeViewModel.Category category;

    public HomeStateLambda(List items, ql.d_2 state, Function1 onCategorySelected, HomeFragment fragment, HomeViewModel.Category category) {
        this.items = items;
        this.state = state;
        this.onCategorySelected = onCategorySelected;
        this.fragment = fragment;
        this.category = category;
    }

    @Override
    public final Object invoke(Object arg1) {
        HomeViewModel.Category category = this.category;
        // An argument of any other type throws ClassCastException here. The cast value is passed
        // last, after every captured value.
        g0_2 listScope = (g0_2) arg1;
        return HomeFragment.categoryListContent(items, state, onCategorySelected, fragment, category, listScope);
    }
}
