/*
 * Captures three strings, a long, a flag and an int, and forwards them with its two arguments to
 * ChapterListScreenKt.headerSlot, returning the callee's result.
 */
package com.brisazo.lucid.ui.screens.chapter_list;

import kotlin.jvm.functions.Function2;

public final class ChapterListLambda2Text implements Function2 {
    public final String first;
    public final String second;
    public final String third;
    public final long fourth;
    public final boolean fifth;
    public final int sixth;

    public ChapterListLambda2Text(String first, String second, String third, long fourth, boolean fifth, int sixth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        // p1 must be an r0.k_2 and p2 a non-null Integer, which is unboxed before the call.
        return ChapterListScreenKt.headerSlot(this.first, this.second, this.third, this.fourth, this.fifth, this.sixth, (r0.k_2) p1, ((Integer) p2).intValue());
    }
}
