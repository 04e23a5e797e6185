/*
 * Stateless Function1 that casts its argument to ConstrainScope and returns the result of
 * BadgesScreenKt.IndicatorTabs$lambda$25 on it.
 */
package com.brisazo.lucid.ui.screens.badges;

import kotlin.jvm.functions.Function1;

import constraints.ConstrainScope;

public final class BadgeDetailMapper implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object object) {
        return BadgesScreenKt.IndicatorTabs$lambda$25((ConstrainScope) object);
    }
}
