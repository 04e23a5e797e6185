/*
 * One-argument callback that passes the captured source and index, with the placement scope cast
 * to its nested type, to PageInvoker.placeModal.
 */
package com.brisazo.lucid.ui.screens.course.maps;

import kotlin.jvm.functions.Function1;

public final class IndexedFunction1 implements Function1 {
    public final int index;
    public final a2.k1_2 source;

    public IndexedFunction1(int index, a2.k1_2 source) {
        this.source = source;
        this.index = index;
    }

    @Override
    public final Object invoke(Object placementScope) {
        return PageInvoker.placeModal(this.source, this.index, (a2.k1_2.a_2) placementScope);
    }
}
