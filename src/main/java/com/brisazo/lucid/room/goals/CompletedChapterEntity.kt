/*
 * Room row for one completed chapter, keyed by uuid, with the completion time defaulting to now in
 * seconds.
 */
package com.brisazo.lucid.room.goals

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.brisazo.lucid.util.currentTimeInSeconds

@Entity(tableName = "completed_chapter")
data class CompletedChapterEntity(
    @PrimaryKey val uuid: String,
    val chapterId: String,
    val timeCompleted: Double = currentTimeInSeconds().toDouble(),
    val timezone: String? = null
)
