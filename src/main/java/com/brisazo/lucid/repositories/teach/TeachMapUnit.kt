package com.brisazo.lucid.repositories.teach

/** Optional unit definitions in TeachMap. */
data class TeachMapUnit(
    val id: String,
    val title: String? = null,
    val subtitle: String? = null,
    val badgeImage: String? = null,
    val coverImage: String? = null,
)
