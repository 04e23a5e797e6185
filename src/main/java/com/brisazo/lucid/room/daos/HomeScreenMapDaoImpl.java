/*
 * Room DAO for the home_screen_maps table that runs each operation as a coroutine against one
 * shared RoomDatabase. Inserts go through a reusable insertion adapter that binds the four
 * nullable fields of each MapEntity. Deletes go through a shared prepared statement that is
 * acquired and released on each call. The one-shot read maps every row back to a MapEntity.
 * insertMapEntitiesAfterClearing puts these together by running MapDao's default body, which calls
 * back into this DAO, inside withTransaction.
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

import entity.MapEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class HomeScreenMapDaoImpl implements MapDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<MapEntity> __insertionAdapterOfMapEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllMapEntities;

  public HomeScreenMapDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    // Built once and reused by every insert call, and insert(list) binds and executes the
    // statement once per entity.
    this.__insertionAdapterOfMapEntity = new EntityInsertionAdapter<MapEntity>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE: a row whose key already exists replaces the stored row instead of
        // failing the batch.
        return "INSERT OR REPLACE INTO `home_screen_maps` (`node_id`,`book_title`,`order`,`text_field`) VALUES (?,?,?,?)";
      }

      // Positions 1 to 4 follow the column order in the INSERT above, and each null field is bound
      // as SQL NULL so a missing value never reaches bindString or bindLong.
      @Override
      public void bind(final SupportSQLiteStatement statement,
          final MapEntity entity) {
        if (entity.getNodeId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getNodeId());
        }
        if (entity.getBookTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getBookTitle());
        }
        if (entity.getOrder() == null) {
          statement.bindNull(3);
        } else {
          // The Integer order is widened to long here, while getMapEntitiesOneShot reads it back
          // with getInt, so stored values are meant to stay within int range.
          statement.bindLong(3, entity.getOrder());
        }
        if (entity.getTextField() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getTextField());
        }
      }
    };
    // One DELETE statement that acquire() hands out and release() returns, so repeated clears
    // reuse it.
    this.__preparedStmtOfDeleteAllMapEntities = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM home_screen_maps";
        return _query;
      }
    };
  }

  @Override
  public Object insertMapEntities(final List<MapEntity> mapEntityList,
      final Continuation<? super Unit> continuation) {
    // Passing true runs the block in Room's transaction context, and the explicit begin and end
    // below make the whole list one commit, so an exception on any row rolls back the rows
    // inserted before it.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        __db.beginTransaction();
        try {
          __insertionAdapterOfMapEntity.insert(mapEntityList);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteAllMapEntities(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        // Acquired before the transaction and released in finally after endTransaction, so the
        // statement goes back even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllMapEntities.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAllMapEntities.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object getMapEntitiesOneShot(final Continuation<? super List<MapEntity>> continuation) {
    final String _sql = "SELECT * FROM home_screen_maps";
    // No bind arguments because the query has no placeholders, and the statement is released in
    // the finally below once the rows are read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Cancelling the calling coroutine signals this to abort the running query.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<MapEntity>>() {
      @Override
      public List<MapEntity> call() {
        // Passing false skips copying the cursor, and each column index is looked up once before
        // the row loop, throwing if the table lacks that column.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfNodeId = CursorUtil.getColumnIndexOrThrow(_cursor, "node_id");
          final int _cursorIndexOfBookTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "book_title");
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
          final int _cursorIndexOfTextField = CursorUtil.getColumnIndexOrThrow(_cursor, "text_field");
          // Sized from the row count, so an empty table yields an empty list rather than null.
          final List<MapEntity> _result = new ArrayList<MapEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MapEntity _item;
            final String _tmpNodeId;
            if (_cursor.isNull(_cursorIndexOfNodeId)) {
              _tmpNodeId = null;
            } else {
              _tmpNodeId = _cursor.getString(_cursorIndexOfNodeId);
            }
            final String _tmpBookTitle;
            if (_cursor.isNull(_cursorIndexOfBookTitle)) {
              _tmpBookTitle = null;
            } else {
              _tmpBookTitle = _cursor.getString(_cursorIndexOfBookTitle);
            }
            final Integer _tmpOrder;
            if (_cursor.isNull(_cursorIndexOfOrder)) {
              _tmpOrder = null;
            } else {
              _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
            }
            final String _tmpTextField;
            if (_cursor.isNull(_cursorIndexOfTextField)) {
              _tmpTextField = null;
            } else {
              _tmpTextField = _cursor.getString(_cursorIndexOfTextField);
            }
            _item = new MapEntity(_tmpNodeId,_tmpBookTitle,_tmpOrder,_tmpTextField);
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
  public Object insertMapEntitiesAfterClearing(final List<MapEntity> list,
      final Continuation<? super Unit> continuation) {
    // Runs the interface's default clear-then-insert body with this DAO, wrapped in
    // withTransaction so the clear and the insert commit together.
    return RoomDatabaseKt.withTransaction(__db, new Function1<Continuation<? super Unit>, Object>() {
      @Override
      public Object invoke(Continuation<? super Unit> __cont) {
        return MapDao.DefaultImpls.insertMapEntitiesAfterClearing(HomeScreenMapDaoImpl.this, list, __cont);
      }
    }, continuation);
  }

  /**
   * Empty because every column maps to a String or an Integer.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
