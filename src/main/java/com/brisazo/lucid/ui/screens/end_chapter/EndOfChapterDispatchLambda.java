/*
 * Serves three unrelated two-argument callbacks from one class, chosen by the kind given to the
 * constructor. Each branch casts the three captured objects to the types its target expects, then
 * forwards them with the captured int and the two call arguments. Kind 0 renders the feedback
 * button of EndOfChapterActivity, and kind 1 the daily-goal onboarding slide. Any other kind
 * renders the search screen content.
 */
package com.brisazo.lucid.ui.screens.end_chapter;

import com.brisazo.lucid.ui.screens.freemium.onboarding.OnboardingFreemiumViewModel;
import com.brisazo.lucid.ui.screens.freemium.onboarding.ai.AiSlideChrome;
import com.brisazo.lucid.ui.screens.freemium.onboarding.ai.OnboardingAiSlidesKt;
import com.brisazo.lucid.ui.screens.freemium.onboarding.ai.OrbAnimationState;
import com.brisazo.lucid.ui.screens.search.SearchScreenActivity;
import com.brisazo.lucid.ui.screens.search.SearchScreenKt;
import com.brisazo.lucid.ui.screens.search.SearchViewModel;
import com.brisazo.lucid.util.AppPreferences;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class EndOfChapterDispatchLambda implements Function2 {
    // Selects which call invoke() makes.
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final int value;

    /**
     * kind is the last parameter, and value, also an int, sits just before it. Swapping them still
     * compiles but selects a different branch.
     */
    public EndOfChapterDispatchLambda(Object first, Object second, Object third, int value, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.value = value;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // Nothing checks at construction that the captured objects suit the kind. A mismatch shows
        // up only here, as a ClassCastException from the branch's casts.
        switch (kind) {
            case 0: {
                EndOfChapterActivity activity = (EndOfChapterActivity) this.first;
                return EndOfChapterActivity.invokeFeedbackButton(activity, (String) this.second, (Function0) this.third, this.value, (r0.k_2) p0, (Integer) p1);
            }
            case 1: {
                OnboardingFreemiumViewModel viewModel = (OnboardingFreemiumViewModel) this.first;
                return OnboardingAiSlidesKt.showAiSetDailyGoalSlide(viewModel, (AiSlideChrome) this.second, (OrbAnimationState) this.third, this.value, (r0.k_2) p0, (Integer) p1);
            }
            // Covers kind 2 and every other value. For example, kind 5 also ends up calling
            // SearchScreenContent.
            default: {
                SearchScreenActivity activity = (SearchScreenActivity) this.first;
                return SearchScreenKt.SearchScreenContent(activity, (SearchViewModel) this.second, (AppPreferences) this.third, this.value, (r0.k_2) p0, (Integer) p1);
            }
        }
    }
}
