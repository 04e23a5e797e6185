/*
 * Zero-argument action used for two unrelated calls, chosen by the kind code. It stores three
 * untyped values and casts them only when invoked.
 */
package com.brisazo.lucid.ui.screens.course.maps;

import android.content.Context;

import com.brisazo.lucid.ui.screens.freemium.onboarding.OnboardingFreemiumViewModel;
import com.brisazo.lucid.ui.screens.freemium.onboarding.screens.OnboardingAttributionKt;

import kotlin.jvm.functions.Function0;

public final class LaunchActionFunction0 implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public LaunchActionFunction0(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke() {
        // Kind 0 treats the values as a MapsActivity, a Context and a MapUiState for
        // launchNextMap. Any other kind treats them as an r0.n1_2, an OnboardingFreemiumViewModel
        // and an r0.n1_2 for submitAttribution. Values of the wrong types fail the cast only at
        // call time.
        switch (this.kind) {
            case 0:
                return MapsScreen2Kt.MapUnitListContent.NextMapItem.launchNextMap((MapsActivity) this.first, (Context) this.second, (MapsViewModel.MapUiState) this.third);
            default:
                return OnboardingAttributionKt.submitAttribution((r0.n1_2) this.first, (OnboardingFreemiumViewModel) this.second, (r0.n1_2) this.third);
        }
    }
}
