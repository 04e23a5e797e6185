/*
 * Function1 that holds one untyped target and a kind, and on invoke casts both the target and the
 * argument to the types needed by the call that kind picks.
 */
package com.brisazo.lucid.ui.screens.badges;

import com.brisazo.lucid.ui.screens.freemium.onboarding.OnboardingFreemiumViewModel;
import com.brisazo.lucid.ui.screens.freemium.onboarding.screens.OnboardingTopicScreens;

import graphics.GraphicsLayerScope;

import kotlin.jvm.functions.Function1;

import runtime.State;

public final class BadgeMixedLambda implements Function1 {
    public final int kind;
    public final Object target;

    public BadgeMixedLambda(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object object) {
        // Kind 0 needs a State target and a GraphicsLayerScope argument for SecondBadgeContent's
        // rotation layer. Any other kind needs an OnboardingFreemiumViewModel target and a String
        // argument, or the casts throw.
        switch (this.kind) {
            case 0:
                return BadgesScreenKt$SecondBadgeContent.rotateGraphicsLayer$lambda$2((State) this.target, (GraphicsLayerScope) object);
            default:
                return OnboardingTopicScreens.checkForTopicSelection$lambda$13((OnboardingFreemiumViewModel) this.target, (String) object);
        }
    }
}
