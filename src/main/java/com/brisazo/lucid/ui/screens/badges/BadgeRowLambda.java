/*
 * Function2 that calls BadgesScreenKt.BadgeHeaderRow with a captured modifier, title, level and
 * change flags, plus the Composer and int it receives.
 */
package com.brisazo.lucid.ui.screens.badges;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

import runtime.Composer;

public final class BadgeRowLambda implements Function2 {
    public final int changedFlags;
    public final Modifier modifier;
    public final int level;
    public final String title;

    /**
     * The constructor takes level and flags first, but invoke passes modifier and title first, so
     * argument order differs between the two.
     */
    public BadgeRowLambda(int badgeLevel, int changed, Modifier composeModifier, String text) {
        this.modifier = composeModifier;
        this.title = text;
        this.level = badgeLevel;
        this.changedFlags = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composerValue = (Composer) composer;
        int intValue = (Integer) changed;
        int badgeLevel = this.level;
        int changedValue = this.changedFlags;
        return BadgesScreenKt.BadgeHeaderRow(this.modifier, this.title, badgeLevel, changedValue, composerValue, intValue);
    }
}
