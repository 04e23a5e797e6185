/*
 * Stateless Function1 that passes its Integer argument to Mapboarding.negateAndScale and returns
 * that result unchanged.
 */
package com.brisazo.lucid.ui.screens.freemium.mapboarding;

public final class MapboardingHeightFunction1 implements kotlin.jvm.functions.Function1 {
    @Override
    public final Object invoke(final Object p) {
        return Mapboarding.negateAndScale((Integer) p);
    }
}
