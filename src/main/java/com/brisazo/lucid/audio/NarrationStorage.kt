/*
 * Stores narration data as files in one directory, serialized with Moshi: metadata for each
 * chapter and voice pair, a shared voice list, and a numeric watermark for each pair. A pair's
 * metadata and watermark share a hashed stem and differ only in the .json or .stamp suffix. Read
 * methods swallow missing or malformed files and return null, an empty list or zero instead. Every
 * write goes through one temp-file-and-rename helper, which throws IOException when persisting
 * fails.
 */
package com.brisazo.lucid.audio

import java.io.File
import java.io.IOException
import java.security.MessageDigest
import com.squareup.moshi.Moshi

class NarrationStorage(private val directory: File) {
    private val moshi = Moshi.Builder().build()
    private val chapterAdapter = moshi.adapter(NarrationMetadata::class.java)
    private val voicesAdapter = moshi.adapter(NarrationVoices::class.java)

    /**
     * Any read or parse failure, including a missing file, yields null.
     */
    fun read(chapter: String, voice: String): NarrationMetadata? = runCatching {
        chapterAdapter.fromJson(file(chapter, voice).readText())
    }.getOrNull()

    fun write(chapter: String, voice: String, data: NarrationMetadata) {
        write(file(chapter, voice), chapterAdapter.toJson(data))
    }

    fun remove(chapter: String, voice: String) {
        val target = file(chapter, voice)
        // Removing a file that is already absent is a no-op; it throws only if an existing file
        // cannot be deleted.
        if (target.exists() && !target.delete()) {
            throw IOException("Unable to invalidate narration metadata")
        }
    }

    fun voices(): List<NarrationVoice> = runCatching {
        voicesAdapter.fromJson(File(directory, "voices-v2.json").readText())?.voices.orEmpty()
    }.getOrDefault(emptyList())

    fun voices(values: List<NarrationVoice>) {
        write(File(directory, "voices-v2.json"), voicesAdapter.toJson(NarrationVoices(values)))
    }

    fun watermark(chapter: String, voice: String): Long = runCatching {
        // Returns 0 when no stamp exists or its text is not a valid Long.
        File(directory, "${name(chapter, voice)}.stamp").readText().toLong()
    }.getOrDefault(0)

    fun watermark(chapter: String, voice: String, value: Long) {
        write(File(directory, "${name(chapter, voice)}.stamp"), value.toString())
    }

    private fun file(chapter: String, voice: String): File =
        File(directory, "${name(chapter, voice)}.json")

    // Hex SHA-256 of chapter and voice, used as the file name stem.
    private fun name(chapter: String, voice: String): String {
        val digest = MessageDigest.getInstance("SHA-256")
            .digest("$chapter\u0000$voice".toByteArray())
        // 32 digest bytes become 64 lowercase hex characters.
        return digest.joinToString("") { "%02x".format(it) }
    }

    // Writes through a temporary file that is then renamed into place.
    private fun write(target: File, value: String) {
        // The directory must exist before the temp file can be created in it.
        directory.mkdirs()
        // Creating the temp file beside the target keeps the rename within one directory.
        val temporary = File.createTempFile("narration-", ".tmp", directory)
        try {
            temporary.writeText(value)
            if (!temporary.renameTo(target)) throw IOException("Unable to persist narration metadata")
        } finally {
            // Once a rename succeeds this is a no-op; after a failure it removes the leftover temp
            // file.
            temporary.delete()
        }
    }
}
