/*
 * Function0 that captures a boolean and a callback and, on each invoke, passes both to a helper in
 * TeachLessonScreenKt, returning its result.
 */
package com.brisazo.lucid.ui.screens.teach_lesson;

import kotlin.jvm.functions.Function0;

public final class BoundSupplierA implements Function0 {
    public final boolean $onUserFeedback;
    public final Function0 $requestTeachMedia;

    public BoundSupplierA(boolean onUserFeedback, Function0 requestTeachMedia) {
        this.$onUserFeedback = onUserFeedback;
        this.$requestTeachMedia = requestTeachMedia;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return TeachLessonScreenKt.createTeachWebView$lambda$70$lambda$68$lambda$67(this.$onUserFeedback, this.$requestTeachMedia);
    }
}
