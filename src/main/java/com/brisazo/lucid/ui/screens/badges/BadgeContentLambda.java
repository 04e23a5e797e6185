/*
 * Two-argument Function2 that calls BadgesScreenKt.BadgeContent with a captured BadgeUiState, a
 * continue callback and change flags, followed by the Composer and int it is given.
 */
package com.brisazo.lucid.ui.screens.badges;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import runtime.Composer;

public final class BadgeContentLambda implements Function2 {
    public final int changedFlags;
    public final Function0 onContinue;
    public final com.brisazo.lucid.ui.screens.badges.BadgeUiState state;

    public BadgeContentLambda(com.brisazo.lucid.ui.screens.badges.BadgeUiState badgeUiState, Function0 function0, int changed) {
        this.state = badgeUiState;
        this.onContinue = function0;
        this.changedFlags = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composerValue = (Composer) composer;
        // The second argument must be a non-null Integer; a null throws NullPointerException on
        // unboxing, and any other type fails the cast.
        int intValue = (Integer) changed;
        return BadgesScreenKt.BadgeContent(this.state, this.onContinue, this.changedFlags, composerValue, intValue);
    }
}
