/*
 * Holds ten button settings captured at construction and replays them on each invoke. The two
 * call-time arguments are cast and passed after the ten stored values to
 * ContinueButtonKt.invokeContinueButton, whose result is returned. Every field is final, so each
 * call forwards the same captured values.
 */
package com.brisazo.lucid.ui.screens.freemium.onboarding.components;

import k1.d0_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonInvoker implements Function2 {
    public final d0_2 $backgroundBrush;
    public final d0_2 $brush;
    public final int $changed;
    public final int $contentDividerHeight;
    public final long $contentDividerWidth;
    public final boolean $enabled;
    public final long $horizontalPadding;
    public final androidx.compose.ui.e_2 $modifier;
    public final Function0 $onClick;
    public final String $text;

    public ButtonInvoker(Function0 onClick, androidx.compose.ui.e_2 modifier, String text, d0_2 backgroundBrush, d0_2 brush, long horizontalPadding, long contentDividerWidth, boolean enabled, int contentDividerHeight, int changed) {
        this.$onClick = onClick;
        this.$modifier = modifier;
        this.$text = text;
        this.$backgroundBrush = backgroundBrush;
        this.$brush = brush;
        this.$horizontalPadding = horizontalPadding;
        this.$contentDividerWidth = contentDividerWidth;
        this.$enabled = enabled;
        this.$contentDividerHeight = contentDividerHeight;
        this.$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        r0.k_2 composer = (r0.k_2) composerArg;
        // Unboxing a null here throws NullPointerException.
        int intValue = (Integer) changedArg;
        // Keep this order matched to the callee's parameters, because the two longs and the three
        // ints could be swapped without a compile error.
        return ContinueButtonKt.invokeContinueButton(this.$onClick, this.$modifier, this.$text, this.$backgroundBrush, this.$brush, this.$horizontalPadding, this.$contentDividerWidth, this.$enabled, this.$contentDividerHeight, this.$changed, composer, intValue);
    }
}
