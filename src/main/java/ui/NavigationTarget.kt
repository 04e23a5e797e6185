/*
 * Models where navigation can lead as three data-class destinations, each holding the
 * ContentNodeEntity values it needs, so a when over it is exhaustive.
 */
package ui

import app.content.ContentNodeEntity

sealed class NavigationTarget {
    data class Course(
        val lessonNode: ContentNodeEntity,
        val unitNode: ContentNodeEntity,
        val courseNode: ContentNodeEntity
    ) : NavigationTarget()
    data class VisualGuide(
        val chapterNode: ContentNodeEntity,
        val visualGuideNode: ContentNodeEntity
    ) : NavigationTarget()
    data class QuickRead(
        val quickReadNode: ContentNodeEntity
    ) : NavigationTarget()
}
