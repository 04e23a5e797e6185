/*
 * Holds a title, an enabled flag, a change handler, a click handler and an int, and when invoked
 * with a k_2 and an Integer forwards all seven values to AiChatScreenKt.forwardInputBar.
 */
package com.brisazo.lucid.ui.screens.card_reader;

import r0.k_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenStateCall implements Function2 {
    public final String title;
    public final boolean enabled;
    public final Function1 onChange;
    public final Function0 onClick;
    public final int size;

    public ScreenStateCall(String title, boolean enabled, Function1 onChange, Function0 onClick, int size) {
        this.title = title;
        this.enabled = enabled;
        this.onChange = onChange;
        this.onClick = onClick;
        this.size = size;
    }

    /**
     * The Integer is unboxed, so null throws NullPointerException, and a first argument that is
     * not a k_2 fails the cast.
     */
    @Override
    public final Object invoke(Object p0, Object p1) { return AiChatScreenKt.forwardInputBar(title, enabled, onChange, onClick, size, (k_2) p0, ((Integer) p1).intValue()); }
}
