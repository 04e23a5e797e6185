/*
 * Captures a modifier, a title and two flag words, and re-runs ExoPlayerView with them when
 * invoked.
 */
package com.brisazo.lucid.ui.components;

import kotlin.jvm.functions.Function2;
import runtime.Composer;

public final class TitleLambda implements Function2 {
    public final androidx.compose.ui.e_2 modifier;
    public final String title;
    public final int $$changed;
    public final int $$default;

    /**
     * The two ints come first here but are stored as changed, then default, and title and modifier
     * keep their own names.
     */
    public TitleLambda(int i, int i2, androidx.compose.ui.e_2 modifier, String title) {
        this.modifier = modifier;
        this.title = title;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        return ExoPlayerViewKt.ExoPlayerView(modifier, title, $$changed, $$default, (Composer) composer, ((Integer) changed).intValue());
    }
}
