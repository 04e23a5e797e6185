/*
 * Binds an exoPlayer value and an int to a one-argument callback. The argument it receives is cast
 * to the player view type and passed, together with both stored values, to the ExoPlayerView
 * helper.
 */
package com.brisazo.lucid.ui.components;

import kotlin.jvm.functions.Function1;

public final class PlayerViewCallback implements Function1 {
    public final com.google.android.exoplayer2.i_2 exoPlayer;
    public final int positionMs;

    public PlayerViewCallback(com.google.android.exoplayer2.i_2 exoPlayer, int positionMs) {
        this.exoPlayer = exoPlayer;
        this.positionMs = positionMs;
    }

    @Override
    public final Object invoke(Object playerView) {
        return ExoPlayerViewKt.ExoPlayerView$lambda$5$lambda$4$lambda$3$lambda$2(exoPlayer, positionMs, (com.google.android.exoplayer2.ui.e_2) playerView);
    }
}
