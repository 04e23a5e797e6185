/*
 * Restart callback for SimplifiedGoalScreenPreview: invoke calls it with the given composer and
 * flags built from the captured changed value, then returns Unit.
 */
package com.brisazo.lucid.ui.screens.end_chapter.simplified;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SimplifiedGoalStateLambda implements Function2 {

    public final int changed;

    public SimplifiedGoalStateLambda(int changed) {
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        r0.k_2 composer = (r0.k_2) obj;
        int iIntValue = ((Integer) obj2).intValue();
        // changed | 1 sets the lowest bit before updateChangedFlags; for changed = 6 the value
        // passed in is 7.
        SimplifiedGoalScreenKt.SimplifiedGoalScreenPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
