/*
 * Captures seventeen values for the AI slide scaffold call and passes them unchanged, in field
 * order, followed by the two invoke arguments, so the scaffold receives nineteen arguments in all.
 * Three of the captured values are Function0 callbacks and one is a Function2; they are handed
 * over as is and are not run here. The three trailing ints f$14 to f$16 sit just before the invoke
 * pair.
 */
package com.brisazo.lucid.ui.screens.freemium.onboarding.ai;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeFormLambda implements Function2 {
    public final /* synthetic */ String f$0;
    public final /* synthetic */ OrbHeaderStyle f$1;
    public final /* synthetic */ OrbAnimationState f$2;
    public final /* synthetic */ float f$3;
    public final /* synthetic */ Function0 f$4;
    public final /* synthetic */ boolean f$5;
    public final /* synthetic */ boolean f$6;
    public final /* synthetic */ Function0 f$7;
    public final /* synthetic */ androidx.compose.ui.e_2 f$8;
    public final /* synthetic */ String f$9;
    public final /* synthetic */ String f$10;
    public final /* synthetic */ Function0 f$11;
    public final /* synthetic */ Function2 f$12;
    public final /* synthetic */ bl.n_2 f$13;
    public final /* synthetic */ int f$14;
    public final /* synthetic */ int f$15;
    public final /* synthetic */ int f$16;

    /**
     * Parameters map one-to-one to fields in order. Swapping two of the same type, such as the two
     * booleans or the three Function0 values, still compiles but changes which value the scaffold
     * gets.
     */
    public /* synthetic */ ComposeFormLambda(String str, OrbHeaderStyle orbHeaderStyle, OrbAnimationState orbAnimationState, float f, Function0 function0, boolean z, boolean z2, Function0 function02, androidx.compose.ui.e_2 composeModifier, String str2, String str3, Function0 function03, Function2 function2, bl.n_2 composableFunction3, int i, int i2, int i3) {
        this.f$0 = str;
        this.f$1 = orbHeaderStyle;
        this.f$2 = orbAnimationState;
        this.f$3 = f;
        this.f$4 = function0;
        this.f$5 = z;
        this.f$6 = z2;
        this.f$7 = function02;
        this.f$8 = composeModifier;
        this.f$9 = str2;
        this.f$10 = str3;
        this.f$11 = function03;
        this.f$12 = function2;
        this.f$13 = composableFunction3;
        this.f$14 = i;
        this.f$15 = i2;
        this.f$16 = i3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Both casts happen before the call, so a wrong first argument type or a null second
        // argument fails before the scaffold is reached.
        r0.k_2 composer = (r0.k_2) obj;
        int intValue = ((Integer) obj2).intValue();
        return AiOnboardingUi.AiSlideScaffoldContent(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, this.f$6, this.f$7, this.f$8, this.f$9, this.f$10, this.f$11, this.f$12, this.f$13, this.f$14, this.f$15, this.f$16, composer, intValue);
    }
}
