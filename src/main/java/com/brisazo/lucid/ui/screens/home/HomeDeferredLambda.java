/*
 * A no-argument callback that runs HomeFragment.CategoryChips.onChipClick with the captured k0_2
 * scope, selection callback and category. The target category is therefore fixed when the callback
 * is built.
 */
package com.brisazo.lucid.ui.screens.home;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ll.k0_2;

public final class HomeDeferredLambda implements Function0 {
    public final k0_2 scope;
    public final Function1 onCategorySelected;
    public final HomeViewModel.Category category;

    public HomeDeferredLambda(k0_2 scope, Function1 onCategorySelected, HomeViewModel.Category category) {
        this.scope = scope;
        this.onCategorySelected = onCategorySelected;
        this.category = category;
    }

    @Override
    public final Object invoke() {
        Function1 onCategorySelected = this.onCategorySelected;
        HomeViewModel.Category category = this.category;
        return HomeFragment.CategoryChips.onChipClick(scope, onCategorySelected, category);
    }
}
