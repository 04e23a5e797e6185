/*
 * Holds five values captured at construction. When called with a r0.k_2 and a boxed int, it passes
 * the five values in that order, then those two arguments, to
 * SelectACourseKt.SelectACourseItemUpdate and returns that call's result unchanged.
 */
package com.brisazo.lucid.ui.screens.select_a_course;

import com.brisazo.lucid.ui.screens.freemium.onboarding.screens.OnboardingRecommendation;

public final class SelectACourseContentLambda implements kotlin.jvm.functions.Function2 {
    public final OnboardingRecommendation screen;
    public final boolean selected;
    public final androidx.compose.ui.e_2 modifier;
    public final int flagA;
    public final int flagB;

    public SelectACourseContentLambda(
            OnboardingRecommendation screen,
            boolean selected,
            androidx.compose.ui.e_2 modifier,
            int flagA,
            int flagB
    ) {
        this.screen = screen;
        this.selected = selected;
        this.modifier = modifier;
        this.flagA = flagA;
        this.flagB = flagB;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object r0Composer, 
            java.lang.Object rChanged) {
        r0.k_2 composer = (r0.k_2) r0Composer;
        // The second argument must be a non-null Integer: a null makes intValue throw
        // NullPointerException, and any other type fails the cast.
        int changed = ((Integer) rChanged).intValue();
        return SelectACourseKt.SelectACourseItemUpdate(
                screen, selected, modifier, flagA, flagB, composer, changed);
    }
}
