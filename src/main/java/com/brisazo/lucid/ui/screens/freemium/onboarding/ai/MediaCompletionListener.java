/*
 * Adapts a Function0 callback to MediaPlayer's completion listener. When playback finishes, the
 * player and the stored callback go to OnboardingAudioPlayer.onPlayerCompletion.
 */
package com.brisazo.lucid.ui.screens.freemium.onboarding.ai;

import android.media.MediaPlayer;

import kotlin.jvm.functions.Function0;

public final class MediaCompletionListener implements MediaPlayer.OnCompletionListener {
    public final /* synthetic */ Function0 f$0;

    public /* synthetic */ MediaCompletionListener(Function0 function0) {
        this.f$0 = function0;
    }

    @Override // android.media.MediaPlayer.OnCompletionListener
    public final void onCompletion(MediaPlayer mediaPlayer) {
        OnboardingAudioPlayer.onPlayerCompletion(this.f$0, mediaPlayer);
    }
}
