/*
 * Composable callback that stores the seven arguments of OnboardingScreensKt.wrapContainer and
 * replays that call on invoke. It adds the cast composer and the unboxed change value as the last
 * two arguments.
 */
package com.brisazo.lucid.ui.screens.course.maps;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LongRangeFunction2 implements Function2 {
    /**
     * Both times are passed on unchanged: start first, then end, then label.
     */
    public final long $endTime;
    public final long $startTime;
    public final Function0 action;
    public final int flags;
    public final String label;
    public final String name;
    /**
     * Passed through after action and before flags; nothing here reads it.
     */
    public final bl.o_2 state;

    public LongRangeFunction2(String name, long startTime, long endTime, String label, Function0 action, bl.o_2 state, int flags) {
        this.name = name;
        this.$startTime = startTime;
        this.$endTime = endTime;
        this.label = label;
        this.action = action;
        this.state = state;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        return OnboardingScreensKt.wrapContainer(this.name, this.$startTime, this.$endTime, this.label, this.action, this.state, this.flags, (r0.k_2) composer, ((Integer) changed).intValue());
    }
}
