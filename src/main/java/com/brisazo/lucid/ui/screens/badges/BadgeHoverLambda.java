/*
 * Function1 over GraphicsLayerScope that hands its captured transition state to
 * BadgesScreenKt$FourthBadgeContent.rotateGraphicsLayer$lambda$2.
 */
package com.brisazo.lucid.ui.screens.badges;

import animation.Transition;

import graphics.GraphicsLayerScope;

import kotlin.jvm.functions.Function1;

import runtime.State;

public final class BadgeHoverLambda implements Function1 {
    public final State rotationState;

    /**
     * The AnimationState is kept under its State type, which is what the forwarded call accepts.
     */
    public BadgeHoverLambda(Transition.AnimationState state) {
        this.rotationState = state;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object object) {
        return BadgesScreenKt$FourthBadgeContent.rotateGraphicsLayer$lambda$2(this.rotationState, (GraphicsLayerScope) object);
    }
}
