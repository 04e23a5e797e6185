package com.brisazo.lucid.repositories.teach

/** One chapter slot, optionally assigned to a unit. */
data class TeachMapChapter(
    val title: String = "",
    val unitId: String? = null,
)
