/*
 * Captures an AiFocusOption, its selected flag, a click callback and an index, and each invoke
 * passes them with the two invoke arguments to AiOnboardingScreensKt.invokeFocusCard.
 */
package com.brisazo.lucid.ui.screens.freemium.onboarding.ai;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class InvokeFocusCardLambda implements Function2 {
    public final AiFocusOption option;
    public final boolean selected;
    public final Function0 onClick;
    public final int index;

    public InvokeFocusCardLambda(AiFocusOption option, boolean selected, Function0 onClick, int index) {
        this.option = option;
        this.selected = selected;
        this.onClick = onClick;
        this.index = index;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // onClick is only handed over, never run here; the casts mean a non-r0.k_2 first argument
        // or a null second argument throws first.
        r0.k_2 composer = (r0.k_2) composerArg;
        int changed = (Integer) changedArg;
        return AiOnboardingScreensKt.invokeFocusCard(this.option, this.selected, this.onClick, this.index, composer, changed);
    }
}
