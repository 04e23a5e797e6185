/*
 * Chooses between two targets with the same signature, OnboardingComponentsKt.invokeDivider and
 * LandingScreenKt.invokeImprintLogo, using the $switchCase fixed at construction. Both targets
 * receive the same stored modifier and changed value plus the cast call-time arguments.
 */
package com.brisazo.lucid.ui.screens.freemium.onboarding.components;

import com.brisazo.lucid.ui.screens.onboarding.landingScreen.LandingScreenKt;

import kotlin.jvm.functions.Function2;

public final class SwitchableContentInvoker implements Function2 {
    public final int $changed;
    public final androidx.compose.ui.e_2 $modifier;
    // Selects which composable is invoked.
    public final int $switchCase;

    public SwitchableContentInvoker(androidx.compose.ui.e_2 modifier, int changed, int switchCase) {
        this.$switchCase = switchCase;
        this.$modifier = modifier;
        this.$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // The casts run before the switch, so a bad argument throws no matter which branch would
        // run.
        int switchCase = this.$switchCase;
        r0.k_2 composer = (r0.k_2) composerArg;
        int intValue = (Integer) changedArg;
        // Only 0 selects the divider, and every other value, negative ones included, goes to the
        // imprint logo.
        switch (switchCase) {
            case 0:
                return OnboardingComponentsKt.invokeDivider(this.$modifier, this.$changed, composer, intValue);
            default:
                return LandingScreenKt.invokeImprintLogo(this.$modifier, this.$changed, composer, intValue);
        }
    }
}
