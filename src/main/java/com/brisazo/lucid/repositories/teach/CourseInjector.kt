/*
 * Inserts placeholder CourseEntity rows for a fixed list of teach-map ids into a category's course
 * list. apply sorts the courses by order, inserts each id not already present at its target
 * position, and renumbers order only when something was added.
 */
package com.brisazo.lucid.repositories.teach

import app.course.model.CourseEntity

object CourseInjector {
    @Suppress("MagicNumber")
    val injections: List<Pair<String, Int>> =
        listOf(
            "6bc462bc-625f-4486-8f4b-81967b3e585e" to 1,
            "94c43ba2-216b-449f-a096-3db2a54c5993" to 3,
            "530f50b7-ff66-4ec5-8d63-1e24f2e0124d" to 5,
        )

    fun apply(
        courses: List<CourseEntity>,
        parentCategoryId: String,
    ): List<CourseEntity> {
        val mutable = courses.sortedBy { it.order }.toMutableList()
        var changed = false
        // Walking targets in ascending order keeps positions predictable: with two courses, the
        // inserts land at 1, then 3, then 5 clamped to 4.
        injections.sortedBy { it.second }.forEach { (teachMapId, targetIndex) ->
            val alreadyPresent = mutable.any { it.nodeId == teachMapId }
            if (alreadyPresent) return@forEach
            val insertAt = targetIndex.coerceAtMost(mutable.size)
            mutable.add(
                insertAt,
                CourseEntity(
                    0,
                    "teach_injection_$teachMapId",
                    teachMapId,
                    0,
                    parentCategoryId,
                    null,
                ),
            )
            changed = true
        }
        // Unchanged lists keep their original order values.
        return if (!changed) mutable else mutable.mapIndexed { i, c -> c.copy(order = i) }
    }
}
