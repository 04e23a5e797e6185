/*
 * One Function2 class serves two unrelated callers. With lambdaId 0 it renders
 * OnboardingAiSlidesKt.showAiRemindGoalSlide, and with any other id it calls
 * HeaderContainerKt.headerContainerEntry from the search screen. The three Object slots and the
 * index are read differently by each branch at invoke time.
 */
package com.brisazo.lucid.ui.screens.freemium.onboarding.ai;

import com.brisazo.lucid.ui.screens.freemium.onboarding.OnboardingFreemiumViewModel;
import com.brisazo.lucid.ui.screens.search.HeaderContainerKt;
import com.brisazo.lucid.ui.screens.search.SearchScreenActivity;
import com.brisazo.lucid.ui.screens.search.SearchViewModel;

import kotlin.jvm.functions.Function2;

public final class RemindGoalOrHeaderLambda implements Function2 {
    // Selects which of the two lambdas sharing this class runs
    public final int lambdaId;
    /**
     * These are typed only as Object so that both branches can share them. For id 0 they must be
     * view model, chrome and orb state. Otherwise they must be an androidx.compose.ui.e_2, a
     * SearchScreenActivity and a SearchViewModel. A mismatch shows up as ClassCastException only
     * when invoke runs.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final int index;

    public RemindGoalOrHeaderLambda(Object first, Object second, Object third, int index, int lambdaId) {
        this.lambdaId = lambdaId;
        this.first = first;
        this.second = second;
        this.third = third;
        this.index = index;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Only 0 is matched explicitly, and the default branch takes every other value, so an
        // unexpected id runs the header path.
        switch (this.lambdaId) {
            case 0:
                r0.k_2 composer = (r0.k_2) composerArg;
                int changed = (Integer) changedArg;
                return OnboardingAiSlidesKt.showAiRemindGoalSlide((OnboardingFreemiumViewModel) this.first, (AiSlideChrome) this.second, (OrbAnimationState) this.third, this.index, composer, changed);
            default:
                r0.k_2 composer2 = (r0.k_2) composerArg;
                int changed2 = (Integer) changedArg;
                return HeaderContainerKt.headerContainerEntry((androidx.compose.ui.e_2) this.first, (SearchScreenActivity) this.second, (SearchViewModel) this.third, this.index, composer2, changed2);
        }
    }
}
