/*
 * Picks one of two one-argument conversions by kind. With 0 it passes a NarrationVoice to
 * NarrationVoiceSheetContent.voiceKey. Any other value passes a Boolean to
 * LoginScreenKt.ignoreEmailToggle.
 */
package com.brisazo.lucid.ui.screens.card_reader;

import com.brisazo.lucid.audio.NarrationVoice;
import com.brisazo.lucid.ui.screens.create_account_and_login.screens.create_and_login.LoginScreenKt;

import kotlin.jvm.functions.Function1;

public final class KindMapper implements Function1 {
    public final int kind;

    public KindMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p0) {
        // Kind is fixed at construction, so each instance always takes the same branch.
        switch (kind) {
            case 0:
                return NarrationVoiceSheetContent.voiceKey((NarrationVoice) p0);
            default:
                return LoginScreenKt.ignoreEmailToggle((Boolean) p0);
        }
    }
}
