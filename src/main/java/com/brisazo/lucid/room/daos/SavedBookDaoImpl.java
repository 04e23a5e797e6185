/*
 * Stores and reads rows of the saved_books table through Room, mapping them to SavedBookEntity,
 * and joins that table to content_node to return ContentNodeEntity rows for entries that are still
 * live. Writes are suspend calls that run inside a database transaction: inserts go through an
 * insertion adapter, while the flag update and the full delete reuse shared prepared statements
 * that are acquired before and released after each call. Reads come in two shapes: one-shot
 * suspend queries that release their statement after a single run, and Flows that re-run one bound
 * query whenever an observed table changes. A row flagged isDeleted stays in the table; the joined
 * reads and existence checks skip it, while getAllBooksInLibrary and getSavedBookByID still return
 * it.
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

import books.SavedBookEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import app.content.ContentNodeEntity;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Implements BookDao against a single RoomDatabase. Every method goes through __db, and the three
 * helpers built in the constructor are bound to that same database and reused by every call on
 * this instance, so the class holds no per-call state of its own beyond what each method creates
 * locally.
 */
public final class SavedBookDaoImpl implements BookDao {
  /**
   * Database that every query, transaction and flow in this class runs against. The insertion
   * adapter and both shared statements are constructed with it, so they compile and execute their
   * SQL only on this database.
   */
  private final RoomDatabase __db;

  /**
   * Holds the INSERT OR REPLACE statement for saved_books and binds one SavedBookEntity per
   * execution. Both saveBook overloads use it, and neither relies on it for transactions: they
   * open and close the transaction around it themselves.
   */
  private final EntityInsertionAdapter<SavedBookEntity> __insertionAdapterOfSavedBookEntity;

  /**
   * Shared compiled UPDATE that flags rows by node_id. acquire hands out the cached statement, and
   * each acquire must be paired with release so the cached instance becomes available to the next
   * caller instead of a fresh one being compiled.
   */
  private final SharedSQLiteStatement __preparedStmtOfSetIsDeletedTrue;

  /**
   * Shared compiled DELETE with no arguments, used only by clearBooks under the same acquire and
   * release pairing as the update above.
   */
  private final SharedSQLiteStatement __preparedStmtOfClearBooks;

  /**
   * Only wires up the three helpers. Each helper's createQuery is asked for its SQL when Room
   * first needs to compile the statement, so nothing is compiled and no table is touched while
   * this constructor runs.
   */
  public SavedBookDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSavedBookEntity = new EntityInsertionAdapter<SavedBookEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means that when the new row clashes with an existing row on a primary key or
        // unique constraint, SQLite deletes the old row and inserts the new one, so saving the
        // same entry twice overwrites all five columns, including isDeleted and timestamp. The
        // order of the column list fixes the placeholder indexes used in bind below.
        return "INSERT OR REPLACE INTO `saved_books` (`node_id`,`book_id`,`deletedFromId`,`isDeleted`,`timestamp`) VALUES (?,?,?,?,?)";
      }

      // Fills placeholders 1 to 5 in the column order of the INSERT. Nullable string fields are
      // checked first so that a Java null is written with bindNull and stored as SQL NULL, since
      // bindString does not accept a null value.
      @Override
      public void bind(final SupportSQLiteStatement statement,
          final SavedBookEntity entity) {
        // node_id goes to placeholder 1. A null here is stored as NULL, and such a row is never
        // found by the node_id = ? queries in this class, because in SQL NULL compares equal to
        // nothing, not even another NULL.
        if (entity.getNodeId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getNodeId());
        }
        // book_id goes to placeholder 2; it is the column getSavedBookByID searches on, while the
        // other lookups in this class use node_id.
        if (entity.getBook_id() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getBook_id());
        }
        // deletedFromId goes to placeholder 3. It is written here and read back by the
        // SavedBookEntity queries, but no query in this class filters or sorts on it.
        if (entity.getDeletedFromId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getDeletedFromId());
        }
        // SQLite has no boolean type, so the flag is stored as 1 for true and 0 for false. The
        // readers below turn any non-zero value back into true, and the live-entry filters test
        // isDeleted = 0, so only a stored 0 counts as not deleted.
        final int _tmp = entity.isDeleted() ? 1 : 0;
        statement.bindLong(4, _tmp);
        // timestamp is a primitive long on the entity, so it is always bound as a number and this
        // column never receives NULL from this adapter.
        statement.bindLong(5, entity.getTimestamp());
      }
    };
    // Soft delete: the row is kept and only its flag changes. After this runs the entry still
    // comes back from getAllBooksInLibrary and getSavedBookByID, while getAllSavedBooks,
    // getAllSavedBooksOneShot, isBookSaved and isBookSavedFlow stop reporting it.
    this.__preparedStmtOfSetIsDeletedTrue = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Flags every row that has the given node_id, not only the first, and sets the flag to 1
        // even if it already was. When no row matches, the statement changes nothing and does not
        // raise an error.
        final String _query = "UPDATE saved_books SET isDeleted = 1 WHERE node_id = ?";
        return _query;
      }
    };
    // Same shared-statement pattern as above, but the SQL takes no arguments, so clearBooks has
    // nothing to bind between acquire and execute.
    this.__preparedStmtOfClearBooks = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row is removed, live or flagged. Unlike setIsDeletedTrue, this
        // drops the data itself, and nothing in this class can bring a cleared entry back except
        // saving it again.
        final String _query = "DELETE FROM saved_books";
        return _query;
      }
    };
  }

  /**
   * Suspends until one entity is written. The true argument asks CoroutinesRoom.execute to run the
   * callable as a transactional write, and the returned Object is what a Kotlin suspend function
   * looks like from Java: either the finished Unit or the marker meaning the coroutine has
   * suspended.
   */
  @Override
  public Object saveBook(final SavedBookEntity bookEntity, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        // Standard SQLite transaction order. If insert throws, setTransactionSuccessful is never
        // reached, so endTransaction in the finally block rolls the write back before the
        // exception travels up to the coroutine caller.
        __db.beginTransaction();
        try {
          // The adapter acquires its compiled INSERT, calls bind with this entity, executes it and
          // releases the statement again, all inside the transaction opened just above.
          __insertionAdapterOfSavedBookEntity.insert(bookEntity);
          // Marks the transaction for commit; it must stay after the insert and before
          // endTransaction, because placing it before the write would commit even when the insert
          // failed part way.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * List overload: writes every entity inside one transaction, so the batch is all-or-nothing. If
   * any single insert fails, endTransaction rolls back the rows already written in this call.
   */
  @Override
  public Object saveBook(final List<SavedBookEntity> bookEntities,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        __db.beginTransaction();
        try {
          // Entities are bound and executed one after another in list order on the same statement.
          // Because of OR REPLACE, two entities in the list that clash on a key leave only the
          // later one. An empty list executes nothing and commits an empty transaction.
          __insertionAdapterOfSavedBookEntity.insert(bookEntities);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Suspends until the flag update has run and committed. The true argument again marks the work
   * as a transactional write; the id selects rows by node_id, not book_id.
   */
  @Override
  public Object setIsDeletedTrue(final String nodeId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        // The statement is acquired outside the transaction and released in the same finally block
        // that ends it, after endTransaction, so the shared statement is returned even when the
        // update throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfSetIsDeletedTrue.acquire();
        int _argIndex = 1;
        // A null nodeId is bound as NULL; since node_id = NULL is never true in SQL, the call then
        // flags no rows and still completes without error.
        if (nodeId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, nodeId);
        }
        __db.beginTransaction();
        try {
          // executeUpdateDelete returns how many rows changed, but the count is dropped here, so a
          // caller cannot tell whether the id matched any row.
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

  /**
   * Suspends until every row of saved_books has been deleted and the transaction has committed.
   */
  @Override
  public Object clearBooks(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        // Same order as setIsDeletedTrue: acquire, begin, execute, mark successful, end, then
        // release in finally, just without a bind step.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearBooks.acquire();
        __db.beginTransaction();
        try {
          // One statement removes all rows inside the transaction. Once it commits, Room's
          // invalidation tracking reports saved_books as changed, so the flows in this class that
          // watch that table run their queries again and emit the emptied result.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfClearBooks.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Returns a Flow over the whole saved_books table, flagged rows included. It emits when
   * collected and again each time Room reports saved_books changed; the SQL has no ORDER BY, so
   * the order of the list is whatever SQLite returns.
   */
  @Override
  public Flow<List<SavedBookEntity>> getAllBooksInLibrary() {
    final String _sql = "SELECT * FROM saved_books";
    // Acquired once per call of this method, not once per emission. The callable below re-runs
    // this same statement every time the table changes, which is why it is released in finalize
    // rather than in the finally block after each query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The false argument keeps each read outside a transaction. The table array tells Room's
    // invalidation tracker what to watch: only writes to saved_books cause a new emission, changes
    // to other tables do not.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"saved_books"}, new Callable<List<SavedBookEntity>>() {
      @Override
      public List<SavedBookEntity> call() {
        // Runs the statement and returns a cursor over its rows; the false argument skips the copy
        // into memory that Room can do for some queries, and the cursor is closed in the finally
        // block once the list has been built or an error occurs.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Column indexes are looked up by name once per query rather than once per row.
          // getColumnIndexOrThrow throws when a name is absent from the result, so a column rename
          // surfaces here as an exception inside the flow.
          final int _cursorIndexOfNodeId = CursorUtil.getColumnIndexOrThrow(_cursor, "node_id");
          final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "book_id");
          final int _cursorIndexOfDeletedFromId = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedFromId");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          // Capacity comes from the row count so the list does not have to grow while rows are
          // added. An empty table produces an empty list, never null.
          final List<SavedBookEntity> _result = new ArrayList<SavedBookEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SavedBookEntity _item;
            final String _tmpNodeId;
            // Each nullable text column is tested with isNull first so that SQL NULL is mapped to
            // a Java null explicitly before getString would be called.
            if (_cursor.isNull(_cursorIndexOfNodeId)) {
              _tmpNodeId = null;
            } else {
              _tmpNodeId = _cursor.getString(_cursorIndexOfNodeId);
            }
            final String _tmpBook_id;
            if (_cursor.isNull(_cursorIndexOfBookId)) {
              _tmpBook_id = null;
            } else {
              _tmpBook_id = _cursor.getString(_cursorIndexOfBookId);
            }
            final String _tmpDeletedFromId;
            if (_cursor.isNull(_cursorIndexOfDeletedFromId)) {
              _tmpDeletedFromId = null;
            } else {
              _tmpDeletedFromId = _cursor.getString(_cursorIndexOfDeletedFromId);
            }
            // isDeleted is read straight as an int and turned into a primitive boolean, with no
            // isNull test: a stored 1 gives true, 0 gives false, and any other non-zero value, for
            // example 2, also gives true.
            final boolean _tmpIsDeleted;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
            _tmpIsDeleted = _tmp != 0;
            final long _tmpTimestamp;
            // timestamp is read as a primitive long to match the non-null field the insertion
            // adapter always writes.
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            // Arguments follow SavedBookEntity's constructor order, which is the same order the
            // insert uses for its columns: node id, book id, deletedFromId, the flag, then the
            // timestamp.
            _item = new SavedBookEntity(_tmpNodeId,_tmpBook_id,_tmpDeletedFromId,_tmpIsDeleted,_tmpTimestamp);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the query to Room's shared pool once the callable is garbage collected. Since the
      // flow may call the callable any number of times, there is no earlier point here at which
      // the statement is known to be finished.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Emits the content_node rows whose node_id has a live entry in saved_books, and emits again
   * whenever either table changes. After setIsDeletedTrue or clearBooks, the affected content rows
   * drop out on the next emission.
   */
  @Override
  public Flow<List<ContentNodeEntity>> getAllSavedBooks() {
    // IN with a subquery returns each matching content_node row once even when saved_books holds
    // several live rows for the same node_id, and a saved entry whose node_id has no content_node
    // row simply contributes nothing. There is no ORDER BY, so callers get no fixed order.
    final String _sql = "SELECT * FROM content_node WHERE node_id IN (SELECT node_id FROM saved_books WHERE isDeleted = 0)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Both tables are watched because the result depends on each of them: editing a content node,
    // or saving, flagging or clearing an entry, triggers a fresh query and emission.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"content_node",
        "saved_books"}, new Callable<List<ContentNodeEntity>>() {
      @Override
      public List<ContentNodeEntity> call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // SELECT * returns every content_node column, and each one is located by its stored
          // name. The names must match exactly, including the mixed-case is_Locked and audio_File,
          // or getColumnIndexOrThrow throws when the query runs.
          final int _cursorIndexOfNodeId = CursorUtil.getColumnIndexOrThrow(_cursor, "node_id");
          final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_id");
          final int _cursorIndexOfHighlightsReadMoreNodeId = CursorUtil.getColumnIndexOrThrow(_cursor, "highlights_read_more_node_id");
          // order is an SQL keyword, but it appears here only as a name to look up in the cursor,
          // not in any SQL text, so no quoting is needed at this point.
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
          final int _cursorIndexOfIsLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "is_Locked");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
          final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
          final int _cursorIndexOfAboutTheAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "about_the_author");
          final int _cursorIndexOfAboutTheBook = CursorUtil.getColumnIndexOrThrow(_cursor, "about_the_book");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfPublishedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "published_date");
          final int _cursorIndexOfEndOfChapterMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "end_of_chapter_message");
          final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
          final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfImageLink = CursorUtil.getColumnIndexOrThrow(_cursor, "image_link");
          final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
          final int _cursorIndexOfNewHomeCoverArt = CursorUtil.getColumnIndexOrThrow(_cursor, "new_home_cover_art");
          final int _cursorIndexOfChapterListImage1 = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_list_image_1");
          final int _cursorIndexOfChapterListImage2 = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_list_image_2");
          final int _cursorIndexOfChapterListImage3 = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_list_image_3");
          final int _cursorIndexOfChapterListImage4 = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_list_image_4");
          final int _cursorIndexOfAudioFile = CursorUtil.getColumnIndexOrThrow(_cursor, "audio_File");
          final int _cursorIndexOfAudioEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "audio_enabled");
          final int _cursorIndexOfIsAuthorCollaboration = CursorUtil.getColumnIndexOrThrow(_cursor, "is_author_collaboration");
          final int _cursorIndexOfAuthorImage1 = CursorUtil.getColumnIndexOrThrow(_cursor, "author_image_1");
          final int _cursorIndexOfAuthorImage2 = CursorUtil.getColumnIndexOrThrow(_cursor, "author_image_2");
          final int _cursorIndexOfAuthorImage3 = CursorUtil.getColumnIndexOrThrow(_cursor, "author_image_3");
          final int _cursorIndexOfAmazonUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "amazon_url");
          final int _cursorIndexOfBranchLink = CursorUtil.getColumnIndexOrThrow(_cursor, "branch_link");
          final int _cursorIndexOfWebLink = CursorUtil.getColumnIndexOrThrow(_cursor, "web_link");
          final int _cursorIndexOfDisableWebLink = CursorUtil.getColumnIndexOrThrow(_cursor, "disable_web_link");
          final int _cursorIndexOfNodeStyleFontSize = CursorUtil.getColumnIndexOrThrow(_cursor, "node_style_font_size");
          final int _cursorIndexOfNodeStyle = CursorUtil.getColumnIndexOrThrow(_cursor, "node_style");
          final int _cursorIndexOfNodeStyleFontName = CursorUtil.getColumnIndexOrThrow(_cursor, "node_style_font_name");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "hidden");
          final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
          final int _cursorIndexOfIsIndented = CursorUtil.getColumnIndexOrThrow(_cursor, "is_indented");
          final int _cursorIndexOfComingSoon = CursorUtil.getColumnIndexOrThrow(_cursor, "coming_soon");
          final int _cursorIndexOfShouldDownloadContent = CursorUtil.getColumnIndexOrThrow(_cursor, "should_download_content");
          final int _cursorIndexOfIsCard = CursorUtil.getColumnIndexOrThrow(_cursor, "is_card");
          final int _cursorIndexOfPremium = CursorUtil.getColumnIndexOrThrow(_cursor, "premium");
          final int _cursorIndexOfIsAlternativeStarter = CursorUtil.getColumnIndexOrThrow(_cursor, "is_alternative_starter");
          final int _cursorIndexOfShouldShowSaveCardTutorial = CursorUtil.getColumnIndexOrThrow(_cursor, "should_show_save_card_tutorial");
          final int _cursorIndexOfMedia = CursorUtil.getColumnIndexOrThrow(_cursor, "media");
          final int _cursorIndexOfCardType = CursorUtil.getColumnIndexOrThrow(_cursor, "card_type");
          final int _cursorIndexOfGifLoops = CursorUtil.getColumnIndexOrThrow(_cursor, "gif_loops");
          final int _cursorIndexOfAnimateImage = CursorUtil.getColumnIndexOrThrow(_cursor, "animate_image");
          final int _cursorIndexOfAnimateText = CursorUtil.getColumnIndexOrThrow(_cursor, "animate_text");
          final int _cursorIndexOfTopLevelBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "top_level_book_id");
          final int _cursorIndexOfIsOriginalContent = CursorUtil.getColumnIndexOrThrow(_cursor, "is_original_content");
          // last_updated is looked up like the others, but unlike them it is later read as a
          // primitive value without a null test.
          final int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated");
          final int _cursorIndexOfPreviewUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "preview_url");
          final int _cursorIndexOfAnswerIsMultiSelect = CursorUtil.getColumnIndexOrThrow(_cursor, "answer_is_multi_select");
          final int _cursorIndexOfAnswerIsGridSelect = CursorUtil.getColumnIndexOrThrow(_cursor, "answer_is_grid_select");
          final int _cursorIndexOfAnswerIsRapidFire = CursorUtil.getColumnIndexOrThrow(_cursor, "answer_is_rapid_fire");
          final int _cursorIndexOfAnswerIsDropdown = CursorUtil.getColumnIndexOrThrow(_cursor, "answer_is_dropdown");
          final int _cursorIndexOfAnswerIsNotSelectable = CursorUtil.getColumnIndexOrThrow(_cursor, "answer_is_not_selectable");
          final int _cursorIndexOfAnswerIsNotRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "answer_is_not_required");
          final int _cursorIndexOfAnswerShouldAppear = CursorUtil.getColumnIndexOrThrow(_cursor, "answer_should_appear");
          final int _cursorIndexOfRemoveFromStartingDeck = CursorUtil.getColumnIndexOrThrow(_cursor, "remove_from_starting_deck");
          final int _cursorIndexOfNextCardId = CursorUtil.getColumnIndexOrThrow(_cursor, "next_card_id");
          final int _cursorIndexOfNextCardIdIsPrioritized = CursorUtil.getColumnIndexOrThrow(_cursor, "next_card_id_is_prioritized");
          final int _cursorIndexOfResultCardId = CursorUtil.getColumnIndexOrThrow(_cursor, "result_card_id");
          final int _cursorIndexOfLockedDelay = CursorUtil.getColumnIndexOrThrow(_cursor, "locked_delay");
          final int _cursorIndexOfSliderCaptionStyle = CursorUtil.getColumnIndexOrThrow(_cursor, "slider_caption_style");
          final int _cursorIndexOfMilestone = CursorUtil.getColumnIndexOrThrow(_cursor, "milestone");
          final int _cursorIndexOfChapterObjective = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_objective");
          final int _cursorIndexOfBackgroundImage = CursorUtil.getColumnIndexOrThrow(_cursor, "background_image");
          final int _cursorIndexOfBadgeImage = CursorUtil.getColumnIndexOrThrow(_cursor, "badge_image");
          final int _cursorIndexOfDailyActivitySubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "daily_activity_subtitle");
          final int _cursorIndexOfFeaturedImage = CursorUtil.getColumnIndexOrThrow(_cursor, "featured_image");
          final int _cursorIndexOfFeaturedSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "featured_subtitle");
          final int _cursorIndexOfColorSecondary = CursorUtil.getColumnIndexOrThrow(_cursor, "color_secondary");
          final int _cursorIndexOfColorDark = CursorUtil.getColumnIndexOrThrow(_cursor, "color_dark");
          final int _cursorIndexOfColorSecondaryDark = CursorUtil.getColumnIndexOrThrow(_cursor, "color_secondary_dark");
          final int _cursorIndexOfMapLogoImage = CursorUtil.getColumnIndexOrThrow(_cursor, "map_logo_image");
          final int _cursorIndexOfNewHomeLottieArt = CursorUtil.getColumnIndexOrThrow(_cursor, "new_home_lottie_art");
          final int _cursorIndexOfTotalChapterCount = CursorUtil.getColumnIndexOrThrow(_cursor, "total_chapter_count");
          final int _cursorIndexOfHeadline = CursorUtil.getColumnIndexOrThrow(_cursor, "headline");
          final int _cursorIndexOfSubheadline = CursorUtil.getColumnIndexOrThrow(_cursor, "subheadline");
          final int _cursorIndexOfBrazeEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "braze_enabled");
          final int _cursorIndexOfBrazeName = CursorUtil.getColumnIndexOrThrow(_cursor, "braze_name");
          final int _cursorIndexOfLinkedContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "linked_content_id");
          // Sized from the cursor's row count; with no live saved entries the flow emits an empty
          // list rather than null.
          final List<ContentNodeEntity> _result = new ArrayList<ContentNodeEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ContentNodeEntity _item;
            final String _tmpNodeId;
            // Every String column follows the same pattern: test isNull, then either keep null or
            // read the text, so each field of the entity can be null independently.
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
            final String _tmpHighlights_read_more_node_id;
            if (_cursor.isNull(_cursorIndexOfHighlightsReadMoreNodeId)) {
              _tmpHighlights_read_more_node_id = null;
            } else {
              _tmpHighlights_read_more_node_id = _cursor.getString(_cursorIndexOfHighlightsReadMoreNodeId);
            }
            // Nullable whole-number columns are read into Integer, not int, so a stored NULL stays
            // null instead of turning into 0.
            final Integer _tmpOrder;
            if (_cursor.isNull(_cursorIndexOfOrder)) {
              _tmpOrder = null;
            } else {
              _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
            }
            // Nullable flags take two steps: the cell is read into an Integer so NULL survives,
            // then null stays null and any other value becomes value != 0. For example a stored 1
            // gives TRUE, 0 gives FALSE and NULL gives null, so callers see three states rather
            // than two.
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
            final String _tmpAbout_the_author;
            if (_cursor.isNull(_cursorIndexOfAboutTheAuthor)) {
              _tmpAbout_the_author = null;
            } else {
              _tmpAbout_the_author = _cursor.getString(_cursorIndexOfAboutTheAuthor);
            }
            final String _tmpAbout_the_book;
            if (_cursor.isNull(_cursorIndexOfAboutTheBook)) {
              _tmpAbout_the_book = null;
            } else {
              _tmpAbout_the_book = _cursor.getString(_cursorIndexOfAboutTheBook);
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
            final String _tmpPublished_date;
            if (_cursor.isNull(_cursorIndexOfPublishedDate)) {
              _tmpPublished_date = null;
            } else {
              _tmpPublished_date = _cursor.getString(_cursorIndexOfPublishedDate);
            }
            final String _tmpEnd_of_chapter_message;
            if (_cursor.isNull(_cursorIndexOfEndOfChapterMessage)) {
              _tmpEnd_of_chapter_message = null;
            } else {
              _tmpEnd_of_chapter_message = _cursor.getString(_cursorIndexOfEndOfChapterMessage);
            }
            // year is read as text, not as a number, so it reaches the entity in exactly the form
            // it was stored; any parsing is left to whoever uses the entity.
            final String _tmpYear;
            if (_cursor.isNull(_cursorIndexOfYear)) {
              _tmpYear = null;
            } else {
              _tmpYear = _cursor.getString(_cursorIndexOfYear);
            }
            // color and the other color columns are read as plain text; this class applies no
            // parsing or validation to them.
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
            final String _tmpImage_link;
            if (_cursor.isNull(_cursorIndexOfImageLink)) {
              _tmpImage_link = null;
            } else {
              _tmpImage_link = _cursor.getString(_cursorIndexOfImageLink);
            }
            final String _tmpCover;
            if (_cursor.isNull(_cursorIndexOfCover)) {
              _tmpCover = null;
            } else {
              _tmpCover = _cursor.getString(_cursorIndexOfCover);
            }
            final String _tmpNew_home_cover_art;
            if (_cursor.isNull(_cursorIndexOfNewHomeCoverArt)) {
              _tmpNew_home_cover_art = null;
            } else {
              _tmpNew_home_cover_art = _cursor.getString(_cursorIndexOfNewHomeCoverArt);
            }
            final String _tmpChapter_list_image_1;
            if (_cursor.isNull(_cursorIndexOfChapterListImage1)) {
              _tmpChapter_list_image_1 = null;
            } else {
              _tmpChapter_list_image_1 = _cursor.getString(_cursorIndexOfChapterListImage1);
            }
            final String _tmpChapter_list_image_2;
            if (_cursor.isNull(_cursorIndexOfChapterListImage2)) {
              _tmpChapter_list_image_2 = null;
            } else {
              _tmpChapter_list_image_2 = _cursor.getString(_cursorIndexOfChapterListImage2);
            }
            final String _tmpChapter_list_image_3;
            if (_cursor.isNull(_cursorIndexOfChapterListImage3)) {
              _tmpChapter_list_image_3 = null;
            } else {
              _tmpChapter_list_image_3 = _cursor.getString(_cursorIndexOfChapterListImage3);
            }
            final String _tmpChapter_list_image_4;
            if (_cursor.isNull(_cursorIndexOfChapterListImage4)) {
              _tmpChapter_list_image_4 = null;
            } else {
              _tmpChapter_list_image_4 = _cursor.getString(_cursorIndexOfChapterListImage4);
            }
            final String _tmpAudio_File;
            if (_cursor.isNull(_cursorIndexOfAudioFile)) {
              _tmpAudio_File = null;
            } else {
              _tmpAudio_File = _cursor.getString(_cursorIndexOfAudioFile);
            }
            final Boolean _tmpAudio_enabled;
            // The numbered _tmp_N temporaries only keep each intermediate Integer unique within
            // the loop body; the number counts the nullable flags read so far and is not a column
            // position.
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfAudioEnabled)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfAudioEnabled);
            }
            if (_tmp_1 == null) {
              _tmpAudio_enabled = null;
            } else {
              _tmpAudio_enabled = _tmp_1 != 0;
            }
            final Boolean _tmpIs_author_collaboration;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfIsAuthorCollaboration)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsAuthorCollaboration);
            }
            if (_tmp_2 == null) {
              _tmpIs_author_collaboration = null;
            } else {
              _tmpIs_author_collaboration = _tmp_2 != 0;
            }
            final String _tmpAuthor_image_1;
            if (_cursor.isNull(_cursorIndexOfAuthorImage1)) {
              _tmpAuthor_image_1 = null;
            } else {
              _tmpAuthor_image_1 = _cursor.getString(_cursorIndexOfAuthorImage1);
            }
            final String _tmpAuthor_image_2;
            if (_cursor.isNull(_cursorIndexOfAuthorImage2)) {
              _tmpAuthor_image_2 = null;
            } else {
              _tmpAuthor_image_2 = _cursor.getString(_cursorIndexOfAuthorImage2);
            }
            final String _tmpAuthor_image_3;
            if (_cursor.isNull(_cursorIndexOfAuthorImage3)) {
              _tmpAuthor_image_3 = null;
            } else {
              _tmpAuthor_image_3 = _cursor.getString(_cursorIndexOfAuthorImage3);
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
            final String _tmpWeb_link;
            if (_cursor.isNull(_cursorIndexOfWebLink)) {
              _tmpWeb_link = null;
            } else {
              _tmpWeb_link = _cursor.getString(_cursorIndexOfWebLink);
            }
            final Boolean _tmpDisable_web_link;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfDisableWebLink)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfDisableWebLink);
            }
            if (_tmp_3 == null) {
              _tmpDisable_web_link = null;
            } else {
              _tmpDisable_web_link = _tmp_3 != 0;
            }
            // node_style_font_size is a text column here, so the size reaches the entity as a
            // String, not as a number.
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
            final Boolean _tmpIs_active;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfIsActive)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfIsActive);
            }
            if (_tmp_5 == null) {
              _tmpIs_active = null;
            } else {
              _tmpIs_active = _tmp_5 != 0;
            }
            final Boolean _tmpIs_indented;
            final Integer _tmp_6;
            if (_cursor.isNull(_cursorIndexOfIsIndented)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getInt(_cursorIndexOfIsIndented);
            }
            if (_tmp_6 == null) {
              _tmpIs_indented = null;
            } else {
              _tmpIs_indented = _tmp_6 != 0;
            }
            final Boolean _tmpComing_soon;
            final Integer _tmp_7;
            if (_cursor.isNull(_cursorIndexOfComingSoon)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getInt(_cursorIndexOfComingSoon);
            }
            if (_tmp_7 == null) {
              _tmpComing_soon = null;
            } else {
              _tmpComing_soon = _tmp_7 != 0;
            }
            final Boolean _tmpShould_download_content;
            final Integer _tmp_8;
            if (_cursor.isNull(_cursorIndexOfShouldDownloadContent)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getInt(_cursorIndexOfShouldDownloadContent);
            }
            if (_tmp_8 == null) {
              _tmpShould_download_content = null;
            } else {
              _tmpShould_download_content = _tmp_8 != 0;
            }
            final Boolean _tmpIs_card;
            final Integer _tmp_9;
            if (_cursor.isNull(_cursorIndexOfIsCard)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getInt(_cursorIndexOfIsCard);
            }
            if (_tmp_9 == null) {
              _tmpIs_card = null;
            } else {
              _tmpIs_card = _tmp_9 != 0;
            }
            // premium uses the same null-preserving flag read; a row with NULL in this column
            // yields null, which callers must treat separately from false.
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
            final Boolean _tmpIs_alternative_starter;
            final Integer _tmp_11;
            if (_cursor.isNull(_cursorIndexOfIsAlternativeStarter)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getInt(_cursorIndexOfIsAlternativeStarter);
            }
            if (_tmp_11 == null) {
              _tmpIs_alternative_starter = null;
            } else {
              _tmpIs_alternative_starter = _tmp_11 != 0;
            }
            final Boolean _tmpShould_show_save_card_tutorial;
            final Integer _tmp_12;
            if (_cursor.isNull(_cursorIndexOfShouldShowSaveCardTutorial)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getInt(_cursorIndexOfShouldShowSaveCardTutorial);
            }
            if (_tmp_12 == null) {
              _tmpShould_show_save_card_tutorial = null;
            } else {
              _tmpShould_show_save_card_tutorial = _tmp_12 != 0;
            }
            final String _tmpMedia;
            if (_cursor.isNull(_cursorIndexOfMedia)) {
              _tmpMedia = null;
            } else {
              _tmpMedia = _cursor.getString(_cursorIndexOfMedia);
            }
            final String _tmpCard_type;
            if (_cursor.isNull(_cursorIndexOfCardType)) {
              _tmpCard_type = null;
            } else {
              _tmpCard_type = _cursor.getString(_cursorIndexOfCardType);
            }
            // gif_loops is a nullable Integer, so an absent loop count stays null instead of
            // reading as 0.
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
            // top_level_book_id is plain nullable text; this query does not join on it or filter
            // by it.
            final String _tmpTop_level_book_id;
            if (_cursor.isNull(_cursorIndexOfTopLevelBookId)) {
              _tmpTop_level_book_id = null;
            } else {
              _tmpTop_level_book_id = _cursor.getString(_cursorIndexOfTopLevelBookId);
            }
            final Boolean _tmpIs_original_content;
            final Integer _tmp_15;
            if (_cursor.isNull(_cursorIndexOfIsOriginalContent)) {
              _tmp_15 = null;
            } else {
              _tmp_15 = _cursor.getInt(_cursorIndexOfIsOriginalContent);
            }
            if (_tmp_15 == null) {
              _tmpIs_original_content = null;
            } else {
              _tmpIs_original_content = _tmp_15 != 0;
            }
            // The only column in this row read as a primitive long with no isNull test, so the
            // entity always receives a number for last_updated.
            final long _tmpLast_updated;
            _tmpLast_updated = _cursor.getLong(_cursorIndexOfLastUpdated);
            final String _tmpPreviewUrl;
            if (_cursor.isNull(_cursorIndexOfPreviewUrl)) {
              _tmpPreviewUrl = null;
            } else {
              _tmpPreviewUrl = _cursor.getString(_cursorIndexOfPreviewUrl);
            }
            final Boolean _tmpAnswer_is_multi_select;
            final Integer _tmp_16;
            if (_cursor.isNull(_cursorIndexOfAnswerIsMultiSelect)) {
              _tmp_16 = null;
            } else {
              _tmp_16 = _cursor.getInt(_cursorIndexOfAnswerIsMultiSelect);
            }
            if (_tmp_16 == null) {
              _tmpAnswer_is_multi_select = null;
            } else {
              _tmpAnswer_is_multi_select = _tmp_16 != 0;
            }
            final Boolean _tmpAnswer_is_grid_select;
            final Integer _tmp_17;
            if (_cursor.isNull(_cursorIndexOfAnswerIsGridSelect)) {
              _tmp_17 = null;
            } else {
              _tmp_17 = _cursor.getInt(_cursorIndexOfAnswerIsGridSelect);
            }
            if (_tmp_17 == null) {
              _tmpAnswer_is_grid_select = null;
            } else {
              _tmpAnswer_is_grid_select = _tmp_17 != 0;
            }
            final Boolean _tmpAnswer_is_rapid_fire;
            final Integer _tmp_18;
            if (_cursor.isNull(_cursorIndexOfAnswerIsRapidFire)) {
              _tmp_18 = null;
            } else {
              _tmp_18 = _cursor.getInt(_cursorIndexOfAnswerIsRapidFire);
            }
            if (_tmp_18 == null) {
              _tmpAnswer_is_rapid_fire = null;
            } else {
              _tmpAnswer_is_rapid_fire = _tmp_18 != 0;
            }
            final Boolean _tmpAnswer_is_dropdown;
            final Integer _tmp_19;
            if (_cursor.isNull(_cursorIndexOfAnswerIsDropdown)) {
              _tmp_19 = null;
            } else {
              _tmp_19 = _cursor.getInt(_cursorIndexOfAnswerIsDropdown);
            }
            if (_tmp_19 == null) {
              _tmpAnswer_is_dropdown = null;
            } else {
              _tmpAnswer_is_dropdown = _tmp_19 != 0;
            }
            final Boolean _tmpAnswer_is_not_selectable;
            final Integer _tmp_20;
            if (_cursor.isNull(_cursorIndexOfAnswerIsNotSelectable)) {
              _tmp_20 = null;
            } else {
              _tmp_20 = _cursor.getInt(_cursorIndexOfAnswerIsNotSelectable);
            }
            if (_tmp_20 == null) {
              _tmpAnswer_is_not_selectable = null;
            } else {
              _tmpAnswer_is_not_selectable = _tmp_20 != 0;
            }
            final Boolean _tmpAnswer_is_not_required;
            final Integer _tmp_21;
            if (_cursor.isNull(_cursorIndexOfAnswerIsNotRequired)) {
              _tmp_21 = null;
            } else {
              _tmp_21 = _cursor.getInt(_cursorIndexOfAnswerIsNotRequired);
            }
            if (_tmp_21 == null) {
              _tmpAnswer_is_not_required = null;
            } else {
              _tmpAnswer_is_not_required = _tmp_21 != 0;
            }
            final Boolean _tmpAnswer_should_appear;
            final Integer _tmp_22;
            if (_cursor.isNull(_cursorIndexOfAnswerShouldAppear)) {
              _tmp_22 = null;
            } else {
              _tmp_22 = _cursor.getInt(_cursorIndexOfAnswerShouldAppear);
            }
            if (_tmp_22 == null) {
              _tmpAnswer_should_appear = null;
            } else {
              _tmpAnswer_should_appear = _tmp_22 != 0;
            }
            final Boolean _tmpRemove_from_starting_deck;
            final Integer _tmp_23;
            if (_cursor.isNull(_cursorIndexOfRemoveFromStartingDeck)) {
              _tmp_23 = null;
            } else {
              _tmp_23 = _cursor.getInt(_cursorIndexOfRemoveFromStartingDeck);
            }
            if (_tmp_23 == null) {
              _tmpRemove_from_starting_deck = null;
            } else {
              _tmpRemove_from_starting_deck = _tmp_23 != 0;
            }
            final String _tmpNext_card_id;
            if (_cursor.isNull(_cursorIndexOfNextCardId)) {
              _tmpNext_card_id = null;
            } else {
              _tmpNext_card_id = _cursor.getString(_cursorIndexOfNextCardId);
            }
            final Boolean _tmpNext_card_id_is_prioritized;
            final Integer _tmp_24;
            if (_cursor.isNull(_cursorIndexOfNextCardIdIsPrioritized)) {
              _tmp_24 = null;
            } else {
              _tmp_24 = _cursor.getInt(_cursorIndexOfNextCardIdIsPrioritized);
            }
            if (_tmp_24 == null) {
              _tmpNext_card_id_is_prioritized = null;
            } else {
              _tmpNext_card_id_is_prioritized = _tmp_24 != 0;
            }
            final String _tmpResult_card_id;
            if (_cursor.isNull(_cursorIndexOfResultCardId)) {
              _tmpResult_card_id = null;
            } else {
              _tmpResult_card_id = _cursor.getString(_cursorIndexOfResultCardId);
            }
            // locked_delay is a nullable Integer read with the same isNull test as order and
            // gif_loops.
            final Integer _tmpLocked_delay;
            if (_cursor.isNull(_cursorIndexOfLockedDelay)) {
              _tmpLocked_delay = null;
            } else {
              _tmpLocked_delay = _cursor.getInt(_cursorIndexOfLockedDelay);
            }
            final String _tmpSlider_caption_style;
            if (_cursor.isNull(_cursorIndexOfSliderCaptionStyle)) {
              _tmpSlider_caption_style = null;
            } else {
              _tmpSlider_caption_style = _cursor.getString(_cursorIndexOfSliderCaptionStyle);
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
            // The chapter_objective column fills a Boolean through the same two-step,
            // null-preserving read used for every nullable flag.
            final Boolean _tmpIs_chapter_objective;
            final Integer _tmp_26;
            if (_cursor.isNull(_cursorIndexOfChapterObjective)) {
              _tmp_26 = null;
            } else {
              _tmp_26 = _cursor.getInt(_cursorIndexOfChapterObjective);
            }
            if (_tmp_26 == null) {
              _tmpIs_chapter_objective = null;
            } else {
              _tmpIs_chapter_objective = _tmp_26 != 0;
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
            // total_chapter_count is read as a nullable Integer; this class does not compute or
            // check it against any other column.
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
            // linked_content_id is the last column read before the entity is built, and its
            // position matches the last constructor argument.
            final String _tmpLinked_content_id;
            if (_cursor.isNull(_cursorIndexOfLinkedContentId)) {
              _tmpLinked_content_id = null;
            } else {
              _tmpLinked_content_id = _cursor.getString(_cursorIndexOfLinkedContentId);
            }
            // The constructor is called positionally, so the argument order must match
            // ContentNodeEntity's parameters exactly. Many neighbours share a type, so swapping
            // two String or two Boolean arguments would still compile and silently put values in
            // the wrong fields; any column change has to be mirrored here and in
            // getAllSavedBooksOneShot.
            _item = new ContentNodeEntity(_tmpNodeId,_tmpParentId,_tmpHighlights_read_more_node_id,_tmpOrder,_tmpIsLocked,_tmpTitle,_tmpSubtitle,_tmpAuthor,_tmpAbout_the_author,_tmpAbout_the_book,_tmpCategory,_tmpDescription,_tmpPublished_date,_tmpEnd_of_chapter_message,_tmpYear,_tmpColor,_tmpImage,_tmpImage_link,_tmpCover,_tmpNew_home_cover_art,_tmpChapter_list_image_1,_tmpChapter_list_image_2,_tmpChapter_list_image_3,_tmpChapter_list_image_4,_tmpAudio_File,_tmpAudio_enabled,_tmpIs_author_collaboration,_tmpAuthor_image_1,_tmpAuthor_image_2,_tmpAuthor_image_3,_tmpAmazonUrl,_tmpBranchLink,_tmpWeb_link,_tmpDisable_web_link,_tmpNodeStyleFontSize,_tmpNodeStyle,_tmpNodeStyleFontName,_tmpType,_tmpHidden,_tmpIs_active,_tmpIs_indented,_tmpComing_soon,_tmpShould_download_content,_tmpIs_card,_tmpPremium,_tmpIs_alternative_starter,_tmpShould_show_save_card_tutorial,_tmpMedia,_tmpCard_type,_tmpGifLoops,_tmpAnimateImage,_tmpAnimateText,_tmpTop_level_book_id,_tmpIs_original_content,_tmpLast_updated,_tmpPreviewUrl,_tmpAnswer_is_multi_select,_tmpAnswer_is_grid_select,_tmpAnswer_is_rapid_fire,_tmpAnswer_is_dropdown,_tmpAnswer_is_not_selectable,_tmpAnswer_is_not_required,_tmpAnswer_should_appear,_tmpRemove_from_starting_deck,_tmpNext_card_id,_tmpNext_card_id_is_prioritized,_tmpResult_card_id,_tmpLocked_delay,_tmpSlider_caption_style,_tmpMilestone,_tmpIs_chapter_objective,_tmpBackgroundImage,_tmpBadgeImage,_tmpDailyActivitySubtitle,_tmpFeaturedImage,_tmpFeaturedSubtitle,_tmpColorSecondary,_tmpColorDark,_tmpColorSecondaryDark,_tmpMapLogoImage,_tmpNewHomeLottieArt,_tmpTotalChapterCount,_tmpHeadline,_tmpSubheadline,_tmpBrazeEnabled,_tmpBrazeName,_tmpLinked_content_id);
            // Rows are appended in cursor order, which is the order SQLite returned them in, since
            // the query does not sort.
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the shared query only when the callable is collected, for the same reason as in
      // getAllBooksInLibrary: the flow may run it again after each table change.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Runs the same query as getAllSavedBooks a single time and suspends until the list is built,
   * without observing either table afterwards.
   */
  @Override
  public Object getAllSavedBooksOneShot(
      final Continuation<? super List<ContentNodeEntity>> $completion) {
    // Same SQL as the flow version, so the same rules apply: one row per content node, flagged
    // entries excluded, no guaranteed order.
    final String _sql = "SELECT * FROM content_node WHERE node_id IN (SELECT node_id FROM saved_books WHERE isDeleted = 0)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The CancellationSignal is passed to Room so the running query can be cancelled when the
    // calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // false runs the read outside a transaction, and the signal lets a coroutine cancellation
    // abort the query instead of waiting for it to finish.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ContentNodeEntity>>() {
      @Override
      public List<ContentNodeEntity> call() {
        // Opens the cursor for this single run; it is closed in the finally block together with
        // the statement release.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Column lookups and the per-row mapping below repeat those of getAllSavedBooks line for
          // line, so any change to content_node columns has to be made in both places.
          final int _cursorIndexOfNodeId = CursorUtil.getColumnIndexOrThrow(_cursor, "node_id");
          final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_id");
          final int _cursorIndexOfHighlightsReadMoreNodeId = CursorUtil.getColumnIndexOrThrow(_cursor, "highlights_read_more_node_id");
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
          final int _cursorIndexOfIsLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "is_Locked");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
          final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
          final int _cursorIndexOfAboutTheAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "about_the_author");
          final int _cursorIndexOfAboutTheBook = CursorUtil.getColumnIndexOrThrow(_cursor, "about_the_book");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfPublishedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "published_date");
          final int _cursorIndexOfEndOfChapterMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "end_of_chapter_message");
          final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
          final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfImageLink = CursorUtil.getColumnIndexOrThrow(_cursor, "image_link");
          final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
          final int _cursorIndexOfNewHomeCoverArt = CursorUtil.getColumnIndexOrThrow(_cursor, "new_home_cover_art");
          final int _cursorIndexOfChapterListImage1 = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_list_image_1");
          final int _cursorIndexOfChapterListImage2 = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_list_image_2");
          final int _cursorIndexOfChapterListImage3 = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_list_image_3");
          final int _cursorIndexOfChapterListImage4 = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_list_image_4");
          final int _cursorIndexOfAudioFile = CursorUtil.getColumnIndexOrThrow(_cursor, "audio_File");
          final int _cursorIndexOfAudioEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "audio_enabled");
          final int _cursorIndexOfIsAuthorCollaboration = CursorUtil.getColumnIndexOrThrow(_cursor, "is_author_collaboration");
          final int _cursorIndexOfAuthorImage1 = CursorUtil.getColumnIndexOrThrow(_cursor, "author_image_1");
          final int _cursorIndexOfAuthorImage2 = CursorUtil.getColumnIndexOrThrow(_cursor, "author_image_2");
          final int _cursorIndexOfAuthorImage3 = CursorUtil.getColumnIndexOrThrow(_cursor, "author_image_3");
          final int _cursorIndexOfAmazonUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "amazon_url");
          final int _cursorIndexOfBranchLink = CursorUtil.getColumnIndexOrThrow(_cursor, "branch_link");
          final int _cursorIndexOfWebLink = CursorUtil.getColumnIndexOrThrow(_cursor, "web_link");
          final int _cursorIndexOfDisableWebLink = CursorUtil.getColumnIndexOrThrow(_cursor, "disable_web_link");
          final int _cursorIndexOfNodeStyleFontSize = CursorUtil.getColumnIndexOrThrow(_cursor, "node_style_font_size");
          final int _cursorIndexOfNodeStyle = CursorUtil.getColumnIndexOrThrow(_cursor, "node_style");
          final int _cursorIndexOfNodeStyleFontName = CursorUtil.getColumnIndexOrThrow(_cursor, "node_style_font_name");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "hidden");
          final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
          final int _cursorIndexOfIsIndented = CursorUtil.getColumnIndexOrThrow(_cursor, "is_indented");
          final int _cursorIndexOfComingSoon = CursorUtil.getColumnIndexOrThrow(_cursor, "coming_soon");
          final int _cursorIndexOfShouldDownloadContent = CursorUtil.getColumnIndexOrThrow(_cursor, "should_download_content");
          final int _cursorIndexOfIsCard = CursorUtil.getColumnIndexOrThrow(_cursor, "is_card");
          final int _cursorIndexOfPremium = CursorUtil.getColumnIndexOrThrow(_cursor, "premium");
          final int _cursorIndexOfIsAlternativeStarter = CursorUtil.getColumnIndexOrThrow(_cursor, "is_alternative_starter");
          final int _cursorIndexOfShouldShowSaveCardTutorial = CursorUtil.getColumnIndexOrThrow(_cursor, "should_show_save_card_tutorial");
          final int _cursorIndexOfMedia = CursorUtil.getColumnIndexOrThrow(_cursor, "media");
          final int _cursorIndexOfCardType = CursorUtil.getColumnIndexOrThrow(_cursor, "card_type");
          final int _cursorIndexOfGifLoops = CursorUtil.getColumnIndexOrThrow(_cursor, "gif_loops");
          final int _cursorIndexOfAnimateImage = CursorUtil.getColumnIndexOrThrow(_cursor, "animate_image");
          final int _cursorIndexOfAnimateText = CursorUtil.getColumnIndexOrThrow(_cursor, "animate_text");
          final int _cursorIndexOfTopLevelBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "top_level_book_id");
          final int _cursorIndexOfIsOriginalContent = CursorUtil.getColumnIndexOrThrow(_cursor, "is_original_content");
          final int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated");
          final int _cursorIndexOfPreviewUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "preview_url");
          final int _cursorIndexOfAnswerIsMultiSelect = CursorUtil.getColumnIndexOrThrow(_cursor, "answer_is_multi_select");
          final int _cursorIndexOfAnswerIsGridSelect = CursorUtil.getColumnIndexOrThrow(_cursor, "answer_is_grid_select");
          final int _cursorIndexOfAnswerIsRapidFire = CursorUtil.getColumnIndexOrThrow(_cursor, "answer_is_rapid_fire");
          final int _cursorIndexOfAnswerIsDropdown = CursorUtil.getColumnIndexOrThrow(_cursor, "answer_is_dropdown");
          final int _cursorIndexOfAnswerIsNotSelectable = CursorUtil.getColumnIndexOrThrow(_cursor, "answer_is_not_selectable");
          final int _cursorIndexOfAnswerIsNotRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "answer_is_not_required");
          final int _cursorIndexOfAnswerShouldAppear = CursorUtil.getColumnIndexOrThrow(_cursor, "answer_should_appear");
          final int _cursorIndexOfRemoveFromStartingDeck = CursorUtil.getColumnIndexOrThrow(_cursor, "remove_from_starting_deck");
          final int _cursorIndexOfNextCardId = CursorUtil.getColumnIndexOrThrow(_cursor, "next_card_id");
          final int _cursorIndexOfNextCardIdIsPrioritized = CursorUtil.getColumnIndexOrThrow(_cursor, "next_card_id_is_prioritized");
          final int _cursorIndexOfResultCardId = CursorUtil.getColumnIndexOrThrow(_cursor, "result_card_id");
          final int _cursorIndexOfLockedDelay = CursorUtil.getColumnIndexOrThrow(_cursor, "locked_delay");
          final int _cursorIndexOfSliderCaptionStyle = CursorUtil.getColumnIndexOrThrow(_cursor, "slider_caption_style");
          final int _cursorIndexOfMilestone = CursorUtil.getColumnIndexOrThrow(_cursor, "milestone");
          final int _cursorIndexOfChapterObjective = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_objective");
          final int _cursorIndexOfBackgroundImage = CursorUtil.getColumnIndexOrThrow(_cursor, "background_image");
          final int _cursorIndexOfBadgeImage = CursorUtil.getColumnIndexOrThrow(_cursor, "badge_image");
          final int _cursorIndexOfDailyActivitySubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "daily_activity_subtitle");
          final int _cursorIndexOfFeaturedImage = CursorUtil.getColumnIndexOrThrow(_cursor, "featured_image");
          final int _cursorIndexOfFeaturedSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "featured_subtitle");
          final int _cursorIndexOfColorSecondary = CursorUtil.getColumnIndexOrThrow(_cursor, "color_secondary");
          final int _cursorIndexOfColorDark = CursorUtil.getColumnIndexOrThrow(_cursor, "color_dark");
          final int _cursorIndexOfColorSecondaryDark = CursorUtil.getColumnIndexOrThrow(_cursor, "color_secondary_dark");
          final int _cursorIndexOfMapLogoImage = CursorUtil.getColumnIndexOrThrow(_cursor, "map_logo_image");
          final int _cursorIndexOfNewHomeLottieArt = CursorUtil.getColumnIndexOrThrow(_cursor, "new_home_lottie_art");
          final int _cursorIndexOfTotalChapterCount = CursorUtil.getColumnIndexOrThrow(_cursor, "total_chapter_count");
          final int _cursorIndexOfHeadline = CursorUtil.getColumnIndexOrThrow(_cursor, "headline");
          final int _cursorIndexOfSubheadline = CursorUtil.getColumnIndexOrThrow(_cursor, "subheadline");
          final int _cursorIndexOfBrazeEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "braze_enabled");
          final int _cursorIndexOfBrazeName = CursorUtil.getColumnIndexOrThrow(_cursor, "braze_name");
          final int _cursorIndexOfLinkedContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "linked_content_id");
          // Presized from the row count; no live saved entries gives an empty list.
          final List<ContentNodeEntity> _result = new ArrayList<ContentNodeEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ContentNodeEntity _item;
            final String _tmpNodeId;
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
            final String _tmpHighlights_read_more_node_id;
            if (_cursor.isNull(_cursorIndexOfHighlightsReadMoreNodeId)) {
              _tmpHighlights_read_more_node_id = null;
            } else {
              _tmpHighlights_read_more_node_id = _cursor.getString(_cursorIndexOfHighlightsReadMoreNodeId);
            }
            final Integer _tmpOrder;
            if (_cursor.isNull(_cursorIndexOfOrder)) {
              _tmpOrder = null;
            } else {
              _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
            }
            // Same two-step flag read as in getAllSavedBooks: Integer first so NULL is kept, then
            // != 0 for everything else.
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
            final String _tmpAbout_the_author;
            if (_cursor.isNull(_cursorIndexOfAboutTheAuthor)) {
              _tmpAbout_the_author = null;
            } else {
              _tmpAbout_the_author = _cursor.getString(_cursorIndexOfAboutTheAuthor);
            }
            final String _tmpAbout_the_book;
            if (_cursor.isNull(_cursorIndexOfAboutTheBook)) {
              _tmpAbout_the_book = null;
            } else {
              _tmpAbout_the_book = _cursor.getString(_cursorIndexOfAboutTheBook);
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
            final String _tmpPublished_date;
            if (_cursor.isNull(_cursorIndexOfPublishedDate)) {
              _tmpPublished_date = null;
            } else {
              _tmpPublished_date = _cursor.getString(_cursorIndexOfPublishedDate);
            }
            final String _tmpEnd_of_chapter_message;
            if (_cursor.isNull(_cursorIndexOfEndOfChapterMessage)) {
              _tmpEnd_of_chapter_message = null;
            } else {
              _tmpEnd_of_chapter_message = _cursor.getString(_cursorIndexOfEndOfChapterMessage);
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
            final String _tmpImage_link;
            if (_cursor.isNull(_cursorIndexOfImageLink)) {
              _tmpImage_link = null;
            } else {
              _tmpImage_link = _cursor.getString(_cursorIndexOfImageLink);
            }
            final String _tmpCover;
            if (_cursor.isNull(_cursorIndexOfCover)) {
              _tmpCover = null;
            } else {
              _tmpCover = _cursor.getString(_cursorIndexOfCover);
            }
            final String _tmpNew_home_cover_art;
            if (_cursor.isNull(_cursorIndexOfNewHomeCoverArt)) {
              _tmpNew_home_cover_art = null;
            } else {
              _tmpNew_home_cover_art = _cursor.getString(_cursorIndexOfNewHomeCoverArt);
            }
            final String _tmpChapter_list_image_1;
            if (_cursor.isNull(_cursorIndexOfChapterListImage1)) {
              _tmpChapter_list_image_1 = null;
            } else {
              _tmpChapter_list_image_1 = _cursor.getString(_cursorIndexOfChapterListImage1);
            }
            final String _tmpChapter_list_image_2;
            if (_cursor.isNull(_cursorIndexOfChapterListImage2)) {
              _tmpChapter_list_image_2 = null;
            } else {
              _tmpChapter_list_image_2 = _cursor.getString(_cursorIndexOfChapterListImage2);
            }
            final String _tmpChapter_list_image_3;
            if (_cursor.isNull(_cursorIndexOfChapterListImage3)) {
              _tmpChapter_list_image_3 = null;
            } else {
              _tmpChapter_list_image_3 = _cursor.getString(_cursorIndexOfChapterListImage3);
            }
            final String _tmpChapter_list_image_4;
            if (_cursor.isNull(_cursorIndexOfChapterListImage4)) {
              _tmpChapter_list_image_4 = null;
            } else {
              _tmpChapter_list_image_4 = _cursor.getString(_cursorIndexOfChapterListImage4);
            }
            final String _tmpAudio_File;
            if (_cursor.isNull(_cursorIndexOfAudioFile)) {
              _tmpAudio_File = null;
            } else {
              _tmpAudio_File = _cursor.getString(_cursorIndexOfAudioFile);
            }
            final Boolean _tmpAudio_enabled;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfAudioEnabled)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfAudioEnabled);
            }
            if (_tmp_1 == null) {
              _tmpAudio_enabled = null;
            } else {
              _tmpAudio_enabled = _tmp_1 != 0;
            }
            final Boolean _tmpIs_author_collaboration;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfIsAuthorCollaboration)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsAuthorCollaboration);
            }
            if (_tmp_2 == null) {
              _tmpIs_author_collaboration = null;
            } else {
              _tmpIs_author_collaboration = _tmp_2 != 0;
            }
            final String _tmpAuthor_image_1;
            if (_cursor.isNull(_cursorIndexOfAuthorImage1)) {
              _tmpAuthor_image_1 = null;
            } else {
              _tmpAuthor_image_1 = _cursor.getString(_cursorIndexOfAuthorImage1);
            }
            final String _tmpAuthor_image_2;
            if (_cursor.isNull(_cursorIndexOfAuthorImage2)) {
              _tmpAuthor_image_2 = null;
            } else {
              _tmpAuthor_image_2 = _cursor.getString(_cursorIndexOfAuthorImage2);
            }
            final String _tmpAuthor_image_3;
            if (_cursor.isNull(_cursorIndexOfAuthorImage3)) {
              _tmpAuthor_image_3 = null;
            } else {
              _tmpAuthor_image_3 = _cursor.getString(_cursorIndexOfAuthorImage3);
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
            final String _tmpWeb_link;
            if (_cursor.isNull(_cursorIndexOfWebLink)) {
              _tmpWeb_link = null;
            } else {
              _tmpWeb_link = _cursor.getString(_cursorIndexOfWebLink);
            }
            final Boolean _tmpDisable_web_link;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfDisableWebLink)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfDisableWebLink);
            }
            if (_tmp_3 == null) {
              _tmpDisable_web_link = null;
            } else {
              _tmpDisable_web_link = _tmp_3 != 0;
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
            final Boolean _tmpIs_active;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfIsActive)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfIsActive);
            }
            if (_tmp_5 == null) {
              _tmpIs_active = null;
            } else {
              _tmpIs_active = _tmp_5 != 0;
            }
            final Boolean _tmpIs_indented;
            final Integer _tmp_6;
            if (_cursor.isNull(_cursorIndexOfIsIndented)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getInt(_cursorIndexOfIsIndented);
            }
            if (_tmp_6 == null) {
              _tmpIs_indented = null;
            } else {
              _tmpIs_indented = _tmp_6 != 0;
            }
            final Boolean _tmpComing_soon;
            final Integer _tmp_7;
            if (_cursor.isNull(_cursorIndexOfComingSoon)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getInt(_cursorIndexOfComingSoon);
            }
            if (_tmp_7 == null) {
              _tmpComing_soon = null;
            } else {
              _tmpComing_soon = _tmp_7 != 0;
            }
            final Boolean _tmpShould_download_content;
            final Integer _tmp_8;
            if (_cursor.isNull(_cursorIndexOfShouldDownloadContent)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getInt(_cursorIndexOfShouldDownloadContent);
            }
            if (_tmp_8 == null) {
              _tmpShould_download_content = null;
            } else {
              _tmpShould_download_content = _tmp_8 != 0;
            }
            final Boolean _tmpIs_card;
            final Integer _tmp_9;
            if (_cursor.isNull(_cursorIndexOfIsCard)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getInt(_cursorIndexOfIsCard);
            }
            if (_tmp_9 == null) {
              _tmpIs_card = null;
            } else {
              _tmpIs_card = _tmp_9 != 0;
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
            final Boolean _tmpIs_alternative_starter;
            final Integer _tmp_11;
            if (_cursor.isNull(_cursorIndexOfIsAlternativeStarter)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getInt(_cursorIndexOfIsAlternativeStarter);
            }
            if (_tmp_11 == null) {
              _tmpIs_alternative_starter = null;
            } else {
              _tmpIs_alternative_starter = _tmp_11 != 0;
            }
            final Boolean _tmpShould_show_save_card_tutorial;
            final Integer _tmp_12;
            if (_cursor.isNull(_cursorIndexOfShouldShowSaveCardTutorial)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getInt(_cursorIndexOfShouldShowSaveCardTutorial);
            }
            if (_tmp_12 == null) {
              _tmpShould_show_save_card_tutorial = null;
            } else {
              _tmpShould_show_save_card_tutorial = _tmp_12 != 0;
            }
            final String _tmpMedia;
            if (_cursor.isNull(_cursorIndexOfMedia)) {
              _tmpMedia = null;
            } else {
              _tmpMedia = _cursor.getString(_cursorIndexOfMedia);
            }
            final String _tmpCard_type;
            if (_cursor.isNull(_cursorIndexOfCardType)) {
              _tmpCard_type = null;
            } else {
              _tmpCard_type = _cursor.getString(_cursorIndexOfCardType);
            }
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
            final String _tmpTop_level_book_id;
            if (_cursor.isNull(_cursorIndexOfTopLevelBookId)) {
              _tmpTop_level_book_id = null;
            } else {
              _tmpTop_level_book_id = _cursor.getString(_cursorIndexOfTopLevelBookId);
            }
            final Boolean _tmpIs_original_content;
            final Integer _tmp_15;
            if (_cursor.isNull(_cursorIndexOfIsOriginalContent)) {
              _tmp_15 = null;
            } else {
              _tmp_15 = _cursor.getInt(_cursorIndexOfIsOriginalContent);
            }
            if (_tmp_15 == null) {
              _tmpIs_original_content = null;
            } else {
              _tmpIs_original_content = _tmp_15 != 0;
            }
            // As in the flow version, last_updated is read as a primitive long without an isNull
            // test.
            final long _tmpLast_updated;
            _tmpLast_updated = _cursor.getLong(_cursorIndexOfLastUpdated);
            final String _tmpPreviewUrl;
            if (_cursor.isNull(_cursorIndexOfPreviewUrl)) {
              _tmpPreviewUrl = null;
            } else {
              _tmpPreviewUrl = _cursor.getString(_cursorIndexOfPreviewUrl);
            }
            final Boolean _tmpAnswer_is_multi_select;
            final Integer _tmp_16;
            if (_cursor.isNull(_cursorIndexOfAnswerIsMultiSelect)) {
              _tmp_16 = null;
            } else {
              _tmp_16 = _cursor.getInt(_cursorIndexOfAnswerIsMultiSelect);
            }
            if (_tmp_16 == null) {
              _tmpAnswer_is_multi_select = null;
            } else {
              _tmpAnswer_is_multi_select = _tmp_16 != 0;
            }
            final Boolean _tmpAnswer_is_grid_select;
            final Integer _tmp_17;
            if (_cursor.isNull(_cursorIndexOfAnswerIsGridSelect)) {
              _tmp_17 = null;
            } else {
              _tmp_17 = _cursor.getInt(_cursorIndexOfAnswerIsGridSelect);
            }
            if (_tmp_17 == null) {
              _tmpAnswer_is_grid_select = null;
            } else {
              _tmpAnswer_is_grid_select = _tmp_17 != 0;
            }
            final Boolean _tmpAnswer_is_rapid_fire;
            final Integer _tmp_18;
            if (_cursor.isNull(_cursorIndexOfAnswerIsRapidFire)) {
              _tmp_18 = null;
            } else {
              _tmp_18 = _cursor.getInt(_cursorIndexOfAnswerIsRapidFire);
            }
            if (_tmp_18 == null) {
              _tmpAnswer_is_rapid_fire = null;
            } else {
              _tmpAnswer_is_rapid_fire = _tmp_18 != 0;
            }
            final Boolean _tmpAnswer_is_dropdown;
            final Integer _tmp_19;
            if (_cursor.isNull(_cursorIndexOfAnswerIsDropdown)) {
              _tmp_19 = null;
            } else {
              _tmp_19 = _cursor.getInt(_cursorIndexOfAnswerIsDropdown);
            }
            if (_tmp_19 == null) {
              _tmpAnswer_is_dropdown = null;
            } else {
              _tmpAnswer_is_dropdown = _tmp_19 != 0;
            }
            final Boolean _tmpAnswer_is_not_selectable;
            final Integer _tmp_20;
            if (_cursor.isNull(_cursorIndexOfAnswerIsNotSelectable)) {
              _tmp_20 = null;
            } else {
              _tmp_20 = _cursor.getInt(_cursorIndexOfAnswerIsNotSelectable);
            }
            if (_tmp_20 == null) {
              _tmpAnswer_is_not_selectable = null;
            } else {
              _tmpAnswer_is_not_selectable = _tmp_20 != 0;
            }
            final Boolean _tmpAnswer_is_not_required;
            final Integer _tmp_21;
            if (_cursor.isNull(_cursorIndexOfAnswerIsNotRequired)) {
              _tmp_21 = null;
            } else {
              _tmp_21 = _cursor.getInt(_cursorIndexOfAnswerIsNotRequired);
            }
            if (_tmp_21 == null) {
              _tmpAnswer_is_not_required = null;
            } else {
              _tmpAnswer_is_not_required = _tmp_21 != 0;
            }
            final Boolean _tmpAnswer_should_appear;
            final Integer _tmp_22;
            if (_cursor.isNull(_cursorIndexOfAnswerShouldAppear)) {
              _tmp_22 = null;
            } else {
              _tmp_22 = _cursor.getInt(_cursorIndexOfAnswerShouldAppear);
            }
            if (_tmp_22 == null) {
              _tmpAnswer_should_appear = null;
            } else {
              _tmpAnswer_should_appear = _tmp_22 != 0;
            }
            final Boolean _tmpRemove_from_starting_deck;
            final Integer _tmp_23;
            if (_cursor.isNull(_cursorIndexOfRemoveFromStartingDeck)) {
              _tmp_23 = null;
            } else {
              _tmp_23 = _cursor.getInt(_cursorIndexOfRemoveFromStartingDeck);
            }
            if (_tmp_23 == null) {
              _tmpRemove_from_starting_deck = null;
            } else {
              _tmpRemove_from_starting_deck = _tmp_23 != 0;
            }
            final String _tmpNext_card_id;
            if (_cursor.isNull(_cursorIndexOfNextCardId)) {
              _tmpNext_card_id = null;
            } else {
              _tmpNext_card_id = _cursor.getString(_cursorIndexOfNextCardId);
            }
            final Boolean _tmpNext_card_id_is_prioritized;
            final Integer _tmp_24;
            if (_cursor.isNull(_cursorIndexOfNextCardIdIsPrioritized)) {
              _tmp_24 = null;
            } else {
              _tmp_24 = _cursor.getInt(_cursorIndexOfNextCardIdIsPrioritized);
            }
            if (_tmp_24 == null) {
              _tmpNext_card_id_is_prioritized = null;
            } else {
              _tmpNext_card_id_is_prioritized = _tmp_24 != 0;
            }
            final String _tmpResult_card_id;
            if (_cursor.isNull(_cursorIndexOfResultCardId)) {
              _tmpResult_card_id = null;
            } else {
              _tmpResult_card_id = _cursor.getString(_cursorIndexOfResultCardId);
            }
            final Integer _tmpLocked_delay;
            if (_cursor.isNull(_cursorIndexOfLockedDelay)) {
              _tmpLocked_delay = null;
            } else {
              _tmpLocked_delay = _cursor.getInt(_cursorIndexOfLockedDelay);
            }
            final String _tmpSlider_caption_style;
            if (_cursor.isNull(_cursorIndexOfSliderCaptionStyle)) {
              _tmpSlider_caption_style = null;
            } else {
              _tmpSlider_caption_style = _cursor.getString(_cursorIndexOfSliderCaptionStyle);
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
            final Boolean _tmpIs_chapter_objective;
            final Integer _tmp_26;
            if (_cursor.isNull(_cursorIndexOfChapterObjective)) {
              _tmp_26 = null;
            } else {
              _tmp_26 = _cursor.getInt(_cursorIndexOfChapterObjective);
            }
            if (_tmp_26 == null) {
              _tmpIs_chapter_objective = null;
            } else {
              _tmpIs_chapter_objective = _tmp_26 != 0;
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
            final String _tmpLinked_content_id;
            if (_cursor.isNull(_cursorIndexOfLinkedContentId)) {
              _tmpLinked_content_id = null;
            } else {
              _tmpLinked_content_id = _cursor.getString(_cursorIndexOfLinkedContentId);
            }
            // Positional constructor call identical in order to the one in getAllSavedBooks; both
            // must change together.
            _item = new ContentNodeEntity(_tmpNodeId,_tmpParentId,_tmpHighlights_read_more_node_id,_tmpOrder,_tmpIsLocked,_tmpTitle,_tmpSubtitle,_tmpAuthor,_tmpAbout_the_author,_tmpAbout_the_book,_tmpCategory,_tmpDescription,_tmpPublished_date,_tmpEnd_of_chapter_message,_tmpYear,_tmpColor,_tmpImage,_tmpImage_link,_tmpCover,_tmpNew_home_cover_art,_tmpChapter_list_image_1,_tmpChapter_list_image_2,_tmpChapter_list_image_3,_tmpChapter_list_image_4,_tmpAudio_File,_tmpAudio_enabled,_tmpIs_author_collaboration,_tmpAuthor_image_1,_tmpAuthor_image_2,_tmpAuthor_image_3,_tmpAmazonUrl,_tmpBranchLink,_tmpWeb_link,_tmpDisable_web_link,_tmpNodeStyleFontSize,_tmpNodeStyle,_tmpNodeStyleFontName,_tmpType,_tmpHidden,_tmpIs_active,_tmpIs_indented,_tmpComing_soon,_tmpShould_download_content,_tmpIs_card,_tmpPremium,_tmpIs_alternative_starter,_tmpShould_show_save_card_tutorial,_tmpMedia,_tmpCard_type,_tmpGifLoops,_tmpAnimateImage,_tmpAnimateText,_tmpTop_level_book_id,_tmpIs_original_content,_tmpLast_updated,_tmpPreviewUrl,_tmpAnswer_is_multi_select,_tmpAnswer_is_grid_select,_tmpAnswer_is_rapid_fire,_tmpAnswer_is_dropdown,_tmpAnswer_is_not_selectable,_tmpAnswer_is_not_required,_tmpAnswer_should_appear,_tmpRemove_from_starting_deck,_tmpNext_card_id,_tmpNext_card_id_is_prioritized,_tmpResult_card_id,_tmpLocked_delay,_tmpSlider_caption_style,_tmpMilestone,_tmpIs_chapter_objective,_tmpBackgroundImage,_tmpBadgeImage,_tmpDailyActivitySubtitle,_tmpFeaturedImage,_tmpFeaturedSubtitle,_tmpColorSecondary,_tmpColorDark,_tmpColorSecondaryDark,_tmpMapLogoImage,_tmpNewHomeLottieArt,_tmpTotalChapterCount,_tmpHeadline,_tmpSubheadline,_tmpBrazeEnabled,_tmpBrazeName,_tmpLinked_content_id);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // Released in finally because this statement runs exactly once; the flow methods release
          // theirs in finalize instead, since they re-run it after each change.
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Looks up one saved entry by book_id rather than node_id and returns it regardless of its
   * isDeleted flag; suspends, and yields null when no row matches.
   */
  @Override
  public Object getSavedBookByID(final String bookID,
      final Continuation<? super SavedBookEntity> $completion) {
    final String _sql = "SELECT * FROM saved_books WHERE book_id = ?";
    // The 1 tells the pool how many arguments the statement needs; it must equal the number of
    // placeholders in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id is bound as NULL; book_id = NULL never matches, so the result is then null.
    if (bookID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bookID);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<SavedBookEntity>() {
      @Override
      public SavedBookEntity call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfNodeId = CursorUtil.getColumnIndexOrThrow(_cursor, "node_id");
          final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "book_id");
          final int _cursorIndexOfDeletedFromId = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedFromId");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final SavedBookEntity _result;
          // moveToFirst reads only the first row. If several rows share the book_id, the others
          // are ignored, and without an ORDER BY which row comes first is not fixed.
          if (_cursor.moveToFirst()) {
            final String _tmpNodeId;
            if (_cursor.isNull(_cursorIndexOfNodeId)) {
              _tmpNodeId = null;
            } else {
              _tmpNodeId = _cursor.getString(_cursorIndexOfNodeId);
            }
            final String _tmpBook_id;
            if (_cursor.isNull(_cursorIndexOfBookId)) {
              _tmpBook_id = null;
            } else {
              _tmpBook_id = _cursor.getString(_cursorIndexOfBookId);
            }
            final String _tmpDeletedFromId;
            if (_cursor.isNull(_cursorIndexOfDeletedFromId)) {
              _tmpDeletedFromId = null;
            } else {
              _tmpDeletedFromId = _cursor.getString(_cursorIndexOfDeletedFromId);
            }
            // The flag is read as a primitive boolean, so a soft-deleted entry comes back with
            // isDeleted true rather than being filtered out.
            final boolean _tmpIsDeleted;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
            _tmpIsDeleted = _tmp != 0;
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            _result = new SavedBookEntity(_tmpNodeId,_tmpBook_id,_tmpDeletedFromId,_tmpIsDeleted,_tmpTimestamp);
          } else {
            // No matching row gives null, which a Kotlin caller receives as a nullable result.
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

  /**
   * Answers whether a live, unflagged entry exists, matching the argument against node_id even
   * though it is named bookId; getSavedBookByID, by contrast, matches book_id.
   */
  @Override
  public Object isBookSaved(final String bookId, final Continuation<? super Boolean> $completion) {
    // EXISTS stops at the first match and always produces exactly one row holding 1 or 0.
    final String _sql = "SELECT EXISTS(SELECT * FROM saved_books WHERE node_id = ? AND isDeleted = 0)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, node_id = NULL matches nothing, and the answer is false.
    if (bookId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bookId);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Boolean>() {
      @Override
      public Boolean call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final Boolean _result;
          // getInt(0) reads the single EXISTS column, so 1 gives true and 0 gives false. The else
          // branch covers a cursor with no row and also returns false.
          if (_cursor.moveToFirst()) {
            _result = _cursor.getInt(0) != 0;
          } else {
            _result = false;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Flow version of isBookSaved: emits when collected and again whenever saved_books changes, so
   * saving, flagging or clearing an entry updates collectors.
   */
  @Override
  public Flow<Boolean> isBookSavedFlow(final String bookId) {
    final String _sql = "SELECT EXISTS(SELECT * FROM saved_books WHERE node_id = ? AND isDeleted = 0)";
    // The id is bound once, here, so every emission checks the same id; checking another id needs
    // a new call and a new Flow.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (bookId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bookId);
    }
    // Only saved_books is watched because the query reads no other table; content_node changes do
    // not cause a re-emission.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"saved_books"}, new Callable<Boolean>() {
      @Override
      public Boolean call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final Boolean _result;
          // Same one-row EXISTS read as isBookSaved, run again on each emission.
          if (_cursor.moveToFirst()) {
            _result = _cursor.getInt(0) != 0;
          } else {
            _result = false;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Released on garbage collection of the callable, because each table change re-runs the same
      // bound statement.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Reports that this DAO needs no type converters: every column it reads or writes is text, an
   * integer or a long, converted by hand above.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
