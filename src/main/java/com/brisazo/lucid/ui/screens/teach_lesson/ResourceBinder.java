/*
 * Function1 that casts its argument to String and hands it with a stored n1_2 value to
 * SheetSuggestionChip$lambda$12.
 */
package com.brisazo.lucid.ui.screens.teach_lesson;

import kotlin.jvm.functions.Function1;

import r0.n1_2;

public final class ResourceBinder implements Function1 {
    public final n1_2 $feedbackText;

    public ResourceBinder(n1_2 feedbackText) {
        this.$feedbackText = feedbackText;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object text) {
        return FeedbackEntrySheetContent.onTextChanged.SheetSuggestionChip$lambda$12((String) text, this.$feedbackText);
    }
}
