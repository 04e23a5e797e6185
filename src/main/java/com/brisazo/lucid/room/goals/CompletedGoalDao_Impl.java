/*
 * Room data access for the completed_goal table, whose rows hold a nullable date string and a
 * double timeCompleted. The constructor builds one insertion adapter and one shared DELETE
 * statement, and the methods reuse them. Each method runs through CoroutinesRoom.execute and
 * completes the passed Continuation. Writes sit inside a begin, mark-successful, end transaction,
 * so a failure rolls back, and the read maps every cursor row into a new list.
 */
package com.brisazo.lucid.room.goals;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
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

@SuppressWarnings("unchecked")
public final class CompletedGoalDao_Impl implements CompletedGoalDao {
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused by both insert methods. INSERT OR REPLACE means a row
   * that hits a uniqueness conflict replaces the stored row instead of failing.
   */
  private final EntityInsertionAdapter<CompletedGoalEntity> __insertionAdapterOfCompletedGoalEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllCompletedGoals;

  public CompletedGoalDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCompletedGoalEntity = new EntityInsertionAdapter<CompletedGoalEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR REPLACE INTO `completed_goal` (`date`,`timeCompleted`) VALUES (?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CompletedGoalEntity value) {
        // Placeholder 1 is date. A null date is bound with bindNull rather than passed to
        // bindString, which expects a non-null string.
        if (value.getDate() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getDate());
        }
        statement.bindDouble(2, value.getTimeCompleted());
      }
    };
    this.__preparedStmtOfDeleteAllCompletedGoals = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM completed_goal";
        return _query;
      }
    };
  }

  @Override
  public Object addCompletedGoal(final CompletedGoalEntity completedGoal,
      final Continuation<? super Unit> $completion) {
    // The true flag asks Room to run the callable as a transactional write, and the callable below
    // still opens its own transaction.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfCompletedGoalEntity.insert(completedGoal);
          // Marking success before endTransaction lets the insert commit. If insert throws, this
          // line is skipped and endTransaction rolls the insert back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object addCompletedGoals(final List<CompletedGoalEntity> completedGoals,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // All entities go in one transaction, so one failing row leaves none of the list stored.
          // An empty list commits nothing.
          __insertionAdapterOfCompletedGoalEntity.insert(completedGoals);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteAllCompletedGoals(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The statement is acquired outside the transaction and released in the outer finally, so
        // it is returned even when the delete or the transaction throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllCompletedGoals.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteAllCompletedGoals.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object getAllCompletedGoals(
      final Continuation<? super List<CompletedGoalEntity>> $completion) {
    final String _sql = "SELECT * FROM completed_goal";
    // Zero bind arguments, as the query has no placeholders. The query object is released only
    // after the cursor has been read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Passed to Room so that cancelling the calling coroutine can abort the running query.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CompletedGoalEntity>>() {
      @Override
      @NonNull
      public List<CompletedGoalEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Columns are found by name, so the column order of SELECT * does not matter. A missing
          // column throws instead of reading the wrong data.
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfTimeCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "timeCompleted");
          // Sized from the row count. An empty table yields an empty list, not null.
          final List<CompletedGoalEntity> _result = new ArrayList<CompletedGoalEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CompletedGoalEntity _item;
            final String _tmpDate;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getString(_cursorIndexOfDate);
            }
            final double _tmpTimeCompleted;
            _tmpTimeCompleted = _cursor.getDouble(_cursorIndexOfTimeCompleted);
            _item = new CompletedGoalEntity(_tmpDate,_tmpTimeCompleted);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Runs on success and on failure, so neither the cursor nor the pooled query object is
          // leaked.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed, since both entity fields are a String and a double stored
    // directly.
    return Collections.emptyList();
  }
}
