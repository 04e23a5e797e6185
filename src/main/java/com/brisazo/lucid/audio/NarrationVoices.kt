/*
 * Wraps the list of voices found under the top-level voices key of a JSON object.
 */
package com.brisazo.lucid.audio

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NarrationVoices(
    val voices: List<NarrationVoice>,
) {}
