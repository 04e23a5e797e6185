/*
 * Holds the view model, the current onboarding screen and two lists. On invoke, it asks the topics
 * footer to advance to the next page with them.
 */
package com.brisazo.lucid.ui.screens.freemium.onboarding.ai;

import com.brisazo.lucid.ui.screens.freemium.onboarding.OnboardingFreemiumViewModel;
import com.brisazo.lucid.ui.screens.onboarding.OnboardingScreen;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class ListActionThunk implements Function0 {
    public final /* synthetic */ OnboardingFreemiumViewModel f$0;
    public final /* synthetic */ OnboardingScreen f$1;
    public final /* synthetic */ List f$2;
    public final /* synthetic */ List f$3;

    public /* synthetic */ ListActionThunk(OnboardingFreemiumViewModel onboardingFreemiumViewModel, OnboardingScreen onboardingScreen, List list, List list2) {
        this.f$0 = onboardingFreemiumViewModel;
        this.f$1 = onboardingScreen;
        this.f$2 = list;
        this.f$3 = list2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The lists are the references stored at construction, so advanceToNextPage sees any
        // change made to them before invoke. The two List fields share a type, so their order
        // rests on the constructor call.
        return AiTopicsFooterContent.advanceToNextPage(this.f$0, this.f$1, this.f$2, this.f$3);
    }
}
