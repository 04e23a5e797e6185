/*
 * A Function1 that casts its single argument to Integer and returns AiStorySlidesKt.halveIndex
 * applied to it.
 */
package com.brisazo.lucid.ui.screens.freemium.onboarding.ai;

import kotlin.jvm.functions.Function1;

public final class HalveIndexLambda implements Function1 {
    @Override
    public final Object invoke(Object value) {
        return AiStorySlidesKt.halveIndex((Integer) value);
    }
}
