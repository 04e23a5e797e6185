package com.brisazo.lucid.room

import androidx.room.RoomDatabase
import com.brisazo.lucid.room.daos.BookDao
import com.brisazo.lucid.room.daos.BookSearchDao
import com.brisazo.lucid.room.daos.CardDao
import com.brisazo.lucid.room.daos.CategoryDao
import com.brisazo.lucid.room.daos.ContentNodeDao
import com.brisazo.lucid.room.daos.CourseCategoryDao
import com.brisazo.lucid.room.daos.CourseDao
import com.brisazo.lucid.room.daos.ExperienceDao
import com.brisazo.lucid.room.daos.HeroDao
import com.brisazo.lucid.room.daos.LessonMapDao
import com.brisazo.lucid.room.daos.MapDao
import com.brisazo.lucid.room.daos.NewCourseDao
import com.brisazo.lucid.room.daos.ProgressDao
import com.brisazo.lucid.room.daos.SavedCardDao
import com.brisazo.lucid.room.daos.UserResponsesDao
import com.brisazo.lucid.room.goals.CompletedChapterDao
import com.brisazo.lucid.room.goals.CompletedGoalDao

/**
 * Room generates the implementation of this class and of each abstract DAO getter below.
 */
abstract class AppDatabase : RoomDatabase() {
    abstract fun courseDao(): CourseDao
    abstract fun courseCategoryDao(): CourseCategoryDao
    abstract fun categoryDao(): CategoryDao
    abstract fun newCourseDao(): NewCourseDao
    abstract fun heroDao(): HeroDao
    abstract fun completedChapterDao(): CompletedChapterDao
    abstract fun completedGoalDao(): CompletedGoalDao
    /**
     * Some getter names differ from their return types (savedBooksDao gives BookDao, searchDao
     * gives BookSearchDao, teachMapDao gives LessonMapDao); callers should go by the type.
     */
    abstract fun savedBooksDao(): BookDao
    abstract fun mapDao(): MapDao
    abstract fun cardDao(): CardDao
    abstract fun savedCardDao(): SavedCardDao
    abstract fun progressDao(): ProgressDao
    abstract fun userResponsesDao(): UserResponsesDao
    abstract fun contentNodeDao(): ContentNodeDao
    abstract fun experienceDao(): ExperienceDao
    abstract fun searchDao(): BookSearchDao
    abstract fun teachMapDao(): LessonMapDao
}
