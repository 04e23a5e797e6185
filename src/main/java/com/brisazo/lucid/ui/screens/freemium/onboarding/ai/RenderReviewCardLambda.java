/*
 * Binds a title and an index, so that invoking with the two remaining arguments calls
 * AiStorySlidesKt.renderReviewCard with all four and returns its result.
 */
package com.brisazo.lucid.ui.screens.freemium.onboarding.ai;

import kotlin.jvm.functions.Function2;

public final class RenderReviewCardLambda implements Function2 {
    public final String title;
    public final int index;

    public RenderReviewCardLambda(String title, int index) {
        this.title = title;
        this.index = index;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        r0.k_2 composer = (r0.k_2) composerArg;
        int changed = (Integer) changedArg;
        return AiStorySlidesKt.renderReviewCard(this.title, this.index, composer, changed);
    }
}
