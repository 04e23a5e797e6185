/*
 * Binds two lists, the view model and a string, so the subtopics list can be built from one
 * b0.g0_2 argument.
 */
package com.brisazo.lucid.ui.screens.freemium.onboarding.ai;

import com.brisazo.lucid.ui.screens.freemium.onboarding.OnboardingFreemiumViewModel;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class TaggedStepMapper implements Function1 {
    public final /* synthetic */ List f$0;
    public final /* synthetic */ List f$1;
    public final /* synthetic */ OnboardingFreemiumViewModel f$2;
    public final /* synthetic */ String f$3;

    public /* synthetic */ TaggedStepMapper(List list, List list2, OnboardingFreemiumViewModel onboardingFreemiumViewModel, String str) {
        this.f$0 = list;
        this.f$1 = list2;
        this.f$2 = onboardingFreemiumViewModel;
        this.f$3 = str;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The two List fields share a type, so which one comes first rests solely on the
        // constructor call; swapping them still compiles.
        return AiSubtopicsSlideContent.buildSubtopicsList(this.f$0, this.f$1, this.f$2, this.f$3, (b0.g0_2) obj);
    }
}
