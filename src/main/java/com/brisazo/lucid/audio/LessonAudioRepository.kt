/*
 * Loads narration audio for a chapter: metadata comes from the narration cache or else from the
 * API, and each listed clip, plus any legacy clips, is downloaded into a cache directory per
 * version. All clip downloads and previews share one single-permit semaphore, so although every
 * clip runs in its own coroutine they fetch one at a time. A Firestore document of per-chapter
 * update timestamps drives invalidation by dropping cached metadata and advancing a stored
 * watermark. Voices are read from Firestore and written back to the cache, with the cached list
 * used when the read fails.
 */
package com.brisazo.lucid.audio

import com.brisazo.lucid.util.MediaManager
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.Query
import com.google.firebase.firestore.QuerySnapshot
import com.google.firebase.firestore.Source
import java.io.File
import java.io.IOException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext
import timber.log.Timber

class LessonAudioRepository(
    private val api: ApiService,
    private val cache: NarrationStorage,
    private val mediaManager: MediaManager,
    val firestore: FirebaseFirestore,
) {
    /**
     * One permit means at most one audioFile call runs under it at once, so generated and legacy
     * downloads in chapter() take turns rather than overlapping.
     */
    private val downloads = Semaphore(1)

    suspend fun chapter(
        chapterId: String,
        voiceId: String,
        legacy: Map<String, String>
    ): NarrationChapter {
        // When neither the cache nor the API yields metadata, the chapter comes back unavailable
        // with no tracks and no failed cards.
        val metadata = run {
            val cached = withContext(Dispatchers.IO) { cache.read(audioChapterId(chapterId), voiceId) }
            cached ?: fetchMetadata(audioChapterId(chapterId), voiceId, false)
        } ?: return NarrationChapter(false, emptyMap(), emptySet())

        return coroutineScope {
            // Generated clips are queued in a child coroutine while legacy clips are queued on
            // this one; both then wait on the shared permit.
            val generated = async { downloadChapter(metadata.available, metadata.files) }
            val legacyChapter = downloadChapter(
                metadata.available,
                legacy.map { (cardId, path) -> LessonAudioFile(cardId, path, false, 0L) }
            )
            // Example: legacy yields A and B, generated yields B and fails C, and legacy also
            // fails C; the tracks are A plus the generated B, and failedCards is {C}.
            val generatedChapter = generated.await()
            // Generated clips win over legacy clips for the same card; a card counts as failed only if neither source has it.
            generatedChapter.copy(
                tracks = legacyChapter.tracks + generatedChapter.tracks,
                failedCards = legacyChapter.failedCards + generatedChapter.failedCards -
                    legacyChapter.tracks.keys - generatedChapter.tracks.keys,
                legacyTracks = legacyChapter.tracks
            )
        }
    }

    suspend fun downloadChapter(available: Boolean, files: List<LessonAudioFile>): NarrationChapter = coroutineScope {
        val results = files.map { audio ->
            async {
                try {
                    val cardId = audio.cardId
                    downloads.withPermit {
                        cardId to NarrationTrack(audio, audioFile(audio))
                    }
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    Timber.w(e, "Narration clip unavailable: %s", audio.cardId)
                    audio.cardId to null
                }
            }
        }.awaitAll()
        // Each clip ends up either in tracks or, when its download threw, in failedCards.
        val tracks = results.mapNotNull { (cardId, track) -> track?.let { cardId to it } }.toMap()
        val failedCards = results.filter { it.second == null }.map { it.first }.toSet()
        NarrationChapter(available, tracks, failedCards)
    }

    suspend fun fetchMetadata(chapterId: String, voiceId: String, refresh: Boolean): NarrationMetadata? {
        // A null API result leaves the cache untouched; otherwise it is cached under the same
        // chapter and voice before being returned.
        val result = api.fetchAudioTimestamps(chapterId, voiceId, refresh) ?: return null
        withContext(Dispatchers.IO) { cache.write(chapterId, voiceId, result) }
        return result
    }

    /**
     * Queues behind any chapter downloads holding the permit.
     */
    suspend fun preview(audio: LessonAudioFile): File = downloads.withPermit { audioFile(audio) }

    suspend fun audioFile(audio: LessonAudioFile): File = withContext(Dispatchers.IO) {
        val directory = File(mediaManager.context.cacheDir, "lesson-audio/${audio.version}")
        val paths = audioPaths(audio.path, audio.hasCompressedFile)
        // Zero-length files count as absent, so a file left empty by an earlier attempt is fetched
        // again.
        val existing = paths.map { safeFile(directory, it) }.firstOrNull { it.isFile && it.length() > 0L }
        if (existing != null) return@withContext existing

        // Try each candidate path in order until one yields a non-empty file.
        for (path in paths) {
            val file = safeFile(directory, path)
            mediaManager.downloadMedia(path, directory, path == audio.path)
            if (file.isFile && file.length() > 0L) return@withContext file
        }
        // downloadChapter catches this and reports the card as failed.
        throw IOException("Narration is unavailable")
    }

    // region chapter updates
    suspend fun syncWatermarks(voices: List<NarrationVoice>) {
        val updates = withContext(Dispatchers.IO) {
            val doc = firestore.collection("audio_cache_info")
                .document("latest_cache")
                .get(Source.SERVER)
                .await()
            // A missing or non-map field ends the sync with nothing changed.
            doc.get("chapter_updates") as? Map<*, *>
        } ?: return
        updates.forEach { (key, value) ->
            val chapter = key as? String ?: return@forEach
            val timestamp = (value as? Number)?.toLong() ?: return@forEach
            for (voice in voices) {
                val cached = withContext(Dispatchers.IO) { cache.read(chapter, voice.id) }
                val seen = withContext(Dispatchers.IO) { cache.watermark(chapter, voice.id) }
                // Nothing newer on the server than what was already seen for this chapter and voice.
                if (timestamp <= seen) continue
                // Removing the metadata makes the next chapter() call fetch it from the API again.
                if (cached != null) {
                    withContext(Dispatchers.IO) { cache.remove(chapter, voice.id) }
                }
                // Example: seen is 100 and the server says 150, so the metadata is dropped and the
                // watermark becomes 150; a later sync with 150 skips this chapter and voice.
                withContext(Dispatchers.IO) { cache.watermark(chapter, voice.id, timestamp) }
            }
        }
    }
    // endregion

    // region firestore reads
    private suspend fun Query.read(fallbackToCache: Boolean): QuerySnapshot {
        val snapshot = withContext(Dispatchers.IO) {
            get(Source.SERVER).await()
        }
        // Only an empty server result falls back to the local Firestore cache; a server error is
        // thrown to the caller.
        if (fallbackToCache && snapshot.isEmpty) {
            return get(Source.CACHE).await()
        }
        return snapshot
    }
    // endregion

    // region voices
    suspend fun voices(): List<NarrationVoice> {
        // Any failure reading Firestore falls back to the cached voice list, which is then written
        // back unchanged.
        val fetched = try {
            firestore.collection("tts_voices").read(false)
                .documents
                .map { doc -> NarrationVoice(id = doc.id, name = doc.getString("name") ?: doc.id) }
                .filter { voice -> voice.id.isNotEmpty() }
        } catch (e: Exception) {
            withContext(Dispatchers.IO) { cache.voices() }
        }
        withContext(Dispatchers.IO) { cache.voices(fetched) }
        return fetched
    }
    // endregion
}
