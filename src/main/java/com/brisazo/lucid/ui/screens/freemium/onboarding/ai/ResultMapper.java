/*
 * Maps one argument according to its id. Id 0 passes a selected goal to the daily goal slide's
 * handler, and any other id turns the argument into display text.
 */
package com.brisazo.lucid.ui.screens.freemium.onboarding.ai;

import com.brisazo.lucid.repositories.GoalsRepository;
import com.brisazo.lucid.ui.screens.freemium.onboarding.OnboardingFreemiumViewModel;

import kotlin.collections.a_2;
import kotlin.jvm.functions.Function1;

public final class ResultMapper implements Function1 {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ Object f$0;

    public /* synthetic */ ResultMapper(Object obj, int i) {
        this.$r8$classId = i;
        this.f$0 = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.$r8$classId) {
            case 0:
                return AiSetDailyGoalSlideContent.onGoalSelected((OnboardingFreemiumViewModel) this.f$0, (GoalsRepository.Goal) obj);
            default:
                // The comparison is by reference, so only the very object captured in f$0 becomes
                // "(this Collection)". An equal but distinct object goes through String.valueOf,
                // so 5 gives "5".
                Object obj2 = (a_2) this.f$0;
                return obj == obj2 ? "(this Collection)" : String.valueOf(obj);
        }
    }
}
