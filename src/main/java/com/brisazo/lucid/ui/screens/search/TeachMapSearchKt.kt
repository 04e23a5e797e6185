package com.brisazo.lucid.ui.screens.search

import app.content.ContentNodeEntity
import app.course.model.CourseEntity

/**
 * Appends the teach maps whose node is not yet in this list as synthetic [CourseEntity] rows
 * with a "teach_search_" id, ordered after the highest existing order.
 */
fun List<CourseEntity>.withActiveTeachMaps(
    teachMaps: List<ContentNodeEntity>,
): List<CourseEntity> {
    val existingNodeIds = map { it.nodeId }.toSet()
    // Existing orders 0..4 give 5, so new rows get 5, 6 and onward; an empty list starts at 0.
    val nextOrder = (maxOfOrNull { it.order } ?: -1) + 1
    val missingTeachMaps = teachMaps
        .filterNot { teachMap -> teachMap.nodeId in existingNodeIds }
        .mapIndexed { index, teachMap ->
            CourseEntity(
                id = "teach_search_${teachMap.nodeId}",
                nodeId = teachMap.nodeId,
                order = nextOrder + index,
                parentCategoryId = "",
                color = null,
            )
        }
    // Existing rows keep their positions and the appended teach-map rows follow them.
    return this + missingTeachMaps
}
