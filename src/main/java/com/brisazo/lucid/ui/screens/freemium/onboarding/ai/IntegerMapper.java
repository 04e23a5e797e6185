/*
 * Passes an Integer to divideByTen and holds no state. A non-Integer argument fails the cast with
 * ClassCastException.
 */
package com.brisazo.lucid.ui.screens.freemium.onboarding.ai;

import kotlin.jvm.functions.Function1;

public final class IntegerMapper implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return AiOnboardingSlidesKt.divideByTen((Integer) obj);
    }
}
