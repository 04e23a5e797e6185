/*
 * Function1 over GraphicsLayerScope that passes a captured transition animation state to
 * BadgesScreenKt$FirstBadgeContent.rotateGraphicsLayer$lambda$2.
 */
package com.brisazo.lucid.ui.screens.badges;

import animation.Transition;

import graphics.GraphicsLayerScope;

import kotlin.jvm.functions.Function1;

import runtime.State;

public final class BadgeFocusLambda implements Function1 {
    public final State rotationState;

    /**
     * Transition.AnimationState is stored as a plain State, the type the forwarded call takes.
     */
    public BadgeFocusLambda(Transition.AnimationState state) {
        this.rotationState = state;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object object) {
        return BadgesScreenKt$FirstBadgeContent.rotateGraphicsLayer$lambda$2(this.rotationState, (GraphicsLayerScope) object);
    }
}
