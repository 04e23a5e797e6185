/*
 * Maps small integer codes to table names and joins column keys into strings. As a
 * DatabaseCallbacks.Action, its invoke only type-checks the session.
 */
package com.brisazo.lucid.room;

import db.DatabaseCallbacks;

import f9.SqlSession;

import n5.ColumnKey;

public final class TableNameHelper implements DatabaseCallbacks.Action {
    /**
     * Codes 1 to 4 give events, people, anonymous_people and groups; for example, 3 returns
     * anonymous_people.
     */
    public static String tableName(int predicate) {
        if (predicate != 1) {
            if (predicate != 2) {
                if (predicate != 3) {
                    if (predicate != 4) {
                        // Any other code ends here, and throwing null raises a
                        // NullPointerException.
                        throw null;
                    } else {
                        return "groups";
                    }
                } else {
                    return "anonymous_people";
                }
            } else {
                return "people";
            }
        } else {
            return "events";
        }
    }

    public static String concatKeys(String prefix, ColumnKey key1, String infix, ColumnKey key2) {
        // Concatenation uses each ColumnKey's toString, and a null key becomes the text null.
        return prefix + key1 + infix + key2;
    }

    @Override
    public void invoke(Object sqlSession) {
        // Only checks that the session is non-null and of the expected type.
        ((SqlSession) sqlSession).getClass();
    }
}
