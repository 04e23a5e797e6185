/*
 * Captures a playback state, a two-argument callback, two n1_2 holders and a duration, and when
 * applied to a g0_2 value passes all six to NarrationVoiceSheetContent.buildVoiceRow and returns
 * its result.
 */
package com.brisazo.lucid.ui.screens.card_reader;

import b0.g0_2;

import com.brisazo.lucid.audio.PlaybackHelper;

import r0.n1_2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AudioSeekCall implements Function1 {
    public final PlaybackHelper.PlaybackState audio;
    public final Function2 callback;
    public final n1_2 first;
    public final n1_2 second;
    public final long duration;

    public AudioSeekCall(PlaybackHelper.PlaybackState audio, Function2 callback, n1_2 first, n1_2 second, long duration) {
        this.audio = audio;
        this.callback = callback;
        this.first = first;
        this.second = second;
        this.duration = duration;
    }

    /**
     * The argument is cast to g0_2, so any other type throws ClassCastException before
     * buildVoiceRow runs.
     */
    @Override
    public final Object invoke(Object p0) { return NarrationVoiceSheetContent.buildVoiceRow(audio, callback, first, second, duration, (g0_2) p0); }
}
