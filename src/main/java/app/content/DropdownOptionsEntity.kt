/*
 * Defines a Room table of dropdown choices, each row holding its node_id, a dropdown_id matching
 * the dropdown table's column, the option text and an integer order.
 */
package app.content

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Unlike DropdownEntity, every column here is non-null, so an option cannot be stored without its
 * dropdown id and order.
 */
@Entity(tableName = "content_node_dropdown_option")
data class DropdownOptionsEntity (
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "primary_key")
    val primaryKey: Int = 0,

    @ColumnInfo(name = "node_id")
    val nodeId: String,
    @ColumnInfo(name = "dropdown_id")
    val dropdownId: String,
    val option: String,

    val order: Int,
)
