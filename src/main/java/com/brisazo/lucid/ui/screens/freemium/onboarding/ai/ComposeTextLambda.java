/*
 * Captures three strings, a header style, an animation state, a callback and an int for the orb
 * header content call, and replays them with the caller's two arguments on every invoke.
 */
package com.brisazo.lucid.ui.screens.freemium.onboarding.ai;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeTextLambda implements Function2 {
    public final /* synthetic */ String f$0;
    public final /* synthetic */ String f$1;
    public final /* synthetic */ String f$2;
    public final /* synthetic */ OrbHeaderStyle f$3;
    public final /* synthetic */ OrbAnimationState f$4;
    public final /* synthetic */ Function0 f$5;
    public final /* synthetic */ int f$6;

    public /* synthetic */ ComposeTextLambda(String str, String str2, String str3, OrbHeaderStyle orbHeaderStyle, OrbAnimationState orbAnimationState, Function0 function0, int i) {
        this.f$0 = str;
        this.f$1 = str2;
        this.f$2 = str3;
        this.f$3 = orbHeaderStyle;
        this.f$4 = orbAnimationState;
        this.f$5 = function0;
        this.f$6 = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The three strings go out in field order f$0, f$1, f$2. Since they share a type, their
        // meaning rests on the constructor's argument order alone. The callback f$5 is forwarded,
        // not called.
        return AiOnboardingUi.OrbHeaderContent(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, this.f$6, (r0.k_2) obj, ((Integer) obj2).intValue());
    }
}
