/*
 * Room DAO implementation for the user_responses table, whose rows pair a node_id with an
 * answer_id. Bulk insert or replace, delete by node and delete all each run on a background
 * coroutine via CoroutinesRoom.execute inside their own transaction. Reads return all rows, the
 * rows of one node, or the rows of a list of nodes, each as a one-shot list. replaceResponses
 * differs from the other writes: it opens one transaction with withTransaction and runs the
 * interface's default body inside it, through invokeReplaceResponses and runReplaceResponses, so
 * all the work of that body commits or rolls back together.
 */
package com.brisazo.lucid.room.daos;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import kotlin.Unit;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.coroutines.Continuation;
import com.brisazo.lucid.room.responses.UserResponseEntity;

public final class UserResponsesDao_Impl implements UserResponsesDao {
    /**
     * Database that every query and transaction runs against; the adapter and shared statements
     * are built on it.
     */
    private final RoomDatabase __db;
    /**
     * Binds each UserResponseEntity into one compiled INSERT OR REPLACE, used by
     * saveUserResponses.
     */
    private final EntityInsertionAdapter<UserResponseEntity> __insertionAdapterOfUserResponses;
    private final SharedSQLiteStatement __preparedStmtOfDeleteResponses;
    private final SharedSQLiteStatement __preparedStmtOfClearProgress;

    /**
     * No type converters are needed because both columns are plain strings.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    public UserResponsesDao_Impl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfUserResponses = new EntityInsertionAdapter<UserResponseEntity>(__db) {
            @Override
            public String createQuery() {
                // A row that collides with an existing one on a unique or primary key replaces
                // that row instead of failing the insert.
                return "INSERT OR REPLACE INTO `user_responses` (`node_id`,`answer_id`) VALUES (?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final UserResponseEntity value) {
                // Position 1 is node_id and position 2 is answer_id, matching the column list;
                // null values go through bindNull.
                if (value.getNodeId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.getNodeId());
                }
                if (value.getAnswerId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getAnswerId());
                }
            }
        };
        // Deletes every response row of one node; a null nodeId is bound as NULL and matches
        // nothing.
        this.__preparedStmtOfDeleteResponses = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM user_responses WHERE node_id = ?";
                return _query;
            }
        };
        // Deletes all rows of user_responses.
        this.__preparedStmtOfClearProgress = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM user_responses";
                return _query;
            }
        };
    }

    @Override
    public Object saveUserResponses(final List<UserResponseEntity> userResponses,
            final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    __insertionAdapterOfUserResponses.insert(userResponses);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object deleteResponses(final String nodeId, final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // The statement is acquired and bound before the transaction starts, and released
                // in finally even if the delete throws, so the shared statement is returned for
                // reuse.
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteResponses.acquire();
                int _argIndex = 1;
                if (nodeId == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, nodeId);
                }
                __db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                    __preparedStmtOfDeleteResponses.release(_stmt);
                }
            }
        }, $completion);
    }

    @Override
    public Object clearProgress(final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                final SupportSQLiteStatement _stmt = __preparedStmtOfClearProgress.acquire();
                __db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                    __preparedStmtOfClearProgress.release(_stmt);
                }
            }
        }, $completion);
    }

    @Override
    public Object getAllUserResponses(
            final Continuation<? super List<UserResponseEntity>> $completion) {
        final String _sql = "SELECT * FROM user_responses";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<UserResponseEntity>>() {
            @Override
            public List<UserResponseEntity> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false);
                try {
                    final int _cursorIndexOfNodeId = CursorUtil.getColumnIndexOrThrow(_cursor, "node_id");
                    final int _cursorIndexOfAnswerId = CursorUtil.getColumnIndexOrThrow(_cursor, "answer_id");
                    final List<UserResponseEntity> _result = new ArrayList<UserResponseEntity>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final UserResponseEntity _item;
                        final String _tmpNodeId;
                        if (_cursor.isNull(_cursorIndexOfNodeId)) {
                            _tmpNodeId = null;
                        } else {
                            _tmpNodeId = _cursor.getString(_cursorIndexOfNodeId);
                        }
                        final String _tmpAnswerId;
                        if (_cursor.isNull(_cursorIndexOfAnswerId)) {
                            _tmpAnswerId = null;
                        } else {
                            _tmpAnswerId = _cursor.getString(_cursorIndexOfAnswerId);
                        }
                        _item = new UserResponseEntity(_tmpNodeId,_tmpAnswerId);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    // The statement serves a single run, so it is released with the cursor.
                    _statement.release();
                }
            }
        }, $completion);
    }

    @Override
    public Object getUserResponses(final String nodeId,
            final Continuation<? super List<UserResponseEntity>> $completion) {
        final String _sql = "SELECT * FROM user_responses WHERE node_id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (nodeId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, nodeId);
        }
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<UserResponseEntity>>() {
            @Override
            public List<UserResponseEntity> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false);
                try {
                    final int _cursorIndexOfNodeId = CursorUtil.getColumnIndexOrThrow(_cursor, "node_id");
                    final int _cursorIndexOfAnswerId = CursorUtil.getColumnIndexOrThrow(_cursor, "answer_id");
                    final List<UserResponseEntity> _result = new ArrayList<UserResponseEntity>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final UserResponseEntity _item;
                        final String _tmpNodeId;
                        if (_cursor.isNull(_cursorIndexOfNodeId)) {
                            _tmpNodeId = null;
                        } else {
                            _tmpNodeId = _cursor.getString(_cursorIndexOfNodeId);
                        }
                        final String _tmpAnswerId;
                        if (_cursor.isNull(_cursorIndexOfAnswerId)) {
                            _tmpAnswerId = null;
                        } else {
                            _tmpAnswerId = _cursor.getString(_cursorIndexOfAnswerId);
                        }
                        _item = new UserResponseEntity(_tmpNodeId,_tmpAnswerId);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    @Override
    public Object getResponsesForNodes(final List<String> nodeIds,
            final Continuation<? super List<UserResponseEntity>> $completion) {
        // The SQL is built per call because the IN list needs one placeholder per id. For example,
        // nodeIds ["a","b","c"] gives SELECT * FROM user_responses WHERE node_id IN (?,?,?), with
        // a bound to 1, b to 2 and c to 3.
        final StringBuilder _stringBuilder = new StringBuilder("SELECT * FROM user_responses WHERE node_id IN (");
        final int _inputSize = nodeIds.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // The argument count equals the list size because the IN list holds the only placeholders.
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        // _argIndex starts at 1 and follows list order, so each id fills the placeholder at its
        // position; a duplicated id binds twice, but IN still returns each stored row at most
        // once.
        for (String _item : nodeIds) {
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindString(_argIndex, _item);
            }
            _argIndex ++;
        }
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<UserResponseEntity>>() {
            @Override
            public List<UserResponseEntity> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false);
                try {
                    final int _cursorIndexOfNodeId = CursorUtil.getColumnIndexOrThrow(_cursor, "node_id");
                    final int _cursorIndexOfAnswerId = CursorUtil.getColumnIndexOrThrow(_cursor, "answer_id");
                    final List<UserResponseEntity> _result = new ArrayList<UserResponseEntity>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final UserResponseEntity _item_1;
                        final String _tmpNodeId;
                        if (_cursor.isNull(_cursorIndexOfNodeId)) {
                            _tmpNodeId = null;
                        } else {
                            _tmpNodeId = _cursor.getString(_cursorIndexOfNodeId);
                        }
                        final String _tmpAnswerId;
                        if (_cursor.isNull(_cursorIndexOfAnswerId)) {
                            _tmpAnswerId = null;
                        } else {
                            _tmpAnswerId = _cursor.getString(_cursorIndexOfAnswerId);
                        }
                        _item_1 = new UserResponseEntity(_tmpNodeId,_tmpAnswerId);
                        _result.add(_item_1);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    /**
     * The whole replacement runs inside one Room transaction via withTransaction, which routes
     * back to runReplaceResponses, so the interface's default body runs inside that transaction.
     */
    @Override
    public Object replaceResponses(final Map<String, ? extends List<String>> map,
            final Continuation<? super Unit> $completion) {
        // The lambda gets the continuation that withTransaction supplies for the block;
        // $completion resumes the caller only after the transaction has ended.
        return RoomDatabaseKt.withTransaction(__db, (__cont) -> invokeReplaceResponses(UserResponsesDao_Impl.this, map, __cont), $completion);
    }

    /**
     * Static bridge that lets the transaction block reach the private runReplaceResponses.
     */
    public static Object invokeReplaceResponses(UserResponsesDao_Impl dao, Map map, Continuation continuation) {
        // The static form also lets function objects outside this class, such as SwitchCall with
        // selector 0, start this body for a given DAO instance.
        return dao.runReplaceResponses(map, continuation);
    }

    // Body run inside the transaction opened by replaceResponses.
    private Object runReplaceResponses(Map map, Continuation continuation) {
        // DefaultImpls holds the Kotlin interface's default method body as a static method; this
        // instance is passed as its receiver, so calls the body makes on the DAO dispatch here.
        return UserResponsesDao.DefaultImpls.replaceResponses(this, map, continuation);
    }
}
