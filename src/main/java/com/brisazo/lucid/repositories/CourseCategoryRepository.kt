/*
 * Serves course categories by delegating each call to the app database's course-category DAO. The
 * full list arrives as a Flow, while a lookup by id suspends and may return null.
 */
package com.brisazo.lucid.repositories

import app.course.model.CourseCategoryEntity
import com.brisazo.lucid.room.AppDatabase
import kotlinx.coroutines.flow.Flow

class CourseCategoryRepository(
    private val database: AppDatabase
): CourseCategoryRepository2 {
    override fun getCourseCategories(): Flow<List<CourseCategoryEntity>> {
        return database.courseCategoryDao().getAll()
    }

    override suspend fun getCourseCategoryById(id: String): CourseCategoryEntity? {
        return database.courseCategoryDao().getById(id)
    }
}
