/*
 * Holds one card's audio file entry for Moshi; characters and startTimes become empty lists when
 * the JSON omits them.
 */
package com.brisazo.lucid.audio

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LessonAudioFile(
    val cardId:            String,
    val path:              String,
    val hasCompressedFile: Boolean,
    val version:           Long,
    val characters:        List<String> = emptyList(),
    val startTimes:        List<Double> = emptyList(),
)
