/*
 * Stores and loads home-screen categories and the book rows that link each category to content
 * nodes by node_id, using the Room database passed to the constructor. Writes use upsert adapters
 * and shared DELETE statements, and each write runs in its own transaction on a coroutine. Both
 * category readers, one suspend and one Flow, read every category row first. They then fill each
 * category's book list with a batched IN query on category_id, and that query loads the referenced
 * content_node rows with a second batched IN query on node_id. The combined insert and delete
 * methods run an interface default body inside withTransaction.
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
import androidx.collection.LongSparseArray;
import androidx.collection.ArrayMap;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.util.StringUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;
import app.content.ContentNodeEntity;
import entity.CategoryBookEntity;
import entity.CategoryEntity;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import app.catalog2.BookWithNode;
import app.catalog2.CategoryWithBooksWithNode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;

/**
 * Implements CategoryDao over one RoomDatabase. The two insertion adapters and two shared
 * statements are built once in the constructor and are tied to that same database for the life of
 * this object.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class HomeScreenCategoryDaoImpl implements CategoryDao {
  // Every query, statement and transaction in this class goes through this database. The
  // beginTransaction and endTransaction calls on it bracket each write and each multi-query read.
  private final RoomDatabase __db;

  // Upserts CategoryEntity rows into home_screen_category. It is reused by every insertCategories
  // call and keeps its compiled statement between calls.
  private final EntityInsertionAdapter<CategoryEntity> __insertionAdapterOfCategoryEntity;

  // Upserts CategoryBookEntity rows into home_screen_category_book. It is reused by every
  // insertCategoryBooks call.
  private final EntityInsertionAdapter<CategoryBookEntity> __insertionAdapterOfCategoryBookEntity;

  // Reusable DELETE for the whole category table. Callers acquire it, run it and then release it,
  // and deleteAllCategories does the release in a finally block so the statement goes back even
  // when the delete throws.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllCategories;

  // Reusable DELETE for the whole book table, used the same way by deleteAllCategoryBooks.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllCategoryBooks;

  // Only the SQL text and bind logic of the four write helpers are defined here. Nothing is
  // executed against the database until a write method runs.
  public HomeScreenCategoryDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCategoryEntity = new EntityInsertionAdapter<CategoryEntity>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a row that clashes with a stored row on a unique or primary key
        // replaces that row entirely. Fields that are null on the entity therefore overwrite
        // stored values with NULL instead of keeping the old ones.
        return "INSERT OR REPLACE INTO `home_screen_category` (`category_id`,`category_color_hex`,`discovery_is_hidden`,`category_title`,`is_new`,`subtitle`,`discovery_order`,`category_order`,`category_is_hidden`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final CategoryEntity entity) {
        // Placeholders are numbered from 1 in the order of the column list above. category_id is a
        // primitive and is always bound, while each later field may be null and then gets an
        // explicit NULL.
        statement.bindLong(1, entity.getCategoryId());
        if (entity.getCategoryColorHex() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getCategoryColorHex());
        }
        // Nullable Booleans are stored in three states: true becomes 1, false becomes 0 and null
        // stays SQL NULL. The readers below decode them back the same way, so a null flag survives
        // a write and read round trip.
        final Integer _tmp;
        if (entity.getDiscoveryIsHidden() == null) {
          _tmp = null;
        } else {
          _tmp = entity.getDiscoveryIsHidden() ? 1 : 0;
        }
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _tmp);
        }
        if (entity.getCategoryTitle() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getCategoryTitle());
        }
        final Integer _tmp_1;
        if (entity.isNew() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = entity.isNew() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, _tmp_1);
        }
        if (entity.getSubtitle() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getSubtitle());
        }
        // The two order fields are Integers widened to long for binding. A null order is stored as
        // NULL, not 0, so rows without an order stay distinguishable.
        if (entity.getDiscoveryOrder() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getDiscoveryOrder());
        }
        if (entity.getCategoryOrder() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getCategoryOrder());
        }
        final Integer _tmp_2;
        // This uses the same three-state encoding as the other two flags, for the last of the nine
        // columns.
        if (entity.getCategoryIsHidden() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = entity.getCategoryIsHidden() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, _tmp_2);
        }
      }
    };
    this.__insertionAdapterOfCategoryBookEntity = new EntityInsertionAdapter<CategoryBookEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) sends a key of 0 as NULL, so 0 acts as "no key yet" and the database may
        // assign one for an auto-assigned integer key. Any other key is written as given and,
        // through OR REPLACE, replaces the row that already has that key.
        return "INSERT OR REPLACE INTO `home_screen_category_book` (`primary_key`,`category_id`,`node_id`,`book_order`,`book_title`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final CategoryBookEntity entity) {
        // The primary key is bound as-is. A value of 0 becomes NULL only through the nullif in the
        // SQL, so the substitution happens in the database, not here.
        statement.bindLong(1, entity.getPrimaryKey());
        // A book stored with a NULL category_id is never returned by the IN queries in this class,
        // because NULL never matches an IN list.
        if (entity.getCategoryId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getCategoryId());
        }
        // A NULL node_id is allowed. Such a book is later read back with a null content node.
        if (entity.getNodeId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getNodeId());
        }
        if (entity.getBookOrder() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getBookOrder());
        }
        if (entity.getBookTitle() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getBookTitle());
        }
      }
    };
    // The statement has no WHERE clause, so it empties home_screen_category in one statement. It
    // does not itself touch home_screen_category_book.
    this.__preparedStmtOfDeleteAllCategories = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM home_screen_category";
        return _query;
      }
    };
    // This empties home_screen_category_book only. Category rows are left untouched by this
    // statement.
    this.__preparedStmtOfDeleteAllCategoryBooks = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM home_screen_category_book";
        return _query;
      }
    };
  }

  // No type converters are needed: each column here maps to a primitive, a boxed number, a Boolean
  // or a String and is handled inline.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // This is a Kotlin suspend function seen from Java. It returns Object because
  // CoroutinesRoom.execute either hands back the result or a suspension marker and delivers the
  // result later through $completion. Passing true asks Room to run the callable the way it runs
  // transactional work.
  @Override
  public Object deleteAllCategories(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired before the transaction begins and released in the outer
        // finally. It is therefore returned for reuse even if the delete or the commit throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllCategories.acquire();
        __db.beginTransaction();
        try {
          try {
            _stmt.executeUpdateDelete();
            // Marking success before endTransaction is what makes the delete commit. If
            // executeUpdateDelete throws, this line is skipped and endTransaction rolls the delete
            // back.
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteAllCategories.release(_stmt);
        }
      }
    }, $completion);
  }

  // This follows the same acquire, transaction and release pattern as deleteAllCategories; only
  // the target table differs.
  @Override
  public Object deleteAllCategoryBooks(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllCategoryBooks.acquire();
        __db.beginTransaction();
        try {
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteAllCategoryBooks.release(_stmt);
        }
      }
    }, $completion);
  }

  // The whole list is written in one transaction, so either every category is stored or, if any
  // bind or insert throws, none are. An empty list writes nothing and commits an empty
  // transaction.
  @Override
  public Object insertCategories(final List<CategoryEntity> categoryEntity,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The adapter runs its INSERT OR REPLACE once per element in list order. If two elements
          // clash on a unique key, the later one is what remains stored.
          __insertionAdapterOfCategoryEntity.insert(categoryEntity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Book rows are written in one transaction, like categories. Elements whose primary key is 0 go
  // through nullif and are stored as new rows rather than replacing each other.
  @Override
  public Object insertCategoryBooks(final List<CategoryBookEntity> categoryBookEntity,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfCategoryBookEntity.insert(categoryBookEntity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // The returned Flow runs the callable when it is collected, and runs it again whenever Room
  // reports a write to content_node, home_screen_category_book or home_screen_category. Those are
  // exactly the three tables the result is read from, so a change to any books or nodes produces a
  // fresh emission.
  @Override
  public Flow<List<CategoryWithBooksWithNode>> getAllCategoriesWithBooksAndNodesFlow() {
    final String _sql = "SELECT * FROM home_screen_category";
    // The statement is acquired once for the whole life of the Flow rather than per run, because
    // the same query is executed again on each table change. It is released in finalize below, not
    // after each call.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, true, new String[]{"content_node","home_screen_category_book","home_screen_category"}, new Callable<List<CategoryWithBooksWithNode>>() {
      @Override
      public List<CategoryWithBooksWithNode> call() throws Exception {
        // Three queries run here, in order: categories, their books, and the books' content nodes.
        // Wrapping them in one transaction keeps the three reads from mixing database states when
        // a writer commits in between.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            // Columns are looked up by name because the query is SELECT *. A missing column throws
            // here instead of silently reading the wrong field.
            final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
            final int _cursorIndexOfCategoryColorHex = CursorUtil.getColumnIndexOrThrow(_cursor, "category_color_hex");
            final int _cursorIndexOfDiscoveryIsHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "discovery_is_hidden");
            final int _cursorIndexOfCategoryTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title");
            final int _cursorIndexOfIsNew = CursorUtil.getColumnIndexOrThrow(_cursor, "is_new");
            final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
            final int _cursorIndexOfDiscoveryOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "discovery_order");
            final int _cursorIndexOfCategoryOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "category_order");
            final int _cursorIndexOfCategoryIsHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "category_is_hidden");
            // This map is keyed by category_id, with one list per category. The relation loader
            // appends books into these same list objects, so the lists built here are the ones
            // attached to the results.
            final LongSparseArray<ArrayList<BookWithNode>> _collectionBooks = new LongSparseArray<ArrayList<BookWithNode>>();
            // The first pass only registers each category id with an empty list. A later row with
            // an id already present reuses the existing list, so rows sharing an id would share
            // one book list.
            while (_cursor.moveToNext()) {
              final long _tmpKey = _cursor.getLong(_cursorIndexOfCategoryId);
              ArrayList<BookWithNode> _tmpBooksCollection = _collectionBooks.get(_tmpKey);
              if (_tmpBooksCollection == null) {
                _tmpBooksCollection = new ArrayList<BookWithNode>();
                _collectionBooks.put(_tmpKey, _tmpBooksCollection);
              }
            }
            // This rewinds to before the first row so that the second loop's first moveToNext
            // lands on row 0 again. Without it, the second loop would find the cursor already
            // exhausted and return an empty list.
            _cursor.moveToPosition(-1);
            // Every book list is filled before any result object is built. If the table has no
            // categories, the map is empty and the loader returns at once.
            __fetchRelationshiphomeScreenCategoryBookAscomBrisazoLucidRoomEntitiesHomeScreenRelationsBookWithNode(_collectionBooks);
            // The list is presized to the number of category rows, and one result is added per row
            // in cursor order. The query has no ORDER BY, so neither category_order nor
            // discovery_order is applied here.
            final List<CategoryWithBooksWithNode> _result = new ArrayList<CategoryWithBooksWithNode>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final CategoryWithBooksWithNode _item;
              final CategoryEntity _tmpParent;
              final int _tmpCategoryId;
              // The id is read as an int for the entity but as a long for the map key further
              // down. Both reads come from the same column, so they agree for any id in int range.
              _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
              final String _tmpCategoryColorHex;
              if (_cursor.isNull(_cursorIndexOfCategoryColorHex)) {
                _tmpCategoryColorHex = null;
              } else {
                _tmpCategoryColorHex = _cursor.getString(_cursorIndexOfCategoryColorHex);
              }
              final Boolean _tmpDiscoveryIsHidden;
              final Integer _tmp;
              // This reverses the adapter's encoding: NULL stays null, 0 becomes false, and any
              // other integer, for example 2, becomes true.
              if (_cursor.isNull(_cursorIndexOfDiscoveryIsHidden)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getInt(_cursorIndexOfDiscoveryIsHidden);
              }
              if (_tmp == null) {
                _tmpDiscoveryIsHidden = null;
              } else {
                _tmpDiscoveryIsHidden = _tmp != 0;
              }
              final String _tmpCategoryTitle;
              if (_cursor.isNull(_cursorIndexOfCategoryTitle)) {
                _tmpCategoryTitle = null;
              } else {
                _tmpCategoryTitle = _cursor.getString(_cursorIndexOfCategoryTitle);
              }
              final Boolean _tmpIsNew;
              final Integer _tmp_1;
              if (_cursor.isNull(_cursorIndexOfIsNew)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsNew);
              }
              if (_tmp_1 == null) {
                _tmpIsNew = null;
              } else {
                _tmpIsNew = _tmp_1 != 0;
              }
              final String _tmpSubtitle;
              if (_cursor.isNull(_cursorIndexOfSubtitle)) {
                _tmpSubtitle = null;
              } else {
                _tmpSubtitle = _cursor.getString(_cursorIndexOfSubtitle);
              }
              final Integer _tmpDiscoveryOrder;
              if (_cursor.isNull(_cursorIndexOfDiscoveryOrder)) {
                _tmpDiscoveryOrder = null;
              } else {
                _tmpDiscoveryOrder = _cursor.getInt(_cursorIndexOfDiscoveryOrder);
              }
              final Integer _tmpCategoryOrder;
              if (_cursor.isNull(_cursorIndexOfCategoryOrder)) {
                _tmpCategoryOrder = null;
              } else {
                _tmpCategoryOrder = _cursor.getInt(_cursorIndexOfCategoryOrder);
              }
              final Boolean _tmpCategoryIsHidden;
              final Integer _tmp_2;
              if (_cursor.isNull(_cursorIndexOfCategoryIsHidden)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getInt(_cursorIndexOfCategoryIsHidden);
              }
              if (_tmp_2 == null) {
                _tmpCategoryIsHidden = null;
              } else {
                _tmpCategoryIsHidden = _tmp_2 != 0;
              }
              // The nine decoded values are passed in the same order as the insert adapter's
              // column list.
              _tmpParent = new CategoryEntity(_tmpCategoryId,_tmpCategoryColorHex,_tmpDiscoveryIsHidden,_tmpCategoryTitle,_tmpIsNew,_tmpSubtitle,_tmpDiscoveryOrder,_tmpCategoryOrder,_tmpCategoryIsHidden);
              final ArrayList<BookWithNode> _tmpChildrenCollection;
              final long _tmpKey_1;
              _tmpKey_1 = _cursor.getLong(_cursorIndexOfCategoryId);
              // The first pass put every id in the map, so this lookup normally returns the filled
              // list, which may be empty. The new-list fallback only covers a key that is absent.
              final ArrayList<BookWithNode> _tmp_3 = _collectionBooks.get(_tmpKey_1);
              if (_tmp_3 == null) {
                _tmpChildrenCollection = new ArrayList<BookWithNode>();
              } else {
                _tmpChildrenCollection = _tmp_3;
              }
              // A category with no book rows still appears in the result, paired with an empty
              // list rather than null.
              _item = new CategoryWithBooksWithNode(_tmpParent,_tmpChildrenCollection);
              _result.add(_item);
            }
            // Nothing was written, so committing just ends the read transaction cleanly before the
            // result is returned.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor is closed on success and on failure. The statement is kept because the
            // Flow will run it again.
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // The pooled statement is released only when this callable is garbage-collected, since the
      // Flow may invoke call any number of times before then.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Uses the same two-pass load as the Flow version but runs it once. A CancellationSignal is
  // created and handed to CoroutinesRoom.execute along with the callable.
  @Override
  public Object getAllCategoriesWithBooksAndNodes(
      final Continuation<? super List<CategoryWithBooksWithNode>> $completion) {
    final String _sql = "SELECT * FROM home_screen_category";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // Passing true runs this on Room's transactional path, matching the beginTransaction inside
    // the callable.
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<CategoryWithBooksWithNode>>() {
      @Override
      public List<CategoryWithBooksWithNode> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
            final int _cursorIndexOfCategoryColorHex = CursorUtil.getColumnIndexOrThrow(_cursor, "category_color_hex");
            final int _cursorIndexOfDiscoveryIsHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "discovery_is_hidden");
            final int _cursorIndexOfCategoryTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title");
            final int _cursorIndexOfIsNew = CursorUtil.getColumnIndexOrThrow(_cursor, "is_new");
            final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
            final int _cursorIndexOfDiscoveryOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "discovery_order");
            final int _cursorIndexOfCategoryOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "category_order");
            final int _cursorIndexOfCategoryIsHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "category_is_hidden");
            // Keys and lists are set up as in the Flow version: one empty list per distinct
            // category id, and the relation loader fills these same objects.
            final LongSparseArray<ArrayList<BookWithNode>> _collectionBooks = new LongSparseArray<ArrayList<BookWithNode>>();
            while (_cursor.moveToNext()) {
              final long _tmpKey = _cursor.getLong(_cursorIndexOfCategoryId);
              ArrayList<BookWithNode> _tmpBooksCollection = _collectionBooks.get(_tmpKey);
              if (_tmpBooksCollection == null) {
                _tmpBooksCollection = new ArrayList<BookWithNode>();
                _collectionBooks.put(_tmpKey, _tmpBooksCollection);
              }
            }
            // The rewind is needed because the first loop left the cursor after the last row.
            _cursor.moveToPosition(-1);
            // This loads books and, through them, content nodes inside the transaction opened
            // above, so all three tables are read from one state.
            __fetchRelationshiphomeScreenCategoryBookAscomBrisazoLucidRoomEntitiesHomeScreenRelationsBookWithNode(_collectionBooks);
            final List<CategoryWithBooksWithNode> _result = new ArrayList<CategoryWithBooksWithNode>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final CategoryWithBooksWithNode _item;
              final CategoryEntity _tmpParent;
              final int _tmpCategoryId;
              _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
              final String _tmpCategoryColorHex;
              if (_cursor.isNull(_cursorIndexOfCategoryColorHex)) {
                _tmpCategoryColorHex = null;
              } else {
                _tmpCategoryColorHex = _cursor.getString(_cursorIndexOfCategoryColorHex);
              }
              final Boolean _tmpDiscoveryIsHidden;
              final Integer _tmp;
              if (_cursor.isNull(_cursorIndexOfDiscoveryIsHidden)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getInt(_cursorIndexOfDiscoveryIsHidden);
              }
              if (_tmp == null) {
                _tmpDiscoveryIsHidden = null;
              } else {
                _tmpDiscoveryIsHidden = _tmp != 0;
              }
              final String _tmpCategoryTitle;
              if (_cursor.isNull(_cursorIndexOfCategoryTitle)) {
                _tmpCategoryTitle = null;
              } else {
                _tmpCategoryTitle = _cursor.getString(_cursorIndexOfCategoryTitle);
              }
              final Boolean _tmpIsNew;
              final Integer _tmp_1;
              if (_cursor.isNull(_cursorIndexOfIsNew)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsNew);
              }
              if (_tmp_1 == null) {
                _tmpIsNew = null;
              } else {
                _tmpIsNew = _tmp_1 != 0;
              }
              final String _tmpSubtitle;
              if (_cursor.isNull(_cursorIndexOfSubtitle)) {
                _tmpSubtitle = null;
              } else {
                _tmpSubtitle = _cursor.getString(_cursorIndexOfSubtitle);
              }
              final Integer _tmpDiscoveryOrder;
              if (_cursor.isNull(_cursorIndexOfDiscoveryOrder)) {
                _tmpDiscoveryOrder = null;
              } else {
                _tmpDiscoveryOrder = _cursor.getInt(_cursorIndexOfDiscoveryOrder);
              }
              final Integer _tmpCategoryOrder;
              if (_cursor.isNull(_cursorIndexOfCategoryOrder)) {
                _tmpCategoryOrder = null;
              } else {
                _tmpCategoryOrder = _cursor.getInt(_cursorIndexOfCategoryOrder);
              }
              final Boolean _tmpCategoryIsHidden;
              final Integer _tmp_2;
              if (_cursor.isNull(_cursorIndexOfCategoryIsHidden)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getInt(_cursorIndexOfCategoryIsHidden);
              }
              if (_tmp_2 == null) {
                _tmpCategoryIsHidden = null;
              } else {
                _tmpCategoryIsHidden = _tmp_2 != 0;
              }
              _tmpParent = new CategoryEntity(_tmpCategoryId,_tmpCategoryColorHex,_tmpDiscoveryIsHidden,_tmpCategoryTitle,_tmpIsNew,_tmpSubtitle,_tmpDiscoveryOrder,_tmpCategoryOrder,_tmpCategoryIsHidden);
              final ArrayList<BookWithNode> _tmpChildrenCollection;
              final long _tmpKey_1;
              _tmpKey_1 = _cursor.getLong(_cursorIndexOfCategoryId);
              // Every category row reaches this lookup after the first pass registered its id, so
              // a category without books gets its registered empty list.
              final ArrayList<BookWithNode> _tmp_3 = _collectionBooks.get(_tmpKey_1);
              if (_tmp_3 == null) {
                _tmpChildrenCollection = new ArrayList<BookWithNode>();
              } else {
                _tmpChildrenCollection = _tmp_3;
              }
              _item = new CategoryWithBooksWithNode(_tmpParent,_tmpChildrenCollection);
              _result.add(_item);
            }
            // The read-only transaction is committed before returning. If any step above throws,
            // this is skipped and endTransaction rolls back, which discards nothing because
            // nothing was written.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            // The statement is released right after its single run, even if mapping throws, so it
            // goes back to Room's pool. This differs from the Flow version, which keeps its
            // statement.
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Builds the IN list when called, with one placeholder per list element. For example, ids [4, 7,
  // 9] give "IN (?,?,?)" bound at indexes 1 to 3. Repeated ids only repeat a placeholder and do
  // not repeat rows in the result.
  @Override
  public Object getCategoryBooks(final List<Integer> categoryId,
      final Continuation<? super List<CategoryBookEntity>> $completion) {
    final StringBuilder _stringBuilder = new StringBuilder("SELECT * FROM home_screen_category_book WHERE category_id IN (");
    final int _inputSize = categoryId.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the number of placeholders; acquire uses it to size the
    // statement's bind slots.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Integer _item : categoryId) {
      // Each Integer is unboxed and widened to long for binding, in list order, so bind index 1
      // gets the first element.
      _statement.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // Passing false means no transaction: this is a single query, unlike the category readers,
    // which run three queries that must agree.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CategoryBookEntity>>() {
      @Override
      public List<CategoryBookEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPrimaryKey = CursorUtil.getColumnIndexOrThrow(_cursor, "primary_key");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
          final int _cursorIndexOfNodeId = CursorUtil.getColumnIndexOrThrow(_cursor, "node_id");
          final int _cursorIndexOfBookOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "book_order");
          final int _cursorIndexOfBookTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "book_title");
          final List<CategoryBookEntity> _result = new ArrayList<CategoryBookEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CategoryBookEntity _item_1;
            final int _tmpPrimaryKey;
            // primary_key is read into a primitive int with no null branch. Every other column of
            // the book row may be null and is checked first.
            _tmpPrimaryKey = _cursor.getInt(_cursorIndexOfPrimaryKey);
            final Integer _tmpCategoryId;
            if (_cursor.isNull(_cursorIndexOfCategoryId)) {
              _tmpCategoryId = null;
            } else {
              _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
            }
            final String _tmpNodeId;
            if (_cursor.isNull(_cursorIndexOfNodeId)) {
              _tmpNodeId = null;
            } else {
              _tmpNodeId = _cursor.getString(_cursorIndexOfNodeId);
            }
            final Integer _tmpBookOrder;
            if (_cursor.isNull(_cursorIndexOfBookOrder)) {
              _tmpBookOrder = null;
            } else {
              _tmpBookOrder = _cursor.getInt(_cursorIndexOfBookOrder);
            }
            final String _tmpBookTitle;
            if (_cursor.isNull(_cursorIndexOfBookTitle)) {
              _tmpBookTitle = null;
            } else {
              _tmpBookTitle = _cursor.getString(_cursorIndexOfBookTitle);
            }
            // This builds plain book rows with no content node attached, unlike the relation
            // loader. Rows come back in the order SQLite returns them, without sorting by
            // book_order.
            _item_1 = new CategoryBookEntity(_tmpPrimaryKey,_tmpCategoryId,_tmpNodeId,_tmpBookOrder,_tmpBookTitle);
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

  @Override
  public Object insertCategoriesAndBooks(final List<CategoryEntity> categoryEntity,
      final List<CategoryBookEntity> categoryBookEntity,
      final Continuation<? super Unit> $completion) {
    // The inserts run inside Room's withTransaction, passing a SuspendCallAdapter built from this
    // DAO and both lists as the block. Whatever the block does then commits or rolls back as one
    // transaction.
    return RoomDatabaseKt.withTransaction(__db, new SuspendCallAdapter(this, categoryEntity, categoryBookEntity), $completion);
  }

  // Entry point used by the transaction block passed to withTransaction.
  public static Object callInsertCategoriesAndBooks(HomeScreenCategoryDaoImpl dao, List categoryEntity,
      List categoryBookEntity, Continuation continuation) {
    // The static entry point only forwards its three arguments to the private body on the given
    // DAO instance.
    return dao.insertCategoriesAndBooksBody(categoryEntity, categoryBookEntity, continuation);
  }

  private Object insertCategoriesAndBooksBody(final List<CategoryEntity> categoryEntity,
      final List<CategoryBookEntity> categoryBookEntity,
      final Continuation<? super Unit> $completion) {
    // The interface's default insertCategoriesAndBooks body is run with this DAO as receiver. Its
    // steps therefore use this class's methods, inside the transaction opened by withTransaction.
    return CategoryDao.DefaultImpls.insertCategoriesAndBooks(HomeScreenCategoryDaoImpl.this, categoryEntity, categoryBookEntity, $completion);
  }

  @Override
  public Object deleteAllCategoriesAndBooks(final Continuation<? super Unit> $completion) {
    // The lambda receives the coroutine continuation from withTransaction and passes it on, so the
    // default body runs as the transaction block and all of its work commits or fails together.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> callDeleteAllCategoriesAndBooks(HomeScreenCategoryDaoImpl.this, __cont), $completion);
  }

  // Entry point used by the transaction block passed to withTransaction.
  public static Object callDeleteAllCategoriesAndBooks(HomeScreenCategoryDaoImpl dao, Continuation continuation) {
    // This forwards to the private body on the given DAO, keeping the continuation from the
    // transaction block.
    return dao.deleteAllCategoriesAndBooksBody(continuation);
  }

  private Object deleteAllCategoriesAndBooksBody(final Continuation<? super Unit> $completion) {
    // The interface's default deleteAllCategoriesAndBooks body is run with this DAO as receiver,
    // inside the surrounding withTransaction.
    return CategoryDao.DefaultImpls.deleteAllCategoriesAndBooks(HomeScreenCategoryDaoImpl.this, $completion);
  }

  // Fills the values of _map in place. On entry, each key is a node_id mapped to null; on return,
  // each key that matched a content_node row maps to its entity, and keys with no row stay null.
  // It runs no transaction of its own and relies on the caller's.
  private void __fetchRelationshipcontentNodeAscomBrisazoLucidRoomEntitiesContentNodeContentNodeEntity(
      final ArrayMap<String, ContentNodeEntity> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // With no keys there is nothing to query, so the map is returned unchanged.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Too many keys for one query: load them in batches of 999.
    if (_map.size() > 999) {
      // The inner map holds null placeholders rather than shared containers, unlike the book
      // loader. Each batch's results must therefore be copied back into _map with putAll.
      ArrayMap<String, ContentNodeEntity> _tmpInnerMap = new ArrayMap<String, ContentNodeEntity>(0);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Keys are taken in ArrayMap index order. Each batch gets the next run of up to 999 keys.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        // For example, 2,500 keys run three recursive calls of 999, 999 and 502 keys. The last
        // partial batch is sent by the check after the loop.
        if (_tmpIndex == 999) {
          __fetchRelationshipcontentNodeAscomBrisazoLucidRoomEntitiesContentNodeContentNodeEntity(_tmpInnerMap);
          // putAll overwrites the null placeholders in _map with the entities this batch found.
          // Keys the batch did not find are copied back as null again.
          _map.putAll((Map<String, ContentNodeEntity>) _tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ContentNodeEntity>(0);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipcontentNodeAscomBrisazoLucidRoomEntitiesContentNodeContentNodeEntity(_tmpInnerMap);
        _map.putAll((Map<String, ContentNodeEntity>) _tmpInnerMap);
      }
      return;
    }
    // The column list is explicit, which fixes each column's position. The index constants 0 to 86
    // below depend on this exact order, and adding or moving a column here means renumbering them.
    final StringBuilder _stringBuilder = new StringBuilder("SELECT `node_id`,`parent_id`,`highlights_read_more_node_id`,`order`,`is_Locked`,`title`,`subtitle`,`author`,`about_the_author`,`about_the_book`,`category`,`description`,`published_date`,`end_of_chapter_message`,`year`,`color`,`image`,`image_link`,`cover`,`new_home_cover_art`,`chapter_list_image_1`,`chapter_list_image_2`,`chapter_list_image_3`,`chapter_list_image_4`,`audio_File`,`audio_enabled`,`is_author_collaboration`,`author_image_1`,`author_image_2`,`author_image_3`,`amazon_url`,`branch_link`,`web_link`,`disable_web_link`,`node_style_font_size`,`node_style`,`node_style_font_name`,`type`,`hidden`,`is_active`,`is_indented`,`coming_soon`,`should_download_content`,`is_card`,`premium`,`is_alternative_starter`,`should_show_save_card_tutorial`,`media`,`card_type`,`gif_loops`,`animate_image`,`animate_text`,`top_level_book_id`,`is_original_content`,`last_updated`,`preview_url`,`answer_is_multi_select`,`answer_is_grid_select`,`answer_is_rapid_fire`,`answer_is_dropdown`,`answer_is_not_selectable`,`answer_is_not_required`,`answer_should_appear`,`remove_from_starting_deck`,`next_card_id`,`next_card_id_is_prioritized`,`result_card_id`,`locked_delay`,`slider_caption_style`,`milestone`,`chapter_objective`,`background_image`,`badge_image`,`daily_activity_subtitle`,`featured_image`,`featured_subtitle`,`color_secondary`,`color_dark`,`color_secondary_dark`,`map_logo_image`,`new_home_lottie_art`,`total_chapter_count`,`headline`,`subheadline`,`braze_enabled`,`braze_name`,`linked_content_id` FROM `content_node` WHERE `node_id` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in key-set iteration order. A null key is bound as NULL, which never
    // satisfies the IN test, so that key's value stays null.
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // This query runs without a transaction of its own. The callers in this class reach it from
    // inside a transaction.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // If the node_id column is not found, the method returns early and every value in _map stays
      // null, so each book built later gets a null node.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "node_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      // These positions are fixed by the explicit select list rather than looked up by name, so
      // node_id is index 0 and linked_content_id is index 86.
      final int _cursorIndexOfNodeId = 0;
      final int _cursorIndexOfParentId = 1;
      final int _cursorIndexOfHighlightsReadMoreNodeId = 2;
      final int _cursorIndexOfOrder = 3;
      final int _cursorIndexOfIsLocked = 4;
      final int _cursorIndexOfTitle = 5;
      final int _cursorIndexOfSubtitle = 6;
      final int _cursorIndexOfAuthor = 7;
      final int _cursorIndexOfAboutTheAuthor = 8;
      final int _cursorIndexOfAboutTheBook = 9;
      final int _cursorIndexOfCategory = 10;
      final int _cursorIndexOfDescription = 11;
      final int _cursorIndexOfPublishedDate = 12;
      final int _cursorIndexOfEndOfChapterMessage = 13;
      final int _cursorIndexOfYear = 14;
      final int _cursorIndexOfColor = 15;
      final int _cursorIndexOfImage = 16;
      final int _cursorIndexOfImageLink = 17;
      final int _cursorIndexOfCover = 18;
      final int _cursorIndexOfNewHomeCoverArt = 19;
      final int _cursorIndexOfChapterListImage1 = 20;
      final int _cursorIndexOfChapterListImage2 = 21;
      final int _cursorIndexOfChapterListImage3 = 22;
      final int _cursorIndexOfChapterListImage4 = 23;
      final int _cursorIndexOfAudioFile = 24;
      final int _cursorIndexOfAudioEnabled = 25;
      final int _cursorIndexOfIsAuthorCollaboration = 26;
      final int _cursorIndexOfAuthorImage1 = 27;
      final int _cursorIndexOfAuthorImage2 = 28;
      final int _cursorIndexOfAuthorImage3 = 29;
      final int _cursorIndexOfAmazonUrl = 30;
      final int _cursorIndexOfBranchLink = 31;
      final int _cursorIndexOfWebLink = 32;
      final int _cursorIndexOfDisableWebLink = 33;
      final int _cursorIndexOfNodeStyleFontSize = 34;
      final int _cursorIndexOfNodeStyle = 35;
      final int _cursorIndexOfNodeStyleFontName = 36;
      final int _cursorIndexOfType = 37;
      final int _cursorIndexOfHidden = 38;
      final int _cursorIndexOfIsActive = 39;
      final int _cursorIndexOfIsIndented = 40;
      final int _cursorIndexOfComingSoon = 41;
      final int _cursorIndexOfShouldDownloadContent = 42;
      final int _cursorIndexOfIsCard = 43;
      final int _cursorIndexOfPremium = 44;
      final int _cursorIndexOfIsAlternativeStarter = 45;
      final int _cursorIndexOfShouldShowSaveCardTutorial = 46;
      final int _cursorIndexOfMedia = 47;
      final int _cursorIndexOfCardType = 48;
      final int _cursorIndexOfGifLoops = 49;
      final int _cursorIndexOfAnimateImage = 50;
      final int _cursorIndexOfAnimateText = 51;
      final int _cursorIndexOfTopLevelBookId = 52;
      final int _cursorIndexOfIsOriginalContent = 53;
      final int _cursorIndexOfLastUpdated = 54;
      final int _cursorIndexOfPreviewUrl = 55;
      final int _cursorIndexOfAnswerIsMultiSelect = 56;
      final int _cursorIndexOfAnswerIsGridSelect = 57;
      final int _cursorIndexOfAnswerIsRapidFire = 58;
      final int _cursorIndexOfAnswerIsDropdown = 59;
      final int _cursorIndexOfAnswerIsNotSelectable = 60;
      final int _cursorIndexOfAnswerIsNotRequired = 61;
      final int _cursorIndexOfAnswerShouldAppear = 62;
      final int _cursorIndexOfRemoveFromStartingDeck = 63;
      final int _cursorIndexOfNextCardId = 64;
      final int _cursorIndexOfNextCardIdIsPrioritized = 65;
      final int _cursorIndexOfResultCardId = 66;
      final int _cursorIndexOfLockedDelay = 67;
      final int _cursorIndexOfSliderCaptionStyle = 68;
      final int _cursorIndexOfMilestone = 69;
      final int _cursorIndexOfChapterObjective = 70;
      final int _cursorIndexOfBackgroundImage = 71;
      final int _cursorIndexOfBadgeImage = 72;
      final int _cursorIndexOfDailyActivitySubtitle = 73;
      final int _cursorIndexOfFeaturedImage = 74;
      final int _cursorIndexOfFeaturedSubtitle = 75;
      final int _cursorIndexOfColorSecondary = 76;
      final int _cursorIndexOfColorDark = 77;
      final int _cursorIndexOfColorSecondaryDark = 78;
      final int _cursorIndexOfMapLogoImage = 79;
      final int _cursorIndexOfNewHomeLottieArt = 80;
      final int _cursorIndexOfTotalChapterCount = 81;
      final int _cursorIndexOfHeadline = 82;
      final int _cursorIndexOfSubheadline = 83;
      final int _cursorIndexOfBrazeEnabled = 84;
      final int _cursorIndexOfBrazeName = 85;
      final int _cursorIndexOfLinkedContentId = 86;
      // Rows with a NULL node_id, or with a node_id that is not among the requested keys, are
      // skipped. A matching row replaces the null placeholder for its key.
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        if (_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_itemKeyIndex);
        }
        if (_tmpKey != null) {
          if (_map.containsKey(_tmpKey)) {
            final ContentNodeEntity _item_1;
            final String _tmpNodeId;
            // node_id is read again through its fixed index 0, the same column that produced the
            // lookup key.
            if (_cursor.isNull(_cursorIndexOfNodeId)) {
              _tmpNodeId = null;
            } else {
              _tmpNodeId = _cursor.getString(_cursorIndexOfNodeId);
            }
            final String _tmpParentId;
            if (_cursor.isNull(_cursorIndexOfParentId)) {
              _tmpParentId = null;
            } else {
              _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
            }
            final String _tmpHighlightsReadMoreNodeId;
            if (_cursor.isNull(_cursorIndexOfHighlightsReadMoreNodeId)) {
              _tmpHighlightsReadMoreNodeId = null;
            } else {
              _tmpHighlightsReadMoreNodeId = _cursor.getString(_cursorIndexOfHighlightsReadMoreNodeId);
            }
            final Integer _tmpOrder;
            if (_cursor.isNull(_cursorIndexOfOrder)) {
              _tmpOrder = null;
            } else {
              _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
            }
            // Boolean columns decode in three states: NULL gives null, 0 gives false and any other
            // value gives true. The same pattern repeats for each flag below.
            final Boolean _tmpIsLocked;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsLocked)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsLocked);
            }
            if (_tmp == null) {
              _tmpIsLocked = null;
            } else {
              _tmpIsLocked = _tmp != 0;
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpSubtitle;
            if (_cursor.isNull(_cursorIndexOfSubtitle)) {
              _tmpSubtitle = null;
            } else {
              _tmpSubtitle = _cursor.getString(_cursorIndexOfSubtitle);
            }
            final String _tmpAuthor;
            if (_cursor.isNull(_cursorIndexOfAuthor)) {
              _tmpAuthor = null;
            } else {
              _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
            }
            final String _tmpAboutTheAuthor;
            if (_cursor.isNull(_cursorIndexOfAboutTheAuthor)) {
              _tmpAboutTheAuthor = null;
            } else {
              _tmpAboutTheAuthor = _cursor.getString(_cursorIndexOfAboutTheAuthor);
            }
            final String _tmpAboutTheBook;
            if (_cursor.isNull(_cursorIndexOfAboutTheBook)) {
              _tmpAboutTheBook = null;
            } else {
              _tmpAboutTheBook = _cursor.getString(_cursorIndexOfAboutTheBook);
            }
            final String _tmpCategory;
            if (_cursor.isNull(_cursorIndexOfCategory)) {
              _tmpCategory = null;
            } else {
              _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpPublishedDate;
            if (_cursor.isNull(_cursorIndexOfPublishedDate)) {
              _tmpPublishedDate = null;
            } else {
              _tmpPublishedDate = _cursor.getString(_cursorIndexOfPublishedDate);
            }
            final String _tmpEndOfChapterMessage;
            if (_cursor.isNull(_cursorIndexOfEndOfChapterMessage)) {
              _tmpEndOfChapterMessage = null;
            } else {
              _tmpEndOfChapterMessage = _cursor.getString(_cursorIndexOfEndOfChapterMessage);
            }
            final String _tmpYear;
            if (_cursor.isNull(_cursorIndexOfYear)) {
              _tmpYear = null;
            } else {
              _tmpYear = _cursor.getString(_cursorIndexOfYear);
            }
            final String _tmpColor;
            if (_cursor.isNull(_cursorIndexOfColor)) {
              _tmpColor = null;
            } else {
              _tmpColor = _cursor.getString(_cursorIndexOfColor);
            }
            final String _tmpImage;
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmpImage = null;
            } else {
              _tmpImage = _cursor.getString(_cursorIndexOfImage);
            }
            final String _tmpImageLink;
            if (_cursor.isNull(_cursorIndexOfImageLink)) {
              _tmpImageLink = null;
            } else {
              _tmpImageLink = _cursor.getString(_cursorIndexOfImageLink);
            }
            final String _tmpCover;
            if (_cursor.isNull(_cursorIndexOfCover)) {
              _tmpCover = null;
            } else {
              _tmpCover = _cursor.getString(_cursorIndexOfCover);
            }
            final String _tmpNewHomeCoverArt;
            if (_cursor.isNull(_cursorIndexOfNewHomeCoverArt)) {
              _tmpNewHomeCoverArt = null;
            } else {
              _tmpNewHomeCoverArt = _cursor.getString(_cursorIndexOfNewHomeCoverArt);
            }
            final String _tmpChapterListImage1;
            if (_cursor.isNull(_cursorIndexOfChapterListImage1)) {
              _tmpChapterListImage1 = null;
            } else {
              _tmpChapterListImage1 = _cursor.getString(_cursorIndexOfChapterListImage1);
            }
            final String _tmpChapterListImage2;
            if (_cursor.isNull(_cursorIndexOfChapterListImage2)) {
              _tmpChapterListImage2 = null;
            } else {
              _tmpChapterListImage2 = _cursor.getString(_cursorIndexOfChapterListImage2);
            }
            final String _tmpChapterListImage3;
            if (_cursor.isNull(_cursorIndexOfChapterListImage3)) {
              _tmpChapterListImage3 = null;
            } else {
              _tmpChapterListImage3 = _cursor.getString(_cursorIndexOfChapterListImage3);
            }
            final String _tmpChapterListImage4;
            if (_cursor.isNull(_cursorIndexOfChapterListImage4)) {
              _tmpChapterListImage4 = null;
            } else {
              _tmpChapterListImage4 = _cursor.getString(_cursorIndexOfChapterListImage4);
            }
            final String _tmpAudioFile;
            if (_cursor.isNull(_cursorIndexOfAudioFile)) {
              _tmpAudioFile = null;
            } else {
              _tmpAudioFile = _cursor.getString(_cursorIndexOfAudioFile);
            }
            // audio_enabled uses the same three-state decoding, so "unknown" stays distinct from
            // false.
            final Boolean _tmpAudioEnabled;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfAudioEnabled)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfAudioEnabled);
            }
            if (_tmp_1 == null) {
              _tmpAudioEnabled = null;
            } else {
              _tmpAudioEnabled = _tmp_1 != 0;
            }
            final Boolean _tmpIsAuthorCollaboration;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfIsAuthorCollaboration)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsAuthorCollaboration);
            }
            if (_tmp_2 == null) {
              _tmpIsAuthorCollaboration = null;
            } else {
              _tmpIsAuthorCollaboration = _tmp_2 != 0;
            }
            final String _tmpAuthorImage1;
            if (_cursor.isNull(_cursorIndexOfAuthorImage1)) {
              _tmpAuthorImage1 = null;
            } else {
              _tmpAuthorImage1 = _cursor.getString(_cursorIndexOfAuthorImage1);
            }
            final String _tmpAuthorImage2;
            if (_cursor.isNull(_cursorIndexOfAuthorImage2)) {
              _tmpAuthorImage2 = null;
            } else {
              _tmpAuthorImage2 = _cursor.getString(_cursorIndexOfAuthorImage2);
            }
            final String _tmpAuthorImage3;
            if (_cursor.isNull(_cursorIndexOfAuthorImage3)) {
              _tmpAuthorImage3 = null;
            } else {
              _tmpAuthorImage3 = _cursor.getString(_cursorIndexOfAuthorImage3);
            }
            final String _tmpAmazonUrl;
            if (_cursor.isNull(_cursorIndexOfAmazonUrl)) {
              _tmpAmazonUrl = null;
            } else {
              _tmpAmazonUrl = _cursor.getString(_cursorIndexOfAmazonUrl);
            }
            final String _tmpBranchLink;
            if (_cursor.isNull(_cursorIndexOfBranchLink)) {
              _tmpBranchLink = null;
            } else {
              _tmpBranchLink = _cursor.getString(_cursorIndexOfBranchLink);
            }
            final String _tmpWebLink;
            if (_cursor.isNull(_cursorIndexOfWebLink)) {
              _tmpWebLink = null;
            } else {
              _tmpWebLink = _cursor.getString(_cursorIndexOfWebLink);
            }
            final Boolean _tmpDisableWebLink;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfDisableWebLink)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfDisableWebLink);
            }
            if (_tmp_3 == null) {
              _tmpDisableWebLink = null;
            } else {
              _tmpDisableWebLink = _tmp_3 != 0;
            }
            final String _tmpNodeStyleFontSize;
            if (_cursor.isNull(_cursorIndexOfNodeStyleFontSize)) {
              _tmpNodeStyleFontSize = null;
            } else {
              _tmpNodeStyleFontSize = _cursor.getString(_cursorIndexOfNodeStyleFontSize);
            }
            final String _tmpNodeStyle;
            if (_cursor.isNull(_cursorIndexOfNodeStyle)) {
              _tmpNodeStyle = null;
            } else {
              _tmpNodeStyle = _cursor.getString(_cursorIndexOfNodeStyle);
            }
            final String _tmpNodeStyleFontName;
            if (_cursor.isNull(_cursorIndexOfNodeStyleFontName)) {
              _tmpNodeStyleFontName = null;
            } else {
              _tmpNodeStyleFontName = _cursor.getString(_cursorIndexOfNodeStyleFontName);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final Boolean _tmpHidden;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfHidden)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfHidden);
            }
            if (_tmp_4 == null) {
              _tmpHidden = null;
            } else {
              _tmpHidden = _tmp_4 != 0;
            }
            final Boolean _tmpIsActive;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfIsActive)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfIsActive);
            }
            if (_tmp_5 == null) {
              _tmpIsActive = null;
            } else {
              _tmpIsActive = _tmp_5 != 0;
            }
            final Boolean _tmpIsIndented;
            final Integer _tmp_6;
            if (_cursor.isNull(_cursorIndexOfIsIndented)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getInt(_cursorIndexOfIsIndented);
            }
            if (_tmp_6 == null) {
              _tmpIsIndented = null;
            } else {
              _tmpIsIndented = _tmp_6 != 0;
            }
            final Boolean _tmpComingSoon;
            final Integer _tmp_7;
            if (_cursor.isNull(_cursorIndexOfComingSoon)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getInt(_cursorIndexOfComingSoon);
            }
            if (_tmp_7 == null) {
              _tmpComingSoon = null;
            } else {
              _tmpComingSoon = _tmp_7 != 0;
            }
            final Boolean _tmpShouldDownloadContent;
            final Integer _tmp_8;
            if (_cursor.isNull(_cursorIndexOfShouldDownloadContent)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getInt(_cursorIndexOfShouldDownloadContent);
            }
            if (_tmp_8 == null) {
              _tmpShouldDownloadContent = null;
            } else {
              _tmpShouldDownloadContent = _tmp_8 != 0;
            }
            final Boolean _tmpIsCard;
            final Integer _tmp_9;
            if (_cursor.isNull(_cursorIndexOfIsCard)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getInt(_cursorIndexOfIsCard);
            }
            if (_tmp_9 == null) {
              _tmpIsCard = null;
            } else {
              _tmpIsCard = _tmp_9 != 0;
            }
            final Boolean _tmpPremium;
            final Integer _tmp_10;
            if (_cursor.isNull(_cursorIndexOfPremium)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getInt(_cursorIndexOfPremium);
            }
            if (_tmp_10 == null) {
              _tmpPremium = null;
            } else {
              _tmpPremium = _tmp_10 != 0;
            }
            final Boolean _tmpIsAlternativeStarter;
            final Integer _tmp_11;
            if (_cursor.isNull(_cursorIndexOfIsAlternativeStarter)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getInt(_cursorIndexOfIsAlternativeStarter);
            }
            if (_tmp_11 == null) {
              _tmpIsAlternativeStarter = null;
            } else {
              _tmpIsAlternativeStarter = _tmp_11 != 0;
            }
            final Boolean _tmpShouldShowSaveCardTutorial;
            final Integer _tmp_12;
            if (_cursor.isNull(_cursorIndexOfShouldShowSaveCardTutorial)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getInt(_cursorIndexOfShouldShowSaveCardTutorial);
            }
            if (_tmp_12 == null) {
              _tmpShouldShowSaveCardTutorial = null;
            } else {
              _tmpShouldShowSaveCardTutorial = _tmp_12 != 0;
            }
            final String _tmpMedia;
            if (_cursor.isNull(_cursorIndexOfMedia)) {
              _tmpMedia = null;
            } else {
              _tmpMedia = _cursor.getString(_cursorIndexOfMedia);
            }
            final String _tmpCardType;
            if (_cursor.isNull(_cursorIndexOfCardType)) {
              _tmpCardType = null;
            } else {
              _tmpCardType = _cursor.getString(_cursorIndexOfCardType);
            }
            // gif_loops is a nullable Integer, so a NULL loop count reaches the entity as null
            // rather than 0.
            final Integer _tmpGifLoops;
            if (_cursor.isNull(_cursorIndexOfGifLoops)) {
              _tmpGifLoops = null;
            } else {
              _tmpGifLoops = _cursor.getInt(_cursorIndexOfGifLoops);
            }
            final Boolean _tmpAnimateImage;
            final Integer _tmp_13;
            if (_cursor.isNull(_cursorIndexOfAnimateImage)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getInt(_cursorIndexOfAnimateImage);
            }
            if (_tmp_13 == null) {
              _tmpAnimateImage = null;
            } else {
              _tmpAnimateImage = _tmp_13 != 0;
            }
            final Boolean _tmpAnimateText;
            final Integer _tmp_14;
            if (_cursor.isNull(_cursorIndexOfAnimateText)) {
              _tmp_14 = null;
            } else {
              _tmp_14 = _cursor.getInt(_cursorIndexOfAnimateText);
            }
            if (_tmp_14 == null) {
              _tmpAnimateText = null;
            } else {
              _tmpAnimateText = _tmp_14 != 0;
            }
            final String _tmpTopLevelBookId;
            if (_cursor.isNull(_cursorIndexOfTopLevelBookId)) {
              _tmpTopLevelBookId = null;
            } else {
              _tmpTopLevelBookId = _cursor.getString(_cursorIndexOfTopLevelBookId);
            }
            final Boolean _tmpIsOriginalContent;
            final Integer _tmp_15;
            if (_cursor.isNull(_cursorIndexOfIsOriginalContent)) {
              _tmp_15 = null;
            } else {
              _tmp_15 = _cursor.getInt(_cursorIndexOfIsOriginalContent);
            }
            if (_tmp_15 == null) {
              _tmpIsOriginalContent = null;
            } else {
              _tmpIsOriginalContent = _tmp_15 != 0;
            }
            // last_updated is read straight into a primitive long with no null branch, unlike
            // every other column decoded in this method.
            final long _tmpLastUpdated;
            _tmpLastUpdated = _cursor.getLong(_cursorIndexOfLastUpdated);
            final String _tmpPreviewUrl;
            if (_cursor.isNull(_cursorIndexOfPreviewUrl)) {
              _tmpPreviewUrl = null;
            } else {
              _tmpPreviewUrl = _cursor.getString(_cursorIndexOfPreviewUrl);
            }
            final Boolean _tmpAnswerIsMultiSelect;
            final Integer _tmp_16;
            if (_cursor.isNull(_cursorIndexOfAnswerIsMultiSelect)) {
              _tmp_16 = null;
            } else {
              _tmp_16 = _cursor.getInt(_cursorIndexOfAnswerIsMultiSelect);
            }
            if (_tmp_16 == null) {
              _tmpAnswerIsMultiSelect = null;
            } else {
              _tmpAnswerIsMultiSelect = _tmp_16 != 0;
            }
            final Boolean _tmpAnswerIsGridSelect;
            final Integer _tmp_17;
            if (_cursor.isNull(_cursorIndexOfAnswerIsGridSelect)) {
              _tmp_17 = null;
            } else {
              _tmp_17 = _cursor.getInt(_cursorIndexOfAnswerIsGridSelect);
            }
            if (_tmp_17 == null) {
              _tmpAnswerIsGridSelect = null;
            } else {
              _tmpAnswerIsGridSelect = _tmp_17 != 0;
            }
            final Boolean _tmpAnswerIsRapidFire;
            final Integer _tmp_18;
            if (_cursor.isNull(_cursorIndexOfAnswerIsRapidFire)) {
              _tmp_18 = null;
            } else {
              _tmp_18 = _cursor.getInt(_cursorIndexOfAnswerIsRapidFire);
            }
            if (_tmp_18 == null) {
              _tmpAnswerIsRapidFire = null;
            } else {
              _tmpAnswerIsRapidFire = _tmp_18 != 0;
            }
            final Boolean _tmpAnswerIsDropdown;
            final Integer _tmp_19;
            if (_cursor.isNull(_cursorIndexOfAnswerIsDropdown)) {
              _tmp_19 = null;
            } else {
              _tmp_19 = _cursor.getInt(_cursorIndexOfAnswerIsDropdown);
            }
            if (_tmp_19 == null) {
              _tmpAnswerIsDropdown = null;
            } else {
              _tmpAnswerIsDropdown = _tmp_19 != 0;
            }
            final Boolean _tmpAnswerIsNotSelectable;
            final Integer _tmp_20;
            if (_cursor.isNull(_cursorIndexOfAnswerIsNotSelectable)) {
              _tmp_20 = null;
            } else {
              _tmp_20 = _cursor.getInt(_cursorIndexOfAnswerIsNotSelectable);
            }
            if (_tmp_20 == null) {
              _tmpAnswerIsNotSelectable = null;
            } else {
              _tmpAnswerIsNotSelectable = _tmp_20 != 0;
            }
            final Boolean _tmpAnswerIsNotRequired;
            final Integer _tmp_21;
            if (_cursor.isNull(_cursorIndexOfAnswerIsNotRequired)) {
              _tmp_21 = null;
            } else {
              _tmp_21 = _cursor.getInt(_cursorIndexOfAnswerIsNotRequired);
            }
            if (_tmp_21 == null) {
              _tmpAnswerIsNotRequired = null;
            } else {
              _tmpAnswerIsNotRequired = _tmp_21 != 0;
            }
            final Boolean _tmpAnswerShouldAppear;
            final Integer _tmp_22;
            if (_cursor.isNull(_cursorIndexOfAnswerShouldAppear)) {
              _tmp_22 = null;
            } else {
              _tmp_22 = _cursor.getInt(_cursorIndexOfAnswerShouldAppear);
            }
            if (_tmp_22 == null) {
              _tmpAnswerShouldAppear = null;
            } else {
              _tmpAnswerShouldAppear = _tmp_22 != 0;
            }
            final Boolean _tmpRemoveFromStartingDeck;
            final Integer _tmp_23;
            if (_cursor.isNull(_cursorIndexOfRemoveFromStartingDeck)) {
              _tmp_23 = null;
            } else {
              _tmp_23 = _cursor.getInt(_cursorIndexOfRemoveFromStartingDeck);
            }
            if (_tmp_23 == null) {
              _tmpRemoveFromStartingDeck = null;
            } else {
              _tmpRemoveFromStartingDeck = _tmp_23 != 0;
            }
            final String _tmpNextCardId;
            if (_cursor.isNull(_cursorIndexOfNextCardId)) {
              _tmpNextCardId = null;
            } else {
              _tmpNextCardId = _cursor.getString(_cursorIndexOfNextCardId);
            }
            final Boolean _tmpNextCardIdIsPrioritized;
            final Integer _tmp_24;
            if (_cursor.isNull(_cursorIndexOfNextCardIdIsPrioritized)) {
              _tmp_24 = null;
            } else {
              _tmp_24 = _cursor.getInt(_cursorIndexOfNextCardIdIsPrioritized);
            }
            if (_tmp_24 == null) {
              _tmpNextCardIdIsPrioritized = null;
            } else {
              _tmpNextCardIdIsPrioritized = _tmp_24 != 0;
            }
            final String _tmpResultCardId;
            if (_cursor.isNull(_cursorIndexOfResultCardId)) {
              _tmpResultCardId = null;
            } else {
              _tmpResultCardId = _cursor.getString(_cursorIndexOfResultCardId);
            }
            final Integer _tmpLockedDelay;
            if (_cursor.isNull(_cursorIndexOfLockedDelay)) {
              _tmpLockedDelay = null;
            } else {
              _tmpLockedDelay = _cursor.getInt(_cursorIndexOfLockedDelay);
            }
            final String _tmpSliderCaptionStyle;
            if (_cursor.isNull(_cursorIndexOfSliderCaptionStyle)) {
              _tmpSliderCaptionStyle = null;
            } else {
              _tmpSliderCaptionStyle = _cursor.getString(_cursorIndexOfSliderCaptionStyle);
            }
            final Boolean _tmpMilestone;
            final Integer _tmp_25;
            if (_cursor.isNull(_cursorIndexOfMilestone)) {
              _tmp_25 = null;
            } else {
              _tmp_25 = _cursor.getInt(_cursorIndexOfMilestone);
            }
            if (_tmp_25 == null) {
              _tmpMilestone = null;
            } else {
              _tmpMilestone = _tmp_25 != 0;
            }
            final Boolean _tmpChapterObjective;
            final Integer _tmp_26;
            if (_cursor.isNull(_cursorIndexOfChapterObjective)) {
              _tmp_26 = null;
            } else {
              _tmp_26 = _cursor.getInt(_cursorIndexOfChapterObjective);
            }
            if (_tmp_26 == null) {
              _tmpChapterObjective = null;
            } else {
              _tmpChapterObjective = _tmp_26 != 0;
            }
            final String _tmpBackgroundImage;
            if (_cursor.isNull(_cursorIndexOfBackgroundImage)) {
              _tmpBackgroundImage = null;
            } else {
              _tmpBackgroundImage = _cursor.getString(_cursorIndexOfBackgroundImage);
            }
            final String _tmpBadgeImage;
            if (_cursor.isNull(_cursorIndexOfBadgeImage)) {
              _tmpBadgeImage = null;
            } else {
              _tmpBadgeImage = _cursor.getString(_cursorIndexOfBadgeImage);
            }
            final String _tmpDailyActivitySubtitle;
            if (_cursor.isNull(_cursorIndexOfDailyActivitySubtitle)) {
              _tmpDailyActivitySubtitle = null;
            } else {
              _tmpDailyActivitySubtitle = _cursor.getString(_cursorIndexOfDailyActivitySubtitle);
            }
            final String _tmpFeaturedImage;
            if (_cursor.isNull(_cursorIndexOfFeaturedImage)) {
              _tmpFeaturedImage = null;
            } else {
              _tmpFeaturedImage = _cursor.getString(_cursorIndexOfFeaturedImage);
            }
            final String _tmpFeaturedSubtitle;
            if (_cursor.isNull(_cursorIndexOfFeaturedSubtitle)) {
              _tmpFeaturedSubtitle = null;
            } else {
              _tmpFeaturedSubtitle = _cursor.getString(_cursorIndexOfFeaturedSubtitle);
            }
            final String _tmpColorSecondary;
            if (_cursor.isNull(_cursorIndexOfColorSecondary)) {
              _tmpColorSecondary = null;
            } else {
              _tmpColorSecondary = _cursor.getString(_cursorIndexOfColorSecondary);
            }
            final String _tmpColorDark;
            if (_cursor.isNull(_cursorIndexOfColorDark)) {
              _tmpColorDark = null;
            } else {
              _tmpColorDark = _cursor.getString(_cursorIndexOfColorDark);
            }
            final String _tmpColorSecondaryDark;
            if (_cursor.isNull(_cursorIndexOfColorSecondaryDark)) {
              _tmpColorSecondaryDark = null;
            } else {
              _tmpColorSecondaryDark = _cursor.getString(_cursorIndexOfColorSecondaryDark);
            }
            final String _tmpMapLogoImage;
            if (_cursor.isNull(_cursorIndexOfMapLogoImage)) {
              _tmpMapLogoImage = null;
            } else {
              _tmpMapLogoImage = _cursor.getString(_cursorIndexOfMapLogoImage);
            }
            final String _tmpNewHomeLottieArt;
            if (_cursor.isNull(_cursorIndexOfNewHomeLottieArt)) {
              _tmpNewHomeLottieArt = null;
            } else {
              _tmpNewHomeLottieArt = _cursor.getString(_cursorIndexOfNewHomeLottieArt);
            }
            // total_chapter_count is kept nullable; a missing count stays null instead of being
            // read as 0.
            final Integer _tmpTotalChapterCount;
            if (_cursor.isNull(_cursorIndexOfTotalChapterCount)) {
              _tmpTotalChapterCount = null;
            } else {
              _tmpTotalChapterCount = _cursor.getInt(_cursorIndexOfTotalChapterCount);
            }
            final String _tmpHeadline;
            if (_cursor.isNull(_cursorIndexOfHeadline)) {
              _tmpHeadline = null;
            } else {
              _tmpHeadline = _cursor.getString(_cursorIndexOfHeadline);
            }
            final String _tmpSubheadline;
            if (_cursor.isNull(_cursorIndexOfSubheadline)) {
              _tmpSubheadline = null;
            } else {
              _tmpSubheadline = _cursor.getString(_cursorIndexOfSubheadline);
            }
            final Boolean _tmpBrazeEnabled;
            final Integer _tmp_27;
            if (_cursor.isNull(_cursorIndexOfBrazeEnabled)) {
              _tmp_27 = null;
            } else {
              _tmp_27 = _cursor.getInt(_cursorIndexOfBrazeEnabled);
            }
            if (_tmp_27 == null) {
              _tmpBrazeEnabled = null;
            } else {
              _tmpBrazeEnabled = _tmp_27 != 0;
            }
            final String _tmpBrazeName;
            if (_cursor.isNull(_cursorIndexOfBrazeName)) {
              _tmpBrazeName = null;
            } else {
              _tmpBrazeName = _cursor.getString(_cursorIndexOfBrazeName);
            }
            final String _tmpLinkedContentId;
            if (_cursor.isNull(_cursorIndexOfLinkedContentId)) {
              _tmpLinkedContentId = null;
            } else {
              _tmpLinkedContentId = _cursor.getString(_cursorIndexOfLinkedContentId);
            }
            // All 87 decoded values are passed positionally in select-list order, from node_id
            // through linked_content_id.
            _item_1 = new ContentNodeEntity(_tmpNodeId,_tmpParentId,_tmpHighlightsReadMoreNodeId,_tmpOrder,_tmpIsLocked,_tmpTitle,_tmpSubtitle,_tmpAuthor,_tmpAboutTheAuthor,_tmpAboutTheBook,_tmpCategory,_tmpDescription,_tmpPublishedDate,_tmpEndOfChapterMessage,_tmpYear,_tmpColor,_tmpImage,_tmpImageLink,_tmpCover,_tmpNewHomeCoverArt,_tmpChapterListImage1,_tmpChapterListImage2,_tmpChapterListImage3,_tmpChapterListImage4,_tmpAudioFile,_tmpAudioEnabled,_tmpIsAuthorCollaboration,_tmpAuthorImage1,_tmpAuthorImage2,_tmpAuthorImage3,_tmpAmazonUrl,_tmpBranchLink,_tmpWebLink,_tmpDisableWebLink,_tmpNodeStyleFontSize,_tmpNodeStyle,_tmpNodeStyleFontName,_tmpType,_tmpHidden,_tmpIsActive,_tmpIsIndented,_tmpComingSoon,_tmpShouldDownloadContent,_tmpIsCard,_tmpPremium,_tmpIsAlternativeStarter,_tmpShouldShowSaveCardTutorial,_tmpMedia,_tmpCardType,_tmpGifLoops,_tmpAnimateImage,_tmpAnimateText,_tmpTopLevelBookId,_tmpIsOriginalContent,_tmpLastUpdated,_tmpPreviewUrl,_tmpAnswerIsMultiSelect,_tmpAnswerIsGridSelect,_tmpAnswerIsRapidFire,_tmpAnswerIsDropdown,_tmpAnswerIsNotSelectable,_tmpAnswerIsNotRequired,_tmpAnswerShouldAppear,_tmpRemoveFromStartingDeck,_tmpNextCardId,_tmpNextCardIdIsPrioritized,_tmpResultCardId,_tmpLockedDelay,_tmpSliderCaptionStyle,_tmpMilestone,_tmpChapterObjective,_tmpBackgroundImage,_tmpBadgeImage,_tmpDailyActivitySubtitle,_tmpFeaturedImage,_tmpFeaturedSubtitle,_tmpColorSecondary,_tmpColorDark,_tmpColorSecondaryDark,_tmpMapLogoImage,_tmpNewHomeLottieArt,_tmpTotalChapterCount,_tmpHeadline,_tmpSubheadline,_tmpBrazeEnabled,_tmpBrazeName,_tmpLinkedContentId);
            // put on an existing key replaces its null placeholder, so the map's size and key
            // order do not change. Books that share a node_id therefore later share this one
            // entity object.
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Appends BookWithNode items to the lists already stored in _map and never creates or replaces
  // lists. Callers therefore put one list per category_id before calling, as both category readers
  // do.
  private void __fetchRelationshiphomeScreenCategoryBookAscomBrisazoLucidRoomEntitiesHomeScreenRelationsBookWithNode(
      final LongSparseArray<ArrayList<BookWithNode>> _map) {
    // An empty map means no categories were requested, so no query is issued and nothing is
    // appended.
    if (_map.size() == 0) {
      return;
    }
    // Too many keys for one query: load them in batches of 999.
    if(_map.size() > 999) {
      // Each batch map holds the caller's own list objects (valueAt), so the recursive calls
      // append straight into them. No copy-back step is needed, unlike the content node loader.
      LongSparseArray<ArrayList<BookWithNode>> _tmpInnerMap = new LongSparseArray<ArrayList<BookWithNode>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // For example, 1,200 category ids run one batch of 999, then a final batch of 201 from the
        // check after the loop.
        if (_tmpIndex == 999) {
          __fetchRelationshiphomeScreenCategoryBookAscomBrisazoLucidRoomEntitiesHomeScreenRelationsBookWithNode(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<BookWithNode>>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshiphomeScreenCategoryBookAscomBrisazoLucidRoomEntitiesHomeScreenRelationsBookWithNode(_tmpInnerMap);
      }
      return;
    }
    // The explicit column list fixes primary_key, category_id, node_id, book_order and book_title
    // at positions 0 to 4.
    final StringBuilder _stringBuilder = new StringBuilder("SELECT `primary_key`,`category_id`,`node_id`,`book_order`,`book_title` FROM `home_screen_category_book` WHERE `category_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in LongSparseArray index order, which is ascending by key.
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      // If category_id is missing from the result, the method returns early and every list stays
      // empty.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "category_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      // These positions come from the explicit select list above, so no name lookup is needed for
      // the fields.
      final int _cursorIndexOfPrimaryKey = 0;
      final int _cursorIndexOfCategoryId = 1;
      final int _cursorIndexOfNodeId = 2;
      final int _cursorIndexOfBookOrder = 3;
      final int _cursorIndexOfBookTitle = 4;
      // Load the content nodes referenced by these books first.
      final ArrayMap<String, ContentNodeEntity> _collectionContentNode = new ArrayMap<String, ContentNodeEntity>();
      // The first pass collects each distinct non-null node_id once. Because ArrayMap keys
      // collapse duplicates, two books pointing to the same node cause a single lookup.
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfNodeId)) {
          _collectionContentNode.put(_cursor.getString(_cursorIndexOfNodeId), null);
        }
      }
      // This rewinds so the second pass starts again from row 0; without it, the second loop would
      // see no rows.
      _cursor.moveToPosition(-1);
      // Every content node is loaded before any BookWithNode is built, since each book needs its
      // node at construction time.
      __fetchRelationshipcontentNodeAscomBrisazoLucidRoomEntitiesContentNodeContentNodeEntity(_collectionContentNode);
      while (_cursor.moveToNext()) {
        // category_id is read as a long to match the map keys. Every row here has a non-null
        // category_id, because NULL never satisfies the IN filter.
        final ArrayList<BookWithNode> _tmpRelation = _map.get(_cursor.getLong(_itemKeyIndex));
        // Rows whose category is not in this batch's map are skipped.
        if (_tmpRelation != null) {
          final BookWithNode _item_1;
          final CategoryBookEntity _tmpCategoryBook;
          final int _tmpPrimaryKey;
          _tmpPrimaryKey = _cursor.getInt(_cursorIndexOfPrimaryKey);
          final Integer _tmpCategoryId;
          if (_cursor.isNull(_cursorIndexOfCategoryId)) {
            _tmpCategoryId = null;
          } else {
            _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
          }
          final String _tmpNodeId;
          if (_cursor.isNull(_cursorIndexOfNodeId)) {
            _tmpNodeId = null;
          } else {
            _tmpNodeId = _cursor.getString(_cursorIndexOfNodeId);
          }
          final Integer _tmpBookOrder;
          if (_cursor.isNull(_cursorIndexOfBookOrder)) {
            _tmpBookOrder = null;
          } else {
            _tmpBookOrder = _cursor.getInt(_cursorIndexOfBookOrder);
          }
          final String _tmpBookTitle;
          if (_cursor.isNull(_cursorIndexOfBookTitle)) {
            _tmpBookTitle = null;
          } else {
            _tmpBookTitle = _cursor.getString(_cursorIndexOfBookTitle);
          }
          _tmpCategoryBook = new CategoryBookEntity(_tmpPrimaryKey,_tmpCategoryId,_tmpNodeId,_tmpBookOrder,_tmpBookTitle);
          final ContentNodeEntity _tmpChild;
          // The node is null when the book's node_id is NULL, or when no content_node row had that
          // id and the placeholder was left null.
          if (!_cursor.isNull(_cursorIndexOfNodeId)) {
            final String _tmpKey = _cursor.getString(_cursorIndexOfNodeId);
            _tmpChild = _collectionContentNode.get(_tmpKey);
          } else {
            _tmpChild = null;
          }
          _item_1 = new BookWithNode(_tmpCategoryBook,_tmpChild);
          // Books are appended in cursor order. book_order is stored on each book but not applied
          // here, so the list keeps query order.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      // The cursor is closed whether mapping finishes or throws. The appended books stay in the
      // caller's lists either way.
      _cursor.close();
    }
  }
}
