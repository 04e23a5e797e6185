/*
 * Stores an androidx.compose.ui.e_2 value, a Function0, a boolean and two ints, then calls
 * OnboardingBookScreens.onboardingBookButton with them followed by the two Function2 arguments.
 */
package com.brisazo.lucid.ui.screens.freemium.onboarding.screens;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ModifierFlagFunction2 implements Function2 {
    public final androidx.compose.ui.e_2 source;
    public final Function0 onClick;
    public final boolean second;
    public final int changed;
    public final int defaults;

    public ModifierFlagFunction2(androidx.compose.ui.e_2 modifier, Function0 function0, boolean z10, int i8, int i10) {
        this.source = modifier;
        this.onClick = function0;
        this.second = z10;
        this.changed = i8;
        this.defaults = i10;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The captured changed and defaults values are passed as stored, before the r0.k_2 and the
        // unboxed Integer from invoke. A null second argument throws NullPointerException during
        // unboxing.
        return OnboardingBookScreens.onboardingBookButton(this.source, this.onClick, this.second, this.changed, this.defaults, (r0.k_2) obj, ((Integer) obj2).intValue());
    }
}
