/*
 * Carries an object and a caption for one of two composables, picked by kind: the activity's
 * ChapterProgressSection or the card reader's ActionButtonsLayout.
 */
package com.brisazo.lucid.ui.screens.about_the_course;

import com.brisazo.lucid.ui.screens.card_reader.CardContentKt;
import com.brisazo.lucid.ui.screens.card_reader.CardReaderViewModel;
import kotlin.jvm.functions.Function2;
import runtime.Composer;

public final class CourseLambda implements Function2 {
    // Selects which composable this lambda forwards to.
    public final int kind;
    /**
     * Holds the activity in kind 0 and the card reader view model in kind 1.
     */
    public final Object bundle;
    public final String caption;
    public final int $$changed;

    public CourseLambda(AboutTheCourseActivity activity, String headerText, int changedFlags) {
        this.kind = 0;
        this.bundle = activity;
        this.caption = headerText;
        this.$$changed = changedFlags;
    }

    /**
     * Kind 1 takes the string first, but it still goes into caption and the view model into
     * bundle, so invoke passes caption first to ActionButtonsLayout.
     */
    public CourseLambda(String initialMessage, CardReaderViewModel viewModel, int changedFlags) {
        this.kind = 1;
        this.caption = initialMessage;
        this.bundle = viewModel;
        this.$$changed = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Any kind other than 0 is treated as the card reader case.
        switch (kind) {
            case 0: {
                Composer currentComposer = (Composer) composer;
                return AboutTheCourseActivity.ChapterProgressSection((AboutTheCourseActivity) bundle, caption, $$changed, currentComposer, ((Integer) changed).intValue());
            }

            default: {
                Composer currentComposer = (Composer) composer;
                return CardContentKt.ActionButtonsLayout(caption, (CardReaderViewModel) bundle, $$changed, currentComposer, ((Integer) changed).intValue());
            }
        }
    }
}
