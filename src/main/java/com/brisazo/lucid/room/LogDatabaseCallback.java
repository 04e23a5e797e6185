package com.brisazo.lucid.room;

import androidx.sqlite.db.SupportSQLiteDatabase;

import com.revenuecat.purchases.LogLevel;

import db.DatabaseCallbacks;
import db.DbHandle;

import f9.SqlSession;

public final class LogDatabaseCallback implements DatabaseCallbacks.EventListener {
    /**
     * Appends the level name to the builder, which mutates it, then returns all the text
     * accumulated so far.
     */
    public static String describeLevel(LogLevel level, StringBuilder messageBuilder) {
        messageBuilder.append(level.name());
        return messageBuilder.toString();
    }

    /**
     * Runs the statements in argument order; if one throws, the statements after it do not run.
     */
    public static void executeStatements(SupportSQLiteDatabase database, String sql1, String sql2, String sql3, String sql4) {
        database.execSQL(sql1);
        database.execSQL(sql2);
        database.execSQL(sql3);
        database.execSQL(sql4);
    }

    @Override
    public void onEvent(Object sqlSession, DbHandle dbHandle) {
        SqlSession session = (SqlSession) sqlSession;
    }
}
