/*
 * Captures a string and an int and forwards them, with its r0.k_2 and Integer arguments, to
 * ChapterListScreenKt.aboutTheBookSectionSlot.
 */
package com.brisazo.lucid.ui.screens.chapter_list;

import kotlin.jvm.functions.Function2;

public final class PageInvokerG implements Function2 {
    public final String first;
    public final int second;

    public PageInvokerG(String first, int second) {
        this.first = first;
        this.second = second;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        return ChapterListScreenKt.aboutTheBookSectionSlot(this.first, this.second, (r0.k_2) p1, ((Integer) p2).intValue());
    }
}
