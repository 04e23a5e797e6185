/*
 * Room DAO for the completed_chapter table, driving every call through one RoomDatabase. Writes
 * run through CoroutinesRoom.execute inside an explicit transaction: a shared insertion adapter
 * binds CompletedChapterEntity rows, and a pooled DELETE statement clears the table. Reads either
 * return a live Flow that re-queries when the table changes, or resolve once with all rows, the
 * row for one chapterId, or whether the table is empty. Every read maps cursor columns to an
 * entity the same way, and timeCompleted is the only column read without a null check.
 */
package com.brisazo.lucid.room.goals;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public final class CompletedChapterDaoImpl implements CompletedChapterDao {
  private final RoomDatabase __db;

  /**
   * Shared by the single and batch inserts, so both follow the same conflict rule.
   */
  private final EntityInsertionAdapter<CompletedChapterEntity> __insertionAdapterOfCompletedChapterEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllCompletedChapters;

  public CompletedChapterDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCompletedChapterEntity = new EntityInsertionAdapter<CompletedChapterEntity>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE drops a row that hits an existing key or unique constraint without raising an
        // error and keeps the stored row, so adding the same completion again changes nothing
        // rather than overwriting it.
        return "INSERT OR IGNORE INTO `completed_chapter` (`uuid`,`chapterId`,`timeCompleted`,`timezone`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final CompletedChapterEntity entity) {
        if (entity.getUuid() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getUuid());
        }
        if (entity.getChapterId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getChapterId());
        }
        // timeCompleted is a primitive double, so it is always bound and is never written as NULL.
        statement.bindDouble(3, entity.getTimeCompleted());
        if (entity.getTimezone() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getTimezone());
        }
      }
    };
    // Used only by deleteAllCompletedChapters, which acquires and releases it on each call.
    this.__preparedStmtOfDeleteAllCompletedChapters = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM completed_chapter";
        return _query;
      }
    };
  }

  @Override
  public Object addCompletedChapter(final CompletedChapterEntity completedChapter,
      final Continuation<? super Unit> continuation) {
    // Even a single-row insert runs in its own transaction, and if the insert throws,
    // setTransactionSuccessful is skipped and endTransaction rolls it back.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        __db.beginTransaction();
        try {
          __insertionAdapterOfCompletedChapterEntity.insert(completedChapter);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object addCompletedChapters(final List<CompletedChapterEntity> completedChapters,
      final Continuation<? super Unit> continuation) {
    // All entities go in under one transaction, so either every non-conflicting row commits or, on
    // an exception, none do, and an empty list commits nothing.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        __db.beginTransaction();
        try {
          __insertionAdapterOfCompletedChapterEntity.insert(completedChapters);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteAllCompletedChapters(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        // Released in finally after endTransaction, so the statement returns to the pool whether
        // or not the delete succeeds.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllCompletedChapters.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAllCompletedChapters.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Flow<List<CompletedChapterEntity>> getAllCompletedChapters() {
    final String _sql = "SELECT * FROM completed_chapter";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"completed_chapter"}, new Callable<List<CompletedChapterEntity>>() {
      @Override
      public List<CompletedChapterEntity> call() {
        // The cursor is closed after each run but the statement is not, because later emissions
        // reuse it.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterId");
          final int _cursorIndexOfTimeCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "timeCompleted");
          final int _cursorIndexOfTimezone = CursorUtil.getColumnIndexOrThrow(_cursor, "timezone");
          // Sized from the row count, so an empty table emits an empty list.
          final List<CompletedChapterEntity> _result = new ArrayList<CompletedChapterEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CompletedChapterEntity _item;
            final String _tmpUuid;
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            }
            final String _tmpChapterId;
            if (_cursor.isNull(_cursorIndexOfChapterId)) {
              _tmpChapterId = null;
            } else {
              _tmpChapterId = _cursor.getString(_cursorIndexOfChapterId);
            }
            // No isNull check here, because the entity field is a primitive double.
            final double _tmpTimeCompleted;
            _tmpTimeCompleted = _cursor.getDouble(_cursorIndexOfTimeCompleted);
            final String _tmpTimezone;
            if (_cursor.isNull(_cursorIndexOfTimezone)) {
              _tmpTimezone = null;
            } else {
              _tmpTimezone = _cursor.getString(_cursorIndexOfTimezone);
            }
            _item = new CompletedChapterEntity(_tmpUuid,_tmpChapterId,_tmpTimeCompleted,_tmpTimezone);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The shared query is released only when this Callable is finalized, since call() may run
      // many times over the life of the Flow.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Uses the same mapping as the Flow, but runs once, can be cancelled, and releases the query in
   * finally straight after reading.
   */
  @Override
  public Object getAllCompletedChaptersOneShot(
      final Continuation<? super List<CompletedChapterEntity>> continuation) {
    final String _sql = "SELECT * FROM completed_chapter";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Cancelling the calling coroutine signals this to abort the running query.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CompletedChapterEntity>>() {
      @Override
      public List<CompletedChapterEntity> call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterId");
          final int _cursorIndexOfTimeCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "timeCompleted");
          final int _cursorIndexOfTimezone = CursorUtil.getColumnIndexOrThrow(_cursor, "timezone");
          final List<CompletedChapterEntity> _result = new ArrayList<CompletedChapterEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CompletedChapterEntity _item;
            final String _tmpUuid;
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            }
            final String _tmpChapterId;
            if (_cursor.isNull(_cursorIndexOfChapterId)) {
              _tmpChapterId = null;
            } else {
              _tmpChapterId = _cursor.getString(_cursorIndexOfChapterId);
            }
            final double _tmpTimeCompleted;
            _tmpTimeCompleted = _cursor.getDouble(_cursorIndexOfTimeCompleted);
            final String _tmpTimezone;
            if (_cursor.isNull(_cursorIndexOfTimezone)) {
              _tmpTimezone = null;
            } else {
              _tmpTimezone = _cursor.getString(_cursorIndexOfTimezone);
            }
            _item = new CompletedChapterEntity(_tmpUuid,_tmpChapterId,_tmpTimeCompleted,_tmpTimezone);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object getCompletedChapter(final String chapterId,
      final Continuation<? super CompletedChapterEntity> continuation) {
    final String _sql = "SELECT * FROM completed_chapter WHERE chapterId = ?";
    // One placeholder for chapterId, bound here before the Callable runs so the query already
    // carries its argument.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null chapterId binds NULL, and since NULL = NULL is not true in SQL, no row then matches
    // and the call resolves to null.
    if (chapterId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chapterId);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<CompletedChapterEntity>() {
      @Override
      public CompletedChapterEntity call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterId");
          final int _cursorIndexOfTimeCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "timeCompleted");
          final int _cursorIndexOfTimezone = CursorUtil.getColumnIndexOrThrow(_cursor, "timezone");
          final CompletedChapterEntity _result;
          // Only the first row is mapped, so if several rows share the chapterId the others are
          // ignored, and when none match the result is null.
          if(_cursor.moveToFirst()) {
            final String _tmpUuid;
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            }
            final String _tmpChapterId;
            if (_cursor.isNull(_cursorIndexOfChapterId)) {
              _tmpChapterId = null;
            } else {
              _tmpChapterId = _cursor.getString(_cursorIndexOfChapterId);
            }
            final double _tmpTimeCompleted;
            _tmpTimeCompleted = _cursor.getDouble(_cursorIndexOfTimeCompleted);
            final String _tmpTimezone;
            if (_cursor.isNull(_cursorIndexOfTimezone)) {
              _tmpTimezone = null;
            } else {
              _tmpTimezone = _cursor.getString(_cursorIndexOfTimezone);
            }
            _result = new CompletedChapterEntity(_tmpUuid,_tmpChapterId,_tmpTimeCompleted,_tmpTimezone);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object isCompletedChaptersEmpty(final Continuation<? super Boolean> continuation) {
    // SQLite turns the comparison into 1 or 0: an empty table gives COUNT(*) 0, so 1 and true,
    // while three rows give 3 = 0, so 0 and false.
    final String _sql = "SELECT COUNT(*) = 0 FROM completed_chapter";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Boolean>() {
      @Override
      public Boolean call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final Boolean _result;
          if(_cursor.moveToFirst()) {
            final int _tmp;
            // Column 0 is the only result column, the comparison's value.
            _tmp = _cursor.getInt(0);
            _result = _tmp != 0;
          } else {
            // An aggregate without GROUP BY returns one row in SQLite, so this false is only a
            // fallback for a cursor with no rows.
            _result = false;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Empty because every column is a String or a double, which Room maps without converters.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
