package com.brisazo.lucid.ui.screens.freemium.onboarding.screens;

import androidx.compose.runtime.RecomposeScopeImplKt;
import com.brisazo.lucid.repositories.GoalsRepository;
import com.brisazo.lucid.ui.screens.streaks.StreakScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DispatchFunction2 implements Function2 {
    public final int kind;
    public final Object source;
    public final int first;

    /**
     * The first argument is stored as first and the second as kind, so callers pass (first, kind,
     * source) in that order.
     */
    public DispatchFunction2(int i8, int i10, Object obj) {
        this.kind = i10;
        this.source = obj;
        this.first = i8;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Kind 0 expects source to be a Goal, and any other kind treats it as a Function0 and
        // unboxes the second invoke argument, which must not be null.
        switch (this.kind) {
            case 0:
                GoalsRepository.Goal goal = (GoalsRepository.Goal) this.source;
                GoalScreensKt.FlameSection(goal, (r0.k_2) obj, RecomposeScopeImplKt.updateChangedFlags(this.first | 1));
                return Unit.INSTANCE;
            default:
                Function0 function0 = (Function0) this.source;
                return StreakScreenKt.runDayStreakOne(function0, this.first, (r0.k_2) obj, ((Integer) obj2).intValue());
        }
    }
}
