/*
 * Keeps the nine arguments of one RoundedButtonKt.updateRoundedButton call, such as colour, click
 * handler, enabled and loading flags and content. It replays them with the composer and change
 * bits passed to invoke.
 */
package com.brisazo.lucid.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class StyledButtonLambda implements Function2 {

    public final Modifier modifier;
    public final long color;
    public final Function0 onClick;
    /**
     * Stored as a plain Object and forwarded without inspection.
     */
    public final Object data;
    public final boolean enabled;
    public final boolean loading;
    public final bl.n_2 content;
    public final int changed;
    public final int defaults;

    public StyledButtonLambda(Modifier modifier, long color, Function0 onClick, Object data, boolean enabled, boolean loading, bl.n_2 content, int changed, int defaults) {
        this.modifier = modifier;
        this.color = color;
        this.onClick = onClick;
        this.data = data;
        this.enabled = enabled;
        this.loading = loading;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer c0Impl = (Composer) composer;
        // The captured changed precedes defaults and the composer, and the invoke-time bits are
        // the last argument.
        return RoundedButtonKt.updateRoundedButton(modifier, color, onClick, data, enabled, loading, content, this.changed, defaults, c0Impl, (Integer) changed);
    }
}
