/*
 * Coordinates chapter narration for the current card: it fetches and caches chapter audio, loads
 * the card's track into a reader player, and publishes everything the UI needs as one State flow.
 * showCard sets the card and calls prepareChapter, whose async job caches the chapter and then
 * calls applyCard to load the track. updatePlayback decides between play and pause from stopped,
 * foreground, overlays, wantsPlayback and mute. A generation counter lets reloadChapter and stop
 * make in-flight chapter results stale. A 100ms ticker runs tick, which reveals lines from the
 * playback position and advances an eight-second timer for media-only cards.
 */
package com.brisazo.lucid.audio

import android.content.Context
import com.brisazo.lucid.util.ImprintPreferences
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * createPlayer is the factory for both the reader and the preview player, so each player is
 * created only when first needed.
 */
class PlaybackHelper(
    private val source: NarrationService,
    private val preferences: PlaybackSettings,
    private val createPlayer: () -> AudioPlayer,
) {
    /**
     * Wires concrete implementations: the repository as the narration source,
     * NarrationSettingsImpl wrapping ImprintPreferences, and an ExoAudioPlayer bound to the given
     * context.
     */
    constructor(
        context: Context,
        repository: NarrationRepository,
        preferences: ImprintPreferences,
    ) : this(
        source = repository,
        preferences = NarrationSettingsImpl(preferences),
        createPlayer = { ExoAudioPlayer(context) },
    )

    /**
     * Immutable UI snapshot; every change goes through mutableState.update with copy, so
     * collectors see whole states.
     */
    data class State(
        val available: Boolean = true,
        val loading: Boolean = false,
        val muted: Boolean = true,
        val voiceId: String = "",
        val speed: Float = 1.toFloat(),
        val settingsOpen: Boolean = false,
        val voices: List<NarrationVoice> = emptyList(),
        val error: Boolean = false,
        val previewError: Boolean = false,
        val voicesLoading: Boolean = false,
        val revealedLines: Int = 1,
        val playing: Boolean = false,
        val position: Long = 0,
        val duration: Long = 0,
        val mediaProgress: Float = 0f,
        val mediaTimerRunning: Boolean = false,
        val legacyAudioCard: Boolean = false,
    )

    /**
     * Seeded from stored preferences; a stored speed not in narrationSpeeds falls back to 1f, so a
     * saved 1.3 that is not in the list starts at 1.
     */
    private val mutableState = MutableStateFlow(State(
        muted = preferences.muted,
        voiceId = preferences.voiceId,
        speed = preferences.speed.takeIf(narrationSpeeds::contains) ?: 1f,
    ))

    val state = mutableState.asStateFlow()

    private var card: NarrationCard? = null
    private var scope: CoroutineScope? = null
    private var ticker: Job? = null
    private var previewJob: Job? = null
    private var voicesJob: Job? = null
    /**
     * Chapters already fetched, keyed by chapterId; a cached chapter is never fetched again until
     * reloadChapter clears the map.
     */
    private val chapters = mutableMapOf<String, NarrationChapter>()
    /**
     * In-flight fetch per chapter, so a second request for the same chapter reuses the running
     * job.
     */
    private val jobs = mutableMapOf<String, Deferred<Unit>>()
    /**
     * Legacy file map given for each chapter, kept so reloadChapter and showCard can request the
     * chapter again.
     */
    private val legacyFiles = mutableMapOf<String, Map<String, String>>()
    /**
     * Id of the card whose track sits in the reader; null forces applyCard to load again, and
     * updatePlayback only plays when it matches the current card.
     */
    private var loadedCard: String? = null
    /**
     * Bumped by reloadChapter and stop; prepareChapter captures it and drops any result that
     * arrives after it changed.
     */
    private var generation = 0
    internal var foreground = false
    private var stopped = false
    /**
     * Playback intent, separate from whether the reader is actually playing.
     */
    private var wantsPlayback = false
    /**
     * While true the reader is held paused and tick advances mediaProgress instead.
     */
    private var mediaTimerActive = false
    /**
     * Names of visible overlays such as settings and chat; any entry blocks playback.
     */
    private val overlays = mutableSetOf<String>()
    private var resumeAfterBackground = false
    private var resumeAfterOverlay = false
    var onMediaOnlyFinished: (() -> Unit)? = null

    private var reader: AudioPlayer? = null   // lazy: allocated on first load
    internal var previewPlayer: AudioPlayer? = null
    /**
     * Publishes the cached chapter's availability and error for the card, then loads its track
     * unless it is already loaded; without a card, with no cached chapter, or after stop it does
     * nothing.
     */
    private fun applyCard() {
        val nextCard = card ?: return
        if (stopped) return
        val chapter = chapters[nextCard.chapterId] ?: return
        // A legacy track is used only when the card is a legacy card and has a legacyPath; a
        // legacy card with a null path reads from tracks.
        val track = if (nextCard.legacyAudioCard && nextCard.legacyPath != null) {
            chapter.legacyTracks[nextCard.id]
        } else {
            chapter.tracks[nextCard.id]
        }
        mutableState.update { state ->
            state.copy(
                available = chapter.available,
                loading = false,
                error = nextCard.id in chapter.failedCards,
            )
        }
        // Dropdown and tutorial cards get no audio: the reader is cleared and updatePlayback is
        // skipped.
        if (nextCard.dropdown || nextCard.tutorial) {
            reader?.clear()
            return
        }
        // The loadedCard check keeps repeated applyCard calls from restarting a track that is
        // already loaded.
        if (track != null && loadedCard != nextCard.id) {
            reader().load(track.file, state.value.speed)
            loadedCard = nextCard.id
        }
        updatePlayback()
    }

    /**
     * Creates the reader on first use; its error handler clears wantsPlayback so later
     * updatePlayback calls pause instead of retrying.
     */
    private fun reader(): AudioPlayer {
        var current = reader
        if (current == null) {
            current = createPlayer()
            reader = current
            current.onError = {
                wantsPlayback = false
                mutableState.update { it.copy(error = true, playing = false) }
            }
        }
        return current
    }

    /**
     * Drops all cached and in-flight chapters and fetches the current chapter again with the
     * current voice; used by retry and after settings change the voice.
     */
    private fun reloadChapter() {
        generation++
        jobs.values.forEach { it.cancel() }
        jobs.clear()
        chapters.clear()
        mediaTimerActive = false
        loadedCard = null
        reader?.clear()
        // Legacy cards wait for an explicit toggle, so only narrated cards resume automatically
        // when unmuted.
        wantsPlayback = !state.value.muted && card?.legacyAudioCard != true
        mutableState.update { it.copy(mediaProgress = 0f, mediaTimerRunning = false) }
        // Without a card or a scope the state is only cleared and nothing is fetched.
        val nextCard = card ?: return
        val nextScope = scope ?: return
        prepareChapter(nextScope, nextCard.chapterId, legacyFiles[nextCard.chapterId] ?: emptyMap())
    }

    /** Fixed 100ms timer; runs until stopped. */
    private fun startTicker() {
        // Cancelling first keeps a single ticker running after repeated showCard calls.
        ticker?.cancel()
        ticker = scope?.launch {
            while (!stopped) {
                tick(100)
                delay(100)
            }
        }
    }

    private fun updatePlayback() {
        val nextCard = card ?: return
        val shouldPlay = !stopped && foreground && overlays.isEmpty() && wantsPlayback && (!state.value.muted || nextCard.legacyAudioCard)
        // Even when playback is wanted, the reader stays paused while the media timer runs or
        // while the card's track is not loaded yet.
        if (shouldPlay && !mediaTimerActive && loadedCard == nextCard.id) reader?.play() else reader?.pause()
        // playing mirrors the reader itself, so a failed or empty reader reports false.
        mutableState.update { it.copy(playing = reader?.playing == true, mediaTimerRunning = shouldPlay && mediaTimerActive) }
    }

    /**
     * Always closes the settings overlay; a new voice and speed are stored only when both are
     * given and the speed is allowed, and the chapter is then fetched again with the new voice.
     */
    fun closeSettings(
        voiceId: String? = null,
        speed: Float? = null,
    ) {
        previewJob?.cancel()
        voicesJob?.cancel()
        previewPlayer?.clear()
        mutableState.update { it.copy(settingsOpen = false) }
        if (voiceId != null && speed != null && speed in narrationSpeeds) {
            preferences.voiceId = voiceId
            preferences.speed = speed
            mutableState.update { it.copy(voiceId = voiceId, speed = speed) }
            reloadChapter()
            // Set after reloadChapter so that closing the overlay below restores the intent
            // reloadChapter computed.
            resumeAfterOverlay = wantsPlayback
        }
        // Runs last so wantsPlayback is restored from resumeAfterOverlay and updatePlayback
        // applies it.
        setOverlay("settings", false)
    }

    fun openSettings() {
        // Guard against reopening, which would capture the overlay resume state again.
        if (state.value.settingsOpen) return
        setOverlay("settings", true)
        mutableState.update { it.copy(settingsOpen = true, previewError = false, voicesLoading = true) }
        voicesJob?.cancel()
        voicesJob = scope?.launch {
            try {
                val voices = source.voices()
                mutableState.update { it.copy(voices = voices, voicesLoading = false) }
                // Previews are prefetched one by one; a failing voice is logged and the loop goes
                // on to the next.
                voices.forEach { voice ->
                    try {
                        source.preview(voice)
                    } catch (error: CancellationException) {
                        throw error
                    } catch (error: Exception) {
                        Timber.w(error, "Unable to prefetch voice preview")
                    }
                }
            } catch (error: CancellationException) {
                throw error
            } catch (error: Exception) {
                mutableState.update { it.copy(previewError = true, voicesLoading = false) }
            }
        }
    }

    /**
     * Starts or reuses a fetch for one chapter and returns its job; it also records the scope and
     * legacy map and clears the stopped flag.
     */
    fun prepareChapter(
        scope: CoroutineScope,
        chapterId: String,
        legacy: Map<String, String>,
    ): Deferred<Unit> {
        this.scope = scope
        stopped = false
        legacyFiles[chapterId] = legacy
        // Only an active job is reused; a finished or cancelled one is replaced by a new fetch.
        jobs[chapterId]?.takeIf { it.isActive }?.let { return it }
        // Generation and voice are captured now, so the result is judged against the request
        // rather than the settings at completion.
        val requestGeneration = generation
        val requestedVoice = state.value.voiceId
        val job = scope.async<Unit> {
            try {
                if (chapterId in chapters) return@async
                val activeChapterId = card?.chapterId
                // Prefetching a chapter other than the current card's does not show loading.
                if (activeChapterId == null || activeChapterId == chapterId) {
                    mutableState.update { it.copy(loading = true, error = false) }
                }
                val chapter = source.chapter(chapterId, requestedVoice, legacy)
                // A reload or stop during the fetch makes this result stale, so it is neither
                // cached nor applied.
                if (requestGeneration != generation || stopped) return@async
                // Cached even when another chapter is current, so a later showCard finds it
                // without fetching.
                chapters[chapterId] = chapter
                val currentChapterId = card?.chapterId
                if (currentChapterId != null && currentChapterId != chapterId) return@async
                mutableState.update {
                    it.copy(
                        available = chapter.available,
                        loading = false,
                        error = chapter.failedCards.isNotEmpty(),
                    )
                }
                applyCard()
            } catch (error: CancellationException) {
                throw error
            } catch (error: Exception) {
                Timber.w(error, "Could not prepare chapter narration")
                // Failures of stale requests are ignored; otherwise the error shows only for the
                // current or unset chapter.
                if (requestGeneration == generation) {
                    val activeChapterId = card?.chapterId
                    if (activeChapterId == null || activeChapterId == chapterId) {
                        mutableState.update { it.copy(loading = false, error = true) }
                    }
                }
            }
        }
        jobs[chapterId] = job
        return job
    }

    /**
     * Cancels any earlier preview and plays the sample for one voice in a separate player, so the
     * reader's state is untouched.
     */
    fun preview(voice: NarrationVoice, speed: Float) {
        previewJob?.cancel()
        previewPlayer?.pause()
        mutableState.update { it.copy(previewError = false) }
        previewJob = scope?.launch {
            try {
                val file = source.preview(voice)
                // The download is discarded if the app went to the background or settings closed
                // meanwhile.
                if (!foreground || !state.value.settingsOpen) return@launch
                // The preview player is created once and reused; its errors only set previewError.
                val player = previewPlayer ?: createPlayer().also {
                    previewPlayer = it
                    it.onError = {
                        mutableState.update { state -> state.copy(previewError = true) }
                    }
                }
                player.load(file, speed)
                player.play()
            } catch (error: CancellationException) {
                throw error
            } catch (error: Exception) {
                mutableState.update { it.copy(previewError = true) }
            }
        }
    }

    /**
     * stop runs first to cancel jobs and pause; the players are then released and nulled so
     * reader() would create a fresh one.
     */
    fun release() {
        stop()
        voicesJob?.cancel()
        reader?.release()
        previewPlayer?.release()
        reader = null
        previewPlayer = null
    }

    fun retry() = reloadChapter()

    fun revealNextLine() {
        mutableState.update { state ->
            val total = card?.lines?.size ?: 1
            state.copy(revealedLines = (state.revealedLines + 1).coerceAtMost(total))
        }
    }

    fun seek(position: Long) {
        // Negative positions are clamped to 0.
        reader?.seek(position.coerceAtLeast(0))
    }

    fun setChatOpen(isOpen: Boolean) = setOverlay("chat", isOpen)

    fun setForeground(foreground: Boolean) {
        // Repeated calls with the same value change nothing, so the resume state is not
        // overwritten.
        if (this.foreground == foreground) return
        if (!foreground) {
            // With an overlay open the overlay's saved intent is reused; otherwise playback
            // resumes if it was wanted and the reader was playing, loading or running the media
            // timer.
            resumeAfterBackground = if (overlays.isNotEmpty()) resumeAfterOverlay else when {
                !wantsPlayback -> false
                else -> reader?.playing == true ||
                    state.value.loading || mediaTimerActive
            }
            reader?.pause()
            previewPlayer?.pause()
            previewJob?.cancel()
        }
        this.foreground = foreground
        if (foreground && overlays.isEmpty() && card != null) {
            // On return, playback resumes from the saved flag, or starts when nothing is loaded
            // yet and sound is on.
            wantsPlayback = resumeAfterBackground || (loadedCard == null && !state.value.muted)
        }
        updatePlayback()
    }

    fun setOverlay(name: String, visible: Boolean) {
        if (visible) {
            // The resume intent is captured only when the first overlay opens and restored only
            // when the last closes; with settings and chat open, closing settings keeps playback
            // paused until chat closes.
            if (overlays.isEmpty()) resumeAfterOverlay = wantsPlayback && (reader?.playing == true || state.value.loading || mediaTimerActive)
            overlays += name
        } else {
            overlays -= name
            if (overlays.isEmpty()) wantsPlayback = resumeAfterOverlay
        }
        updatePlayback()
    }

    /**
     * Switches to a new card: resets per-card state, clears the reader, and fetches the chapter
     * only when it is not cached, so applyCard can load a cached track at once.
     */
    fun showCard(scope: CoroutineScope, next: NarrationCard) {
        this.scope = scope
        stopped = false
        card = next
        mediaTimerActive = false
        loadedCard = null
        reader?.clear()
        wantsPlayback = !state.value.muted && !next.legacyAudioCard
        mutableState.update {
            it.copy(
                revealedLines = 1, playing = false, position = 0, duration = 0, mediaProgress = 0f,
                mediaTimerRunning = false, legacyAudioCard = next.legacyAudioCard,
            )
        }
        if (next.chapterId !in chapters) prepareChapter(scope, next.chapterId, legacyFiles[next.chapterId] ?: emptyMap())
        applyCard()
        startTicker()
    }

    fun stop() {
        stopped = true
        wantsPlayback = false
        // Bumping generation makes chapter fetches still running drop their results.
        generation++
        jobs.values.forEach { it.cancel() }
        jobs.clear()
        ticker?.cancel()
        previewJob?.cancel()
        reader?.pause()
        previewPlayer?.pause()
        mutableState.update { it.copy(playing = false) }
    }

    /**
     * delta is the elapsed milliseconds since the last tick; the ticker passes 100.
     */
    internal fun tick(delta: Long) {
        val nextCard = card ?: return
        val player = reader
        val playing = player?.playing == true
        val track = chapters[nextCard.chapterId]?.tracks?.get(nextCard.id)
        if (playing && track != null && !nextCard.legacyAudioCard) {
            // Lines are revealed from position and duration in seconds; maxOf keeps the count from
            // going down, including lines revealed by revealNextLine.
            val revealed = narrationLineCount(
                nextCard.lines,
                track.metadata,
                player!!.position / 1000.0,
                player.duration / 1000.0,
            )
            mutableState.update { it.copy(revealedLines = maxOf(it.revealedLines, revealed)) }
        }
        mutableState.update {
            it.copy(playing = playing, position = player?.position ?: 0, duration = player?.duration ?: 0)
        }
        // The media timer advances only for a media-only card while playback is wanted, visible,
        // unmuted and not loading.
        if (mediaTimerActive && nextCard.mediaOnly && wantsPlayback && foreground && overlays.isEmpty() && !state.value.muted && !state.value.loading) {
            // 8,000 ms fill the bar: each 100 ms tick adds 0.0125, so 80 ticks reach 1.
            val advanced = (state.value.mediaProgress + delta / 8_000f).coerceAtMost(1f)
            mutableState.update { it.copy(mediaProgress = advanced) }
            // At the end the timer stops, playback intent is cleared, and onMediaOnlyFinished is
            // called once.
            if (advanced >= 1f) {
                wantsPlayback = false
                mediaTimerActive = false
                mutableState.update { it.copy(mediaTimerRunning = false) }
                onMediaOnlyFinished?.invoke()
            }
        }
    }

    fun toggleLegacyPlayback() {
        val playing = reader?.playing == true
        // Intent flips from the reader's actual state; an ended track is rewound so it plays again
        // from the start.
        wantsPlayback = !playing
        if (!playing && reader?.ended == true) reader?.seek(0)
        updatePlayback()
    }

    fun toggleMute() {
        val nextCard = card
        // On legacy cards mute only changes the stored flag and does not touch playback.
        if (nextCard?.legacyAudioCard == true) {
            val muted = !state.value.muted
            preferences.muted = muted
            mutableState.update { it.copy(muted = muted) }
            return
        }
        // A playing reader is always muted by a toggle; otherwise the flag flips, so a paused,
        // muted card becomes unmuted.
        val muted = reader?.playing == true || !state.value.muted
        preferences.muted = muted
        mutableState.update { it.copy(muted = muted, mediaProgress = 0f) }
        wantsPlayback = !muted
        // Unmuting a media-only card starts the media timer, with mediaProgress reset to 0 above,
        // and pauses the reader while it runs.
        mediaTimerActive = !muted && nextCard?.mediaOnly == true
        if (mediaTimerActive) reader?.pause()
        if (!muted && reader?.ended == true) reader?.seek(0)
        updatePlayback()
    }
}
