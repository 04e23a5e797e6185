/*
 * Stores a button text, two long colour values, a click callback, an androidx.compose.ui.e_2 value
 * and two ints, and each invoke passes them in constructor order, plus the two invoke arguments,
 * to OnboardingAiSlidesKt.showModalButton.
 */
package com.brisazo.lucid.ui.screens.freemium.onboarding.ai;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ShowModalButtonLambda implements Function2 {
    public final String text;
    /**
     * Both colours are kept as raw long values and passed on unchanged, with no conversion here.
     */
    public final long containerColor;
    public final long contentColor;
    public final Function0 onClick;
    public final androidx.compose.ui.e_2 modifier;
    public final int width;
    public final int height;

    public ShowModalButtonLambda(String text, long containerColor, long contentColor, Function0 onClick, androidx.compose.ui.e_2 modifier, int width, int height) {
        this.text = text;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.onClick = onClick;
        this.modifier = modifier;
        this.width = width;
        this.height = height;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The casts throw on a wrong argument type or a null second argument before the button
        // call.
        r0.k_2 composer = (r0.k_2) composerArg;
        int changed = (Integer) changedArg;
        return OnboardingAiSlidesKt.showModalButton(this.text, this.containerColor, this.contentColor, this.onClick, this.modifier, this.width, this.height, composer, changed);
    }
}
