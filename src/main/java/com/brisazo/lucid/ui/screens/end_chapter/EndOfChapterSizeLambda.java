/*
 * A no-argument callback that reads from one captured holder. Kind 0 calls
 * EndOfChapterScreenKt.readFloatState, and any other kind calls
 * StreakComponentsKt.readLoopingLottieProgress.
 */
package com.brisazo.lucid.ui.screens.end_chapter;

import kotlin.jvm.functions.Function0;

import com.brisazo.lucid.ui.screens.streaks.StreakComponentsKt;

public final class EndOfChapterSizeLambda implements Function0 {
    // Selects which call invoke() makes.
    public final int kind;
    public final x6.n_2 stateHolder;

    public EndOfChapterSizeLambda(x6.c_2 stateHolder, int kind) {
        this.kind = kind;
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object invoke() {
        // The read happens on every invoke, not at construction, so each call goes back to the
        // holder.
        switch (kind) {
            case 0:
                return EndOfChapterScreenKt.readFloatState(this.stateHolder);
            default:
                return StreakComponentsKt.readLoopingLottieProgress(this.stateHolder);
        }
    }
}
