/*
 * Holds one teach unit's display fields, its sort order and the chapter indexes it groups.
 */
package com.brisazo.lucid.repositories.teach

data class TeachUnitGroup(
    val unitId: String,
    val title: String?,
    val subtitle: String?,
    val badgeImage: String?,
    val coverImage: String?,
    val order: Int,
    val chapterIndexes: List<Int>,
)
