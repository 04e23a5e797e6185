/*
 * Room migration from version 7 to 8 that creates the course, course_category and new_course
 * tables, each only if absent.
 */
package com.brisazo.lucid.room;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public class Migration7To8 extends Migration {
    public Migration7To8() {
        super(7, 8);
    }

    @Override
    public void migrate(@NonNull SupportSQLiteDatabase database) {
        // `order` is backquoted because ORDER is an SQL keyword. The autoincrementing primary_key
        // is separate from the text id, so this schema does not reject duplicate ids.
        database.execSQL(
                "CREATE TABLE IF NOT EXISTS `course` " +
                        "(`primary_key` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                        "`id` TEXT NOT NULL, " +
                        "`node_id` TEXT NOT NULL, " +
                        "`order` INTEGER NOT NULL, " +
                        "`parent_category_id` TEXT NOT NULL, " +
                        "`color` TEXT)");
        // Same layout as course, except that color is required here and parent_category_id may be
        // NULL.
        database.execSQL(
                "CREATE TABLE IF NOT EXISTS `course_category` " +
                        "(`primary_key` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                        "`id` TEXT NOT NULL, " +
                        "`order` INTEGER NOT NULL, " +
                        "`title` TEXT NOT NULL, " +
                        "`color` TEXT NOT NULL, " +
                        "`parent_category_id` TEXT)");
        // The text id itself is the primary key, so each id can appear only once.
        database.execSQL(
                "CREATE TABLE IF NOT EXISTS `new_course` " +
                        "(`id` TEXT NOT NULL, " +
                        "PRIMARY KEY(`id`))");
    }
}
