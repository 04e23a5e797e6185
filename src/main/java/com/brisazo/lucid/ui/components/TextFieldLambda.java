/*
 * Stores the twelve arguments of a RoundedCornerButtonKt.invokeRoundedCornerButton call, such as
 * text, click handler, style, background, arrangement, border, a nullable checked flag, weight and
 * enabled. It replays them with the composer and change bits handed to invoke.
 */
package com.brisazo.lucid.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TextFieldLambda implements Function2 {

    public final Modifier modifier;
    public final String text;
    public final Function0 onClick;
    public final k1.d0_2 textStyle;
    public final long background;
    public final a0.b_2.e_2 arrangement;
    public final v.t_2 border;
    /**
     * A boxed Boolean, so null is a possible third state, passed through unchanged.
     */
    public final Boolean checked;
    public final float weight;
    public final boolean enabled;
    public final int changed;
    public final int defaults;

    public TextFieldLambda(Modifier modifier, String text, Function0 onClick, k1.d0_2 textStyle, long background, a0.b_2.e_2 arrangement, v.t_2 border, Boolean checked, float weight, boolean enabled, int changed, int defaults) {
        this.modifier = modifier;
        this.text = text;
        this.onClick = onClick;
        this.textStyle = textStyle;
        this.background = background;
        this.arrangement = arrangement;
        this.border = border;
        this.checked = checked;
        this.weight = weight;
        this.enabled = enabled;
        // Bits from the original call, distinct from the int received by invoke.
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer c0Impl = (Composer) composer;
        // The order must match the target's parameters, with the invoke-time bits last.
        return RoundedCornerButtonKt.invokeRoundedCornerButton(modifier, text, onClick, textStyle, background, arrangement, border, checked, weight, enabled, this.changed, defaults, c0Impl, (Integer) changed);
    }
}
