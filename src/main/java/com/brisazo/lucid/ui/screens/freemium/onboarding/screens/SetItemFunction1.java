/*
 * Single-argument callback that pairs a stored object and an r0.n1_2 value with its argument, then
 * routes them by kind.
 */
package com.brisazo.lucid.ui.screens.freemium.onboarding.screens;

import com.brisazo.lucid.ui.screens.saved.components.SavedCardsComponentsKt;

import java.util.Set;

import kotlin.jvm.functions.Function1;

public final class SetItemFunction1 implements Function1 {
    /**
     * When kind is 0 this is a Set, passed to buildAgeOptions with a b0.g0_2 argument. For any
     * other kind it is a String, passed to onBookImageError with a d6.h_2.b_2.b_3 argument.
     */
    public final Object keys;
    public final r0.n1_2 uiState;
    public final int kind; // discriminator
    
    public SetItemFunction1(Object keys, r0.n1_2 uiState, int kind) {
        this.keys = keys;
        this.uiState = uiState;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object a) {
        switch (kind) {
            
            case 0: return OnboardingAgeScreen.buildAgeOptions((Set) keys, uiState, (b0.g0_2) a);
            
            default: return SavedCardsComponentsKt.onBookImageError((String) keys, uiState, (d6.h_2.b_2.b_3) a);
        }
    }
}
