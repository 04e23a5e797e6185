/*
 * Holds one course-screen category as read from the Firebase Realtime Database, each property
 * mapped to its snake_case key on both getter and setter. All fields default to null, so the
 * mapper can build an instance with no arguments and fill it through setters.
 */
package coursescreen

import com.google.firebase.database.PropertyName

/**
 * One category of the course screen, as stored under screen_categories/production/categories.
 * Sub-categories have the same shape.
 */
data class CourseCategory(
    @get:PropertyName("id") @set:PropertyName("id") var id: String? = null,
    @get:PropertyName("order") @set:PropertyName("order") var order: Int? = null,
    @get:PropertyName("title") @set:PropertyName("title") var title: String? = null,
    @get:PropertyName("color") @set:PropertyName("color") var color: String? = null,
    @get:PropertyName("courses") @set:PropertyName("courses") var courses: List<Course>? = null,
    @get:PropertyName("categories") @set:PropertyName("categories") var categories: List<CourseCategory>? = null
) {
    /**
     * One entry of a category's courses list, keyed the same way; order is kept as stored, and
     * nothing here sorts by it.
     */
    data class Course(
        @get:PropertyName("id") @set:PropertyName("id") var id: String? = null,
        @get:PropertyName("node_id") @set:PropertyName("node_id") var nodeId: String? = null,
        @get:PropertyName("order") @set:PropertyName("order") var order: Int? = null
    )
}
