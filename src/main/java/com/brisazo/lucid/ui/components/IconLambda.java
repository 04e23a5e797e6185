/*
 * Sends the captured change bits, plus the composer and the invoke-time bits, to
 * RoundedCornerButtonKt.invokePreviewContent.
 */
package com.brisazo.lucid.ui.components;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class IconLambda implements Function2 {
    /**
     * Set once at construction and reused on every invoke.
     */
    public final int $$changed;

    public IconLambda(int changed) {
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        return RoundedCornerButtonKt.invokePreviewContent(this.$$changed, (Composer) composer, (Integer) changed);
    }
}
