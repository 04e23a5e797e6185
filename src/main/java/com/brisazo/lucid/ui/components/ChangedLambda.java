/*
 * Holds only the changed flags and, on invoke, calls TopBarPreview$lambda$14 with them, the cast
 * composer and the unboxed changed integer.
 */
package com.brisazo.lucid.ui.components;

import kotlin.jvm.functions.Function2;
import runtime.Composer;

public final class ChangedLambda implements Function2 {
    public final int $$changed;

    public ChangedLambda(int changedFlags) {
        this.$$changed = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        return TopBarKt.TopBarPreview$lambda$14(this.$$changed, (Composer) composer, ((Integer) changed).intValue());
    }
}
