/*
 * Binds a modifier and two ints and forwards them, with the k_2 and Integer given to invoke, to
 * SuggestATitleSectionKt.suggestATitleSection.
 */
package com.brisazo.lucid.ui.screens.home;

import androidx.compose.ui.e_2;

import kotlin.jvm.functions.Function2;

import r0.k_2;

public final class HomeScreenItemFunction2 implements Function2 {
    public final e_2 modifier;
    public final int changed;
    public final int defaults;

    public HomeScreenItemFunction2(e_2 modifier, int i, int i2) {
        this.modifier = modifier;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Unboxing the second argument throws NullPointerException when it is null.
        return SuggestATitleSectionKt.suggestATitleSection(this.modifier, this.changed,
                this.defaults, (k_2) obj, ((Integer) obj2).intValue());
    }
}
