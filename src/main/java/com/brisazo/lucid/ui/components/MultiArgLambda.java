/*
 * Stores three untyped objects and a changed word, and on invoke forwards them to one of two
 * composables chosen by kind. The fields are typed Object so that one holder can carry either
 * argument set, and the casts in invoke restore their types.
 */
package com.brisazo.lucid.ui.components;

import com.brisazo.lucid.ui.screens.freemium.onboarding.OnboardingFreemiumViewModel;
import com.brisazo.lucid.ui.screens.freemium.onboarding.ai.AiSlideChrome;
import com.brisazo.lucid.ui.screens.freemium.onboarding.ai.AiStorySlidesKt;
import com.brisazo.lucid.ui.screens.freemium.onboarding.ai.OrbAnimationState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import runtime.Composer;

public final class MultiArgLambda implements Function2 {
    // Selects which composable this lambda forwards to.
    public final int kind;
    public final Object onShowMeDismiss;
    public final Object message;
    public final Object hasExitedMessage;
    public final int $$changed;

    /**
     * The caller supplies kind. 0 must come with two Function0 values and a modifier. Any other
     * value must come with a view model, slide chrome and orb state, or the casts in invoke throw.
     */
    public MultiArgLambda(Object onShowMeDismiss, Object message, Object hasExitedMessage, int changedFlags, int kind) {
        this.kind = kind;
        this.onShowMeDismiss = onShowMeDismiss;
        this.message = message;
        this.hasExitedMessage = hasExitedMessage;
        this.$$changed = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Unboxed once before the switch and shared by both branches, so a null argument fails
        // before any composable runs.
        int changedFlags = ((Integer) changed);
        switch (this.kind) {
            case 0: {
                Composer currentComposer = (Composer) composer;
                return InAppReviewComponentsKt.InAppReviewAlertDialog(
                        (Function0) onShowMeDismiss, (Function0) message, (androidx.compose.ui.e_2) hasExitedMessage,
                        this.$$changed, currentComposer, changedFlags);
            }

            default: {
                Composer currentComposer = (Composer) composer;
                return AiStorySlidesKt.FreemiumLessonsDesignedSlide(
                        (OnboardingFreemiumViewModel) onShowMeDismiss, (AiSlideChrome) message,
                        (OrbAnimationState) hasExitedMessage, this.$$changed, currentComposer, changedFlags);
            }
        }
    }
}
