package app.content

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One row per option; order sets its position within the dropdown.
 */
@Entity(tableName = "content_node_dropdown_option")
data class DropdownOptionsEntity (
    @PrimaryKey(autoGenerate = true)
    val primaryKey: Int = 0,

    val nodeId: String,
    val dropdownId: String,
    val option: String,

    val order: Int,
)
