package com.brisazo.lucid.room.responses

import androidx.room.ColumnInfo
import androidx.room.Entity

/**
 * One chosen answer of one card; a card with several chosen answers has several rows.
 */
@Entity(tableName = "user_responses", primaryKeys = ["node_id", "answer_id"])
data class UserResponseEntity(
    @ColumnInfo(name = "node_id") val nodeId: String,
    @ColumnInfo(name = "answer_id") val answerId: String,
)
