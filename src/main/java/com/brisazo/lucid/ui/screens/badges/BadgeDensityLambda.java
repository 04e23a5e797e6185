/*
 * Function1 over DrawScope: it captures a BadgeUiState, a color packed in a long and two State
 * values, then passes them with the DrawScope to
 * BadgesScreenKt.SuccessContent$lambda$14$lambda$12.
 */
package com.brisazo.lucid.ui.screens.badges;

import kotlin.jvm.functions.Function1;

import drawing.DrawScope;
import runtime.State;

public final class BadgeDensityLambda implements Function1 {
    public final State alphaState;
    public final long colorValue;
    public final State pieState;
    public final com.brisazo.lucid.ui.screens.badges.BadgeUiState state;

    public BadgeDensityLambda(com.brisazo.lucid.ui.screens.badges.BadgeUiState badgeUiState, long color, State pie, State alpha) {
        this.state = badgeUiState;
        this.colorValue = color;
        this.pieState = pie;
        this.alphaState = alpha;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object object) {
        // The argument must be a DrawScope, or the cast throws ClassCastException.
        return BadgesScreenKt.SuccessContent$lambda$14$lambda$12(this.state, this.colorValue, this.pieState, this.alphaState, (DrawScope) object);
    }
}
