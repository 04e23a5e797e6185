/*
 * Function0 that captures a BadgeUiState, a MutableIntState and an action callback, and forwards
 * them in that order to BadgesScreenKt.occupationScreen$lambda$15.
 */
package com.brisazo.lucid.ui.screens.badges;

import kotlin.jvm.functions.Function0;

import runtime.MutableIntState;

public final class BadgeStateLambda implements Function0 {
    public final Function0 onAction;
    /**
     * The same MutableIntState object is passed on every invoke.
     */
    public final MutableIntState pageInvoker;
    public final com.brisazo.lucid.ui.screens.badges.BadgeUiState state;

    public BadgeStateLambda(com.brisazo.lucid.ui.screens.badges.BadgeUiState badgeUiState, MutableIntState pageState, Function0 function0) {
        this.state = badgeUiState;
        this.pageInvoker = pageState;
        this.onAction = function0;
    }

    @Override
    public final Object invoke() {
        return BadgesScreenKt.occupationScreen$lambda$15(this.state, this.pageInvoker, this.onAction);
    }
}
