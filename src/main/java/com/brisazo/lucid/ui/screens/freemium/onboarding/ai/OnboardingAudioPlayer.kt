package com.brisazo.lucid.ui.screens.freemium.onboarding.ai

import android.content.Context
import android.media.AudioAttributes
import android.media.MediaPlayer
import com.brisazo.lucid.ui.screens.onboarding.OnboardingScreen
import timber.log.Timber

/**
 * Plays the onboarding's guide-voice clips (bundled `onboarding_audio/` assets).
 */
class OnboardingAudioPlayer {
    /**
     * Only one clip plays at a time. Every public play path calls stop() first, so a replaced
     * clip's callback never fires.
     */
    private var player: MediaPlayer? = null

    /** Plays the clip for [screen]; [onComplete] fires when it finishes, errors, or there is none. */
    fun play(
        context: Context,
        screen: OnboardingScreen,
        voice: AiVoice,
        onComplete: () -> Unit,
    ) {
        stop()
        val base = screen.audioFileBaseName
        if (base == null) {
            // Runs synchronously, before play returns.
            onComplete()
            return
        }
        playAsset(context, "${base}_${voice.voiceId}.mp3", onComplete)
    }

    /** The "All set" clip. */
    fun playAllSet(
        context: Context,
        voice: AiVoice,
        onComplete: () -> Unit,
    ) {
        stop()
        playAsset(context, "${ALL_SET_BASE_NAME}_${voice.voiceId}.mp3", onComplete)
    }

    /**
     * Short sample of [voice]. Fire-and-forget — no completion chaining.
     */
    fun playVoicePreview(
        context: Context,
        voice: AiVoice,
    ) {
        stop()
        playAsset(context, "${VOICE_PREVIEW_BASE_NAME}_${voice.voiceId}.mp3") {}
    }

    /** Halts playback immediately and clears pending completion callbacks. */
    fun stop() {
        // Does nothing when no player is loaded, so repeated calls are harmless.
        val current = player ?: return
        // MediaPlayer.stop() throws IllegalStateException in some states, such as after an error,
        // and release must still run.
        runCatching {
            current.setOnCompletionListener(null)
            current.stop()
        }
        current.release()
        player = null
    }

    private fun playAsset(
        context: Context,
        fileName: String,
        onComplete: () -> Unit,
    ) {
        try {
            // It is safe to close the descriptor once setDataSource returns, and `use` does so.
            context.assets.openFd("$ASSET_DIR/$fileName").use {
                player =
                    MediaPlayer().apply {
                        setAudioAttributes(
                            AudioAttributes
                                .Builder()
                                .setUsage(AudioAttributes.USAGE_MEDIA)
                                .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                                .build(),
                        )
                        // Bundled assets can sit inside the APK file, so the offset and length
                        // pick out this clip's bytes.
                        setDataSource(it.fileDescriptor, it.startOffset, it.length)
                        setOnCompletionListener(MediaPlayer.OnCompletionListener { onComplete() })
                        setOnErrorListener(
                            MediaPlayer.OnErrorListener { _, what, extra ->
                                Timber.w("Onboarding audio error on $fileName ($what/$extra)")
                                onComplete()
                                true // handled — suppress the default completion dispatch
                            },
                        )
                        // Synchronous: blocks the calling thread until the clip is ready.
                        prepare()
                        start()
                    }
            }
        } catch (cause: Exception) {
            // A missing or broken clip shouldn't trap the user — advance as if it had played.
            Timber.e(cause, "Could not play onboarding audio $fileName")
            // openFd throws for a missing file, which also lands here.
            onComplete()
        }
    }

    companion object {
        private const val ASSET_DIR = "onboarding_audio"
        private const val ALL_SET_BASE_NAME = "AIOnboarding_Slide22"
        private const val VOICE_PREVIEW_BASE_NAME = "AIOnboarding_Slide6_buttondeep"
    }
}
