/*
 * Captures a two-argument callback and two n1_2 holders. A later zero-argument call passes them to
 * NarrationVoiceSheetContent.saveSelectedSettings, so the trigger does not need to hold those
 * values itself.
 */
package com.brisazo.lucid.ui.screens.card_reader;

import r0.n1_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PairedCall implements Function0 {
    public final Function2 callback;
    public final n1_2 first;
    public final n1_2 second;

    public PairedCall(Function2 callback, n1_2 first, n1_2 second) {
        this.callback = callback;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() { return NarrationVoiceSheetContent.saveSelectedSettings(callback, first, second); }
}
