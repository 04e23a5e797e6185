/*
 * Captures the ten leading arguments of the text-bubble content call and replays them on every
 * invoke, appending the two values the caller supplies. Because every field is final, repeated
 * invocations pass the same strings, numbers and modifiers, and only the trailing pair changes.
 */
package com.brisazo.lucid.ui.screens.freemium.onboarding.ai;

import kotlin.jvm.functions.Function2;

public final class ComposeButtonLambda implements Function2 {
    public final /* synthetic */ String f$0;
    public final /* synthetic */ String f$1;
    public final /* synthetic */ int f$2;
    public final /* synthetic */ int f$3;
    public final /* synthetic */ float f$4;
    public final /* synthetic */ float f$5;
    public final /* synthetic */ k1.m1_2 f$6;
    public final /* synthetic */ androidx.compose.ui.e_2 f$7;
    public final /* synthetic */ androidx.compose.ui.e_2 f$8;
    public final /* synthetic */ int f$9;
    public final /* synthetic */ int f$10;

    public /* synthetic */ ComposeButtonLambda(String str, String str2, int i, int i2, float f, float f2, k1.m1_2 animatedVisibilityTransition, androidx.compose.ui.e_2 composeModifier, androidx.compose.ui.e_2 composeModifier2, int i3, int i4) {
        this.f$0 = str;
        this.f$1 = str2;
        this.f$2 = i;
        this.f$3 = i2;
        this.f$4 = f;
        this.f$5 = f2;
        this.f$6 = animatedVisibilityTransition;
        this.f$7 = composeModifier;
        this.f$8 = composeModifier2;
        this.f$9 = i3;
        this.f$10 = i4;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Arguments keep their constructor order; for example, the two floats f$4 and f$5 land
        // fifth and sixth. The second invoke argument is unboxed with intValue, so a null there
        // throws NullPointerException.
        return AiOnboardingUi.TextBubbleContent(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, this.f$6, this.f$7, this.f$8, this.f$9, this.f$10, (r0.k_2) obj, ((Integer) obj2).intValue());
    }
}
