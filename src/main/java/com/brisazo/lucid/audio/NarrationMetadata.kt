/*
 * Holds whether narration is available and its audio file entries.
 */
package com.brisazo.lucid.audio

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NarrationMetadata(
    val available: Boolean,
    val files: List<LessonAudioFile>,
)
