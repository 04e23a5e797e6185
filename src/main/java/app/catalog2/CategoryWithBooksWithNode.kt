/*
 * Room result of one flattened category row and all category-book rows sharing its category_id,
 * each resolved to its content node.
 */
package app.catalog2

import androidx.room.Embedded
import androidx.room.Relation
import entity.CategoryBookEntity
import entity.CategoryEntity

data class CategoryWithBooksWithNode(
    @Embedded val categoryEntity: CategoryEntity,
    @Relation(
        entity = CategoryBookEntity::class,
        parentColumn = "category_id",
        entityColumn = "category_id",
    )
    val books: List<BookWithNode>
)
