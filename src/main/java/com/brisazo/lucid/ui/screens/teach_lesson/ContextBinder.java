/*
 * Function1 that takes an Android Context and hands it, together with a stored MediaManager, view
 * model, source string and cue callback, to a TeachLessonScreenKt helper.
 */
package com.brisazo.lucid.ui.screens.teach_lesson;

import android.content.Context;

import com.brisazo.lucid.util.MediaManager;

import kotlin.jvm.functions.Function1;

public final class ContextBinder implements Function1 {
    public final Function1 $onSubtitleCuesChanged;
    public final MediaManager $requestTeachMedia;
    public final String $src;
    public final TeachLessonViewModel $viewModel;

    public ContextBinder(MediaManager mediaManager, TeachLessonViewModel viewModel, String src, Function1 onSubtitleCuesChanged) {
        this.$requestTeachMedia = mediaManager;
        this.$viewModel = viewModel;
        this.$src = src;
        this.$onSubtitleCuesChanged = onSubtitleCuesChanged;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object context) {
        // The argument must be a Context or the cast throws; the helper's return value is passed
        // back unchanged.
        return TeachLessonScreenKt.createTeachWebView$lambda$70$lambda$65(this.$requestTeachMedia, this.$viewModel, this.$src, this.$onSubtitleCuesChanged, (Context) context);
    }
}
