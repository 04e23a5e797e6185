/*
 * Stores and reads course categories through Room, turning each suspend DAO call into a Callable
 * that CoroutinesRoom runs off the caller's thread. The constructor builds two write helpers once
 * against the same RoomDatabase: one insert-or-ignore adapter, which writes a key of 0 as NULL,
 * and one reusable DELETE statement. Reads build a RoomSQLiteQuery per call and map rows through a
 * single cursor converter. getAll instead returns a Flow that re-runs its query whenever
 * course_category changes. The clear-and-insert operation runs the interface's default body inside
 * a single Room transaction.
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
import androidx.sqlite.db.SupportSQLiteStatement;

import app.course.model.CourseCategoryEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * DAO over the course_category table. Inserts ignore a row whose key is already stored.
 */
public final class CourseCategoryDao_Impl implements CourseCategoryDao {
  /**
   * Database that every adapter, statement and query in this class is bound to; it also opens and
   * ends the transactions around each write.
   */
  private final RoomDatabase __db;

  /**
   * Built once and reused for single and list inserts; its query and its bind step must stay in
   * step, with parameter n filled by the n-th column listed.
   */
  private final EntityInsertionAdapter<CourseCategoryEntity> __insertionAdapterOfCourseCategoryEntity;

  /**
   * Holds one compiled DELETE that each deleteAll call acquires and releases, so the statement is
   * not recompiled on every call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public CourseCategoryDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCourseCategoryEntity = new EntityInsertionAdapter<CourseCategoryEntity>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR IGNORE keeps the stored row and raises no error when a new row clashes on a
        // unique key. nullif writes a primaryKey of 0 as NULL and any other value as is: 0 becomes
        // NULL and 12 stays 12. With an integer primary key, SQLite then picks the key for new
        // entities.
        return "INSERT OR IGNORE INTO `course_category` (`primary_key`,`id`,`order`,`title`,`color`,`parent_category_id`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final CourseCategoryEntity entity) {
        // Values are bound in column order. id, title and color go through bindString with no null
        // check, so they must be non-null. parentCategoryId is the only value checked here, and
        // null becomes SQL NULL.
        statement.bindLong(1, entity.getPrimaryKey());
        statement.bindString(2, entity.getId());
        statement.bindLong(3, entity.getOrder());
        statement.bindString(4, entity.getTitle());
        statement.bindString(5, entity.getColor());
        if (entity.getParentCategoryId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getParentCategoryId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM course_category";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final CourseCategoryEntity courseCategory,
      final Continuation<? super Unit> continuation) {
    // The true flag marks this as a write, so it runs in a transaction context; the explicit begin
    // and end below also wrap the single insert.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        __db.beginTransaction();
        try {
          __insertionAdapterOfCourseCategoryEntity.insert(courseCategory);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertAll(final List<CourseCategoryEntity> courseCategories,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        // One transaction covers the whole list: if any row throws, endTransaction runs without
        // setTransactionSuccessful and every row of this call is rolled back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfCourseCategoryEntity.insert(courseCategories);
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
        // The statement is acquired before the transaction and released in finally only after the
        // transaction ends, so it goes back for reuse even when the delete throws.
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
  public Object insertCourseCategoriesAfterClearing(final List<CourseCategoryEntity> courseCategories,
      final Continuation<? super Unit> continuation) {
    // Runs the interface's default implementation inside withTransaction, so the DAO calls it
    // makes through this instance commit together or roll back together.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> CourseCategoryDao.DefaultImpls.insertCourseCategoriesAfterClearing(CourseCategoryDao_Impl.this, courseCategories, __cont), continuation);
  }

  @Override
  public Flow<List<CourseCategoryEntity>> getAll() {
    final String _sql = "SELECT * FROM course_category";
    // Acquired once for the Flow's whole life rather than per emission, because the Callable below
    // runs again on each table change.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The false flag means no transaction; the table array names course_category as the only table
    // whose changes trigger a new query.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"course_category"}, new Callable<List<CourseCategoryEntity>>() {
      @Override
      public List<CourseCategoryEntity> call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // An empty table yields an empty list, not null.
          final List<CourseCategoryEntity> _result = new ArrayList<CourseCategoryEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_appCourseModelCourseCategoryEntity(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object getById(final String id,
      final Continuation<? super CourseCategoryEntity> continuation) {
    final String _sql = "SELECT * FROM course_category WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindString(1, id);
    // Passed to both execute and DBUtil.query, so cancelling the calling coroutine can abort the
    // running query.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<CourseCategoryEntity>() {
      @Override
      public CourseCategoryEntity call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          // If several rows share the id, only the first the cursor yields is returned; no match
          // gives null.
          if (_cursor.moveToFirst()) {
            return __entityCursorConverter_appCourseModelCourseCategoryEntity(_cursor);
          }
          return null;
        } finally {
          _cursor.close();
          // Released after this single use; each getById call acquires its own query.
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Maps the cursor's current row to an entity, looking up the six column indexes by name on every
   * call, so getColumnIndexOrThrow throws if the result lacks any of them. Only parent_category_id
   * is checked for NULL before reading, so a stored NULL stays null.
   */
  private CourseCategoryEntity __entityCursorConverter_appCourseModelCourseCategoryEntity(
      final Cursor cursor) {
    final int _cursorIndexOfPrimaryKey = CursorUtil.getColumnIndexOrThrow(cursor, "primary_key");
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
    final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(cursor, "order");
    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(cursor, "title");
    final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(cursor, "color");
    final int _cursorIndexOfParentCategoryId = CursorUtil.getColumnIndexOrThrow(cursor, "parent_category_id");
    return new CourseCategoryEntity(
        cursor.getInt(_cursorIndexOfPrimaryKey),
        cursor.getString(_cursorIndexOfId),
        cursor.getInt(_cursorIndexOfOrder),
        cursor.getString(_cursorIndexOfTitle),
        cursor.getString(_cursorIndexOfColor),
        cursor.isNull(_cursorIndexOfParentCategoryId) ? null : cursor.getString(_cursorIndexOfParentCategoryId));
  }

  /**
   * Returns an empty list: this DAO needs no type converters.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
