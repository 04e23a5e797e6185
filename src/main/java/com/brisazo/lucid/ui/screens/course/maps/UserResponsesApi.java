/*
 * Three-argument callback that casts its arguments to a2.s0_2, a2.o0_2 and x2.b_2. It passes them,
 * after the stored anchor and dismiss callback, to measureClippedModal.
 */
package com.brisazo.lucid.ui.screens.course.maps;

import kotlin.jvm.functions.Function0;

public final class UserResponsesApi implements bl.n_2 {
    public final ModalAnchor modalAnchor;
    public final Function0 onDismiss;

    public UserResponsesApi(ModalAnchor modalAnchor, Function0 onDismiss) {
        this.modalAnchor = modalAnchor;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        return MapsScreen2Kt.measureClippedModal(this.modalAnchor, this.onDismiss, (a2.s0_2) obj, (a2.o0_2) obj2, (x2.b_2) obj3);
    }
}
