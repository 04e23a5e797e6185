/*
 * Immutable record of one narration card in a chapter; lines, every flag and the legacy path
 * default to empty, false or null.
 */
package com.brisazo.lucid.audio

data class NarrationCard(
    val chapterId: String,
    val id: String,
    val lines: List<String> = emptyList(),
    val dropdown: Boolean = false,
    val mediaOnly: Boolean = false,
    val legacyAudioCard: Boolean = false,
    val legacyPath: String? = null,
    val tutorial: Boolean = false,
)
