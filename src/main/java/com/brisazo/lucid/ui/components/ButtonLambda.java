/*
 * Holds every argument of one CircularButtonKt content call, so that call can be made later as a
 * two-argument function of composer and change bits.
 */
package com.brisazo.lucid.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonLambda implements Function2 {

    public final Modifier modifier;
    public final p1.c_2 painter;
    public final String text;
    public final Function0 onClick;
    public final long color1;
    public final long color2;
    public final long color3;
    /**
     * Change bits captured at creation. Invoke forwards these alongside the separate change bits
     * it receives.
     */
    public final int changed;
    public final int defaults;

    public ButtonLambda(Modifier modifier, p1.c_2 painter, String text, Function0 onClick, long color1, long color2, long color3, int changed, int defaults) {
        this.modifier = modifier;
        this.painter = painter;
        this.text = text;
        this.onClick = onClick;
        this.color1 = color1;
        this.color2 = color2;
        this.color3 = color3;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // A composer of another type, or a non-Integer second argument, fails with
        // ClassCastException.
        Composer c0Impl = (Composer) composer;
        // this.changed is needed here because the parameter named changed shadows the field.
        return CircularButtonKt.invokeCircularButtonContent(modifier, painter, text, onClick, color1, color2, color3, this.changed, defaults, c0Impl, (Integer) changed);
    }
}
