/*
 * Captures a modifier, a checked flag and the caller's change and default bits. On invoke it
 * forwards them, with the composer, to LegalAgreementTextKt.invokeLegalAgreementText.
 */
package com.brisazo.lucid.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class ToggleLambda implements Function2 {

    public final Modifier modifier;
    public final boolean checked;
    public final int changed;
    public final int defaults;

    public ToggleLambda(Modifier modifier, boolean checked, int changed, int defaults) {
        this.modifier = modifier;
        this.checked = checked;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer c0Impl = (Composer) composer;
        // The Integer argument is the fresh change value, while this.changed is the captured one.
        return LegalAgreementTextKt.invokeLegalAgreementText(modifier, checked, this.changed, defaults, c0Impl, (Integer) changed);
    }
}
