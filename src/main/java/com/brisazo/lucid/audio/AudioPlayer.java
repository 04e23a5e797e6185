/*
 * A playback contract: load an MP3 file at a volume, then play, pause, seek, and read position,
 * duration, playing and ended state; an error callback can be read and replaced.
 */
package com.brisazo.lucid.audio;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

public interface AudioPlayer {
    void clear();

    long getDuration();

    boolean getEnded();

    Function0<Unit> getOnError();

    boolean getPlaying();

    long getPosition();

    void load(@NotNull File mp3, float volume);

    void pause();

    void play();

    void release();

    void seek(long position);

    void setOnError(Function0<Unit> onError);
}
