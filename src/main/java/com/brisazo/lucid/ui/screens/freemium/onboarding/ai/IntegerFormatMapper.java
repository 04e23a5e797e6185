/*
 * Has no fields, so one instance can serve every caller; it passes an Integer to negateTenth.
 */
package com.brisazo.lucid.ui.screens.freemium.onboarding.ai;

import kotlin.jvm.functions.Function1;

public final class IntegerFormatMapper implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return AiOnboardingSlidesKt.negateTenth((Integer) obj);
    }
}
