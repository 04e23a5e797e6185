/*
 * Stores and reads experience entries through Room, implementing ExperienceDao with CoroutinesRoom
 * so each suspend call runs off the caller's thread. Both save methods share one insert-or-replace
 * adapter. Its bind step handles every nullable field, through the bindDouble and bindString
 * helpers and an inline 1/0 mapping for the speed-reader flag. Reads build a RoomSQLiteQuery and
 * map rows through one cursor converter that reverses those conversions. The list reads share
 * __query, and getLatestEntry returns at most one row. A single reusable DELETE statement clears
 * the table.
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
import androidx.sqlite.db.SupportSQLiteStatement;

import experience.ExperienceEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * DAO over the experience table. Saving an entry whose id is stored replaces it.
 */
public final class ExperienceDaoImpl implements ExperienceDao {
  private final RoomDatabase __db;

  /**
   * Built once and used by both save methods; bind fills its thirteen placeholders in column
   * order.
   */
  private final EntityInsertionAdapter<ExperienceEntity> __insertionAdapterOfExperienceEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllExperience;

  public ExperienceDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfExperienceEntity = new EntityInsertionAdapter<ExperienceEntity>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE drops any stored row with the same key and writes the new one, so
        // saving an existing id overwrites every column. Here id is bound as is, with no nullif.
        return "INSERT OR REPLACE INTO `experience` (`id`,`points_correct_answers`,`points_lesson_completed`,`points_first_chapter`,`points_unit_completed`,`is_speed_reader`,`points_speed_reader`,`points_chapters_completed_today`,`chapters_completed_today_count`,`date_created`,`book_id`,`unit_id`,`chapter_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final ExperienceEntity entity) {
        // id is bound with no null check and must be non-null; every other value goes through a
        // null-aware path.
        statement.bindString(1, entity.getId());
        bindDouble(statement, 2, entity.getPointsCorrectAnswers());
        bindDouble(statement, 3, entity.getPointsLessonCompleted());
        bindDouble(statement, 4, entity.getPointsFirstChapter());
        bindDouble(statement, 5, entity.getPointsUnitCompleted());
        // The nullable Boolean is stored as an integer: true becomes 1, false becomes 0 and null
        // becomes NULL.
        final Integer _tmp = entity.isSpeedReader() == null ? null : (entity.isSpeedReader() ? 1 : 0);
        if (_tmp == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, _tmp);
        }
        bindDouble(statement, 7, entity.getPointsSpeedReader());
        // Position 8 is the points_chapters_completed_today column, filled from
        // getPointsChaptersReadToday.
        bindDouble(statement, 8, entity.getPointsChaptersReadToday());
        if (entity.getChaptersCompletedTodayCount() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getChaptersCompletedTodayCount());
        }
        // An absent date is stored as NULL, and such rows never match the date_created >= filter
        // in getExperienceFromToday.
        if (entity.getDateCreated() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, entity.getDateCreated());
        }
        bindString(statement, 11, entity.getBookId());
        bindString(statement, 12, entity.getUnitId());
        bindString(statement, 13, entity.getChapterId());
      }
    };
    this.__preparedStmtOfDeleteAllExperience = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM experience";
        return _query;
      }
    };
  }

  /**
   * Writes SQL NULL for a null Double instead of unboxing it, which would throw a
   * NullPointerException.
   */
  private static void bindDouble(final SupportSQLiteStatement statement, final int index,
      final Double value) {
    if (value == null) {
      statement.bindNull(index);
    } else {
      statement.bindDouble(index, value);
    }
  }

  /**
   * Null-aware string binding, used for the three optional id columns.
   */
  private static void bindString(final SupportSQLiteStatement statement, final int index,
      final String value) {
    if (value == null) {
      statement.bindNull(index);
    } else {
      statement.bindString(index, value);
    }
  }

  @Override
  public Object saveExperience(final ExperienceEntity experience,
      final Continuation<? super Unit> continuation) {
    // The true flag marks a write, so CoroutinesRoom runs it in a transaction context; the
    // explicit begin and end also wrap the single insert.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        __db.beginTransaction();
        try {
          __insertionAdapterOfExperienceEntity.insert(experience);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object saveExperienceList(final List<ExperienceEntity> experiences,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        // Every entry in the list is written in one transaction, so an exception on any one rolls
        // back the whole batch.
        __db.beginTransaction();
        try {
          __insertionAdapterOfExperienceEntity.insert(experiences);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteAllExperience(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        // The shared DELETE is acquired before the transaction and released in finally after it
        // ends, so it goes back for reuse even when the delete fails.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllExperience.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAllExperience.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object getAllExperience(final Continuation<? super List<ExperienceEntity>> continuation) {
    final String _sql = "SELECT * FROM experience";
    // No bind slots: the whole table is returned, in no guaranteed order.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __query(_statement, continuation);
  }

  @Override
  public Object getExperienceFromToday(final long startOfDay,
      final Continuation<? super List<ExperienceEntity>> continuation) {
    final String _sql = "SELECT * FROM experience WHERE date_created >= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // Keeps rows whose date_created is at or after startOfDay, in the same units. For example, a
    // startOfDay of 1000 matches 1000 and 1500 but not 999, and NULL dates never match.
    _statement.bindLong(1, startOfDay);
    return __query(_statement, continuation);
  }

  @Override
  public Object getLatestEntry(final Continuation<? super ExperienceEntity> continuation) {
    final String _sql = "SELECT * FROM experience ORDER BY date_created DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ExperienceEntity>() {
      @Override
      public ExperienceEntity call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // moveToFirst is false on an empty table, which gives null; otherwise the single row
          // left by LIMIT 1 is mapped.
          return _cursor.moveToFirst() ? __entityCursorConverter_experienceExperienceEntity(_cursor) : null;
        } finally {
          _cursor.close();
          // Released after this one use; each call acquires a new query.
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Runs a list query outside a transaction and maps each row with the cursor converter; an empty
   * result gives an empty list. The cursor is closed and the query released in finally, so a
   * statement passed in must not be reused.
   */
  private Object __query(final RoomSQLiteQuery _statement,
      final Continuation<? super List<ExperienceEntity>> continuation) {
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ExperienceEntity>>() {
      @Override
      public List<ExperienceEntity> call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<ExperienceEntity> _result = new ArrayList<ExperienceEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_experienceExperienceEntity(_cursor));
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
   * Resolves all thirteen column indexes by name for each row and throws if any is missing. Every
   * column except id is checked with isNull first, so a stored NULL becomes null. is_speed_reader
   * maps any nonzero integer to true: 1 and 2 give true, 0 gives false.
   */
  private ExperienceEntity __entityCursorConverter_experienceExperienceEntity(final Cursor cursor) {
    final int _id = CursorUtil.getColumnIndexOrThrow(cursor, "id");
    final int _correct = CursorUtil.getColumnIndexOrThrow(cursor, "points_correct_answers");
    final int _lesson = CursorUtil.getColumnIndexOrThrow(cursor, "points_lesson_completed");
    final int _first = CursorUtil.getColumnIndexOrThrow(cursor, "points_first_chapter");
    final int _unit = CursorUtil.getColumnIndexOrThrow(cursor, "points_unit_completed");
    final int _isSpeedReader = CursorUtil.getColumnIndexOrThrow(cursor, "is_speed_reader");
    final int _speedReader = CursorUtil.getColumnIndexOrThrow(cursor, "points_speed_reader");
    final int _today = CursorUtil.getColumnIndexOrThrow(cursor, "points_chapters_completed_today");
    final int _todayCount = CursorUtil.getColumnIndexOrThrow(cursor, "chapters_completed_today_count");
    final int _dateCreated = CursorUtil.getColumnIndexOrThrow(cursor, "date_created");
    final int _bookId = CursorUtil.getColumnIndexOrThrow(cursor, "book_id");
    final int _unitId = CursorUtil.getColumnIndexOrThrow(cursor, "unit_id");
    final int _chapterId = CursorUtil.getColumnIndexOrThrow(cursor, "chapter_id");
    return new ExperienceEntity(
        cursor.getString(_id),
        cursor.isNull(_correct) ? null : cursor.getDouble(_correct),
        cursor.isNull(_lesson) ? null : cursor.getDouble(_lesson),
        cursor.isNull(_first) ? null : cursor.getDouble(_first),
        cursor.isNull(_unit) ? null : cursor.getDouble(_unit),
        cursor.isNull(_isSpeedReader) ? null : cursor.getInt(_isSpeedReader) != 0,
        cursor.isNull(_speedReader) ? null : cursor.getDouble(_speedReader),
        cursor.isNull(_today) ? null : cursor.getDouble(_today),
        cursor.isNull(_todayCount) ? null : cursor.getInt(_todayCount),
        cursor.isNull(_dateCreated) ? null : cursor.getLong(_dateCreated),
        cursor.isNull(_bookId) ? null : cursor.getString(_bookId),
        cursor.isNull(_unitId) ? null : cursor.getString(_unitId),
        cursor.isNull(_chapterId) ? null : cursor.getString(_chapterId));
  }

  /**
   * Returns an empty list: this DAO needs no type converters.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
