package com.brisazo.lucid.ui.components;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import runtime.Composer;

public final class ToggleLambda2 implements Function2 {
    public final androidx.compose.ui.e_2 modifier;
    public final String label;
    public final Function0 onCheckedChange;
    public final int count;
    public final boolean enabled;
    public final boolean checked;
    public final int $$changed;
    public final int $$default;

    /**
     * i becomes count, and i2 and i3 become the changed and default flags. Invoke re-calls TopBar
     * with the six captured arguments in field order, then the composer, the changed flags with
     * the force bit set and the default flags.
     */
    public ToggleLambda2(androidx.compose.ui.e_2 modifier, String label, Function0 onCheckedChange, int i, boolean enabled, boolean checked, int i2, int i3) {
        this.modifier = modifier;
        this.label = label;
        this.onCheckedChange = onCheckedChange;
        this.count = i;
        this.enabled = enabled;
        this.checked = checked;
        this.$$changed = i2;
        this.$$default = i3;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        TopBarKt.TopBar(modifier, label, onCheckedChange, count, enabled, checked, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags($$changed | 1), $$default);
        return Unit.INSTANCE;
    }
}
