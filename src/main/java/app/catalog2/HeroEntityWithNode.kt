/*
 * Room result pairing a flattened hero row with the content node whose node_id matches, or null if
 * none.
 */
package app.catalog2

import androidx.room.Embedded
import androidx.room.Relation
import app.content.ContentNodeEntity
import entity.HeroEntity

data class HeroEntityWithNode(

    @Embedded
    val heroEntity: HeroEntity,
    @Relation(
        parentColumn = "node_id",
        entityColumn = "node_id",
    )
    val node: ContentNodeEntity?

)
