package app.content

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A node may hold several dropdowns; dropdownId is nullable here, unlike in dropdownOptions.
 */
@Entity(tableName = "content_node_dropdown")
data class DropdownEntity (
    @PrimaryKey(autoGenerate = true)
    val primaryKey: Int = 0,

    val nodeId: String,
    val label: String,
    val dropdownId: String?,

    var correctAnswer: String?,
    var dropdownDirection: String?,

    var html: String?,
    var placeholder: String?
)
