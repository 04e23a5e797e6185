/*
 * Forwards a float, two callbacks, two flags and an int to the top-bar content routine, followed
 * by the two values supplied at invoke.
 */
package com.brisazo.lucid.ui.screens.freemium.onboarding.ai;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeToggleLambda implements Function2 {
    public final /* synthetic */ float f$0;
    public final /* synthetic */ Function0 f$1;
    public final /* synthetic */ boolean f$2;
    public final /* synthetic */ boolean f$3;
    public final /* synthetic */ Function0 f$4;
    public final /* synthetic */ int f$5;

    public /* synthetic */ ComposeToggleLambda(float f, Function0 function0, boolean z, boolean z2, Function0 function02, int i) {
        this.f$0 = f;
        this.f$1 = function0;
        this.f$2 = z;
        this.f$3 = z2;
        this.f$4 = function02;
        this.f$5 = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Neither callback runs here; both are passed as is. The booleans f$2 and f$3 keep their
        // order, so swapping them at construction swaps them in the call.
        return AiOnboardingUi.AiOnboardingTopBarContent(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, (r0.k_2) obj, ((Integer) obj2).intValue());
    }
}
