/*
 * Defers HomeFragment.lazyListContent, supplying the captured scroll state, index map, fragment
 * and view model, and takes a b0.g0_2 as the call's argument.
 */
package com.brisazo.lucid.ui.screens.home;

import kotlin.jvm.functions.Function1;

import r0.n1_2;
import r0.x3_2;

public final class HomeScreenRefreshFunction1 implements Function1 {
    public final x3_2 scrollState;
    public final n1_2 categoryIndexMap;
    public final HomeFragment fragment;
    public final a0_2 viewModel;

    public HomeScreenRefreshFunction1(n1_2 state, n1_2 mutableState, HomeFragment homeFragment, a0_2 viewModel) {
        this.scrollState = state;
        this.categoryIndexMap = mutableState;
        this.fragment = homeFragment;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is cast to b0.g0_2, so a call with any other type fails before
        // lazyListContent runs.
        return HomeFragment.lazyListContent(this.scrollState,
                this.categoryIndexMap, this.fragment, this.viewModel, (b0.g0_2) obj);
    }
}
