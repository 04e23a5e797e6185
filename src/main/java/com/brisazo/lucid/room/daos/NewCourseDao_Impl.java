/*
 * Stores and reads course ids in the single-column new_course table of a RoomDatabase, and exposes
 * each operation as a suspend call. Each method wraps its SQL in a Callable and passes it with the
 * coroutine continuation to CoroutinesRoom.execute. Write methods pass true, so they run on Room's
 * transaction path, and read methods pass false. The insert and delete statements are built once
 * in the constructor and reused. Each read acquires a pooled query per call and gives it back once
 * its cursor is closed. insertCoursesAfterClearing hands a callback built on this DAO to
 * withTransaction.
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
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.course.model.NewCourseEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class NewCourseDao_Impl implements NewCourseDao {
  /**
   * Every statement, query and transaction in this class runs against this one database.
   */
  private final RoomDatabase __db;

  /**
   * For each element of the list, it binds the entity's id into the INSERT and executes it.
   */
  private final EntityInsertionAdapter<NewCourseEntity> __insertionAdapterOfNewCourseEntity;

  /**
   * Compiled once and shared between calls, so each acquire must be matched by a release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public NewCourseDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNewCourseEntity = new EntityInsertionAdapter<NewCourseEntity>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE: a row that clashes on a unique key is replaced instead of raising an
        // error. Re-inserting a known id therefore overwrites it.
        return "INSERT OR REPLACE INTO `new_course` (`id`) VALUES (?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final NewCourseEntity entity) {
        // Position 1 is the only placeholder in the INSERT, and a null id has to go through
        // bindNull rather than bindString.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM new_course";
        return _query;
      }
    };
  }

  @Override
  public Object insertAll(final List<NewCourseEntity> course,
      final Continuation<? super Unit> continuation) {
    // The whole list is written in one transaction. A failure partway rolls back the rows already
    // inserted.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        __db.beginTransaction();
        try {
          __insertionAdapterOfNewCourseEntity.insert(course);
          // Reached only when every row was inserted. If an insert throws, this call is skipped
          // and endTransaction rolls back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        // The release in finally runs after endTransaction, even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          // The returned count of deleted rows is ignored. An empty table simply deletes 0 rows
          // without error.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object getAll(final Continuation<? super List<NewCourseEntity>> continuation) {
    final String _sql = "SELECT * FROM new_course";
    // The query has no placeholders, so it is acquired with 0 arguments. The finally block of the
    // callable hands the pooled object back.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // Passing false runs this read outside a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<NewCourseEntity>>() {
      @Override
      public List<NewCourseEntity> call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // The column index is looked up once before the loop, and the call throws if the result
          // has no id column.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          // The list is sized to the row count. An empty table gives an empty list, never null.
          final List<NewCourseEntity> _result = new ArrayList<NewCourseEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final NewCourseEntity _item;
            final String _tmpId;
            // A NULL id in the table becomes an entity whose id is null.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            _item = new NewCourseEntity(_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed before the query goes back to the pool, and both steps also run
          // when mapping throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Static bridge that lets CoursesAfterClearingCallback run the interface's default
   * clear-then-insert body against this DAO.
   */
  public static Object insertCoursesAfterClearingDelegate(NewCourseDao_Impl dao,
      final List list, Continuation continuation) {
    return NewCourseDao.DefaultImpls.insertCoursesAfterClearing(dao, list, continuation);
  }

  @Override
  public Object getNewCourses(final List<String> ids,
      final Continuation<? super List<NewCourseEntity>> continuation) {
    // The IN list needs exactly one placeholder per id. For example, 3 ids give 3 bind arguments,
    // numbered 1 to 3.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM new_course WHERE id IN (");
    // An empty ids list produces "IN ()", which SQLite accepts and which matches nothing, so the
    // result is empty.
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    // The arguments are bound here on the caller's thread, before execute is called, so ids is
    // read at call time and not when the query runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    // Bind indices are 1-based and follow list order. A null id is bound as NULL, which never
    // satisfies IN, so it matches no row.
    int _argIndex = 1;
    for (String _item : ids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<NewCourseEntity>>() {
      @Override
      public List<NewCourseEntity> call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final List<NewCourseEntity> _result = new ArrayList<NewCourseEntity>(_cursor.getCount());
          // Rows map exactly as in getAll: one NewCourseEntity per row, with a NULL id kept as
          // null.
          while(_cursor.moveToNext()) {
            final NewCourseEntity _item_1;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            _item_1 = new NewCourseEntity(_tmpId);
            _result.add(_item_1);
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
  public Object insertCoursesAfterClearing(final List<NewCourseEntity> courses,
      final Continuation<? super Unit> continuation) {
    // withTransaction runs the callback in a single transaction, so the clearing and the inserting
    // commit together or not at all.
    return RoomDatabaseKt.withTransaction(__db, new CoursesAfterClearingCallback(this, courses), continuation);
  }

  /**
   * The empty list means this DAO needs no type converters.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
