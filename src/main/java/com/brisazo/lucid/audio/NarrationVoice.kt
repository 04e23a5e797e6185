/*
 * Holds one narration voice as read from JSON; displayName defaults to the first space-separated
 * word of name, so "Ava Smith" gives "Ava".
 */
package com.brisazo.lucid.audio

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NarrationVoice(
    val id: String,
    val name: String,
    val previewPath: String? = null,
    val color: String = "#3E5FC8",
    val displayName: String = name.split(" ")[0],
    val isActive: Boolean? = null,
) {}
