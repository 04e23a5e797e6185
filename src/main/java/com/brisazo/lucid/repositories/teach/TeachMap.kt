package com.brisazo.lucid.repositories.teach

/** A Teach course: title chrome, no lesson bodies. */
data class TeachMap(
    val id: String,
    val subject: String,
    val subtitle: String? = null,
    val coverImage: String? = null,
    val mapLogoImage: String? = null,
    val chapters: List<TeachMapChapter> = emptyList(),
    /** Optional “unit” sections for course pages; null = one-unit layout. */
    val units: List<TeachMapUnit>? = null,
)
