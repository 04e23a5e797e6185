/*
 * One Function2 class serves two unrelated callers. lambdaId 0 renders
 * AiStorySlidesKt.renderTopEducatorsSlide for onboarding, and any other id runs
 * NewHomeScreenKt.recomposeDailyActivities for the home screen. The generic first, second and
 * third slots are cast to each branch's types only inside invoke.
 */
package com.brisazo.lucid.ui.screens.freemium.onboarding.ai;

import com.brisazo.lucid.analytics.mixpanel.MixpanelAnalyticsManager;
import com.brisazo.lucid.ui.screens.freemium.onboarding.OnboardingFreemiumViewModel;
import com.brisazo.lucid.ui.screens.new_home.NewHomeScreenKt;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class TopEducatorsOrDailyLambda implements Function2 {
    // Selects which of the two lambdas sharing this class runs
    public final int lambdaId;
    /**
     * For id 0 these must be view model, chrome and orb state. Otherwise they must be a List, an
     * ll.k0_2 and a MixpanelAnalyticsManager. Construction accepts anything, so a wrong pairing
     * throws ClassCastException on the first invoke.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final int index;

    public TopEducatorsOrDailyLambda(Object first, Object second, Object third, int index, int lambdaId) {
        this.lambdaId = lambdaId;
        this.first = first;
        this.second = second;
        this.third = third;
        this.index = index;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The default branch covers every id except 0, so an unexpected id falls through to the
        // daily-activities path.
        switch (this.lambdaId) {
            case 0:
                r0.k_2 composer = (r0.k_2) composerArg;
                int changed = (Integer) changedArg;
                return AiStorySlidesKt.renderTopEducatorsSlide((OnboardingFreemiumViewModel) this.first, (AiSlideChrome) this.second, (OrbAnimationState) this.third, this.index, composer, changed);
            default:
                r0.k_2 composer2 = (r0.k_2) composerArg;
                int changed2 = (Integer) changedArg;
                return NewHomeScreenKt.recomposeDailyActivities((List) this.first, (ll.k0_2) this.second, (MixpanelAnalyticsManager) this.third, this.index, composer2, changed2);
        }
    }
}
