/*
 * Loads narration voices and per-chapter clip metadata from Firestore, stores that metadata on
 * disk through NarrationStorage, and fetches the audio files through MediaManager. The voices and
 * chapter calls fall back to cached data when a server read fails. The chapter call also merges
 * legacy clip paths with generated clips. syncWatermarks compares server update times with stored
 * watermarks, then refreshes or evicts cached metadata. It holds the same metadataLock that
 * chapter holds while reading and fetching, so the two never work on one chapter's cache entry at
 * the same time.
 */
package com.brisazo.lucid.audio

import com.google.firebase.Timestamp
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.Query
import com.google.firebase.firestore.QuerySnapshot
import com.google.firebase.firestore.Source
import com.brisazo.lucid.analytics.mixpanel.MixpanelAnalyticsManager
import com.brisazo.lucid.util.MediaManager
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.sync.withPermit
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import java.io.File
import java.io.IOException

class NarrationRepository(
    private val mediaManager: MediaManager,
    private val analytics: MixpanelAnalyticsManager,
) : NarrationService {

    /**
     * A getter, so FirebaseFirestore.getInstance() is called on every access rather than being
     * held in a field.
     */
    private val firestore get() = FirebaseFirestore.getInstance()
    private val cache = NarrationStorage(File(mediaManager.context.filesDir, "narration-metadata"))
    /**
     * Guards the cache read, fetch and write in chapter and each per-voice refresh in
     * syncWatermarks.
     */
    private val metadataLock = Mutex()
    /**
     * Only one syncWatermarks pass runs at a time; a second caller suspends until the first
     * finishes.
     */
    private val syncLock = Mutex()
    /**
     * Only preview takes a permit, so at most four previews download at once; chapter downloads
     * are not limited by it.
     */
    private val downloads = Semaphore(4)

    override suspend fun voices(): List<NarrationVoice> {
        val list = try {
            // Documents without voice_id are dropped. The name falls back from common_name to name
            // to voice_id. Without common_name, displayName keeps only the first word, so a name
            // of "Ava Smith" gives "Ava".
            firestore.collection("audio_voices").read()
                .documents.mapNotNull { doc ->
                    NarrationVoice(
                        id = doc.getString("voice_id") ?: return@mapNotNull null,
                        name = doc.getString("common_name")
                            ?: doc.getString("name")
                            ?: doc.getString("voice_id")
                            ?: return@mapNotNull null,
                        previewPath = doc.getString("custom_preview_path"),
                        color = doc.getString("color") ?: "#3E5FC8",
                        displayName = doc.getString("common_name")
                            ?: (doc.getString("name") ?: doc.getString("voice_id") ?: return@mapNotNull null).substringBefore(' '),
                        isActive = doc.getBoolean("is_active"),
                    )
                }
        } catch (error: CancellationException) {
            // Cancellation is rethrown so it is not treated as a failed fetch that falls back to
            // the cache.
            throw error
        } catch (error: Exception) {
            val cached = withContext(Dispatchers.IO) { cache.voices() }
            // With nothing cached, the original fetch error reaches the caller.
            if (cached.isEmpty()) throw error
            return selectableNarrationVoices(cached)
        }
        // Only a non-empty server list overwrites the cache, so an empty result never erases
        // stored voices and falls back to them instead.
        if (list.isNotEmpty()) withContext(Dispatchers.IO) { cache.voices(list) }
        return selectableNarrationVoices(list.ifEmpty { withContext(Dispatchers.IO) { cache.voices() } })
    }

    /**
     * The preview is wrapped as a LessonAudioFile with no compressed variant. A voice with no
     * previewPath throws IOException before any download.
     */
    override suspend fun preview(voice: NarrationVoice): File = downloads.withPermit {
        audioFile(
            LessonAudioFile(
                cardId = "preview",
                path = voice.previewPath ?: throw IOException("No voice preview"),
                hasCompressedFile = false,
                version = 0,
            ),
        )
    }

    override suspend fun chapter(chapterId: String, voiceId: String, legacy: Map<String, String>): NarrationChapter {
        val metadata = try {
            metadataLock.withLock {
                // Cached metadata that has files is used without a server read. A cached entry
                // with no files still triggers a fetch, and that empty entry is returned if the
                // fetch fails.
                val cached = withContext(Dispatchers.IO) { cache.read(audioChapterId(chapterId), voiceId) }
                if (cached != null && cached.files.isNotEmpty()) {
                    cached
                } else {
                    try {
                        fetchMetadata(audioChapterId(chapterId), voiceId)
                    } catch (error: CancellationException) {
                        throw error
                    } catch (error: Exception) {
                        cached ?: throw error
                    }
                }
            }
        } catch (error: CancellationException) {
            throw error
        } catch (error: Exception) {
            // When the chapter has legacy clips, a metadata failure keeps them: the result
            // reports available with no generated files.
            if (legacy.isEmpty()) throw error
            NarrationMetadata(true, emptyList())
        }
        return coroutineScope {
            // Generated clips download alongside the legacy clips; both results take availability
            // from the metadata.
            val generated = async { downloadChapter(metadata.available, metadata.files) }
            val legacyChapter = downloadChapter(
                metadata.available,
                legacy.map { (cardId, path) -> LessonAudioFile(cardId, path, false, 0L) }
            )
            // Example: legacy tracks {a}, failed {b}; generated tracks {b}, failed {c}. Result:
            // tracks {a, b}, with b from the generated set, and failed {c}.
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

    /**
     * Reads update times from the server only, waiting up to 8 seconds. A timeout or any error
     * ends the pass silently with no changes.
     */
    suspend fun syncWatermarks(selectedVoiceId: String) {
        syncLock.withLock {
            val updates: Map<*, *> = try {
                withTimeoutOrNull(8_000) {
                    firestore.collection("audio_doc_updates").get(Source.SERVER).await()
                        .documents.associate { it.id to it.data }
                }
            } catch (error: CancellationException) {
                throw error
            } catch (error: Exception) {
                null
            } ?: return
            // Chapter ids mapped to the update time of each voice.
            updates.forEach { (chapterKey, values) ->
                val updatedChapter = chapterKey as? String ?: return@forEach
                // A chapter entry whose value is not a map is treated as having no voices.
                val source = values as? Map<*, *> ?: emptyMap<Any, Any>()
                source.forEach { (voiceId, value) ->
                    val id = voiceId as? String ?: return@forEach
                    val stamp = (value as? Timestamp)?.toDate()?.time ?: return@forEach
                    try {
                        metadataLock.withLock {
                            // Acts only when the server time is newer than the stored watermark.
                            // If metadata for the selected voice is cached, it is refetched from
                            // the server and its clips downloaded. For other voices the cached
                            // entry is dropped, so the next chapter call fetches it again.
                            if (withContext(Dispatchers.IO) { cache.watermark(updatedChapter, id) } < stamp) {
                                if (withContext(Dispatchers.IO) { cache.read(updatedChapter, id) } != null) {
                                    if (id == selectedVoiceId) {
                                        val fresh = fetchMetadata(updatedChapter, id, refresh = true)
                                        downloadChapter(fresh.available, fresh.files)
                                    } else {
                                        withContext(Dispatchers.IO) { cache.remove(updatedChapter, id) }
                                    }
                                }
                                // The watermark advances even when nothing was cached. It is
                                // written only after the refresh succeeds, so a failure leaves the
                                // old watermark and the next sync retries.
                                withContext(Dispatchers.IO) { cache.watermark(updatedChapter, id, stamp) }
                            }
                        }
                    } catch (error: CancellationException) {
                        throw error
                    } catch (error: Exception) {
                        // One voice's failure is reported and the loop moves on to the remaining
                        // voices and chapters.
                        analytics.trackEventWithParams(
                            "AudioDocRefresh_Fail",
                            mapOf("chapter_id" to updatedChapter, "voice_id" to id, "error" to (error.message ?: "Unknown error")),
                        )
                    }
                }
            }
        }
    }

    private suspend fun fetchMetadata(chapterId: String, voiceId: String, refresh: Boolean = false): NarrationMetadata {
        val query = firestore.collection("audio_files")
            .whereEqualTo("chapter_id", chapterId)
            .whereEqualTo("voice_id", voiceId)
        val files = query.read(refresh).documents.mapNotNull { doc ->
            val cardId = doc.getString("card_id") ?: return@mapNotNull null
            // Documents missing card_id or with a blank audio_path are dropped.
            val path = doc.getString("audio_path")?.takeIf { it.isNotBlank() } ?: return@mapNotNull null
            // Non-string characters and non-numeric start times are discarded, and a missing
            // alignment gives empty lists. The version is the creation time in milliseconds, or 0
            // when it is absent.
            val alignment = doc.get("alignment") as? Map<*, *>
            LessonAudioFile(
                cardId = cardId,
                path = path,
                hasCompressedFile = !doc.getString("audio_file_resized").isNullOrBlank(),
                version = doc.getTimestamp("date_created")?.toDate()?.time ?: 0,
                characters = (alignment?.get("characters") as? List<*>)?.filterIsInstance<String>().orEmpty(),
                startTimes = (alignment?.get("character_start_times_seconds") as? List<*>)
                    ?.mapNotNull { (it as? Number)?.toDouble() }
                    .orEmpty(),
            )
        }
        // A chapter counts as available if this voice has files or any voice has a document for
        // it. The second query runs only when files is empty.
        val metadata = NarrationMetadata(
            available = files.isNotEmpty() ||
                firestore.collection("audio_files").whereEqualTo("chapter_id", chapterId).limit(1).read(refresh).documents.isNotEmpty(),
            files = files,
        )
        // Every successful fetch overwrites the cache entry, including an empty result.
        withContext(Dispatchers.IO) { cache.write(chapterId, voiceId, metadata) }
        return metadata
    }

    /**
     * Each file downloads in parallel. A failed download maps its card to null, which places it in
     * failedCards instead of cancelling its siblings.
     */
    private suspend fun downloadChapter(available: Boolean, files: List<LessonAudioFile>): NarrationChapter = coroutineScope {
        val results = files.map { file ->
            async {
                try {
                    file.cardId to NarrationTrack(file, audioFile(file))
                } catch (error: CancellationException) {
                    throw error
                } catch (error: Exception) {
                    file.cardId to null
                }
            }
        }.awaitAll()
        NarrationChapter(
            available = available,
            tracks = results.mapNotNull { (cardId, track) -> track?.let { cardId to it } }.toMap(),
            failedCards = results.filter { it.second == null }.map { it.first }.toSet(),
        )
    }

    private suspend fun audioFile(file: LessonAudioFile): File = withContext(Dispatchers.IO) {
        mediaManager.download(file.path, file.hasCompressedFile)
    }

    /**
     * A normal read waits up to 8 seconds. When refresh is set, an error is rethrown and a timeout
     * throws IOException. Otherwise either outcome falls back to Firestore's local cache, which
     * fails if it holds no matching documents.
     */
    private suspend fun Query.read(refresh: Boolean = false): QuerySnapshot {
        try {
            withTimeoutOrNull(8_000) { get().await() }?.let { return it }
        } catch (error: CancellationException) {
            throw error
        } catch (error: Exception) {
            if (refresh) throw error
        }
        if (refresh) throw IOException("Audio metadata refresh timed out")
        return get(Source.CACHE).await().also {
            if (it.documents.isEmpty()) throw IOException("Audio metadata is unavailable offline")
        }
    }
}
