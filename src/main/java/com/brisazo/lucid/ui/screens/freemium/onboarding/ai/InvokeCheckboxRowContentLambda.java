/*
 * Captures a label, a checked flag and an index, and on invoke forwards them with the two invoke
 * arguments to AiOnboardingScreensKt.invokeCheckboxRowContent.
 */
package com.brisazo.lucid.ui.screens.freemium.onboarding.ai;

import kotlin.jvm.functions.Function2;

public final class InvokeCheckboxRowContentLambda implements Function2 {
    public final String label;
    public final boolean checked;
    public final int index;

    /**
     * The constructor takes index before checked, but invoke passes checked before index, so keep
     * both orders in step when changing either.
     */
    public InvokeCheckboxRowContentLambda(String label, int index, boolean checked) {
        this.label = label;
        this.checked = checked;
        this.index = index;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        r0.k_2 composer = (r0.k_2) composerArg;
        int changed = (Integer) changedArg;
        return AiOnboardingScreensKt.invokeCheckboxRowContent(this.label, this.checked, this.index, composer, changed);
    }
}
