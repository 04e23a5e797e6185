/*
 * Declares the Room database schema: the entity classes that become tables, the current schema
 * version 10, and the version steps Room migrates by itself (2→3, 6→7, 7→8). Room generates the
 * concrete subclass and implements every abstract DAO accessor, so instances come only from Room's
 * database builder. The remaining steps, 1→2, 3→4, 4→5, 5→6, 8→9 and 9→10, are covered by the
 * Migration objects in DatabaseMigrations, which have to be handed to that builder.
 */
package com.brisazo.lucid.room

import androidx.room.AutoMigration
import androidx.room.Database
import androidx.room.RoomDatabase
import app.content.Accolade
import app.content.CardMultilineTextEntity
import app.content.ContentNodeCardAnswersEntity
import app.content.ContentNodeEntity
import app.content.ContentNodeGenreEntity
import app.content.ContentNodeOtherTagEntity
import app.content.DropdownEntity
import app.content.DropdownOptionsEntity
import app.content.TimestampsEntity
import app.course.model.CourseCategoryEntity
import app.course.model.CourseEntity
import app.course.model.NewCourseEntity
import app.progress.ProgressEntity
import books.SavedBookEntity
import com.brisazo.lucid.room.goals.CompletedChapterEntity
import com.brisazo.lucid.room.goals.CompletedGoalEntity
import com.brisazo.lucid.room.responses.UserResponseEntity
import entity.CategoryBookEntity
import entity.CategoryEntity
import entity.HeroEntity
import entity.MapEntity
import experience.ExperienceEntity
import savedcards.SavedCardEntity
import teach.TeachLessonEntity
import teach.TeachMapEntity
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
 * Changing any listed entity changes the schema Room expects, so version must be raised and a
 * migration added for the new step. Room derives each AutoMigration from the exported schema files
 * of its from and to versions, so both files must exist when the project builds.
 */
@Database(
    entities = [
        TeachMapEntity::class, TeachLessonEntity::class, HeroEntity::class, ContentNodeEntity::class,
        Accolade::class, DropdownEntity::class, DropdownOptionsEntity::class, TimestampsEntity::class,
        CardMultilineTextEntity::class, ContentNodeGenreEntity::class, ContentNodeOtherTagEntity::class,
        CategoryEntity::class, SavedBookEntity::class, CategoryBookEntity::class, ProgressEntity::class,
        SavedCardEntity::class, CompletedChapterEntity::class, CompletedGoalEntity::class,
        ContentNodeCardAnswersEntity::class, UserResponseEntity::class, ExperienceEntity::class,
        MapEntity::class, CourseEntity::class, CourseCategoryEntity::class, NewCourseEntity::class,
    ],
    version = 10,
    autoMigrations = [
        AutoMigration(from = 2, to = 3),
        AutoMigration(from = 6, to = 7),
        AutoMigration(from = 7, to = 8),
    ],
)
abstract class AppDatabase : RoomDatabase() {
    /**
     * Each accessor returns the DAO implementation Room generates for this database; the function
     * names do not always match the DAO types, as with savedBooksDao, searchDao and teachMapDao.
     */
    abstract fun courseDao(): CourseDao
    abstract fun courseCategoryDao(): CourseCategoryDao
    abstract fun categoryDao(): CategoryDao
    abstract fun newCourseDao(): NewCourseDao
    abstract fun heroDao(): HeroDao
    abstract fun completedChapterDao(): CompletedChapterDao
    abstract fun completedGoalDao(): CompletedGoalDao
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
