/*
 * Serves two unrelated one-argument callbacks through one class: kind picks the delegate and
 * decides how captured and the argument are cast.
 */
package com.brisazo.lucid.ui.screens.freemium.onboarding.screens;

import com.brisazo.lucid.ui.screens.freemium.onboarding.OnboardingFreemiumViewModel;
import com.brisazo.lucid.ui.screens.freemium.paywall_select_a_trial.PaywallSelectATrialScreen.BottomSheetContent;

import kotlin.jvm.functions.Function1;

/**
 * Synthetic lambda capturing one object; {@code kind} selects whether it
 * delegates to {@link OnboardingTopicScreens#careerBusinessToggle} or
 * {@link BottomSheetContent#onSheetHideComplete}.
 */
public final class OnboardingSwitchedErrorMapper implements Function1 {

    /**
     * Only 0 selects the topic path; every other value, for example 1 or -1, takes the default
     * branch.
     */
    public final int kind;
    
    /**
     * Declared as Object because its real type depends on kind: an OnboardingFreemiumViewModel for
     * 0, and an r0.n1_2 otherwise.
     */
    public final Object captured;
    
    public OnboardingSwitchedErrorMapper(Object captured, int kind) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object item) {
        switch (this.kind) {
            case 0: {
                return OnboardingTopicScreens.careerBusinessToggle(
                    (OnboardingFreemiumViewModel) this.captured,
                    (String) item
        );
            }
            default: {
                // Here item must be a Throwable or null; pairing a nonzero kind with a view model
                // in captured fails the r0.n1_2 cast.
                return BottomSheetContent.onSheetHideComplete(
                    (r0.n1_2) this.captured,
                    (Throwable) item
                );
            }
        }
    }
}
