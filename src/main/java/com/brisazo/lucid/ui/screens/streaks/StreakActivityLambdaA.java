/*
 * Zero-argument function that, when invoked, calls StreakActivity.Content.StreakContent$lambda$0
 * with the captured activity, flagA, text, flagB and flagC in that order and returns its result.
 */
package com.brisazo.lucid.ui.screens.streaks;

public final class StreakActivityLambdaA implements kotlin.jvm.functions.Function0 {
    public final StreakActivity activity;
    public final boolean flagA;
    public final String text;
    public final boolean flagB;
    public final boolean flagC;

    public StreakActivityLambdaA(
            StreakActivity activity,
            boolean flagA,
            String text,
            boolean flagB,
            boolean flagC
    ) {
        this.activity = activity;
        this.flagA = flagA;
        this.text = text;
        this.flagB = flagB;
        this.flagC = flagC;
    }

    @Override
    public final java.lang.Object invoke() {
        // These locals read final fields, so the call sees exactly the values the constructor
        // stored.
        boolean flagB = this.flagB;
        boolean flagC = this.flagC;
        return StreakActivity.Content.StreakContent$lambda$0(activity, flagA, text, flagB, flagC);
    }
}
