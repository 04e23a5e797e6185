/*
 * Function1 mapping a String to TeachLessonViewModel.toFeedbackOption's result.
 */
package com.brisazo.lucid.ui.screens.teach_lesson;

import kotlin.jvm.functions.Function1;

public final class LookupFunction implements Function1 {
    public LookupFunction() {
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        return TeachLessonViewModel.toFeedbackOption((String) value);
    }
}
