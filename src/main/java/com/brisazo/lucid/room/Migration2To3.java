/*
 * Room migration from schema version 2 to 3 that adds the completed_chapter and completed_goal
 * tables.
 */
package com.brisazo.lucid.room;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public class Migration2To3 extends Migration {
    public Migration2To3() {
        super(2, 3);
    }

    @Override
    public void migrate(@NonNull SupportSQLiteDatabase database) {
        // IF NOT EXISTS leaves an existing table untouched instead of failing.
        database.execSQL(
                "CREATE TABLE IF NOT EXISTS `completed_chapter` (`uuid` TEXT NOT NULL, `chapterId` TEXT NOT NULL, `timeCompleted` REAL NOT NULL, PRIMARY KEY(`uuid`))");
        // Keyed by date, so this table holds at most one row per date value.
        database.execSQL(
                "CREATE TABLE IF NOT EXISTS `completed_goal` (`date` TEXT NOT NULL, `timeCompleted` REAL NOT NULL, PRIMARY KEY(`date`))");
    }
}
