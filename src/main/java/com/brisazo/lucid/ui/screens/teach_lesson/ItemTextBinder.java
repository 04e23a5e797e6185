/*
 * Function1 that casts its argument to String and passes it, with a stored view model and feedback
 * sheet entry, to a TeachLessonScreenKt helper.
 */
package com.brisazo.lucid.ui.screens.teach_lesson;

import kotlin.jvm.functions.Function1;

public final class ItemTextBinder implements Function1 {
    public final TeachLessonViewModel $viewModel;
    public final TeachLessonViewModel.FeedbackSheet.FeedbackSheetEntry $vmEntry;

    public ItemTextBinder(TeachLessonViewModel viewModel, TeachLessonViewModel.FeedbackSheet.FeedbackSheetEntry vmEntry) {
        this.$viewModel = viewModel;
        this.$vmEntry = vmEntry;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object text) {
        // A non-String argument fails in the cast; the helper's result is returned as is.
        return TeachLessonScreenKt.FeedbackEntrySheetContent$lambda$54$lambda$49(this.$viewModel, this.$vmEntry, (String) text);
    }
}
