/*
 * Captures fourteen values at construction. When called with two arguments, it passes all fourteen
 * to EndOfChapterScreenKt.invokeGoalScreen, followed by the arguments cast to r0.k_2 and Integer.
 * Every field is final, so repeated calls reuse the same captured values and only the two
 * arguments vary.
 */
package com.brisazo.lucid.ui.screens.end_chapter;

import k1.k0_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class EndOfChapterCardLambda implements Function2 {
    public final String title;
    public final String subtitle;
    public final String label;
    public final int iconRes;
    public final String description;
    public final gi.a_2 progress;
    public final boolean enabled;
    public final int count;
    public final long amount;
    public final k0_2 color;
    public final Function0 onClick;
    public final Function0 onDismiss;
    public final int firstInt;
    public final int secondInt;

    /**
     * Parameters are stored in the order received. Several share a type: three Strings, two
     * Function0 callbacks, and the int values. Swapping two of them compiles but hands the wrong
     * value to the screen.
     */
    public EndOfChapterCardLambda(String title, String subtitle, String label, int iconRes, String description, gi.a_2 progress, boolean enabled, int count, long amount, k0_2 color, Function0 onClick, Function0 onDismiss, int firstInt, int secondInt) {
        this.title = title;
        this.subtitle = subtitle;
        this.label = label;
        this.iconRes = iconRes;
        this.description = description;
        this.progress = progress;
        this.enabled = enabled;
        this.count = count;
        this.amount = amount;
        this.color = color;
        this.onClick = onClick;
        this.onDismiss = onDismiss;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // The order here must match invokeGoalScreen's parameter list exactly. For example,
        // exchanging onClick and onDismiss would wire each callback to the other action. The
        // result is returned unchanged.
        return EndOfChapterScreenKt.invokeGoalScreen(this.title, this.subtitle, this.label, this.iconRes, this.description, this.progress, this.enabled, this.count, this.amount, this.color, this.onClick, this.onDismiss, this.firstInt, this.secondInt, (r0.k_2) p0, (Integer) p1);
    }
}
