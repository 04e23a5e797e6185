/*
 * Reads courses from the app database. getAllCourses fills in missing colors by borrowing the
 * color of a colored course with the same node id. The category and id lookups pass straight
 * through to the DAO.
 */
package com.brisazo.lucid.repositories

import app.course.model.CourseEntity
import com.brisazo.lucid.room.AppDatabase

class CourseRepository(
    private val database: AppDatabase,
) : CourseRepository2 {

    override suspend fun getAllCourses(): List<CourseEntity> {
        val courses = database.courseDao().getAll()
        val clubLucidCourses = courses.filter { it.color == null }
        val epLucidCourses = courses.filter { it.color != null }
        // courses without a color take the color of a colored course with the same node id
        val coursesWithColor = clubLucidCourses.map { clubLucidCourse ->
            val bookMatch = epLucidCourses.firstOrNull { it.nodeId == clubLucidCourse.nodeId && it.color != null }
            // If no colored course shares the node id, the color stays null. If several do, the
            // first one in DAO order wins.
            val color = bookMatch?.color
            clubLucidCourse.copy(color = color)
        }
        // The uncolored courses come first and the colored ones after, so the DAO's original
        // interleaving is not kept.
        return coursesWithColor + epLucidCourses
    }

    override suspend fun getCoursesByCategoryId(categoryId: String): List<CourseEntity> {
        return database.courseDao().getCoursesByCategoryId(categoryId)
    }

    override suspend fun getCoursesById(ids: List<String>): List<CourseEntity> {
        return database.courseDao().getCoursesById(ids)
    }

}
