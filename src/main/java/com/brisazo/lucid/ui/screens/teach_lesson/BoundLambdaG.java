/*
 * Function2 that binds a URL, a MediaManager, a TeachLessonViewModel, a cue callback and an int,
 * then forwards them to restartTeachLessonWebView with the k_2 and int it receives.
 */
package com.brisazo.lucid.ui.screens.teach_lesson;

import com.brisazo.lucid.util.MediaManager;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BoundLambdaG implements Function2 {
    public final Function1 $onSubtitleCuesChanged;
    public final MediaManager $requestTeachMedia;
    public final int $sideEffect$inlined;
    public final String $url;
    public final TeachLessonViewModel $viewModel;

    /**
     * The MediaManager parameter is stored in the field named $requestTeachMedia, and sideEffect
     * in $sideEffect$inlined.
     */
    public BoundLambdaG(String url, MediaManager mediaManager, TeachLessonViewModel viewModel, Function1 onSubtitleCuesChanged, int sideEffect) {
        this.$url = url;
        this.$requestTeachMedia = mediaManager;
        this.$viewModel = viewModel;
        this.$onSubtitleCuesChanged = onSubtitleCuesChanged;
        this.$sideEffect$inlined = sideEffect;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        r0.k_2 composer = (r0.k_2) composerArg;
        int intValue = ((Integer) changedArg).intValue();
        // Returns the callee's result directly; argument order must stay url, media manager, view
        // model, callback, int.
        return TeachLessonScreenKt.restartTeachLessonWebView(this.$url, this.$requestTeachMedia, this.$viewModel, this.$onSubtitleCuesChanged, this.$sideEffect$inlined, composer, intValue);
    }
}
