/*
 * Read-write playback preferences: a muted flag, a float speed and a non-null voice id.
 */
package com.brisazo.lucid.audio;

import org.jetbrains.annotations.NotNull;

public interface PlaybackSettings {
    boolean getMuted();

    float getSpeed();

    @NotNull
    String getVoiceId();

    void setMuted(boolean muted);

    void setSpeed(float speed);

    void setVoiceId(@NotNull String voiceId);
}
