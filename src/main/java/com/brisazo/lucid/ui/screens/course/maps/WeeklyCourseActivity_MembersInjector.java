/*
 * Three-argument callback that casts its arguments to a2.s0_2, a2.o0_2 and x2.b_2. It passes them,
 * after the stored offset, anchor and dismiss callback, to measureCenteredModal.
 */
package com.brisazo.lucid.ui.screens.course.maps;

import kotlin.jvm.functions.Function0;

public final class WeeklyCourseActivity_MembersInjector implements bl.n_2 {
    /**
     * A plain float fixed at construction, so every call uses the same offset.
     */
    public final float offset;
    public final ModalAnchor modalAnchor;
    public final Function0 onDismiss;

    public WeeklyCourseActivity_MembersInjector(float offset, ModalAnchor modalAnchor, Function0 onDismiss) {
        this.offset = offset;
        this.modalAnchor = modalAnchor;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        return MapsScreen2Kt.measureCenteredModal(this.offset, this.modalAnchor, this.onDismiss, (a2.s0_2) obj, (a2.o0_2) obj2, (x2.b_2) obj3);
    }
}
