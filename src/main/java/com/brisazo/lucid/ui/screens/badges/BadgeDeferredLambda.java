/*
 * Function0 that captures a BadgeUiState, an int state, a general mutable state and a callback,
 * and passes them to BadgesScreenKt.BadgeScreen$lambda$9$lambda$3 when invoked.
 */
package com.brisazo.lucid.ui.screens.badges;

import kotlin.jvm.functions.Function0;

import runtime.MutableIntState;
import runtime.MutableState;

public final class BadgeDeferredLambda implements Function0 {
    public final MutableState indexState;
    public final Function0 onContinue;
    public final MutableIntState pageInvoker;
    public final com.brisazo.lucid.ui.screens.badges.BadgeUiState state;

    /**
     * The constructor takes the MutableIntState before the MutableState, which is also the order
     * invoke forwards them in.
     */
    public BadgeDeferredLambda(com.brisazo.lucid.ui.screens.badges.BadgeUiState badgeUiState, MutableIntState pageState, MutableState mutableState, Function0 function0) {
        this.state = badgeUiState;
        this.pageInvoker = pageState;
        this.indexState = mutableState;
        this.onContinue = function0;
    }

    @Override
    public final Object invoke() {
        return BadgesScreenKt.BadgeScreen$lambda$9$lambda$3(this.state, this.pageInvoker, this.indexState, this.onContinue);
    }
}
