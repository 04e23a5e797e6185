/*
 * A one-argument callback with two targets. Kind 0 passes the argument, cast to
 * androidx.activity.u_2, to EndOfChapterActivity.invokeOnBackPressed. Any other kind passes it,
 * cast to LearningTimeOption, to the onboarding learning-time lambda body, with the captured view
 * model.
 */
package com.brisazo.lucid.ui.screens.end_chapter;

import com.brisazo.lucid.ui.screens.freemium.onboarding.OnboardingFreemiumViewModel;
import com.brisazo.lucid.ui.screens.freemium.onboarding.ai.OnboardingAiSlidesKt;
import com.brisazo.lucid.ui.screens.freemium.onboarding.screens.LearningTimeOption;

import kotlin.jvm.functions.Function1;

public final class EndOfChapterNavLambda implements Function1 {
    // Selects which call invoke() makes.
    public final int kind;
    public final Object target;

    public EndOfChapterNavLambda(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object p0) {
        // The cast of p0 depends on kind. An argument of the wrong type throws ClassCastException
        // only when the callback runs.
        switch (kind) {
            case 0: {
                EndOfChapterActivity activity = (EndOfChapterActivity) this.target;
                return EndOfChapterActivity.invokeOnBackPressed(activity, (androidx.activity.u_2) p0);
            }
            // Covers every kind other than 0; for example, kind 1 and kind 3 both land here.
            default: {
                OnboardingFreemiumViewModel viewModel = (OnboardingFreemiumViewModel) this.target;
                return OnboardingAiSlidesKt.AiLearningTimeContent.AiLearningTimeContent$lambda$7(viewModel, (LearningTimeOption) p0);
            }
        }
    }
}
