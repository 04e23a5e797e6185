/*
 * Function2 that stores a feedback option, two callbacks and an int, and on invoke calls
 * restartFeedbackEntrySheet with them plus the received k_2 and int.
 */
package com.brisazo.lucid.ui.screens.teach_lesson;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BoundLambdaF implements Function2 {
    public final TeachLessonViewModel.TeachFeedbackOption $sheet;
    public final Function0 $viewModel;
    public final int $vmEntry$inlined;
    public final Function1 $vmSheet$inlined;

    public BoundLambdaF(TeachLessonViewModel.TeachFeedbackOption sheet, Function1 vmSheet, Function0 viewModel, int vmEntry) {
        this.$sheet = sheet;
        this.$vmSheet$inlined = vmSheet;
        this.$viewModel = viewModel;
        this.$vmEntry$inlined = vmEntry;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        r0.k_2 composer = (r0.k_2) composerArg;
        int intValue = ((Integer) changedArg).intValue();
        // The order here is sheet, vmSheet, viewModel, vmEntry, matching the constructor; the
        // field names carry $inlined suffixes but the values are passed through unchanged.
        return TeachLessonScreenKt.restartFeedbackEntrySheet(this.$sheet, this.$vmSheet$inlined, this.$viewModel, this.$vmEntry$inlined, composer, intValue);
    }
}
