/*
 * Captures an androidx.compose.ui.e_2 value, a badge count and a badge style, and forwards them
 * with the two invoke arguments to AiStorySlidesKt.renderReviewBadges.
 */
package com.brisazo.lucid.ui.screens.freemium.onboarding.ai;

import kotlin.jvm.functions.Function2;

public final class RenderReviewBadgesLambda implements Function2 {
    public final androidx.compose.ui.e_2 modifier;
    public final int badgeCount;
    public final int badgeStyle;

    public RenderReviewBadgesLambda(androidx.compose.ui.e_2 modifier, int badgeCount, int badgeStyle) {
        this.modifier = modifier;
        this.badgeCount = badgeCount;
        this.badgeStyle = badgeStyle;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The casts run on every invoke, so a non-Integer or null second argument throws before
        // rendering.
        r0.k_2 composer = (r0.k_2) composerArg;
        int changed = (Integer) changedArg;
        return AiStorySlidesKt.renderReviewBadges(this.modifier, this.badgeCount, this.badgeStyle, composer, changed);
    }
}
