/*
 * Bundles a course map with its lessons and groups the map's chapters for display. unitGroups
 * keeps only chapters that some lesson points at through chapterOrder, then buckets them by the
 * map's declared units. Chapters whose unitId matches no unit go into a trailing catch-all group.
 * With no units, or no unit holding such a chapter, one synthetic group takes every kept chapter.
 */
package com.brisazo.lucid.repositories.teach

/** Map metadata + all lessons. */
data class TeachMapBundle(
    val map: TeachMap,
    val lessons: List<TeachMapLesson> = emptyList(),
    val lastModified: Long = 0L,
) {
    /**
     * Linear scan: the first lesson with that id wins if ids repeat, and the result is null when
     * none match.
     */
    fun lesson(lessonId: String): TeachMapLesson? = lessons.find { it.id == lessonId }

    /**
     * Groups of chapter indexes. One group per unit when the map defines `units`, else one virtual unit (synthetic id).
     */
    fun unitGroups(): List<TeachUnitGroup> {
        // A chapter index is kept only if some lesson's chapterOrder equals it; for example, three
        // chapters with lessons at orders 0 and 2 give [0, 2].
        val chapterIndexesWithLessons = map.chapters.indices.filter { index ->
            lessons.any { it.chapterOrder == index }
        }
        val units = map.units
        if (units.isNullOrEmpty()) {
            return listOf(syntheticSingleUnitGroup(chapterIndexesWithLessons))
        }
        val unitIdSet = units.map { it.id }.toSet()
        val seen = mutableSetOf<String>()
        val groups = mutableListOf<TeachUnitGroup>()
        units.forEachIndexed { unitIndex, unit ->
            if (!seen.add(unit.id)) return@forEachIndexed
            val chapterIndexes = chapterIndexesWithLessons.filter { map.chapters[it].unitId == unit.id }
            // Units without chapters that have lessons produce no group.
            if (chapterIndexes.isEmpty()) return@forEachIndexed
            groups.add(
                TeachUnitGroup(
                    unitId = unit.id,
                    title = unit.title?.takeIf { it.isNotEmpty() },
                    subtitle = unit.subtitle?.takeIf { it.isNotEmpty() },
                    badgeImage = unit.badgeImage?.takeIf { it.isNotEmpty() } ?: map.coverImage,
                    coverImage = unit.coverImage?.takeIf { it.isNotEmpty() },
                    order = unitIndex,
                    chapterIndexes = chapterIndexes,
                ),
            )
        }
        if (groups.isEmpty()) {
            return listOf(syntheticSingleUnitGroup(chapterIndexesWithLessons))
        }
        // Covers a null or unknown unitId; order = units.size places this group after every
        // declared unit.
        val unassigned = chapterIndexesWithLessons.filter { map.chapters[it].unitId !in unitIdSet }
        if (unassigned.isNotEmpty()) {
            groups.add(
                TeachUnitGroup(
                    unitId = "${map.id}_unit_unassigned",
                    title = null,
                    subtitle = null,
                    badgeImage = map.coverImage,
                    coverImage = null,
                    order = units.size,
                    chapterIndexes = unassigned,
                ),
            )
        }
        return groups
    }

    private fun syntheticSingleUnitGroup(chapterIndexes: List<Int>): TeachUnitGroup =
        TeachUnitGroup(
            unitId = unitId(map.id),
            title = null,
            subtitle = map.subtitle,
            badgeImage = map.coverImage,
            coverImage = null,
            order = 0,
            chapterIndexes = chapterIndexes,
        )

    companion object {
        // For example, map id "m1" gives "m1_unit_1".
        fun unitId(mapId: String): String = "${mapId}_unit_1"
    }
}
