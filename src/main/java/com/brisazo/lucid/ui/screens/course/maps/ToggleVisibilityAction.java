/*
 * Supplies a boxed float from a stored holder, with the kind code choosing the reader.
 */
package com.brisazo.lucid.ui.screens.course.maps;

import com.brisazo.lucid.ui.screens.freemium.onboarding.screens.OnboardingDesignedToHelpKt;

import kotlin.jvm.functions.Function0;

public final class ToggleVisibilityAction implements Function0 {
    public final int kind;
    public final x6.n_2 progressHolder;

    /**
     * Takes an x6.c_2 but stores it as x6.n_2; the holder comes before the kind.
     */
    public ToggleVisibilityAction(x6.c_2 progressHolder, int kind) {
        this.kind = kind;
        this.progressHolder = progressHolder;
    }

    @Override
    public final Object invoke() {
        // Kind 0 uses readProgress; any other kind uses readVisibilityAlpha.
        switch (this.kind) {
            case 0:
                return Float.valueOf(NotificationTwoKt.NotificationTwoContent.readProgress(this.progressHolder));
            default:
                return Float.valueOf(OnboardingDesignedToHelpKt.readVisibilityAlpha(this.progressHolder));
        }
    }
}
