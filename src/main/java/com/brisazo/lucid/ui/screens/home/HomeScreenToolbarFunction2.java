/*
 * Defers HomeFragment.HomeListContent with a captured fragment, view model and two ints, and adds
 * the k_2 and Integer passed to invoke.
 */
package com.brisazo.lucid.ui.screens.home;

import kotlin.jvm.functions.Function2;

import r0.k_2;

public final class HomeScreenToolbarFunction2 implements Function2 {
    public final HomeFragment fragment;
    public final a0_2 viewModel;
    public final int changed;
    public final int defaults;

    public HomeScreenToolbarFunction2(HomeFragment homeFragment, a0_2 homeViewModel, int i, int i2) {
        this.fragment = homeFragment;
        this.viewModel = homeViewModel;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The result of HomeListContent is returned unchanged; a null Integer argument throws on
        // unboxing.
        return HomeFragment.HomeListContent(this.fragment, this.viewModel, this.changed,
                this.defaults, (k_2) obj, ((Integer) obj2).intValue());
    }
}
