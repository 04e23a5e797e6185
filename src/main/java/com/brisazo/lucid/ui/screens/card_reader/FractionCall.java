/*
 * Captures a flag, a float, a two-argument callback and two n1_2 holders, and on a zero-argument
 * call passes them in that order to NarrationVoiceSheetContent.selectSpeedOption.
 */
package com.brisazo.lucid.ui.screens.card_reader;

import r0.n1_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FractionCall implements Function0 {
    public final boolean flag;
    public final float fraction;
    public final Function2 callback;
    public final n1_2 first;
    public final n1_2 second;

    /**
     * The float is stored exactly as given. Nothing here bounds or rounds it.
     */
    public FractionCall(boolean flag, float fraction, Function2 callback, n1_2 first, n1_2 second) {
        this.flag = flag;
        this.fraction = fraction;
        this.callback = callback;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() { return NarrationVoiceSheetContent.selectSpeedOption(flag, fraction, callback, first, second); }
}
