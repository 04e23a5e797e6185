/*
 * Runs four SQL statements on one database in argument order; Migration6To7 uses it for its column
 * additions.
 */
package com.brisazo.lucid.room;

import androidx.sqlite.db.SupportSQLiteDatabase;

public final class LogDatabaseCallback {
    public static void executeStatements(SupportSQLiteDatabase database, String sql1, String sql2, String sql3, String sql4) {
        database.execSQL(sql1);
        database.execSQL(sql2);
        database.execSQL(sql3);
        database.execSQL(sql4);
    }
}
