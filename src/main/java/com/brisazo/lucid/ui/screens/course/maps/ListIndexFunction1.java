/*
 * Index-to-height lookup: invoke unboxes an Integer index and passes it to
 * PageInvoker.estimateItemHeightPx together with the captured source and list.
 */
package com.brisazo.lucid.ui.screens.course.maps;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ListIndexFunction1 implements Function1 {
    public final List items;
    public final x2.c_2 source;

    public ListIndexFunction1(x2.c_2 source, List items) {
        this.source = source;
        this.items = items;
    }

    @Override
    public final Object invoke(Object index) {
        return PageInvoker.estimateItemHeightPx(this.source, this.items, ((Integer) index).intValue());
    }
}
