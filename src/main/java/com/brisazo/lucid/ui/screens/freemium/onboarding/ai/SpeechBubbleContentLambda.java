/*
 * Packs twelve values for a speech bubble, from title and subtitle through offsets, the animated
 * flag, the label and the size. On every invoke it forwards all of them, in constructor order,
 * with the two invoke arguments to AiOnboardingUi.SpeechBubbleContent.
 */
package com.brisazo.lucid.ui.screens.freemium.onboarding.ai;

import kotlin.jvm.functions.Function2;

public final class SpeechBubbleContentLambda implements Function2 {
    public final String title;
    public final String subtitle;
    public final int iconRes;
    public final boolean highlighted;
    public final androidx.compose.ui.e_2 modifier;
    public final int lineCount;
    /**
     * title, subtitle and label are all Strings, and iconRes, lineCount, width and height are all
     * ints, so swapping neighbours in the constructor still compiles; check positions when calling
     * it.
     */
    public final float offsetX;
    public final float offsetY;
    public final boolean animated;
    public final String label;
    public final int width;
    public final int height;

    public SpeechBubbleContentLambda(String title, String subtitle, int iconRes, boolean highlighted, androidx.compose.ui.e_2 modifier, int lineCount, float offsetX, float offsetY, boolean animated, String label, int width, int height) {
        this.title = title;
        this.subtitle = subtitle;
        this.iconRes = iconRes;
        this.highlighted = highlighted;
        this.modifier = modifier;
        this.lineCount = lineCount;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.animated = animated;
        this.label = label;
        this.width = width;
        this.height = height;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The casts run on every invoke, so a wrong type or a null second argument throws before
        // the bubble call.
        r0.k_2 composer = (r0.k_2) composerArg;
        int changed = (Integer) changedArg;
        return AiOnboardingUi.SpeechBubbleContent(this.title, this.subtitle, this.iconRes, this.highlighted, this.modifier, this.lineCount, this.offsetX, this.offsetY, this.animated, this.label, this.width, this.height, composer, changed);
    }
}
