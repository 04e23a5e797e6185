/*
 * Room result that pairs a flattened category-book row with the content node sharing its node_id,
 * or null.
 */
package app.catalog2

import androidx.room.Embedded
import androidx.room.Relation
import app.content.ContentNodeEntity
import entity.CategoryBookEntity

data class BookWithNode(
    @Embedded val categoryBookEntity: CategoryBookEntity,
    @Relation(
        parentColumn = "node_id",
        entityColumn = "node_id",
    )
    val node: ContentNodeEntity?
)
