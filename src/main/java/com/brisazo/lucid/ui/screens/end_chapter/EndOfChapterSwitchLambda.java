/*
 * A two-argument callback with two targets, selected by kind. Kind 0 renders
 * EndOfChapterActivity's preview content for the captured activity. Any other kind renders
 * LearningTimeScreenKt.LearningTimeInfoSection for the captured LearningTimeOption.
 */
package com.brisazo.lucid.ui.screens.end_chapter;

import com.brisazo.lucid.ui.screens.freemium.onboarding.screens.LearningTimeOption;
import com.brisazo.lucid.ui.screens.freemium.onboarding.screens.LearningTimeScreenKt;

import kotlin.jvm.functions.Function2;

public final class EndOfChapterSwitchLambda implements Function2 {
    // Selects which call invoke() makes.
    public final int kind;
    public final Object target;
    public final int value;

    /**
     * value comes first and kind second; both are ints, so their order is not checked.
     */
    public EndOfChapterSwitchLambda(int value, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (kind) {
            case 0: {
                EndOfChapterActivity activity = (EndOfChapterActivity) this.target;
                return EndOfChapterActivity.invokePreviewContent(activity, this.value, (r0.k_2) p0, (Integer) p1);
            }
            // Every kind except 0 arrives here and casts target to LearningTimeOption. An activity
            // captured with a nonzero kind would throw ClassCastException.
            default: {
                LearningTimeOption tile = (LearningTimeOption) this.target;
                return LearningTimeScreenKt.LearningTimeInfoSection(tile, this.value, (r0.k_2) p0, (Integer) p1);
            }
        }
    }
}
