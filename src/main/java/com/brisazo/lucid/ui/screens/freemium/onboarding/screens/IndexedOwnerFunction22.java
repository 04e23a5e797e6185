/*
 * Stores a view model and an int so that OnboardingNotificationsKt.notificationsContent$lambda$4
 * can be called later through Function2, with the invoke arguments appended in order.
 */
package com.brisazo.lucid.ui.screens.freemium.onboarding.screens;

import com.brisazo.lucid.ui.screens.freemium.onboarding.OnboardingFreemiumViewModel;

import kotlin.jvm.functions.Function2;

public final class IndexedOwnerFunction22 implements Function2 {
    public final OnboardingFreemiumViewModel source;
    public final int second;

    public IndexedOwnerFunction22(OnboardingFreemiumViewModel onboardingFreemiumViewModel, int i8) {
        this.source = onboardingFreemiumViewModel;
        this.second = i8;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Expects an r0.k_2 and a non-null Integer. Either cast fails with an exception before the
        // target call begins.
        return OnboardingNotificationsKt.notificationsContent$lambda$4(this.source, this.second, (r0.k_2) obj, ((Integer) obj2).intValue());
    }
}
