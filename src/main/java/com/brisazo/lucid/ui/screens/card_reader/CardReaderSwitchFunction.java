/*
 * Serves three unrelated two-argument calls from one class, chosen by kind at construction. first
 * holds the object each target needs, and second is an int passed through unchanged.
 */
package com.brisazo.lucid.ui.screens.card_reader;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CardReaderSwitchFunction implements Function2 {
    public final int kind;
    public final Object first;
    public final int second;

    /**
     * Parameter order differs from field order: the int passed first becomes second, and the one
     * passed second becomes kind.
     */
    public CardReaderSwitchFunction(int second_, int kind_, Object first_) {
        kind = kind_;
        first = first_;
        second = second_;
    }

    @Override
    public final Object invoke(Object p, Object q) {
        switch (kind) {
            case 0:
                return CardContentKt.invokeAiChatHost((CardReaderViewModel) first, second, (r0.k_2) p, ((Integer) q).intValue());
            case 1:
                return com.brisazo.lucid.ui.screens.course.maps.OnboardingScreensKt.wrapScreen1Call((Function0) first, second, (r0.k_2) p, ((Integer) q).intValue());
            // Any kind other than 0 or 1 lands here, so first must then be an
            // OnboardingFreemiumViewModel or the cast fails.
            default:
                return com.brisazo.lucid.ui.screens.freemium.onboarding.screens.OnboardingOnYourSmartPhoneKt.runOnboardingOnYourSmartPhone((com.brisazo.lucid.ui.screens.freemium.onboarding.OnboardingFreemiumViewModel) first, second, (r0.k_2) p, ((Integer) q).intValue());
        }
    }
}
