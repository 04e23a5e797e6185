/*
 * Binds a single int step, so that invoke forwards the step, the cast first argument and the
 * unboxed second argument to OnboardingTopTextKt.invokePreviewLambda.
 */
package com.brisazo.lucid.ui.screens.freemium.onboarding.components;

import kotlin.jvm.functions.Function2;

public final class IndexedContentInvoker implements Function2 {
    public final int $step;

    public IndexedContentInvoker(int step) {
        this.$step = step;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        r0.k_2 composer = (r0.k_2) composerArg;
        int intValue = (Integer) changedArg;
        return OnboardingTopTextKt.invokePreviewLambda(this.$step, composer, intValue);
    }
}
