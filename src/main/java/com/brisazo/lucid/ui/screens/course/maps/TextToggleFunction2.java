/*
 * Composable callback that re-runs OnboardingScreensKt.wrapItem with the captured text, enabled
 * state, flags, click handler and second int. The composer and the boxed Integer change value come
 * from invoke's arguments.
 */
package com.brisazo.lucid.ui.screens.course.maps;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TextToggleFunction2 implements Function2 {
    public final boolean enabled;
    public final int flags;
    /**
     * A separate int from flags that goes in the last captured slot, after onClick; the two ints
     * are not interchangeable.
     */
    public final int modifierFlags;
    public final Function0 onClick;
    public final String text;

    public TextToggleFunction2(String text, boolean enabled, int flags, Function0 onClick, int modifierFlags) {
        this.text = text;
        this.enabled = enabled;
        this.flags = flags;
        this.onClick = onClick;
        this.modifierFlags = modifierFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        return OnboardingScreensKt.wrapItem(this.text, this.enabled, this.flags, this.onClick, this.modifierFlags, (r0.k_2) composer, ((Integer) changed).intValue());
    }
}
