/*
 * One-argument callback that forwards by kind. Kind 0 passes a state, the activity and the
 * received lazy list scope to HeaderSection$addItems$addItems. Any other kind passes a string, a
 * state holder and the received image error to onCoverLoadError.
 */
package com.brisazo.lucid.ui.screens.about_the_course;

import com.brisazo.lucid.ui.screens.chapter_list.ChapterListScreenKt;
import image.ImagePainter;
import kotlin.jvm.functions.Function1;
import lazy.LazyListScope;
import runtime.MutableState;

public final class ModelLambda implements Function1 {
    // Selects which function this lambda forwards to.
    public final int kind;
    public final Object locationList;
    public final Object context;

    public ModelLambda(int kind, Object locationList, Object context) {
        this.kind = kind;
        this.locationList = locationList;
        this.context = context;
    }

    @Override
    public final Object invoke(Object event) {
        // Both fields are Object, so their types are checked only here, at call time.
        switch (this.kind) {
            case 0:
                return AboutTheCourseActivity$Content.HeaderSection$addItems$addItems(
                        (com.brisazo.lucid.ui.screens.about_the_course.AboutTheCourseState) locationList,
                        (AboutTheCourseActivity) context, (LazyListScope) event);
            default:
                return ChapterListScreenKt.onCoverLoadError((String) locationList, (MutableState) context, (ImagePainter.State.Error) event);
        }
    }
}
