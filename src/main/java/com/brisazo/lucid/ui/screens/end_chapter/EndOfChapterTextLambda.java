/*
 * Captures an activity, a boolean, a text, a long amount, an r0.k0_2 color, a UI state, a click
 * callback and three ints. Each two-argument call hands all of them to
 * EndOfChapterActivity.invokeEndOfChapterScreen.
 */
package com.brisazo.lucid.ui.screens.end_chapter;

import k1.k0_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class EndOfChapterTextLambda implements Function2 {
    public final EndOfChapterActivity activity;
    public final boolean flag;
    public final String text;
    public final long amount;
    public final k0_2 color;
    public final com.brisazo.lucid.ui.screens.end_chapter.EndOfChapterUiState state;
    public final Function0 onClick;
    public final int firstInt;
    public final int secondInt;
    public final int thirdInt;

    public EndOfChapterTextLambda(EndOfChapterActivity activity, boolean flag, String text, long amount, k0_2 color, com.brisazo.lucid.ui.screens.end_chapter.EndOfChapterUiState state, Function0 onClick, int firstInt, int secondInt, int thirdInt) {
        this.activity = activity;
        this.flag = flag;
        this.text = text;
        this.amount = amount;
        this.color = color;
        this.state = state;
        this.onClick = onClick;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
        this.thirdInt = thirdInt;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // Arguments keep the constructor's order, with the call arguments cast to r0.k_2 and
        // Integer appended last. A wrong argument type throws ClassCastException.
        return EndOfChapterActivity.invokeEndOfChapterScreen(this.activity, this.flag, this.text, this.amount, this.color, this.state, this.onClick, this.firstInt, this.secondInt, this.thirdInt, (r0.k_2) p0, (Integer) p1);
    }
}
