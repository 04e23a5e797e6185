/*
 * Wraps an ExoPlayer behind the AudioPlayer interface for playing local speech audio files. A
 * caller loads a file with a volume, which sets it as the media item and prepares the player. The
 * caller then drives it with play, pause and seek, and reads position, duration and end state
 * straight from the player. Playback errors reach the single optional onError callback through a
 * listener added at construction. clear stops the player and empties its items, while release
 * frees it for good.
 */
package com.brisazo.lucid.audio

import android.content.Context
import android.net.Uri
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.audio.AudioAttributes
import java.io.File

class ExoAudioPlayer(
    context: Context
) : AudioPlayer {
    private val player = ExoPlayer.Builder(context)
        .build().apply {
            // The true flag lets the player handle audio focus itself for this speech content.
            setAudioAttributes(
                AudioAttributes.Builder().setContentType(C.CONTENT_TYPE_SPEECH).build(),
                true
            )
            // Pauses playback when output is about to become noisy, such as headphones being
            // unplugged.
            setHandleAudioBecomingNoisy(true)
        }

    private var onError: (() -> Unit)? = null

    override fun getOnError(): (() -> Unit)? = onError

    override fun setOnError(onError: (() -> Unit)?) { this.onError = onError }

    override fun getPlaying(): Boolean = player.isPlaying

    override fun getEnded(): Boolean = player.playbackState == Player.STATE_ENDED

    override fun getPosition(): Long = player.currentPosition

    override fun load(file: File, volume: Float) {
        val uri = Uri.fromFile(file)
        val item = MediaItem.fromUri(uri)
        player.setMediaItem(item)
        player.volume = volume
        player.prepare()
    }

    override fun getDuration(): Long {
        val d = player.duration
        // The player reports a negative duration (C.TIME_UNSET) while the length is unknown, so
        // callers get 0 instead.
        return if (d < 0) 0 else d
    }

    override fun play() { player.play() }
    override fun pause() { player.pause() }
    override fun seek(position: Long) { player.seekTo(position) }

    override fun clear() {
        player.stop()
        player.clearMediaItems()
    }

    override fun release() { player.release() }

    init {
        val listener: Player.Listener = object : Player.Listener {
            override fun onPlayerError(error: PlaybackException) { onError?.invoke() }
        }
        player.addListener(listener)
    }
}
