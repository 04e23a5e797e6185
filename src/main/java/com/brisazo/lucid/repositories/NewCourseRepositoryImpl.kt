/*
 * Serves NewCourseRepository by passing the requested course IDs straight to the database's
 * new-course DAO and returning its result unchanged.
 */
package com.brisazo.lucid.repositories

import app.course.model.NewCourseEntity
import com.brisazo.lucid.room.AppDatabase

class NewCourseRepositoryImpl(
    private val database: AppDatabase,
): NewCourseRepository {
    override suspend fun getNewCourses(
        courseIds: List<String>
    ): List<NewCourseEntity> {
        return database.newCourseDao().getNewCourses(courseIds)
    }
}
