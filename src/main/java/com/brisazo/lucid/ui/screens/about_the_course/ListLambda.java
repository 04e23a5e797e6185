/*
 * Pairs a context object with a list and a changed word. On invoke it renders either the
 * activity's AccoladesSection or the onboarding BookPlanContent, depending on kind.
 */
package com.brisazo.lucid.ui.screens.about_the_course;

import com.brisazo.lucid.ui.screens.freemium.onboarding.OnboardingFreemiumViewModel;
import com.brisazo.lucid.ui.screens.freemium.onboarding.screens.OnboardingBookScreens;
import java.util.List;
import kotlin.jvm.functions.Function2;
import runtime.Composer;

public final class ListLambda implements Function2 {
    // Selects which composable this lambda forwards to.
    public final int kind;
    public final Object context;
    /**
     * The same list is handed to whichever composable runs, without being copied here.
     */
    public final List payoffList;
    public final int $$changed;

    /**
     * The caller supplies kind. 0 expects an AboutTheCourseActivity as context, and any other
     * value expects an OnboardingFreemiumViewModel. A mismatch fails with a ClassCastException in
     * invoke.
     */
    public ListLambda(Object context, List items, int changedFlags, int kind) {
        this.kind = kind;
        this.context = context;
        this.payoffList = items;
        this.$$changed = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int changedFlags = ((Integer) changed);
        switch (kind) {
            case 0: {
                Composer currentComposer = (Composer) composer;
                return AboutTheCourseActivity.AccoladesSection(
                        (AboutTheCourseActivity) context, payoffList, $$changed, currentComposer, changedFlags);
            }

            default: {
                Composer currentComposer = (Composer) composer;
                return OnboardingBookScreens.BookPlanContent(
                        (OnboardingFreemiumViewModel) context, payoffList, $$changed, currentComposer, changedFlags);
            }
        }
    }
}
