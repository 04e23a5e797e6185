/*
 * Defines a Room table of dropdowns attached to content nodes; node_id and label are required,
 * while the id, answer, direction, html and placeholder text may be null.
 */
package app.content

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The last four fields are var, so callers can change them on an instance before saving it.
 */
@Entity(tableName = "content_node_dropdown")
data class DropdownEntity (
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "primary_key")
    val primaryKey: Int = 0,

    @ColumnInfo(name = "node_id")
    val nodeId: String,
    val label: String,
    @ColumnInfo(name = "dropdown_id")
    val dropdownId: String?,

    @ColumnInfo(name = "correct_answer")
    var correctAnswer: String?,
    @ColumnInfo(name = "dropdown_direction")
    var dropdownDirection: String?,

    var html: String?,
    var placeholder: String?
)
