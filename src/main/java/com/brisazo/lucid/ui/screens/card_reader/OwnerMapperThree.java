/*
 * Chooses among three one-argument handlers by kind. With 0 it passes an n1_2 owner and an n_2 to
 * AiChatScreenKt.storeScrollValue. With 1 it passes a Function1 owner and a Float to
 * NarrationComposables.seekFromSlider. Any other value passes an OnboardingFreemiumViewModel and a
 * String to OnboardingTopicScreens.personalDevToggle.
 */
package com.brisazo.lucid.ui.screens.card_reader;

import com.brisazo.lucid.ui.screens.freemium.onboarding.OnboardingFreemiumViewModel;
import com.brisazo.lucid.ui.screens.freemium.onboarding.screens.OnboardingTopicScreens;

import r0.n1_2;

import x2.n_2;

import kotlin.jvm.functions.Function1;

public final class OwnerMapperThree implements Function1 {
    public final int kind;
    public final Object owner;

    public OwnerMapperThree(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object p0) {
        // For example, kind 1 casts the owner to Function1 and the argument to Float, while kind 2
        // and kind 9 both take the default.
        switch (kind) {
            case 0:
                return AiChatScreenKt.storeScrollValue((n1_2) owner, (n_2) p0);
            case 1:
                return NarrationComposables.seekFromSlider((Function1) owner, (Float) p0);
            default:
                return OnboardingTopicScreens.personalDevToggle((OnboardingFreemiumViewModel) owner, (String) p0);
        }
    }
}
