/*
 * Stores course categories in course_category: getAll gives a Flow of every row, getById one row
 * or null, and the clearing insert swaps the whole table in one transaction.
 */
package com.brisazo.lucid.room.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import app.course.model.CourseCategoryEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface CourseCategoryDao {
    @Query("SELECT * FROM course_category")
    fun getAll(): Flow<List<CourseCategoryEntity>>

    @Query("SELECT * FROM course_category WHERE id = :id")
    suspend fun getById(id: String): CourseCategoryEntity?

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insert(courseCategory: CourseCategoryEntity)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertAll(courseCategories: List<CourseCategoryEntity>)

    @Query("DELETE FROM course_category")
    suspend fun deleteAll()

    /**
     * Deleting first means IGNORE can only drop a later duplicate within the given list, never a
     * new row in favour of an older stored one.
     */
    @Transaction
    suspend fun insertCourseCategoriesAfterClearing(courseCategories: List<CourseCategoryEntity>) {
        deleteAll()
        insertAll(courseCategories)
    }
}
