/*
 * Composable callback that re-runs OnboardingScreensKt.wrapScreen3Call with the captured action
 * and flags. It takes the composer and the boxed Integer change value from invoke's two arguments.
 */
package com.brisazo.lucid.ui.screens.course.maps;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class IntBoundFunction2 implements Function2 {
    public final Function0 action;
    public final int flags;

    public IntBoundFunction2(Function0 action, int flags) {
        this.action = action;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        return OnboardingScreensKt.wrapScreen3Call(this.action, this.flags, (r0.k_2) composer, ((Integer) changed).intValue());
    }
}
