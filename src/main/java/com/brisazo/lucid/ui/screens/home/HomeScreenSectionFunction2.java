/*
 * Binds a view model, a modifier and two ints for ShareSectionKt.appShareSection, and forwards
 * them with the k_2 and Integer supplied to invoke.
 */
package com.brisazo.lucid.ui.screens.home;

import androidx.compose.ui.e_2;

import kotlin.jvm.functions.Function2;

import r0.k_2;

public final class HomeScreenSectionFunction2 implements Function2 {
    public final a0_2 viewModel;
    public final int changed;
    public final int defaults;
    public final e_2 modifier;

    /**
     * Parameters come in the order viewModel, modifier, then the two ints, which is the same order
     * the call uses.
     */
    public HomeScreenSectionFunction2(a0_2 homeViewModel, e_2 modifier, int i, int i2) {
        this.viewModel = homeViewModel;
        this.modifier = modifier;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ShareSectionKt.appShareSection(this.viewModel, this.modifier, this.changed,
                this.defaults, (k_2) obj, ((Integer) obj2).intValue());
    }
}
