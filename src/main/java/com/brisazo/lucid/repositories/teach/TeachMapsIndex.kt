/*
 * Parses the index document that lists teach maps: a map of per-id entries with activity flags and
 * a modification time, plus the active id lists for testflight and production. fromFirestore
 * builds each entry using toEpochMillis and reads the id lists using toStringList.
 */
package com.brisazo.lucid.repositories.teach

import kotlin.math.max

data class TeachMapsIndex(
    val items: Map<String, TeachMapsIndexItem>,
    val activeIdsTestflight: List<String>,
    val activeIdsProduction: List<String>,
) {
    companion object {
        fun fromFirestore(data: Map<String, Any?>): TeachMapsIndex {
            @Suppress("UNCHECKED_CAST")
            val rawItems = (data["items"] as? Map<String, Any?>).orEmpty()
            val items =
                rawItems.mapValues { (_, raw) ->
                    val m = raw as Map<*, *>
                    TeachMapsIndexItem(
                        isActiveTestflight = m["is_active_testflight"] as? Boolean ?: false,
                        isActiveProduction = m["is_active_production"] as? Boolean ?: false,
                        // Latest of the map's own and its lessons' modification times.
                        lastModified =
                            max(
                                toEpochMillis(m["date_modified"]),
                                toEpochMillis(m["lesson_modified_max"]),
                            ),
                    )
                }
            return TeachMapsIndex(
                items = items,
                activeIdsTestflight = toStringList(data["active_ids_testflight"]),
                activeIdsProduction = toStringList(data["active_ids_production"]),
            )
        }
    }
}
