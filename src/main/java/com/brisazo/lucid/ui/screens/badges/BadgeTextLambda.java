/*
 * Function2 that calls BadgesScreenKt.BadgeTextPlaceholder with a captured title, highlight flag
 * and change flags, then the Composer and int it is given.
 */
package com.brisazo.lucid.ui.screens.badges;

import kotlin.jvm.functions.Function2;

import runtime.Composer;

public final class BadgeTextLambda implements Function2 {
    public final int changedFlags;
    public final boolean highlighted;
    public final String title;

    /**
     * The constructor takes the change flags second, but invoke passes the highlight flag second.
     */
    public BadgeTextLambda(String text, int changed, boolean isHighlighted) {
        this.title = text;
        this.highlighted = isHighlighted;
        this.changedFlags = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composerValue = (Composer) composer;
        int intValue = (Integer) changed;
        return BadgesScreenKt.BadgeTextPlaceholder(this.title, this.highlighted, this.changedFlags, composerValue, intValue);
    }
}
