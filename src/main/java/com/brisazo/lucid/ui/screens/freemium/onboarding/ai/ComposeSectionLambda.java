/*
 * Holds the orb animation state, a float, an e_2 value, a Function0 callback and two ints, and
 * forwards them to TalkingOrbRestart whenever invoked.
 */
package com.brisazo.lucid.ui.screens.freemium.onboarding.ai;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeSectionLambda implements Function2 {
    public final /* synthetic */ OrbAnimationState f$0;
    public final /* synthetic */ float f$1;
    public final /* synthetic */ androidx.compose.ui.e_2 f$2;
    public final /* synthetic */ Function0 f$3;
    public final /* synthetic */ int f$4;
    public final /* synthetic */ int f$5;

    public /* synthetic */ ComposeSectionLambda(OrbAnimationState orbAnimationState, float f, androidx.compose.ui.e_2 composeModifier, Function0 function0, int i, int i2) {
        this.f$0 = orbAnimationState;
        this.f$1 = f;
        this.f$2 = composeModifier;
        this.f$3 = function0;
        this.f$4 = i;
        this.f$5 = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The callback f$3 is passed through, not called here, and the float keeps its second
        // position. A null second invoke argument throws NullPointerException during unboxing.
        return TalkingOrbKt.TalkingOrbRestart(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, (r0.k_2) obj, ((Integer) obj2).intValue());
    }
}
