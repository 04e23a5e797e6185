/*
 * Room migration from version 6 to 7 that adds four nullable columns to the experience table.
 */
package com.brisazo.lucid.room;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public class Migration6To7 extends Migration {
    public Migration6To7() {
        super(6, 7);
    }

    @Override
    public void migrate(@NonNull SupportSQLiteDatabase database) {
        String query1 = "ALTER TABLE `experience` ADD COLUMN `is_speed_reader` INTEGER DEFAULT NULL";
        String query2 = "ALTER TABLE `experience` ADD COLUMN `points_speed_reader` REAL DEFAULT NULL";
        String query3 = "ALTER TABLE `experience` ADD COLUMN `points_chapters_completed_today` REAL DEFAULT NULL";
        String query4 = "ALTER TABLE `experience` ADD COLUMN `chapters_completed_today_count` INTEGER DEFAULT NULL";
        // SQLite accepts one ADD COLUMN per ALTER TABLE, hence four statements. Each column
        // defaults to NULL, so existing rows need no backfill. Running them again fails because
        // the columns already exist.
        LogDatabaseCallback.executeStatements(database, query1, query2, query3, query4);
    }
}
