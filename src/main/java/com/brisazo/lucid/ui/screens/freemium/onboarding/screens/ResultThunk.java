/*
 * A Function0 with two modes, fixed by which constructor runs. Mode 0 forwards to
 * OnboardingChooseCoursesScreen.submitSelectedCourses and mode 1 forwards to
 * CachedConfigurationProvider.f. The three Object fields hold different types in each mode, so
 * invoke casts them back according to $switchCase.
 */
package com.brisazo.lucid.ui.screens.freemium.onboarding.screens;

import com.braze.configuration.CachedConfigurationProvider;

import kotlin.jvm.functions.Function0;

public final class ResultThunk implements Function0 {
    public final int $switchCase;
    public final Object $viewModel;
    /**
     * Mode 0 stores an r0.n1_2 here and mode 1 stores a String, so the name fits only mode 0.
     */
    public final Object $selectedCourses;
    public final Object $state;

    public ResultThunk(r0.n1_2 state, com.brisazo.lucid.ui.screens.freemium.onboarding.OnboardingFreemiumViewModel onboardingFreemiumViewModel, r0.n1_2 selectedCourses) {
        this.$switchCase = 0;
        this.$state = state;
        this.$viewModel = onboardingFreemiumViewModel;
        this.$selectedCourses = selectedCourses;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.$switchCase) {
            case 0:
                return OnboardingChooseCoursesScreen.submitSelectedCourses((r0.n1_2) this.$state, (com.brisazo.lucid.ui.screens.freemium.onboarding.OnboardingFreemiumViewModel) this.$viewModel, (r0.n1_2) this.$selectedCourses);
            default:
                // Here $viewModel is passed uncast, as the Object given to the second constructor.
                return CachedConfigurationProvider.f((bo.app.l3_2) this.$state, (String) this.$selectedCourses, this.$viewModel);
        }
    }

    public ResultThunk(bo.app.l3_2 state, String text, Object value) {
        this.$switchCase = 1;
        this.$state = state;
        this.$selectedCourses = text;
        this.$viewModel = value;
    }
}
