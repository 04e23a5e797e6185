package com.brisazo.lucid.room;

import db.DatabaseCallbacks;

import f9.SqlSession;

import n5.ColumnKey;

import java.util.HashMap;
import java.util.HashSet;

public final class MapSetCallback implements DatabaseCallbacks.Action {
    /**
     * Replaces any existing entry for key, then returns a new empty set with the given initial
     * capacity.
     */
    public static HashSet putAndCreateSet(HashMap map, String key, ColumnKey.Group group, int capacity) {
        map.put(key, group);
        return new HashSet<>(capacity);
    }

    @Override
    public void invoke(Object sqlSession) {
        // Only checks that the session is non-null and of the expected type.
        ((SqlSession) sqlSession).getClass();
    }
}
