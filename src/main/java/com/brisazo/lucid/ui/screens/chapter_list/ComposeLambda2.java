/*
 * Holds an androidx.compose.ui.e_2 value, a string and two ints, and forwards them with its two
 * arguments to ChapterListScreenKt.chapterListImageSlot.
 */
package com.brisazo.lucid.ui.screens.chapter_list;

import kotlin.jvm.functions.Function2;

public final class ComposeLambda2 implements Function2 {
    public final androidx.compose.ui.e_2 first;
    public final String second;
    public final int third;
    public final int fourth;

    /**
     * The constructor takes the two ints before the other values, unlike the field and call order,
     * so callers must not line up arguments by field order.
     */
    public ComposeLambda2(int third, int fourth, androidx.compose.ui.e_2 first, String second) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        return ChapterListScreenKt.chapterListImageSlot(this.first, this.second, this.third, this.fourth, (r0.k_2) p1, ((Integer) p2).intValue());
    }
}
