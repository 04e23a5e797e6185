/*
 * Room DAO implementation that stores saved cards in the saved_card table and reads them back as
 * SavedCardEntity objects. Every write (insert or replace, flag one card deleted, delete all) runs
 * on a background coroutine through CoroutinesRoom.execute inside its own transaction. Reads come
 * back either once, as a suspend result, or as a Flow that re-queries whenever saved_card changes.
 * The insertion adapter and the two shared statements are built once in the constructor and reused
 * across calls; a shared statement is acquired per call and released in a finally block. Rows are
 * mapped by column name, so the physical column order of the table does not matter.
 */
package com.brisazo.lucid.room.daos;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import savedcards.SavedCardEntity;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public final class SavedCardDao_Impl implements SavedCardDao {
    /**
     * Database that every query and transaction runs against; the adapter and shared statements
     * are built on it too.
     */
    private final RoomDatabase __db;
    /**
     * Binds each SavedCardEntity into one compiled INSERT OR REPLACE; both saveCard overloads
     * share it.
     */
    private final EntityInsertionAdapter<SavedCardEntity> __insertionAdapterOfSavedCardEntity;
    /**
     * Reused UPDATE statement; every acquire must be paired with a release, as setIsDeletedTrue
     * does in its finally block.
     */
    private final SharedSQLiteStatement __preparedStmtOfSetIsDeletedTrue;
    private final SharedSQLiteStatement __preparedStmtOfClearSavedCards;

    /**
     * No type converters are needed because every column is read and written directly as a String,
     * a long or a 0/1 integer.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    public SavedCardDao_Impl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfSavedCardEntity = new EntityInsertionAdapter<SavedCardEntity>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE means that saving a row which collides with an existing one on a
                // unique or primary key overwrites the old row instead of failing.
                return "INSERT OR REPLACE INTO `saved_card` (`card_id`,`chapter_id`,`book_id`,`timestamp`,`is_deleted`,`image_file_name`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final SavedCardEntity value) {
                // Null strings go through bindNull rather than being passed to bindString; the
                // same pattern applies to chapter, book and image name.
                if (value.getCardId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.getCardId());
                }
                if (value.getChapterId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getChapterId());
                }
                if (value.getBookId() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getBookId());
                }
                statement.bindLong(4, value.getTimestamp());
                // SQLite has no boolean type, so the flag is stored as 1 for true and 0 for false;
                // readers below turn any non-zero value back into true.
                final int _tmp = value.isDeleted() ? 1 : 0;
                statement.bindLong(5, _tmp);
                if (value.getImageFileName() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.getImageFileName());
                }
            }
        };
        // Soft delete: the row stays in the table with is_deleted = 1, so it still appears in the
        // SELECT * reads below, carrying isDeleted true.
        this.__preparedStmtOfSetIsDeletedTrue = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "UPDATE saved_card SET is_deleted = 1 WHERE card_id = ?";
                return _query;
            }
        };
        // Removes every row of saved_card unconditionally.
        this.__preparedStmtOfClearSavedCards = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM saved_card";
                return _query;
            }
        };
    }

    @Override
    public Object saveCard(final SavedCardEntity savedCardEntity, final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // If insert throws, setTransactionSuccessful is skipped, so endTransaction in the
                // finally block rolls the write back instead of committing it.
                __db.beginTransaction();
                try {
                    __insertionAdapterOfSavedCardEntity.insert(savedCardEntity);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object saveCard(final List<SavedCardEntity> savedCardEntity,
            final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    __insertionAdapterOfSavedCardEntity.insert(savedCardEntity);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object setIsDeletedTrue(final String cardId,
            final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // The statement is bound before the transaction opens and released in the finally
                // block even when the update throws, so the shared statement can be handed out
                // again.
                final SupportSQLiteStatement _stmt = __preparedStmtOfSetIsDeletedTrue.acquire();
                int _argIndex = 1;
                if (cardId == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, cardId);
                }
                __db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                    __preparedStmtOfSetIsDeletedTrue.release(_stmt);
                }
            }
        }, $completion);
    }

    @Override
    public Object clearSavedCards(final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                final SupportSQLiteStatement _stmt = __preparedStmtOfClearSavedCards.acquire();
                __db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                    __preparedStmtOfClearSavedCards.release(_stmt);
                }
            }
        }, $completion);
    }

    @Override
    public Flow<List<SavedCardEntity>> getAllSavedCards() {
        final String _sql = "SELECT * FROM saved_card";
        // The query has no bind arguments, hence 0; this one statement object serves every re-run
        // of the flow.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return CoroutinesRoom.createFlow(__db, false, new String[] {"saved_card"}, new Callable<List<SavedCardEntity>>() {
            @Override
            public List<SavedCardEntity> call() throws Exception {
                // Only the cursor is closed after each run; the statement stays open because later
                // invalidations run it again.
                final Cursor _cursor = DBUtil.query(__db, _statement, false);
                try {
                    // Column positions are looked up by name on every run; getColumnIndexOrThrow
                    // throws if a column is missing from the result.
                    final int _cursorIndexOfCardId = CursorUtil.getColumnIndexOrThrow(_cursor, "card_id");
                    final int _cursorIndexOfChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_id");
                    final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "book_id");
                    final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
                    final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_deleted");
                    final int _cursorIndexOfImageFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "image_file_name");
                    // Capacity is preset to the row count; an empty table yields an empty list,
                    // never null.
                    final List<SavedCardEntity> _result = new ArrayList<SavedCardEntity>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final SavedCardEntity _item;
                        final String _tmpCardId;
                        if (_cursor.isNull(_cursorIndexOfCardId)) {
                            _tmpCardId = null;
                        } else {
                            _tmpCardId = _cursor.getString(_cursorIndexOfCardId);
                        }
                        final String _tmpChapterId;
                        if (_cursor.isNull(_cursorIndexOfChapterId)) {
                            _tmpChapterId = null;
                        } else {
                            _tmpChapterId = _cursor.getString(_cursorIndexOfChapterId);
                        }
                        final String _tmpBookId;
                        if (_cursor.isNull(_cursorIndexOfBookId)) {
                            _tmpBookId = null;
                        } else {
                            _tmpBookId = _cursor.getString(_cursorIndexOfBookId);
                        }
                        final long _tmpTimestamp;
                        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
                        final boolean _tmpIsDeleted;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
                        // Any non-zero integer counts as deleted, matching the 1/0 written by the
                        // insertion adapter.
                        _tmpIsDeleted = _tmp != 0;
                        final String _tmpImageFileName;
                        if (_cursor.isNull(_cursorIndexOfImageFileName)) {
                            _tmpImageFileName = null;
                        } else {
                            _tmpImageFileName = _cursor.getString(_cursorIndexOfImageFileName);
                        }
                        _item = new SavedCardEntity(_tmpCardId,_tmpChapterId,_tmpBookId,_tmpTimestamp,_tmpIsDeleted,_tmpImageFileName);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public Object getAllSavedCardsOneShot(
            final Continuation<? super List<SavedCardEntity>> $completion) {
        final String _sql = "SELECT * FROM saved_card";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SavedCardEntity>>() {
            @Override
            public List<SavedCardEntity> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false);
                try {
                    final int _cursorIndexOfCardId = CursorUtil.getColumnIndexOrThrow(_cursor, "card_id");
                    final int _cursorIndexOfChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_id");
                    final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "book_id");
                    final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
                    final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_deleted");
                    final int _cursorIndexOfImageFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "image_file_name");
                    final List<SavedCardEntity> _result = new ArrayList<SavedCardEntity>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final SavedCardEntity _item;
                        final String _tmpCardId;
                        if (_cursor.isNull(_cursorIndexOfCardId)) {
                            _tmpCardId = null;
                        } else {
                            _tmpCardId = _cursor.getString(_cursorIndexOfCardId);
                        }
                        final String _tmpChapterId;
                        if (_cursor.isNull(_cursorIndexOfChapterId)) {
                            _tmpChapterId = null;
                        } else {
                            _tmpChapterId = _cursor.getString(_cursorIndexOfChapterId);
                        }
                        final String _tmpBookId;
                        if (_cursor.isNull(_cursorIndexOfBookId)) {
                            _tmpBookId = null;
                        } else {
                            _tmpBookId = _cursor.getString(_cursorIndexOfBookId);
                        }
                        final long _tmpTimestamp;
                        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
                        final boolean _tmpIsDeleted;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
                        _tmpIsDeleted = _tmp != 0;
                        final String _tmpImageFileName;
                        if (_cursor.isNull(_cursorIndexOfImageFileName)) {
                            _tmpImageFileName = null;
                        } else {
                            _tmpImageFileName = _cursor.getString(_cursorIndexOfImageFileName);
                        }
                        _item = new SavedCardEntity(_tmpCardId,_tmpChapterId,_tmpBookId,_tmpTimestamp,_tmpIsDeleted,_tmpImageFileName);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    // Unlike the Flow version, the statement is used only once, so it is released
                    // together with the cursor.
                    _statement.release();
                }
            }
        }, $completion);
    }

    @Override
    public Object getSavedCardById(final String cardId,
            final Continuation<? super SavedCardEntity> $completion) {
        final String _sql = "SELECT * FROM saved_card WHERE card_id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        // The argument is bound on the calling thread before execute hands the callable to the
        // background executor.
        int _argIndex = 1;
        if (cardId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, cardId);
        }
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<SavedCardEntity>() {
            @Override
            public SavedCardEntity call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false);
                try {
                    final int _cursorIndexOfCardId = CursorUtil.getColumnIndexOrThrow(_cursor, "card_id");
                    final int _cursorIndexOfChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_id");
                    final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "book_id");
                    final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
                    final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_deleted");
                    final int _cursorIndexOfImageFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "image_file_name");
                    final SavedCardEntity _result;
                    // moveToFirst returns false on an empty result, which selects the null branch
                    // below; any further matching rows are ignored.
                    if (_cursor.moveToFirst()) {
                        final String _tmpCardId;
                        if (_cursor.isNull(_cursorIndexOfCardId)) {
                            _tmpCardId = null;
                        } else {
                            _tmpCardId = _cursor.getString(_cursorIndexOfCardId);
                        }
                        final String _tmpChapterId;
                        if (_cursor.isNull(_cursorIndexOfChapterId)) {
                            _tmpChapterId = null;
                        } else {
                            _tmpChapterId = _cursor.getString(_cursorIndexOfChapterId);
                        }
                        final String _tmpBookId;
                        if (_cursor.isNull(_cursorIndexOfBookId)) {
                            _tmpBookId = null;
                        } else {
                            _tmpBookId = _cursor.getString(_cursorIndexOfBookId);
                        }
                        final long _tmpTimestamp;
                        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
                        final boolean _tmpIsDeleted;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
                        _tmpIsDeleted = _tmp != 0;
                        final String _tmpImageFileName;
                        if (_cursor.isNull(_cursorIndexOfImageFileName)) {
                            _tmpImageFileName = null;
                        } else {
                            _tmpImageFileName = _cursor.getString(_cursorIndexOfImageFileName);
                        }
                        _result = new SavedCardEntity(_tmpCardId,_tmpChapterId,_tmpBookId,_tmpTimestamp,_tmpIsDeleted,_tmpImageFileName);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }
}
