/*
 * Room DAO for the new_course table: it looks up courses by id, reads all rows, inserts with
 * replacement on key conflict, and clears the table. insertCoursesAfterClearing runs the delete
 * and the insert in one transaction.
 */
package com.brisazo.lucid.room.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import app.course.model.NewCourseEntity

@Dao
interface NewCourseDao {

    /**
     * This matches the id column, so the strings passed must be ids. An empty list returns no
     * rows.
     */
    @Query("SELECT * FROM new_course WHERE id IN (:courseTitles)")
    suspend fun getNewCourses(courseTitles: List<String>): List<NewCourseEntity>

    @Query("SELECT * FROM new_course")
    suspend fun getAll(): List<NewCourseEntity>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(courses: List<NewCourseEntity>)

    @Query("DELETE FROM new_course")
    suspend fun deleteAll()

    @Transaction
    suspend fun insertCoursesAfterClearing(courses: List<NewCourseEntity>) {
        deleteAll()
        insertAll(courses)
    }
}
