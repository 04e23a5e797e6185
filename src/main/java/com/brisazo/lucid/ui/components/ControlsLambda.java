/*
 * Captures a modifier, a search-click callback and two flag words. On invoke it passes them, with
 * the composer and the unboxed changed integer, to SearchBar$lambda$9.
 */
package com.brisazo.lucid.ui.components;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import runtime.Composer;

public final class ControlsLambda implements Function2 {
    public final androidx.compose.ui.e_2 modifier;
    public final Function0 onSearchClick;
    public final int $$changed;
    public final int $$default;

    /**
     * i is stored as the changed flags and i2 as the default flags.
     */
    public ControlsLambda(androidx.compose.ui.e_2 modifier, Function0 onSearchClick, int i, int i2) {
        this.modifier = modifier;
        this.onSearchClick = onSearchClick;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        return SearchBarKt.SearchBar$lambda$9(modifier, onSearchClick, $$changed, $$default, (Composer) composer, ((Integer) changed).intValue());
    }
}
