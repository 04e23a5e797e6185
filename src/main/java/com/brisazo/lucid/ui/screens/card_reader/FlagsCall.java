/*
 * Holds two flags, a click handler and an int, and when invoked with a k_2 and an Integer forwards
 * all six values to AiChatScreenKt.forwardFeedbackIcon.
 */
package com.brisazo.lucid.ui.screens.card_reader;

import r0.k_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FlagsCall implements Function2 {
    public final boolean flagA;
    public final boolean flagB;
    public final Function0 onClick;
    public final int count;

    public FlagsCall(boolean flagA, boolean flagB, Function0 onClick, int count) {
        this.flagA = flagA;
        this.flagB = flagB;
        this.onClick = onClick;
        this.count = count;
    }

    /**
     * A null second argument throws on intValue before anything is forwarded.
     */
    @Override
    public final Object invoke(Object p0, Object p1) { return AiChatScreenKt.forwardFeedbackIcon(flagA, flagB, onClick, count, (k_2) p0, ((Integer) p1).intValue()); }
}
