/*
 * Plays a local video file on a SurfaceView that is embedded in Compose. An ExoPlayer is built and
 * prepared once for each path, and it is released when it leaves composition or is replaced.
 */
package com.brisazo.lucid.ui.components

import android.net.Uri
import android.view.SurfaceView
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import java.io.File

/**
 * Plays a video card's file from local storage in a loop; the player is released when the card
 * leaves the screen.
 */
@Composable
fun ExoPlayerView(
    modifier: Modifier,
    path: String,
) {
    val context = LocalContext.current
    // Because remember is keyed on path, a new path builds a fresh player. The effect keyed on the
    // old player then releases that one.
    val player = remember(path) {
        ExoPlayer.Builder(context).build().apply {
            setMediaItem(MediaItem.fromUri(Uri.fromFile(File(path))))
            repeatMode = Player.REPEAT_MODE_ALL
            playWhenReady = true
            prepare()
        }
    }
    DisposableEffect(player) {
        onDispose { player.release() }
    }
    // AndroidView runs its factory only once. Keying it on player recreates the view for a new
    // player, so that player gets its own surface.
    key(player) {
        AndroidView(
            factory = { SurfaceView(it).also(player::setVideoSurfaceView) },
            modifier = modifier,
        )
    }
}
