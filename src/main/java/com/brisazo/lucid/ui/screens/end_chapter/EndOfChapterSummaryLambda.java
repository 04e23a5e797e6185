/*
 * Captures a modifier, a boolean, a title, a subtitle, a progress value and two ints. Each
 * two-argument call passes them to EndOfChapterScreenKt.invokeInfoCard.
 */
package com.brisazo.lucid.ui.screens.end_chapter;

import kotlin.jvm.functions.Function2;

public final class EndOfChapterSummaryLambda implements Function2 {
    public final androidx.compose.ui.e_2 modifier;
    public final boolean flag;
    public final String title;
    public final String subtitle;
    public final gi.a_2 progress;
    public final int firstInt;
    public final int secondInt;

    public EndOfChapterSummaryLambda(androidx.compose.ui.e_2 modifier, boolean flag, String title, String subtitle, gi.a_2 progress, int firstInt, int secondInt) {
        this.modifier = modifier;
        this.flag = flag;
        this.title = title;
        this.subtitle = subtitle;
        this.progress = progress;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // title and subtitle are both Strings, so their order here must match invokeInfoCard's
        // parameters; the compiler would not catch a swap.
        return EndOfChapterScreenKt.invokeInfoCard(this.modifier, this.flag, this.title, this.subtitle, this.progress, this.firstInt, this.secondInt, (r0.k_2) p0, (Integer) p1);
    }
}
