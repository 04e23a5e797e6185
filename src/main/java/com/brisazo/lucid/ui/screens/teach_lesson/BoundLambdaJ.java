/*
 * Function2 that passes its stored int, the first argument cast to k_2 and the unboxed second
 * argument to restartLessonError.
 */
package com.brisazo.lucid.ui.screens.teach_lesson;

import kotlin.jvm.functions.Function2;

public final class BoundLambdaJ implements Function2 {
    public final int $label;

    public BoundLambdaJ(int label) {
        this.$label = label;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        r0.k_2 composer = (r0.k_2) composerArg;
        int intValue = ((Integer) changedArg).intValue();
        return TeachLessonScreenKt.restartLessonError(this.$label, composer, intValue);
    }
}
