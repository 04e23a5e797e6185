/*
 * Immutable chapter narration state: availability, string-keyed tracks, failed-card keys and
 * legacy tracks, the last two empty by default.
 */
package com.brisazo.lucid.audio

data class NarrationChapter(
    val available: Boolean,
    val tracks: Map<String, NarrationTrack>,
    val failedCards: Set<String> = emptySet(),
    val legacyTracks: Map<String, NarrationTrack> = emptyMap(),
)
