/*
 * Holds a modifier, click handler, enabled flag, label and two ints for one button, and when
 * invoked with a k_2 and an Integer forwards all eight values to
 * CardContentKt.invokeYesOrNoButton.
 */
package com.brisazo.lucid.ui.screens.card_reader;

import androidx.compose.ui.e_2;

import r0.k_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonCall implements Function2 {
    public final e_2 modifier;
    public final Function0 onClick;
    public final boolean enabled;
    public final String label;
    public final int start;
    public final int count;

    /**
     * The constructor takes start and count first, unlike the field order. Both are ints, so
     * swapping them still compiles and must be checked by hand.
     */
    public ButtonCall(int start, int count, e_2 modifier, String label, Function0 onClick, boolean enabled) {
        this.modifier = modifier;
        this.onClick = onClick;
        this.enabled = enabled;
        this.label = label;
        this.start = start;
        this.count = count;
    }

    /**
     * The second argument is unboxed with intValue, so a null Integer throws NullPointerException.
     */
    @Override
    public final Object invoke(Object p0, Object p1) { return CardContentKt.invokeYesOrNoButton(modifier, onClick, enabled, label, start, count, (k_2) p0, ((Integer) p1).intValue()); }
}
