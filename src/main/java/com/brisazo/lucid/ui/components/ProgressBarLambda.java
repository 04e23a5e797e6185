/*
 * Restart callback for ProgressBar_Oj_icgo. It holds the bar's arguments and, when invoked with a
 * composer and change bits, passes them to ProgressBarKt.invokeProgressBar, which reruns the bar.
 */
package com.brisazo.lucid.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class ProgressBarLambda implements Function2 {

    public final Modifier modifier;
    public final double progress;
    public final boolean grayed;
    public final long color;
    /**
     * The caller's change bits from the original call, kept apart from the bits given to invoke.
     */
    public final int changed;
    public final int defaults;

    public ProgressBarLambda(Modifier modifier, double progress, boolean grayed, long color, int changed, int defaults) {
        this.modifier = modifier;
        this.progress = progress;
        this.grayed = grayed;
        this.color = color;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer c0Impl = (Composer) composer;
        return ProgressBarKt.invokeProgressBar(modifier, progress, grayed, color, this.changed, defaults, c0Impl, (Integer) changed);
    }
}
