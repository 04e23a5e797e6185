/*
 * Keeps one e_2 value and two ints. On invoke, it forwards them with the caller's pair to the
 * bubble-tail content routine.
 */
package com.brisazo.lucid.ui.screens.freemium.onboarding.ai;

import kotlin.jvm.functions.Function2;

public final class ComposeModifierLambda implements Function2 {
    public final /* synthetic */ androidx.compose.ui.e_2 f$0;
    public final /* synthetic */ int f$1;
    public final /* synthetic */ int f$2;

    public /* synthetic */ ComposeModifierLambda(androidx.compose.ui.e_2 composeModifier, int i, int i2) {
        this.f$0 = composeModifier;
        this.f$1 = i;
        this.f$2 = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is unboxed with intValue, so it must be a non-null Integer.
        return AiOnboardingUi.BubbleTailContent(this.f$0, this.f$1, this.f$2, (r0.k_2) obj, ((Integer) obj2).intValue());
    }
}
