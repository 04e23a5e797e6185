/*
 * Replays LegalAgreementTextKt.invokeLegalAgreementTextPreview with the change bits captured at
 * construction, plus the composer and the bits given to invoke.
 */
package com.brisazo.lucid.ui.components;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class IntComposableLambda implements Function2 {
    public final int $$changed;

    public IntComposableLambda(int changed) {
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Arguments of other types fail here with ClassCastException.
        return LegalAgreementTextKt.invokeLegalAgreementTextPreview(this.$$changed, (Composer) composer, (Integer) changed);
    }
}
