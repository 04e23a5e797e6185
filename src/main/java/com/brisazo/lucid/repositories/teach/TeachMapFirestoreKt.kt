/*
 * Converts raw Firestore document maps into teach-map model objects, reading each top-level field
 * with a safe cast and a default so missing or mistyped values become empty, null or zero. The
 * timestamp and string-list helpers are also used when building TeachMapsIndex.
 */
package com.brisazo.lucid.repositories.teach

import com.google.firebase.Timestamp

fun teachMapFromFirestore(id: String, data: Map<String, Any?>): TeachMap {
    val chaptersRaw = (data["chapters"] as? List<*>).orEmpty()
    // Units stay null when the field is absent, unlike chapters, which default to an empty list.
    val unitsRaw = data["units"] as? List<*>
    val subject = (data["subject"] as? String).orEmpty()
    val subtitle = data["subtitle"] as? String
    // An empty string is treated the same as no image.
    val cover = (data["cover_image"] as? String)?.takeIf { it.isNotEmpty() }
    val mapLogo = (data["map_logo_image"] as? String)?.takeIf { it.isNotEmpty() }
    val chapters = chaptersRaw.map { raw ->
        val m = raw as Map<*, *>
        TeachMapChapter(
            title = m["title"] as? String ?: "",
            unitId = m["unit_id"] as? String,
        )
    }
    val units = unitsRaw?.mapNotNull { raw ->
        val m = raw as Map<*, *>
        // Units without a string unit_id are dropped rather than defaulted.
        val uid = m["unit_id"] as? String ?: return@mapNotNull null
        TeachMapUnit(
            id = uid,
            title = m["title"] as? String,
            subtitle = m["subtitle"] as? String,
            badgeImage = m["badge_image"] as? String,
            coverImage = m["cover_image"] as? String,
        )
    }
    return TeachMap(
        id = id,
        subject = subject,
        subtitle = subtitle,
        coverImage = cover,
        mapLogoImage = mapLogo,
        chapters = chapters,
        units = units,
    )
}

fun teachMapLessonFromFirestore(
    id: String,
    data: Map<String, Any?>,
): TeachMapLesson {
    return TeachMapLesson(
        id = id,
        teachMapId = data["teach_map_id"] as? String ?: "",
        chapterOrder = (data["chapter_order"] as? Number)?.toInt() ?: 0,
        title = data["title"] as? String ?: "",
        html = data["html"] as? String ?: "",
    )
}

/**
 * Null or any value that is not a Timestamp yields 0.
 */
fun toEpochMillis(raw: Any?): Long =
    when (raw) {
        is Timestamp -> raw.toDate().time
        else -> 0L
    }

/**
 * Non-string elements are dropped, and a missing or non-list value gives an empty list.
 */
fun toStringList(raw: Any?): List<String> =
    (raw as? List<*>)?.filterIsInstance<String>() ?: emptyList()
