/*
 * Captures a flag, a float, a nested two-argument function and two ints, and forwards them to the
 * staggered-item renderer with the caller's pair.
 */
package com.brisazo.lucid.ui.screens.freemium.onboarding.ai;

import kotlin.jvm.functions.Function2;

public final class LayoutContentLambda implements Function2 {
    public final /* synthetic */ boolean f$0;
    public final /* synthetic */ float f$1;
    public final /* synthetic */ Function2 f$2;
    public final /* synthetic */ int f$3;
    public final /* synthetic */ int f$4;

    public /* synthetic */ LayoutContentLambda(boolean z, float f, Function2 function2, int i, int i2) {
        this.f$0 = z;
        this.f$1 = f;
        this.f$2 = function2;
        this.f$3 = i;
        this.f$4 = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The nested function f$2 is handed over, not called here. The Integer argument is
        // unboxed, so null throws.
        return AiStorySlidesKt.renderStaggeredItem(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, (r0.k_2) obj, ((Integer) obj2).intValue());
    }
}
