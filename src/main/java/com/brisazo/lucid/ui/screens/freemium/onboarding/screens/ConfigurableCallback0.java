/*
 * Packs one of two unrelated zero-argument calls into a single Function0, chosen by the tag in
 * source that each constructor sets. Tag 0 calls
 * VisualGuidesScreenKt.submitSelectedGuides$lambda$8$lambda$7 with two r0.n1_2 values and a view
 * model. Tag 1 calls Braze.n with two strings and a Braze instance. Both shapes reuse the three
 * Object fields, so the runtime type of each field depends on the tag.
 */
package com.brisazo.lucid.ui.screens.freemium.onboarding.screens;

import com.braze.Braze;
import com.brisazo.lucid.ui.screens.freemium.onboarding.OnboardingFreemiumViewModel;

import kotlin.jvm.functions.Function0;

public final class ConfigurableCallback0 implements Function0 {
    public final int source;
    public final Object first;
    public final Object second;
    public final Object target;

    /**
     * Sets tag 1. The second string goes into second and the Braze instance into target, which
     * matches the order invoke passes them in.
     */
    public ConfigurableCallback0(String str, Braze braze, String str2) {
        this.source = 1;
        this.first = str;
        this.second = str2;
        this.target = braze;
    }

    /**
     * Sets tag 0. The view model goes into target, which invoke places between the two r0.n1_2
     * values.
     */
    public ConfigurableCallback0(r0.n1_2 mutableState, OnboardingFreemiumViewModel onboardingFreemiumViewModel, r0.n1_2 mutableState2) {
        this.source = 0;
        this.first = mutableState;
        this.target = onboardingFreemiumViewModel;
        this.second = mutableState2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.source) {
            case 0:
                return VisualGuidesScreenKt.submitSelectedGuides$lambda$8$lambda$7((r0.n1_2) this.first, (OnboardingFreemiumViewModel) this.target, (r0.n1_2) this.second);
            // Each constructor sets the tag to 0 or 1, so only tag 1 reaches this branch.
            default:
                return Braze.n((String) this.first, (Braze) this.target, (String) this.second);
        }
    }
}
