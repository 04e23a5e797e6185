/*
 * Function1 that casts its argument to u_2 and passes it, with the stored TeachLessonActivity, to
 * onBackPressedCallback$lambda$6, returning that result.
 */
package com.brisazo.lucid.ui.screens.teach_lesson;

import kotlin.jvm.functions.Function1;

public final class ActivityHandlerFunction implements Function1 {
    public final TeachLessonActivity $activity;

    public ActivityHandlerFunction(TeachLessonActivity activity) {
        this.$activity = activity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object callback) {
        return TeachLessonActivity.onBackPressedCallback$lambda$6(this.$activity, (androidx.activity.u_2) callback);
    }
}
