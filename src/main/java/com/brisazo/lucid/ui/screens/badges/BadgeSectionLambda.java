/*
 * Function2 that captures a selection callback, the selected index, a badge list, an expanded
 * flag, a modifier and change flags, and calls BadgesScreenKt.BadgeSection with them, followed by
 * the Composer and int argument.
 */
package com.brisazo.lucid.ui.screens.badges;

import java.util.List;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import runtime.Composer;

public final class BadgeSectionLambda implements Function2 {
    public final boolean expanded;
    public final Modifier modifier;
    /**
     * A raw List whose element type is left to BadgeSection; the constructor stores the caller's
     * list reference without copying.
     */
    public final List badges;
    public final int changedFlags;
    public final Function1 onSelect;
    public final int selectedIndex;

    public BadgeSectionLambda(Function1 function1, int selected, List list, boolean isExpanded, Modifier composeModifier, int changed) {
        this.onSelect = function1;
        this.selectedIndex = selected;
        this.badges = list;
        this.expanded = isExpanded;
        this.modifier = composeModifier;
        this.changedFlags = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composerValue = (Composer) composer;
        // The second argument must be a non-null Integer.
        int intValue = (Integer) changed;
        return BadgesScreenKt.BadgeSection(this.onSelect, this.selectedIndex, this.badges, this.expanded, this.modifier, this.changedFlags, composerValue, intValue);
    }
}
