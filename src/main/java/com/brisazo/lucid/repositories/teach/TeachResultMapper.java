/*
 * Holds two unrelated one-argument callbacks in a single Function1, chosen by selector.
 */
package com.brisazo.lucid.repositories.teach;

import com.brisazo.lucid.ui.screens.badges.BadgeScreenKt;

import d3.ConstrainScope;

import kotlin.jvm.functions.Function1;
import kotlin.text.MatchResult;

public final class TeachResultMapper implements Function1 {
    public final int selector;

    public TeachResultMapper(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke(Object input) {
        // Selector 0 passes a regex MatchResult to TeachMapLesson.matchValue; any other value
        // passes a ConstrainScope to BadgeScreenKt.constrainBoxTwo.
        switch (this.selector) {
            case 0:
                return TeachMapLesson.matchValue((MatchResult) input);
            default:
                return BadgeScreenKt.constrainBoxTwo((ConstrainScope) input);
        }
    }
}
