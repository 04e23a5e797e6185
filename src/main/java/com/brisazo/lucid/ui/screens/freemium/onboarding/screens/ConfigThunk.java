/*
 * A Function0 shared by three unrelated actions. $switchCase picks the action, and the two Object
 * fields are cast to whatever types that action needs, so callers must pass values that match the
 * case they choose.
 */
package com.brisazo.lucid.ui.screens.freemium.onboarding.screens;

import android.os.Bundle;

import com.braze.models.push.BrazeNotificationPayload;

import kotlin.jvm.functions.Function0;

public final class ConfigThunk implements Function0 {
    public final int $switchCase;
    public final Object $viewModel;
    public final Object $view;

    public ConfigThunk(int switchCase, Object viewModel, Object view) {
        this.$switchCase = switchCase;
        this.$viewModel = viewModel;
        this.$view = view;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.$switchCase) {
            case 0:
                // Here $viewModel is an r0.n1_2 and $view is the onboarding view model, whatever
                // the field names suggest.
                return OnboardingQuoteRevamped2Kt.onQuoteContinueClicked((r0.n1_2) this.$viewModel, (com.brisazo.lucid.ui.screens.freemium.onboarding.OnboardingFreemiumViewModel) this.$view);
            case 1:
                return BrazeNotificationPayload.Companion.b((String) this.$viewModel, (Bundle) this.$view);
            // Any value other than 0 or 1 takes this branch, which reads $viewModel as a String
            // name and $view as wl.d_2.
            default:
                String descriptorName = (String) this.$viewModel;
                wl.d_2 owner = (wl.d_2) this.$view;
                return yl.k_2.c(descriptorName, yl.d_2.a_2.a, new yl.f_2[0], new com.brisazo.lucid.DescriptorBuilderAction(owner, 1));
        }
    }
}
