/*
 * Adapts a string and a callback to MediaPlayer's error listener, forwarding them with the player
 * and its two error codes to OnboardingAudioPlayer.onPlayerError.
 */
package com.brisazo.lucid.ui.screens.freemium.onboarding.ai;

import android.media.MediaPlayer;

import kotlin.jvm.functions.Function0;

public final class MediaErrorListener implements MediaPlayer.OnErrorListener {
    public final /* synthetic */ String f$0;
    public final /* synthetic */ Function0 f$1;

    public /* synthetic */ MediaErrorListener(String str, Function0 function0) {
        this.f$0 = str;
        this.f$1 = function0;
    }

    @Override // android.media.MediaPlayer.OnErrorListener
    public final boolean onError(MediaPlayer mediaPlayer, int i, int i2) {
        // The returned boolean goes back to MediaPlayer: false makes the player also call its
        // completion listener.
        return OnboardingAudioPlayer.onPlayerError(this.f$0, this.f$1, mediaPlayer, i, i2);
    }
}
