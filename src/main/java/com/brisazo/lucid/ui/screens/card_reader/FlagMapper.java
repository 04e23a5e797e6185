/*
 * Captures one boolean and, when applied to a b0_2 value, passes both to
 * NarrationVoiceSheetContent.applySelectedSemantics. The same flag is reused on every call.
 */
package com.brisazo.lucid.ui.screens.card_reader;

import j2.b0_2;

import kotlin.jvm.functions.Function1;

public final class FlagMapper implements Function1 {
    public final boolean flag;

    public FlagMapper(boolean flag) {
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object p0) { return NarrationVoiceSheetContent.applySelectedSemantics(flag, (b0_2) p0); }
}
