/*
 * Holds seven values. When invoked with an a2.k1_2.a_2 argument, it passes them plus that argument
 * to placeModalContent and returns the result.
 */
package com.brisazo.lucid.ui.screens.course.maps;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ModalRowFunction1 implements Function1 {
    public final a2.k1_2 placeable;
    public final x2.b_2 bounds;
    /**
     * The offset and size ints are fixed at construction, so each call reuses the values from when
     * this object was created.
     */
    public final int offset;
    public final ModalAnchor modalAnchor;
    public final Function0 onDismiss;
    public final int size;
    public final a2.s0_2 measureScope;

    public ModalRowFunction1(a2.k1_2 placeable, x2.b_2 bounds, int offset, ModalAnchor modalAnchor, Function0 onDismiss, int size, a2.s0_2 measureScope) {
        this.placeable = placeable;
        this.bounds = bounds;
        this.offset = offset;
        this.modalAnchor = modalAnchor;
        this.onDismiss = onDismiss;
        this.size = size;
        this.measureScope = measureScope;
    }

    @Override
    public final Object invoke(Object obj) {
        return MapsScreen2Kt.placeModalContent(this.placeable, this.bounds, this.offset, this.modalAnchor, this.onDismiss, this.size, this.measureScope, (a2.k1_2.a_2) obj);
    }
}
