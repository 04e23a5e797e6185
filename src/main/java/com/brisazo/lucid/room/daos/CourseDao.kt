/*
 * Stores courses in the course table, looked up by parent category or by a list of ids;
 * insertCoursesAfterClearing replaces every row in one transaction.
 */
package com.brisazo.lucid.room.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import app.course.model.CourseEntity

@Dao
interface CourseDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(courses: List<CourseEntity>)

    @Query("SELECT * FROM course")
    suspend fun getAll(): List<CourseEntity>

    @Query("DELETE FROM course")
    suspend fun deleteAll()

    /**
     * Both steps share one transaction, so if the insert fails the delete is rolled back and the
     * old courses remain.
     */
    @Transaction
    suspend fun insertCoursesAfterClearing(courses: List<CourseEntity>) {
        deleteAll()
        insertAll(courses)
    }

    @Query("SELECT * FROM course WHERE parent_category_id = :categoryId")
    suspend fun getCoursesByCategoryId(categoryId: String): List<CourseEntity>

    @Transaction
    @Query("""
        SELECT * FROM course
        WHERE id in (:ids)
    """)
    suspend fun getCoursesById(ids: List<String>): List<CourseEntity>
}
