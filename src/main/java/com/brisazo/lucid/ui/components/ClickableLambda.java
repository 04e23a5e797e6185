/*
 * Stores the ten arguments of a ClickAnimationOverlayKt.invokeClickAnimationOverlay call: a click
 * handler, enabled and pressable flags, a scale range and the content, among others. It replays
 * them when invoked with a composer and change bits.
 */
package com.brisazo.lucid.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ClickableLambda implements Function2 {

    public final Modifier modifier;
    public final Object key;
    public final Function0 onClick;
    public final boolean enabled;
    public final boolean pressable;
    /**
     * scaleFrom and scaleTo are forwarded unchanged and in the same order, scaleFrom first.
     */
    public final float scaleFrom;
    public final float scaleTo;
    public final bl.n_2 content;
    public final int changed;
    public final int defaults;

    public ClickableLambda(Modifier modifier, Object key, Function0 onClick, boolean enabled, boolean pressable, float scaleFrom, float scaleTo, bl.n_2 content, int changed, int defaults) {
        this.modifier = modifier;
        this.key = key;
        this.onClick = onClick;
        this.enabled = enabled;
        this.pressable = pressable;
        this.scaleFrom = scaleFrom;
        this.scaleTo = scaleTo;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer c0Impl = (Composer) composer;
        // The captured changed and defaults go before the composer, and the invoke-time bits go
        // last, matching the target's parameter order.
        return ClickAnimationOverlayKt.invokeClickAnimationOverlay(modifier, key, onClick, enabled, pressable, scaleFrom, scaleTo, content, this.changed, defaults, c0Impl, (Integer) changed);
    }
}
