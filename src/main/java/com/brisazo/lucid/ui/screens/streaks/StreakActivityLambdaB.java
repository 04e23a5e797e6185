/*
 * Zero-argument function that calls StreakActivity.Content.StreakContent$lambda$1 with the
 * captured activity, flag, content function and r0.n1_2 state, returning that call's result.
 */
package com.brisazo.lucid.ui.screens.streaks;

public final class StreakActivityLambdaB implements kotlin.jvm.functions.Function0 {
    public final StreakActivity activity;
    public final boolean flag;
    /**
     * Stored and passed on only; this class never invokes it. Every call hands on the same
     * function and state references.
     */
    public final kotlin.jvm.functions.Function0 content;
    public final r0.n1_2 state;

    public StreakActivityLambdaB(
            StreakActivity activity,
            boolean flag,
            kotlin.jvm.functions.Function0 content,
            r0.n1_2 state
    ) {
        this.activity = activity;
        this.flag = flag;
        this.content = content;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        kotlin.jvm.functions.Function0 content = this.content;
        r0.n1_2 state = this.state;
        return StreakActivity.Content.StreakContent$lambda$1(activity, flag, content, state);
    }
}
