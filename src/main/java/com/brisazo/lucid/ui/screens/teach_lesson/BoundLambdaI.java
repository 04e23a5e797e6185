/*
 * Function2 that forwards a stored view model, MediaManager and int to restartTeachLessonScreen
 * along with the k_2 and int it receives.
 */
package com.brisazo.lucid.ui.screens.teach_lesson;

import com.brisazo.lucid.util.MediaManager;

import kotlin.jvm.functions.Function2;

public final class BoundLambdaI implements Function2 {
    public final MediaManager $sample;
    public final TeachLessonViewModel $vm;
    public final int $webView;

    /**
     * The MediaManager is stored in $sample and the int in $webView.
     */
    public BoundLambdaI(TeachLessonViewModel vm, MediaManager mediaManager, int webView) {
        this.$vm = vm;
        this.$sample = mediaManager;
        this.$webView = webView;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        r0.k_2 composer = (r0.k_2) composerArg;
        int intValue = ((Integer) changedArg).intValue();
        return TeachLessonScreenKt.restartTeachLessonScreen(this.$vm, this.$sample, this.$webView, composer, intValue);
    }
}
