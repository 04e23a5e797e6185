/*
 * Binds an androidx.compose.ui.e_2 value and two ints, width and height, and forwards them with
 * the invoke arguments to OnboardingAiSlidesKt.showBouncingArrowAtAllow.
 */
package com.brisazo.lucid.ui.screens.freemium.onboarding.ai;

import kotlin.jvm.functions.Function2;

public final class ShowBouncingArrowLambda implements Function2 {
    public final androidx.compose.ui.e_2 modifier;
    public final int width;
    public final int height;

    public ShowBouncingArrowLambda(androidx.compose.ui.e_2 modifier, int width, int height) {
        this.modifier = modifier;
        this.width = width;
        this.height = height;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // A wrong first-argument type or a null second argument fails here.
        r0.k_2 composer = (r0.k_2) composerArg;
        int changed = (Integer) changedArg;
        return OnboardingAiSlidesKt.showBouncingArrowAtAllow(this.modifier, this.width, this.height, composer, changed);
    }
}
