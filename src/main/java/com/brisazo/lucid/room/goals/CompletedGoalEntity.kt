/*
 * Room row marking a goal as done; the date is the primary key, so each date holds at most one
 * row.
 */
package com.brisazo.lucid.room.goals

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.brisazo.lucid.util.currentTimeInSeconds

@Entity(tableName = "completed_goal")
data class CompletedGoalEntity(
    @PrimaryKey val date: String,
    val timeCompleted: Double = currentTimeInSeconds().toDouble()
)
