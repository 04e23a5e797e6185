/*
 * Captures seven values, including two flags and two strings, and on invocation forwards them in
 * constructor order to WeeklyCourseActivityKt.onEpisodeItemClick, returning whatever it returns.
 * The flags are only passed along; their meaning is decided by that callee.
 */
package com.brisazo.lucid.ui.screens.chapter_list;

import android.content.Context;

import kotlin.jvm.functions.Function0;

public final class CardReaderActions implements Function0 {
    public final ql.d_2 first;
    public final boolean second;
    public final boolean third;
    public final WeeklyCourseViewModel fourth;
    public final String fifth;
    public final String sixth;
    public final Context seventh;

    /**
     * All fields are final and set only here, so each instance makes the same call with the same
     * values every time it is invoked.
     */
    public CardReaderActions(ql.d_2 first, boolean second, boolean third, WeeklyCourseViewModel fourth, String fifth, String sixth, Context seventh) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return WeeklyCourseActivityKt.onEpisodeItemClick(this.first, this.second, this.third, this.fourth, this.fifth, this.sixth, this.seventh);
    }
}
