/*
 * Function1 that captures an int level and, given a DrawScope, calls
 * BadgesScreenKt.drawLevelIndicator with both.
 */
package com.brisazo.lucid.ui.screens.badges;

import drawing.DrawScope;

import kotlin.jvm.functions.Function1;

public final class BadgeLevelLambda implements Function1 {
    public final int level;

    public BadgeLevelLambda(int level) {
        this.level = level;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object object) {
        return BadgesScreenKt.drawLevelIndicator(this.level, (DrawScope) object);
    }
}
