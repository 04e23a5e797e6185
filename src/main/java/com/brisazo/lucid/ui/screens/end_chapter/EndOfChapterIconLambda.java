/*
 * Wraps one captured int so that a two-argument call forwards it, with the cast arguments, to
 * EndOfChapterScreenKt.previewGoalScreen.
 */
package com.brisazo.lucid.ui.screens.end_chapter;

import kotlin.jvm.functions.Function2;

public final class EndOfChapterIconLambda implements Function2 {
    public final int value;

    public EndOfChapterIconLambda(int value) {
        this.value = value;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        return EndOfChapterScreenKt.previewGoalScreen(this.value, (r0.k_2) p0, (Integer) p1);
    }
}
