/*
 * Composable callback that re-runs PageInvoker.drawInfoSheetItem with the captured text, size,
 * action and two int values, then the cast composer and the unboxed change value.
 */
package com.brisazo.lucid.ui.screens.course.maps;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TitledFunction2 implements Function2 {
    public final Function0 action;
    public final int flags;
    public final int modifierFlags;
    /**
     * Passed between text and action; the constructor parameters follow the same order as the
     * call's arguments.
     */
    public final int size;
    public final String text;

    public TitledFunction2(String text, int size, Function0 action, int flags, int modifierFlags) {
        this.text = text;
        this.size = size;
        this.action = action;
        this.flags = flags;
        this.modifierFlags = modifierFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        return PageInvoker.drawInfoSheetItem(this.text, this.size, this.action, this.flags, this.modifierFlags, (r0.k_2) composer, ((Integer) changed).intValue());
    }
}
