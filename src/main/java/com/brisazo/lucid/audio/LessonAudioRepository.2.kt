package com.brisazo.lucid.audio

import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.Query
import com.google.firebase.firestore.QuerySnapshot
import com.google.firebase.firestore.Source
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext

class LessonAudioRepository(
    val firestore: FirebaseFirestore,
    private val cache: NarrationCache,
) {
    // region chapter updates
    suspend fun syncWatermarks(voices: List<NarrationVoice>) {
        // A missing document, or a field that is not a map, leaves every cache entry and watermark
        // unchanged.
        val updates = withContext(Dispatchers.IO) {
            val doc = firestore.collection("audio_cache_info")
                .document("latest_cache")
                .get(Source.SERVER)
                .await()
            doc.get("chapter_updates") as? Map<*, *>
        } ?: return
        updates.forEach { (key, value) ->
            val chapter = key as? String ?: return@forEach
            val timestamp = (value as? Number)?.toLong() ?: return@forEach
            for (voice in voices) {
                val cached = withContext(Dispatchers.IO) { cache.read(chapter, voice.voiceId) }
                val seen = withContext(Dispatchers.IO) { cache.watermark(chapter, voice.voiceId) }
                // Nothing newer on the server than what was already seen for this chapter and voice.
                if (timestamp <= seen) continue
                if (cached != null) {
                    withContext(Dispatchers.IO) { cache.remove(chapter, voice.voiceId) }
                }
                // The watermark advances even when nothing was cached, so later syncs skip this
                // chapter and voice until the server timestamp rises.
                withContext(Dispatchers.IO) { cache.watermark(chapter, voice.voiceId, timestamp) }
            }
        }
    }
    // endregion

    // region firestore reads
    private suspend fun Query.read(fallbackToCache: Boolean): QuerySnapshot {
        val snapshot = withContext(Dispatchers.IO) {
            get(Source.SERVER).await()
        }
        // Only an empty server result falls back to the local cache; a server error propagates to
        // the caller.
        if (fallbackToCache && snapshot.isEmpty) {
            return get(Source.CACHE).await()
        }
        return snapshot
    }
    // endregion

    // region voices
    suspend fun voices(): List<NarrationVoice> {
        val fetched = try {
            firestore.collection("tts_voices").read(false)
                .documents
                .map { doc -> NarrationVoice(voiceId = doc.id, displayName = doc.getString("name")) }
                .filter { voice -> voice.voiceId.isNotEmpty() }
        } catch (e: Exception) {
            // On any failure the previously cached voices are returned and then written back
            // unchanged.
            withContext(Dispatchers.IO) { cache.voices() }
        }
        withContext(Dispatchers.IO) { cache.voices(fetched) }
        return fetched
    }
    // endregion
}
