/*
 * Holds a label, an int count, a click handler and an int flag, and when invoked with a k_2 and an
 * Integer forwards them to AiChatScreenKt.forwardSuggestionChip.
 */
package com.brisazo.lucid.ui.screens.card_reader;

import r0.k_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LabelledCall implements Function2 {
    public final String label;
    public final int count;
    public final Function0 onClick;
    public final int flag;

    /**
     * The constructor takes count and flag first. Both are ints, so swapping them compiles
     * unnoticed.
     */
    public LabelledCall(int count, int flag, String label, Function0 onClick) {
        this.label = label;
        this.count = count;
        this.onClick = onClick;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object p0, Object p1) { return AiChatScreenKt.forwardSuggestionChip(count, label, onClick, flag, (k_2) p0, ((Integer) p1).intValue()); }
}
