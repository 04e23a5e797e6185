/*
 * Implements ProgressDao with Room over the progressPointsDict table, which holds a node_id and a
 * progress value per row. Writes and the clear hand a Callable to CoroutinesRoom.execute with an
 * explicit transaction. One-shot reads use the same call without a transaction and release their
 * pooled RoomSQLiteQuery as soon as the cursor is read. Flow reads register the table for
 * invalidation and re-run their query on each change, so they keep the query and release it only
 * when the Callable is finalized. The constructor must set up the insertion adapter and the shared
 * clear statement, because the writes and the clear rely on them.
 */
package com.brisazo.lucid.room.daos;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import app.progress.ProgressEntity;

public final class ProgressDaoImpl implements ProgressDao {
    /**
     * Every query and transaction goes through this database; it is also passed to the adapter and
     * to the shared statement.
     */
    private final RoomDatabase __db;
    /**
     * Compiled once, binds node id then progress, and is reused by both updateProgress overloads.
     */
    private final EntityInsertionAdapter<ProgressEntity> __insertionAdapterOfProgressEntity;
    /**
     * Shared DELETE statement; each acquire must be paired with a release, as clearProgress does
     * in its finally block.
     */
    private final SharedSQLiteStatement __preparedStmtOfClearProgress;

    @Override
    public Object updateProgress(final ProgressEntity item, final Continuation<? super Unit> $completion) {
        // The true flag marks the work as transactional. Because endTransaction runs in finally
        // after setTransactionSuccessful, an exception from insert rolls back instead of
        // committing.
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                ProgressDaoImpl.this.__db.beginTransaction();
                try {
                    ProgressDaoImpl.this.__insertionAdapterOfProgressEntity.insert(item);
                    ProgressDaoImpl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    ProgressDaoImpl.this.__db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object updateProgress(final List<ProgressEntity> items, final Continuation<? super Unit> $completion) {
        // All items are inserted inside one transaction, so if any insert throws, none of the rows
        // are kept; an empty list commits with no change.
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                ProgressDaoImpl.this.__db.beginTransaction();
                try {
                    ProgressDaoImpl.this.__insertionAdapterOfProgressEntity.insert(items);
                    ProgressDaoImpl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    ProgressDaoImpl.this.__db.endTransaction();
                }
            }
        }, $completion);
    }

    /**
     * Both the adapter and the shared statement are bound to the given database; this is their
     * only setup.
     */
    public ProgressDaoImpl(RoomDatabase database) {
        __db = database;
        __insertionAdapterOfProgressEntity = new EntityInsertionAdapter<ProgressEntity>(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, ProgressEntity entity) {
                // Column 1 is node_id; a null id is bound as SQL NULL rather than as a string.
                if (entity.getNodeId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getNodeId());
                }
                // Progress is a primitive double, so it is bound directly with no null case.
                statement.bindDouble(2, entity.getProgress());
            }

            @Override
            public String createQuery() {
                // OR REPLACE makes a row that conflicts with an existing key overwrite it instead
                // of failing. The placeholder order must match the bind indexes above.
                return "INSERT OR REPLACE INTO `progressPointsDict` (`node_id`,`progress`) VALUES (?,?)";
            }
        };
        __preparedStmtOfClearProgress = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM progressPointsDict";
            }
        };
    }

    /**
     * No type converters are needed, because the columns map to a String and a double.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.EMPTY_LIST;
    }

    @Override
    public Object clearProgress(final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // Acquired before the transaction starts and released in finally after it ends, so
                // the statement goes back to its pool even if the delete throws.
                SupportSQLiteStatement statement = ProgressDaoImpl.this.__preparedStmtOfClearProgress.acquire();
                ProgressDaoImpl.this.__db.beginTransaction();
                try {
                    // Deletes every row and discards the affected count; on an empty table this
                    // just commits.
                    statement.executeUpdateDelete();
                    ProgressDaoImpl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    ProgressDaoImpl.this.__db.endTransaction();
                    ProgressDaoImpl.this.__preparedStmtOfClearProgress.release(statement);
                }
            }
        }, $completion);
    }

    @Override
    public Flow<List<ProgressEntity>> getAllProgressPoints() {
        // Acquired once per call and reused on every re-run of the Flow, which is why finalize
        // releases it rather than each query.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM progressPointsDict", 0);
        // Room re-runs this Callable whenever a write invalidates progressPointsDict, so each
        // emission is a fresh list of all rows.
        return CoroutinesRoom.createFlow(__db, false, new String[]{"progressPointsDict"}, new Callable<List<ProgressEntity>>() {
            @Override
            public List<ProgressEntity> call() {
                Cursor cursor = DBUtil.query(ProgressDaoImpl.this.__db, _statement, false);
                ArrayList<ProgressEntity> result;
                try {
                    // Columns are looked up by name, so SELECT * works whatever the column order;
                    // a missing column throws.
                    int nodeIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "node_id");
                    int progressIndex = CursorUtil.getColumnIndexOrThrow(cursor, "progress");
                    // Sized to the row count; an empty table gives an empty list, never null.
                    result = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String nodeId = cursor.isNull(nodeIdIndex) ? null : cursor.getString(nodeIdIndex);
                        double progress = cursor.getDouble(progressIndex);
                        result.add(new ProgressEntity(nodeId, progress));
                    }
                } finally {
                    // Closed in finally, so the cursor is freed even if reading a row throws.
                    cursor.close();
                }
                return result;
            }

            @Override
            public void finalize() {
                // Releases the pooled query only once the Callable is collected, since later
                // emissions still need it.
                _statement.release();
            }
        });
    }

    @Override
    public Object getAllProgressPointsForUserOneShot(final Continuation<? super List<ProgressEntity>> $completion) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM progressPointsDict", 0);
        // Lets coroutine cancellation abort the running query.
        CancellationSignal cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, false, cancellationSignal, new Callable<List<ProgressEntity>>() {
            @Override
            public List<ProgressEntity> call() {
                Cursor cursor = DBUtil.query(ProgressDaoImpl.this.__db, _statement, false);
                ArrayList<ProgressEntity> result;
                try {
                    int nodeIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "node_id");
                    int progressIndex = CursorUtil.getColumnIndexOrThrow(cursor, "progress");
                    result = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String nodeId = cursor.isNull(nodeIdIndex) ? null : cursor.getString(nodeIdIndex);
                        double progress = cursor.getDouble(progressIndex);
                        result.add(new ProgressEntity(nodeId, progress));
                    }
                } finally {
                    cursor.close();
                    // The query runs only once here, so it is released right after the cursor
                    // closes.
                    _statement.release();
                }
                return result;
            }
        }, $completion);
    }

    @Override
    public Object getProgressForNode(final String nodeId, final Continuation<? super Double> $completion) {
        // The 1 is the argument count, matching the single placeholder.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT progress FROM progressPointsDict WHERE node_id = ?", 1);
        if (nodeId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, nodeId);
        }
        CancellationSignal cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, false, cancellationSignal, new Callable<Double>() {
            @Override
            public Double call() {
                Cursor cursor = DBUtil.query(ProgressDaoImpl.this.__db, _statement, false);
                try {
                    // Yields null when no row matches (moveToFirst is false) or when the value is
                    // NULL. Otherwise it returns the first row's progress; for example, a stored
                    // 0.5 comes back as Double 0.5. Any further rows with the same node id are
                    // ignored.
                    return cursor.moveToFirst() && !cursor.isNull(0) ? Double.valueOf(cursor.getDouble(0)) : null;
                } finally {
                    cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    @Override
    public Flow<Double> getProgressForNodeFlow(final String nodeId) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT progress FROM progressPointsDict WHERE node_id = ?", 1);
        if (nodeId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, nodeId);
        }
        // Same lookup as getProgressForNode, but observed: each change to the table re-runs the
        // query and emits the new value or null.
        return CoroutinesRoom.createFlow(__db, false, new String[]{"progressPointsDict"}, new Callable<Double>() {
            @Override
            public Double call() {
                Cursor cursor = DBUtil.query(ProgressDaoImpl.this.__db, _statement, false);
                try {
                    return cursor.moveToFirst() && !cursor.isNull(0) ? Double.valueOf(cursor.getDouble(0)) : null;
                } finally {
                    cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public Flow<List<ProgressEntity>> getProgressForNodesFlow(final List<String> nodeIds) {
        StringBuilder queryBuilder = new StringBuilder("SELECT * FROM progressPointsDict WHERE node_id IN (");
        int size = nodeIds.size();
        // Appends size comma-separated placeholders, so three ids give IN (?,?,?); the same size
        // is passed to acquire as the argument count.
        StringUtil.appendPlaceholders(queryBuilder, size);
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(queryBuilder.append(")").toString(), size);
        // SQL arguments are 1-based, so binding starts at 1 and advances once per id in list
        // order.
        int argIndex = 1;
        for (String nodeId : nodeIds) {
            // A null id binds SQL NULL, and node_id IN (NULL) is never true in SQL, so it matches
            // no row.
            if (nodeId == null) {
                _statement.bindNull(argIndex);
            } else {
                _statement.bindString(argIndex, nodeId);
            }
            argIndex++;
        }
        // Each invalidation re-runs the bound IN query and emits the matching rows; ids with no
        // row are simply absent from the list.
        return CoroutinesRoom.createFlow(__db, false, new String[]{"progressPointsDict"}, new Callable<List<ProgressEntity>>() {
            @Override
            public List<ProgressEntity> call() {
                Cursor cursor = DBUtil.query(ProgressDaoImpl.this.__db, _statement, false);
                ArrayList<ProgressEntity> result;
                try {
                    int nodeIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "node_id");
                    int progressIndex = CursorUtil.getColumnIndexOrThrow(cursor, "progress");
                    result = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String nodeId = cursor.isNull(nodeIdIndex) ? null : cursor.getString(nodeIdIndex);
                        double progress = cursor.getDouble(progressIndex);
                        result.add(new ProgressEntity(nodeId, progress));
                    }
                } finally {
                    cursor.close();
                }
                return result;
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public Object getProgressForNodesOneShot(final List<String> nodeIds, final Continuation<? super List<ProgressEntity>> $completion) {
        // Builds the same IN query as getProgressForNodesFlow, but runs it once and releases it
        // after reading.
        StringBuilder queryBuilder = new StringBuilder("SELECT * FROM progressPointsDict WHERE node_id IN (");
        int size = nodeIds.size();
        StringUtil.appendPlaceholders(queryBuilder, size);
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(queryBuilder.append(")").toString(), size);
        int argIndex = 1;
        for (String nodeId : nodeIds) {
            if (nodeId == null) {
                _statement.bindNull(argIndex);
            } else {
                _statement.bindString(argIndex, nodeId);
            }
            argIndex++;
        }
        CancellationSignal cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, false, cancellationSignal, new Callable<List<ProgressEntity>>() {
            @Override
            public List<ProgressEntity> call() {
                Cursor cursor = DBUtil.query(ProgressDaoImpl.this.__db, _statement, false);
                ArrayList<ProgressEntity> result;
                try {
                    int nodeIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "node_id");
                    int progressIndex = CursorUtil.getColumnIndexOrThrow(cursor, "progress");
                    result = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String nodeId = cursor.isNull(nodeIdIndex) ? null : cursor.getString(nodeIdIndex);
                        double progress = cursor.getDouble(progressIndex);
                        result.add(new ProgressEntity(nodeId, progress));
                    }
                } finally {
                    cursor.close();
                    _statement.release();
                }
                return result;
            }
        }, $completion);
    }
}
