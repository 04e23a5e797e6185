/*
 * Captures width, height, an androidx.compose.ui.e_2 value, a label, a click callback and an
 * enabled flag, and forwards them with the invoke arguments to
 * OnboardingAiSlidesKt.showAiVoiceCard.
 */
package com.brisazo.lucid.ui.screens.freemium.onboarding.ai;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ShowAiVoiceCardLambda implements Function2 {
    public final String label;
    public final boolean enabled;
    public final Function0 onClick;
    public final androidx.compose.ui.e_2 modifier;
    public final int width;
    public final int height;

    /**
     * The constructor order is width, height, modifier, label, onClick, enabled, but
     * showAiVoiceCard takes modifier, onClick, enabled, label, width, height, so keep both
     * straight when editing.
     */
    public ShowAiVoiceCardLambda(int width, int height, androidx.compose.ui.e_2 modifier, String label, Function0 onClick, boolean enabled) {
        this.label = label;
        this.enabled = enabled;
        this.onClick = onClick;
        this.modifier = modifier;
        this.width = width;
        this.height = height;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        r0.k_2 composer = (r0.k_2) composerArg;
        int changed = (Integer) changedArg;
        return OnboardingAiSlidesKt.showAiVoiceCard(this.modifier, this.onClick, this.enabled, this.label, this.width, this.height, composer, changed);
    }
}
