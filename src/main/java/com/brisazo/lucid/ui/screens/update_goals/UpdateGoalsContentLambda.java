package com.brisazo.lucid.ui.screens.update_goals;

import com.brisazo.lucid.repositories.GoalsRepository;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import r0.k_2;

/**
 * Captures the screen's arguments and re-calls UpdateGoalsScreen with them and the invoke's
 * composer.
 */
public final class UpdateGoalsContentLambda implements Function2 {
    public final androidx.compose.ui.e_2 modifier;
    public final boolean isEnabled;
    public final boolean isLoading;
    public final int titleRes;
    public final int flags;

    public final GoalsRepository.Goal state;
    public final Function1 onGoalChange;
    public final Function0 onBack;
    public final Function0 onSave;

    public UpdateGoalsContentLambda(androidx.compose.ui.e_2 modifier,
                                    GoalsRepository.Goal state, Function1 onGoalChange, Function0 onBack, Function0 onSave,
                                    boolean isLoading, boolean isEnabled, int titleRes, int flags) {
        this.modifier = modifier;
        this.state = state;
        this.onGoalChange = onGoalChange;
        this.onBack = onBack;
        this.onSave = onSave;
        this.isLoading = isLoading;
        this.isEnabled = isEnabled;
        this.titleRes = titleRes;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a k_2, or the cast throws ClassCastException. Null passes the
        // cast. The second argument is not used.
        UpdateGoalsScreenKt.UpdateGoalsScreen(this.modifier, this.state, this.onGoalChange, this.onBack, this.onSave, this.isLoading, this.isEnabled, (k_2) obj, RecomposeScopeImplKt.updateChangedFlags(this.titleRes | 1), this.flags);
        return Unit.INSTANCE;
    }
}
