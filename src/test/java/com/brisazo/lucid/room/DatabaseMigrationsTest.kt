/*
 * Checks the manual Room migrations from schema version 8 to version 10 on a version 8 database
 * built by hand, without Room opening it. The Before step creates an unnamed, in-memory SQLite
 * database through FrameworkSQLiteOpenHelperFactory with only three tables, and After closes the
 * helper. The test stores one completed chapter and one user response, then runs MIGRATION_8_9 and
 * MIGRATION_9_10 in that order. It then probes the result: a timezone column on completed_chapter,
 * several answers allowed per card, a teach_maps table and two content_node indexes.
 */
package com.brisazo.lucid.room

import android.app.Application
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DatabaseMigrationsTest {
    private lateinit var helper: SupportSQLiteOpenHelper
    private lateinit var db: SupportSQLiteDatabase

    @Before
    fun openVersion8Database() {
        // With Callback(8), onCreate builds the version 8 tables. onUpgrade is empty because each
        // test opens a new in-memory database that is never upgraded.
        val callback = object : SupportSQLiteOpenHelper.Callback(8) {
            override fun onCreate(db: SupportSQLiteDatabase) {
                db.execSQL("CREATE TABLE `content_node` (`node_id` TEXT NOT NULL, `parent_id` TEXT, `top_level_book_id` TEXT NOT NULL, `last_updated` INTEGER NOT NULL, PRIMARY KEY(`node_id`))")
                db.execSQL("CREATE TABLE `completed_chapter` (`uuid` TEXT NOT NULL, `chapterId` TEXT NOT NULL, `timeCompleted` REAL NOT NULL, PRIMARY KEY(`uuid`))")
                // At version 8, node_id alone is the primary key, so a second answer for the same
                // card would be rejected before migrating.
                db.execSQL("CREATE TABLE `user_responses` (`node_id` TEXT NOT NULL, `answer_id` TEXT NOT NULL, PRIMARY KEY(`node_id`))")
            }

            override fun onUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) {}
        }
        helper = FrameworkSQLiteOpenHelperFactory().create(
            SupportSQLiteOpenHelper.Configuration.builder(ApplicationProvider.getApplicationContext())
                .name(null).callback(callback).build()
        )
        // Opening writableDatabase runs onCreate, so the tables exist before the test body runs.
        db = helper.writableDatabase
    }

    @After
    fun close() = helper.close()

    @Test
    fun version8To10KeepsResponsesAndAllowsSeveralAnswersPerCard() {
        db.execSQL("INSERT INTO completed_chapter (uuid, chapterId, timeCompleted) VALUES ('u1', 'c1', 1.0)")
        db.execSQL("INSERT INTO user_responses (node_id, answer_id) VALUES ('card1', 'a1')")

        MIGRATION_8_9.migrate(db)
        MIGRATION_9_10.migrate(db)

        // This update succeeds only if the migrations added a timezone column to
        // completed_chapter.
        db.execSQL("UPDATE completed_chapter SET timezone = 'UTC' WHERE uuid = 'u1'")
        // A second row for card1 would break the version 8 key. Inserting it checks that the key
        // now allows several answers per card.
        db.execSQL("INSERT INTO user_responses (node_id, answer_id) VALUES ('card1', 'a2')")
        // Ordering by answer_id puts a1 first, which shows the row stored before migrating was
        // kept.
        db.query("SELECT answer_id FROM user_responses WHERE node_id = 'card1' ORDER BY answer_id").use {
            assertEquals(2, it.count)
            it.moveToFirst()
            assertEquals("a1", it.getString(0))
        }
        // The insert succeeds only if teach_maps exists with map_id and last_modified columns.
        db.execSQL("INSERT INTO teach_maps (map_id, last_modified) VALUES ('m1', 5)")
        // Counts the indexes on content_node that follow Room's index_content_node_ naming. Two
        // are expected after the migrations.
        db.query("SELECT name FROM sqlite_master WHERE type = 'index' AND name LIKE 'index_content_node_%'").use {
            assertEquals(2, it.count)
        }
    }
}
