/*
 * Stores a flag, a nested two-argument function and an int, and forwards them with the caller's
 * two arguments to the slide-transition routine.
 */
package com.brisazo.lucid.ui.screens.freemium.onboarding.ai;

import kotlin.jvm.functions.Function2;

public final class ComposeFlagLambda implements Function2 {
    public final /* synthetic */ boolean f$0;
    public final /* synthetic */ Function2 f$1;
    public final /* synthetic */ int f$2;

    public /* synthetic */ ComposeFlagLambda(boolean z, Function2 function2, int i) {
        this.f$0 = z;
        this.f$1 = function2;
        this.f$2 = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The nested function is handed over, not called here. A null second argument throws
        // NullPointerException when unboxed.
        return AiOnboardingSlidesKt.showSlideTransition(this.f$0, this.f$1, this.f$2, (r0.k_2) obj, ((Integer) obj2).intValue());
    }
}
