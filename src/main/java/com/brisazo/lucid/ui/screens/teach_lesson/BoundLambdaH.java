/*
 * Function2 that captures a boolean, a float, three callbacks and an int, and on invoke forwards
 * them to restartTopBar with the received k_2 and int.
 */
package com.brisazo.lucid.ui.screens.teach_lesson;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BoundLambdaH implements Function2 {
    public final boolean $initialTotalMediaMs;
    public final float $lessonTitle;
    public final Function0 $onBack;
    public final Function0 $shouldLeavePageImmediately;
    public final int $shouldLeavePageImmediately$inlined;
    public final Function0 $viewModel;

    /**
     * Field names do not match their types: the boolean lands in $initialTotalMediaMs, the float
     * in $lessonTitle, and the changed parameter in $shouldLeavePageImmediately$inlined.
     */
    public BoundLambdaH(boolean initialTotalMediaMs, float lessonTitle, Function0 onBack, Function0 viewModel, Function0 shouldLeavePageImmediately, int changed) {
        this.$initialTotalMediaMs = initialTotalMediaMs;
        this.$lessonTitle = lessonTitle;
        this.$onBack = onBack;
        this.$viewModel = viewModel;
        this.$shouldLeavePageImmediately = shouldLeavePageImmediately;
        this.$shouldLeavePageImmediately$inlined = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        r0.k_2 composer = (r0.k_2) composerArg;
        int intValue = ((Integer) changedArg).intValue();
        // Passes the values in constructor order, so the second callback is the one stored as
        // $viewModel.
        return TeachLessonScreenKt.restartTopBar(this.$initialTotalMediaMs, this.$lessonTitle, this.$onBack, this.$viewModel, this.$shouldLeavePageImmediately, this.$shouldLeavePageImmediately$inlined, composer, intValue);
    }
}
