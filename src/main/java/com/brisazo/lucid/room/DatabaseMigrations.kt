/*
 * Hand-written Room migrations for the schema steps AppDatabase does not auto-migrate: 1→2, 3→4,
 * 4→5, 5→6, 8→9 and 9→10. Each object runs its SQL on the open SupportSQLiteDatabase during Room's
 * migration flow. Room then checks the resulting tables against the entity definitions, so the
 * names, types, nullability and keys written here must match them. The content-node steps add
 * nullable columns and finish by zeroing last_updated. The last step rebuilds user_responses and
 * adds the teach tables and content_node indexes.
 */
package com.brisazo.lucid.room

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Step 1→2: existing content_node rows get NULL in preview_url, and saved_card is created empty;
 * IF NOT EXISTS lets the create pass if that table is already there.
 */
val MIGRATION_1_2 = object : Migration(1, 2) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL(
            "ALTER TABLE `content_node` ADD COLUMN `preview_url` TEXT DEFAULT NULL"
        )
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS `saved_card` (" +
                    "`card_id` TEXT NOT NULL, " +
                    "`chapter_id` TEXT NOT NULL, " +
                    "`book_id` TEXT NOT NULL, " +
                    "`image_file_name` TEXT, " +
                    "`timestamp` INTEGER NOT NULL, " +
                    "`is_deleted` INTEGER NOT NULL, " +
                    "PRIMARY KEY(`card_id`))"
        )
        // Runs after the schema changes and sets last_updated to 0 on every content_node row, so
        // each existing row carries the same minimal timestamp whatever it held before; the same
        // reset ends steps 3→4, 4→5 and 5→6.
        database.execSQL("UPDATE content_node SET last_updated = 0")
    }
}

/**
 * Step 3→4: the added content_node flag and id columns have no DEFAULT, so existing rows read NULL
 * in each of them.
 */
val MIGRATION_3_4 = object : Migration(3, 4) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE content_node ADD COLUMN answer_is_multi_select INTEGER")
        database.execSQL("ALTER TABLE content_node ADD COLUMN answer_is_grid_select INTEGER")
        database.execSQL("ALTER TABLE content_node ADD COLUMN answer_is_rapid_fire INTEGER")
        LogDatabaseCallback.executeStatements(
            database,
            "ALTER TABLE content_node ADD COLUMN answer_is_dropdown INTEGER",
            "ALTER TABLE content_node ADD COLUMN answer_is_not_selectable INTEGER",
            "ALTER TABLE content_node ADD COLUMN answer_is_not_required INTEGER",
            "ALTER TABLE content_node ADD COLUMN answer_should_appear INTEGER",
        )

        LogDatabaseCallback.executeStatements(
            database,
            "ALTER TABLE content_node ADD COLUMN remove_from_starting_deck INTEGER",
            "ALTER TABLE content_node ADD COLUMN next_card_id TEXT",
            "ALTER TABLE content_node ADD COLUMN next_card_id_is_prioritized INTEGER",
            "ALTER TABLE content_node ADD COLUMN result_card_id TEXT",
        )

        LogDatabaseCallback.executeStatements(
            database,
            "ALTER TABLE content_node ADD COLUMN locked_delay INTEGER",
            "ALTER TABLE content_node ADD COLUMN slider_caption_style TEXT",
            "ALTER TABLE content_node ADD COLUMN milestone INTEGER",
            "ALTER TABLE content_node ADD COLUMN chapter_objective INTEGER",
        )

        // The two CREATE TABLE statements lack IF NOT EXISTS, so this step throws if either table
        // is already present. order is quoted because it is an SQL keyword, and user_responses
        // keys on node_id alone here, allowing one stored answer per node until step 9→10.
        LogDatabaseCallback.executeStatements(
            database,
            "ALTER TABLE content_node ADD COLUMN background_image TEXT",
            "ALTER TABLE content_node_card_multiline_text ADD COLUMN is_active INTEGER",
            """
            CREATE TABLE content_node_card_answers (
                primary_key INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,
                node_id TEXT NOT NULL,
                id TEXT,
                title TEXT,
                subtitle TEXT,
                image_name TEXT,
                icon_name TEXT,
                next_card_id TEXT,
                result_card_id TEXT,
                priority INTEGER,
                result TEXT,
                result_value INTEGER,
                correct_answer INTEGER,
                "order" INTEGER,
                removable INTEGER
            )
        """,
            """
            CREATE TABLE user_responses (
                node_id TEXT PRIMARY KEY NOT NULL,
                answer_id TEXT NOT NULL
            )
        """,
        )

        database.execSQL("UPDATE content_node SET last_updated = 0")
    }
}

/**
 * Step 4→5: every added content_node column defaults to NULL, then the experience and
 * home_screen_maps tables are created only if they are absent.
 */
val MIGRATION_4_5 = object : Migration(4, 5) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // content_node columns
        database.execSQL("ALTER TABLE `content_node` ADD COLUMN `badge_image` TEXT DEFAULT NULL")
        database.execSQL("ALTER TABLE `content_node` ADD COLUMN `daily_activity_subtitle` TEXT DEFAULT NULL")
        database.execSQL("ALTER TABLE `content_node` ADD COLUMN `featured_image` TEXT DEFAULT NULL")
        LogDatabaseCallback.executeStatements(
            database,
            "ALTER TABLE `content_node` ADD COLUMN `featured_subtitle` TEXT DEFAULT NULL",
            "ALTER TABLE `content_node` ADD COLUMN `color_secondary` TEXT DEFAULT NULL",
            "ALTER TABLE `content_node` ADD COLUMN `color_dark` TEXT DEFAULT NULL",
            "ALTER TABLE `content_node` ADD COLUMN `color_secondary_dark` TEXT DEFAULT NULL",
        )
        LogDatabaseCallback.executeStatements(
            database,
            "ALTER TABLE `content_node` ADD COLUMN `map_logo_image` TEXT DEFAULT NULL",
            "ALTER TABLE `content_node` ADD COLUMN `new_home_lottie_art` TEXT DEFAULT NULL",
            "ALTER TABLE `content_node` ADD COLUMN `total_chapter_count` INTEGER DEFAULT NULL",
            "ALTER TABLE `content_node` ADD COLUMN `headline` TEXT DEFAULT NULL",
        )
        LogDatabaseCallback.executeStatements(
            database,
            "ALTER TABLE `content_node` ADD COLUMN `subheadline` TEXT DEFAULT NULL",
            "ALTER TABLE `content_node` ADD COLUMN `braze_enabled` INTEGER DEFAULT NULL",
            "ALTER TABLE `content_node` ADD COLUMN `braze_name` TEXT DEFAULT NULL",
            // experience
            "CREATE TABLE IF NOT EXISTS `experience` (" +
                "`id` TEXT NOT NULL, " +
                "`points_correct_answers` REAL, " +
                "`points_lesson_completed` REAL, " +
                "`points_first_chapter` REAL, " +
                "`points_unit_completed` REAL, " +
                "`date_created` INTEGER, " +
                "`book_id` TEXT, " +
                "`unit_id` TEXT, " +
                "`chapter_id` TEXT, " +
                "PRIMARY KEY(`id`))",
        )

        // new table
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS `home_screen_maps` (" +
                "`node_id` TEXT NOT NULL, " +
                "`book_title` TEXT, " +
                "`order` INTEGER, " +
                "`text_field` TEXT, " +
                "PRIMARY KEY(`node_id`))",
        )

        database.execSQL("UPDATE content_node SET last_updated = 0")
    }
}

/**
 * Step 5→6 adds linked_content_id as NULL for existing rows and repeats the last_updated reset.
 */
val MIGRATION_5_6 = object : Migration(5, 6) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL(
            "ALTER TABLE `content_node` ADD COLUMN `linked_content_id` TEXT DEFAULT NULL"
        )
        database.execSQL("UPDATE content_node SET last_updated = 0")
    }
}

/**
 * Step 8→9 touches only completed_chapter: existing rows get a NULL timezone, and content_node
 * rows keep their last_updated values.
 */
val MIGRATION_8_9 = object : Migration(8, 9) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL(
            "ALTER TABLE `completed_chapter` ADD COLUMN `timezone` TEXT DEFAULT NULL"
        )
    }
}

/**
 * Step 9→10: SQLite's ALTER TABLE cannot change a primary key, so user_responses is rebuilt in
 * four steps: create the new table, copy the rows, drop the old table, then rename.
 */
val MIGRATION_9_10 = object : Migration(9, 10) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Rebuild user_responses with a composite primary key of node_id and answer_id.
        database.execSQL(
            "CREATE TABLE `user_responses_new` (" +
                "`node_id` TEXT NOT NULL, " +
                "`answer_id` TEXT NOT NULL, " +
                "PRIMARY KEY(`node_id`, `answer_id`))"
        )
        // The copy cannot hit a key conflict because node_id was unique in the old table, so every
        // (node_id, answer_id) pair is unique too. For example, rows (n1,a1) and (n2,a1) copy
        // unchanged, and afterwards (n1,a2) can sit beside (n1,a1).
        database.execSQL(
            "INSERT INTO `user_responses_new` (`node_id`, `answer_id`) " +
                "SELECT `node_id`, `answer_id` FROM `user_responses`"
        )
        // The old table must be dropped before the rename, because the name user_responses has to
        // be free for it.
        database.execSQL("DROP TABLE `user_responses`")
        // After the rename, the teach tables are created empty and content_node gets an index on
        // parent_id. The index names follow Room's index_<table>_<column> form, which Room
        // compares during validation.
        LogDatabaseCallback.executeStatements(
            database,
            "ALTER TABLE `user_responses_new` RENAME TO `user_responses`",
            "CREATE TABLE IF NOT EXISTS `teach_maps` (" +
                "`map_id` TEXT NOT NULL, " +
                "`last_modified` INTEGER NOT NULL, " +
                "PRIMARY KEY(`map_id`))",
            "CREATE TABLE IF NOT EXISTS `teach_lessons` (" +
                "`lesson_id` TEXT NOT NULL, " +
                "`map_id` TEXT NOT NULL, " +
                "`chapter_order` INTEGER NOT NULL, " +
                "`title` TEXT NOT NULL, " +
                "`html` TEXT NOT NULL, " +
                "PRIMARY KEY(`lesson_id`))",
            "CREATE INDEX IF NOT EXISTS `index_content_node_parent_id` " +
                "ON `content_node` (`parent_id`)",
        )
        // Second content_node index, on top_level_book_id, created the same way so an existing
        // index is left alone.
        database.execSQL(
            "CREATE INDEX IF NOT EXISTS `index_content_node_top_level_book_id` " +
                "ON `content_node` (`top_level_book_id`)"
        )
    }
}
