/*
 * No-argument Function0 that captures a BadgeActivity, its BadgeUiState and two flags, and on
 * invoke() hands all four to BadgeActivity$Content.BadgeContent$lambda$3, returning its result.
 */
package com.brisazo.lucid.ui.screens.badges;

import kotlin.jvm.functions.Function0;

public final class BadgeActivityLambda implements Function0 {
    public final BadgeActivity activity;
    public final boolean enabledFlag;
    public final com.brisazo.lucid.ui.screens.badges.BadgeUiState state;
    public final boolean visibleFlag;

    /**
     * The boolean arguments arrive as enabled then visible, the same order invoke passes them on.
     */
    public BadgeActivityLambda(BadgeActivity badgeActivity, com.brisazo.lucid.ui.screens.badges.BadgeUiState badgeUiState, boolean enabled, boolean visible) {
        this.activity = badgeActivity;
        this.state = badgeUiState;
        this.enabledFlag = enabled;
        this.visibleFlag = visible;
    }

    @Override
    public final Object invoke() {
        return BadgeActivity$Content.BadgeContent$lambda$3(this.activity, this.state, this.enabledFlag, this.visibleFlag);
    }
}
