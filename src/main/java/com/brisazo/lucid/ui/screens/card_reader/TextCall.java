/*
 * Holds a modifier, a text and two ints, and when invoked with a k_2 and an Integer forwards all
 * six values to AiChatScreenKt.forwardChatMarkdown.
 */
package com.brisazo.lucid.ui.screens.card_reader;

import androidx.compose.ui.e_2;

import r0.k_2;

import kotlin.jvm.functions.Function2;

public final class TextCall implements Function2 {
    public final String text;
    public final e_2 modifier;
    public final int start;
    public final int count;

    /**
     * The constructor takes the two ints first. Passing count before start still compiles, so
     * order must be checked by hand.
     */
    public TextCall(int start, int count, e_2 modifier, String text) {
        this.text = text;
        this.modifier = modifier;
        this.start = start;
        this.count = count;
    }

    @Override
    public final Object invoke(Object p0, Object p1) { return AiChatScreenKt.forwardChatMarkdown(modifier, text, start, count, (k_2) p0, ((Integer) p1).intValue()); }
}
