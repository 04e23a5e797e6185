package com.brisazo.lucid.ui.screens.freemium.onboarding.screens;

import com.brisazo.lucid.repositories.GoalsRepository;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Captures every argument of GoalAnswerItem so the row can be re-invoked later with the invoke's
 * composer.
 */
public final class FlagQueryFunction2 implements Function2 {
    public final boolean second;
    public final Function1 first;
    public final GoalsRepository.Goal source;
    public final String title;
    public final String subtitle;
    public final boolean enabled;
    public final int changed;
    public final int defaults;

    public FlagQueryFunction2(boolean z10, Function1 function1, GoalsRepository.Goal goal, String str, String str2, boolean z11, int i8, int i10) {
        this.second = z10;
        this.first = function1;
        this.source = goal;
        this.title = str;
        this.subtitle = str2;
        this.enabled = z11;
        this.changed = i8;
        this.defaults = i10;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The boolean named second goes first, ahead of the Function1 named first. Keep this order
        // if fields are renamed.
        // The second argument is not used.
        GoalScreensKt.GoalAnswerItem(this.second, this.first, this.source, this.title, this.subtitle, this.enabled, (r0.k_2) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
