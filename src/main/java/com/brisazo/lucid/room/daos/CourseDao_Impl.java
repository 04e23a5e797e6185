/*
 * Stores and reads courses through Room, using insert-or-replace semantics and no Flow. The
 * constructor builds one insertion adapter and one reusable DELETE statement. Each write runs
 * inside a transaction through CoroutinesRoom. The three read methods differ only in the SQL and
 * arguments they bind; each hands its RoomSQLiteQuery to __query, which runs it, maps every row
 * into a CourseEntity and releases the query. Clearing and refilling runs the interface's default
 * body in one Room transaction.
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

import app.course.model.CourseEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * DAO over the course table. A course belongs to the category named by its parent_category_id.
 */
public final class CourseDao_Impl implements CourseDao {
  private final RoomDatabase __db;

  /**
   * Reused for every list insert; parameter positions follow the column list in its INSERT
   * statement.
   */
  private final EntityInsertionAdapter<CourseEntity> __insertionAdapterOfCourseEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public CourseDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCourseEntity = new EntityInsertionAdapter<CourseEntity>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE deletes any stored row that clashes on a unique key and then writes
        // the new one, so re-inserting a course with the same key overwrites it. nullif turns a
        // primaryKey of 0 into NULL, while 5 stays 5.
        return "INSERT OR REPLACE INTO `course` (`primary_key`,`id`,`node_id`,`order`,`parent_category_id`,`color`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final CourseEntity entity) {
        // id, nodeId and parentCategoryId are bound with no null check and must be non-null; only
        // color is checked, and an absent color is stored as NULL.
        statement.bindLong(1, entity.getPrimaryKey());
        statement.bindString(2, entity.getId());
        statement.bindString(3, entity.getNodeId());
        statement.bindLong(4, entity.getOrder());
        statement.bindString(5, entity.getParentCategoryId());
        if (entity.getColor() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getColor());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM course";
        return _query;
      }
    };
  }

  @Override
  public Object insertAll(final List<CourseEntity> courses,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        // The whole list is written in one transaction, so a failing row rolls back every row from
        // this call.
        __db.beginTransaction();
        try {
          __insertionAdapterOfCourseEntity.insert(courses);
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
        // Acquired before and released after the transaction, in finally, so the compiled DELETE
        // returns for reuse even if it throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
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
  public Object insertCoursesAfterClearing(final List<CourseEntity> courses,
      final Continuation<? super Unit> continuation) {
    // Runs the interface's default body under withTransaction, so its calls on this DAO succeed or
    // fail as one unit.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> CourseDao.DefaultImpls.insertCoursesAfterClearing(CourseDao_Impl.this, courses, __cont), continuation);
  }

  @Override
  public Object getAll(final Continuation<? super List<CourseEntity>> continuation) {
    final String _sql = "SELECT * FROM course";
    // The query has no arguments, so it is acquired with zero bind slots, and rows come back in no
    // guaranteed order.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __query(_statement, continuation);
  }

  @Override
  public Object getCoursesByCategoryId(final String categoryId,
      final Continuation<? super List<CourseEntity>> continuation) {
    final String _sql = "SELECT * FROM course WHERE parent_category_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // Returns only courses whose parent_category_id exactly equals categoryId; a category with no
    // courses gives an empty list.
    _statement.bindString(1, categoryId);
    return __query(_statement, continuation);
  }

  @Override
  public Object getCoursesById(final List<String> ids,
      final Continuation<? super List<CourseEntity>> continuation) {
    // Builds the IN list with one placeholder per id. For example, ids a, b, c give SELECT * FROM
    // course WHERE id IN (?,?,?), with a bound at 1, b at 2 and c at 3.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM course WHERE id IN (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_stringBuilder.toString(), _inputSize);
    int _argIndex = 1;
    // Binding starts at index 1, matching SQLite's one-based parameters. The loop binds exactly
    // _inputSize values, the count the query was acquired with.
    for (String _item : ids) {
      _statement.bindString(_argIndex, _item);
      _argIndex++;
    }
    return __query(_statement, continuation);
  }

  /**
   * Shared by all three reads: it runs the query outside a transaction, resolves the six column
   * indexes once before the loop and builds one CourseEntity per row. It closes the cursor and
   * releases the query in finally, so a statement passed in must not be used again.
   */
  private Object __query(final RoomSQLiteQuery _statement,
      final Continuation<? super List<CourseEntity>> continuation) {
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CourseEntity>>() {
      @Override
      public List<CourseEntity> call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // getColumnIndexOrThrow fails at once, before any row is read, if the result lacks one
          // of these columns.
          final int _cursorIndexOfPrimaryKey = CursorUtil.getColumnIndexOrThrow(_cursor, "primary_key");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfNodeId = CursorUtil.getColumnIndexOrThrow(_cursor, "node_id");
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
          final int _cursorIndexOfParentCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_category_id");
          final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
          final List<CourseEntity> _result = new ArrayList<CourseEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            // Only color is checked for NULL, so a stored NULL color comes back as null.
            _result.add(new CourseEntity(
                _cursor.getInt(_cursorIndexOfPrimaryKey),
                _cursor.getString(_cursorIndexOfId),
                _cursor.getString(_cursorIndexOfNodeId),
                _cursor.getInt(_cursorIndexOfOrder),
                _cursor.getString(_cursorIndexOfParentCategoryId),
                _cursor.isNull(_cursorIndexOfColor) ? null : _cursor.getString(_cursorIndexOfColor)));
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
   * Returns an empty list: this DAO needs no type converters.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
