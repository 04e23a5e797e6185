/*
 * Stores teaching maps and their lessons in two SQLite tables, teach_maps and teach_lessons, and
 * reads them back. It can also read the content_node rows whose node_id matches a stored map id.
 * Every method passes a Callable to CoroutinesRoom.execute together with the caller's
 * Continuation, so the work runs away from the calling coroutine and the returned Object carries
 * the suspend result. Each write runs between beginTransaction and endTransaction, so a statement
 * that throws rolls back everything in that call. Each read binds any arguments into a pooled
 * RoomSQLiteQuery before dispatch, copies cursor columns into entities by name or position, and
 * closes the cursor and releases the query in a finally block.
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

import app.content.ContentNodeEntity;
import teach.TeachLessonEntity;
import teach.TeachMapEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Implements LessonMapDao over one RoomDatabase. The two insertion adapters and the two delete
 * statements are built once in the constructor and reused by every call on this instance. Read
 * queries are built fresh from SQL text inside each read method instead.
 */
public final class TeachDaoImpl implements LessonMapDao {
  /**
   * The single database that every adapter, shared statement and read query runs against. Its
   * beginTransaction, setTransactionSuccessful and endTransaction calls also bracket each write
   * method.
   */
  private final RoomDatabase db;

  /**
   * Writes one teach_maps row per entity. Because its SQL is INSERT OR REPLACE, a row that
   * collides with an existing row on a unique or primary key replaces that row instead of raising
   * a constraint error. Calling insertMap again for the same map therefore acts as an update of
   * last_modified.
   */
  private final EntityInsertionAdapter<TeachMapEntity> __insertionAdapterOfTeachMapEntity;

  /**
   * Writes teach_lessons rows with the same replace-on-conflict rule. Re-inserting a map's lesson
   * list overwrites colliding lessons, but lessons missing from the new list stay in the table
   * unless deleteLessons removes them first.
   */
  private final EntityInsertionAdapter<TeachLessonEntity> __insertionAdapterOfTeachLessonEntity;

  /**
   * Cached delete statement used by deleteLessons. acquire hands out the one compiled statement
   * while it is free. release makes it available again, so each use must release it or later calls
   * fall back to compiling new statements.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteLessons;

  /**
   * Cached delete statement used by deleteMap. It is separate from the lesson delete, so the two
   * deletes compile, bind and run independently of each other.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteMap;

  /**
   * Wires all four write helpers to the same database. No SQL is compiled here, because a shared
   * statement asks createQuery for its text only when it is first acquired.
   */
  public TeachDaoImpl(final RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfTeachMapEntity = new EntityInsertionAdapter<TeachMapEntity>(__db) {
      @Override
      public String createQuery() {
        // The order of columns in this VALUES list fixes the 1-based placeholder indices that bind
        // fills below: map_id is 1 and last_modified is 2.
        return "INSERT OR REPLACE INTO `teach_maps` (`map_id`,`last_modified`) VALUES (?,?)";
      }

      // Copies one entity into the compiled statement before each execution. For example, a map
      // with id "m7" and lastModified 42 binds index 1 to "m7" and index 2 to 42. A null id is
      // bound as SQL NULL, because bindString does not accept a null value.
      @Override
      public void bind(final SupportSQLiteStatement statement,
          final TeachMapEntity entity) {
        if (entity.getMapId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getMapId());
        }
        // Bound with no null branch, since the value reaches bindLong as a number and cannot be
        // null.
        statement.bindLong(2, entity.getLastModified());
      }
    };
    this.__insertionAdapterOfTeachLessonEntity = new EntityInsertionAdapter<TeachLessonEntity>(__db) {
      @Override
      public String createQuery() {
        // Five placeholders, filled one-to-one by bind below in the same column order: lesson_id,
        // map_id, chapter_order, title, html.
        return "INSERT OR REPLACE INTO `teach_lessons` (`lesson_id`,`map_id`,`chapter_order`,`title`,`html`) VALUES (?,?,?,?,?)";
      }

      // Binds one lesson per execution. For example, a lesson ("l1", "m1", 3, "Intro", null html)
      // binds 1 = "l1", 2 = "m1", 3 = 3, 4 = "Intro" and 5 = NULL. Each nullable text field is
      // checked first, so missing text is stored as NULL instead of failing the bind.
      @Override
      public void bind(final SupportSQLiteStatement statement,
          final TeachLessonEntity entity) {
        if (entity.getLessonId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getLessonId());
        }
        if (entity.getMapId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getMapId());
        }
        // chapter_order is numeric and bound through bindLong with no null check, so every stored
        // lesson gets a concrete order value.
        statement.bindLong(3, entity.getChapterOrder());
        if (entity.getTitle() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getTitle());
        }
        if (entity.getHtml() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getHtml());
        }
      }
    };
    // Removes every lesson row for one map id. The single placeholder is bound fresh on each
    // deleteLessons call, so one compiled statement serves all map ids.
    this.__preparedStmtOfDeleteLessons = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM teach_lessons WHERE map_id = ?";
        return _query;
      }
    };
    // Removes the teach_maps row or rows matching one map id. The statement names only teach_maps
    // and issues nothing against teach_lessons.
    this.__preparedStmtOfDeleteMap = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM teach_maps WHERE map_id = ?";
        return _query;
      }
    };
  }

  /**
   * Reports no type converter classes. Every column handled in this class is bound and read with
   * plain string, integer and long calls, so no converter has to be registered for it.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Passing true marks the block as a write transaction, so CoroutinesRoom.execute runs it on the
   * database's transaction executor. If the caller already holds an open transaction on this
   * database, the block runs directly in it. The suspend result is Unit once the row is stored.
   */
  @Override
  public Object insertMap(final TeachMapEntity map,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // setTransactionSuccessful is reached only when the insert returns normally. If the insert
        // throws, the transaction is left unmarked and endTransaction in the finally block rolls
        // it back, so no partial write remains.
        db.beginTransaction();
        try {
          // Inserts exactly one row. If a stored row collides on a key, it is replaced instead of
          // making the call fail.
          __insertionAdapterOfTeachMapEntity.insert(map);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Inserts the whole list inside one transaction, so the batch lands completely or not at all.
   * For example, with five lessons where the third throws during insertion, lessons one and two
   * are rolled back too. With an empty list, the adapter executes nothing and an empty transaction
   * commits.
   */
  @Override
  public Object insertLessons(final List<TeachLessonEntity> lessons,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // Binds and executes each element in list order on the same compiled statement. When two
          // elements collide on a key, the later one replaces the earlier one, because the SQL is
          // INSERT OR REPLACE.
          __insertionAdapterOfTeachLessonEntity.insert(lessons);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Deletes all lessons of one map in a write transaction. In SQL, map_id = NULL is never true, so
   * a null mapId deletes nothing. An unknown id also deletes nothing. The affected-row count from
   * executeUpdateDelete is dropped, so the caller cannot tell zero deletions from many.
   */
  @Override
  public Object deleteLessons(final String mapId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The cached statement is taken and bound before the transaction starts. Only the
        // execution itself sits inside the transaction.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteLessons.acquire();
        int _argIndex = 1;
        // Binds SQL NULL for a null id instead of calling bindString, which does not accept null.
        // Per the comparison rule above, that binding matches no rows.
        if (mapId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, mapId);
        }
        db.beginTransaction();
        try {
          // Runs the bound DELETE. Its row count is not used.
          _stmt.executeUpdateDelete();
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
          // The statement is released only after endTransaction, so it becomes reusable once the
          // delete and its commit or rollback are finished. Without this release, every later call
          // would have to compile its own statement.
          __preparedStmtOfDeleteLessons.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Deletes a map row in a write transaction, following the same rules as deleteLessons. A null or
   * unknown mapId removes nothing, and the number of deleted rows is not reported.
   */
  @Override
  public Object deleteMap(final String mapId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMap.acquire();
        int _argIndex = 1;
        // Null is bound as SQL NULL. Since map_id = NULL never matches in SQL, the delete then
        // affects zero rows.
        if (mapId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, mapId);
        }
        db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // endTransaction commits when the delete succeeded and rolls back otherwise. Only after
          // that is the shared statement handed back for reuse.
          db.endTransaction();
          __preparedStmtOfDeleteMap.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Reads every teach_maps row. Passing false runs the block as a plain read with no surrounding
   * transaction. The CancellationSignal lets a cancelled coroutine abort a query that is still
   * running. The SQL has no ORDER BY, so the order of the returned list is whatever SQLite
   * produces.
   */
  @Override
  public Object getMaps(final Continuation<? super List<TeachMapEntity>> $completion) {
    final String _sql = "SELECT * FROM teach_maps";
    // Takes a pooled query object for SQL with zero arguments. It is returned to the pool in the
    // finally block below, after the cursor has been fully read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<List<TeachMapEntity>>() {
      @Override
      public List<TeachMapEntity> call() throws Exception {
        // Passing false means the cursor is not copied into memory up front. Rows are read
        // straight from the returned cursor, which is why it must stay open until the loop ends.
        final Cursor _cursor = DBUtil.query(db, _statement, false);
        try {
          // Column positions are looked up once, by name, before the loop, so the column order
          // that SELECT * returns does not matter. If a named column is absent, the lookup throws
          // before any row is read.
          final int _cursorIndexOfMapId = CursorUtil.getColumnIndexOrThrow(_cursor, "map_id");
          final int _cursorIndexOfLastModified = CursorUtil.getColumnIndexOrThrow(_cursor, "last_modified");
          // The list is presized to the cursor's row count. An empty table yields an empty list,
          // never null.
          final List<TeachMapEntity> _result = new ArrayList<TeachMapEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final TeachMapEntity _item;
            final String _tmpMapId;
            // A NULL map_id becomes a null id on the entity. It is neither skipped nor turned into
            // an exception.
            if (_cursor.isNull(_cursorIndexOfMapId)) {
              _tmpMapId = null;
            } else {
              _tmpMapId = _cursor.getString(_cursorIndexOfMapId);
            }
            final long _tmpLastModified;
            // last_modified is read as a primitive long with no isNull check, matching the long
            // passed to the TeachMapEntity constructor.
            _tmpLastModified = _cursor.getLong(_cursorIndexOfLastModified);
            _item = new TeachMapEntity(_tmpMapId,_tmpLastModified);
            _result.add(_item);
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
   * Returns the content_node rows whose node_id equals some map_id in teach_maps, ordered by title
   * ascending. In SQLite, NULL titles sort first. For example, if teach_maps holds "a" and "b" and
   * content_node has only "a", the result has one element. A map id stored twice in teach_maps
   * still yields each node once, because IN only tests membership.
   */
  @Override
  public Object getMapNodes(
      final Continuation<? super List<ContentNodeEntity>> $completion) {
    // The subquery ties the two tables together inside a single statement, so the membership test
    // and the node read see the same database state.
    final String _sql = "SELECT * FROM content_node WHERE node_id IN (SELECT map_id FROM teach_maps) ORDER BY title";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<List<ContentNodeEntity>>() {
      @Override
      public List<ContentNodeEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false);
        try {
          // Every content_node column read below is looked up by name here, once per call. If the
          // content_node table lacks any of them, the method throws before building a list, so
          // this list must change whenever that table's columns change.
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
          // The list is presized to the matched row count. When no stored map has a content node,
          // an empty list is returned.
          final List<ContentNodeEntity> _result = new ArrayList<ContentNodeEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ContentNodeEntity _item;
            final String _tmpNodeId;
            // Text columns follow one pattern: check isNull first, so a NULL column stays a null
            // field instead of being read as text.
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
            // order is read into a nullable Integer. A NULL column stays null and so remains
            // distinct from a real order of 0.
            final Integer _tmpOrder;
            if (_cursor.isNull(_cursorIndexOfOrder)) {
              _tmpOrder = null;
            } else {
              _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
            }
            // SQLite has no boolean type, so flag columns are read as integers and then decoded.
            // NULL becomes null, 0 becomes false, and any other value becomes true. For example,
            // is_Locked 1 and is_Locked 5 both give TRUE, 0 gives FALSE, and NULL gives a null
            // Boolean.
            final Boolean _tmpIsLocked;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsLocked)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsLocked);
            }
            // The decoding is done in two steps through the nullable Integer, so the three-way
            // result (null, true, false) survives. Reading the column straight into a primitive
            // would leave no way to represent NULL.
            _tmpIsLocked = _tmp == null ? null : _tmp != 0;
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
            final Boolean _tmpAudioEnabled;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfAudioEnabled)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfAudioEnabled);
            }
            _tmpAudioEnabled = _tmp_1 == null ? null : _tmp_1 != 0;
            final Boolean _tmpIsAuthorCollaboration;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfIsAuthorCollaboration)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsAuthorCollaboration);
            }
            _tmpIsAuthorCollaboration = _tmp_2 == null ? null : _tmp_2 != 0;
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
            _tmpDisableWebLink = _tmp_3 == null ? null : _tmp_3 != 0;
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
            _tmpHidden = _tmp_4 == null ? null : _tmp_4 != 0;
            final Boolean _tmpIsActive;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfIsActive)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfIsActive);
            }
            _tmpIsActive = _tmp_5 == null ? null : _tmp_5 != 0;
            final Boolean _tmpIsIndented;
            final Integer _tmp_6;
            if (_cursor.isNull(_cursorIndexOfIsIndented)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getInt(_cursorIndexOfIsIndented);
            }
            _tmpIsIndented = _tmp_6 == null ? null : _tmp_6 != 0;
            final Boolean _tmpComingSoon;
            final Integer _tmp_7;
            if (_cursor.isNull(_cursorIndexOfComingSoon)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getInt(_cursorIndexOfComingSoon);
            }
            _tmpComingSoon = _tmp_7 == null ? null : _tmp_7 != 0;
            final Boolean _tmpShouldDownloadContent;
            final Integer _tmp_8;
            if (_cursor.isNull(_cursorIndexOfShouldDownloadContent)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getInt(_cursorIndexOfShouldDownloadContent);
            }
            _tmpShouldDownloadContent = _tmp_8 == null ? null : _tmp_8 != 0;
            final Boolean _tmpIsCard;
            final Integer _tmp_9;
            if (_cursor.isNull(_cursorIndexOfIsCard)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getInt(_cursorIndexOfIsCard);
            }
            _tmpIsCard = _tmp_9 == null ? null : _tmp_9 != 0;
            final Boolean _tmpPremium;
            final Integer _tmp_10;
            if (_cursor.isNull(_cursorIndexOfPremium)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getInt(_cursorIndexOfPremium);
            }
            _tmpPremium = _tmp_10 == null ? null : _tmp_10 != 0;
            final Boolean _tmpIsAlternativeStarter;
            final Integer _tmp_11;
            if (_cursor.isNull(_cursorIndexOfIsAlternativeStarter)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getInt(_cursorIndexOfIsAlternativeStarter);
            }
            _tmpIsAlternativeStarter = _tmp_11 == null ? null : _tmp_11 != 0;
            final Boolean _tmpShouldShowSaveCardTutorial;
            final Integer _tmp_12;
            if (_cursor.isNull(_cursorIndexOfShouldShowSaveCardTutorial)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getInt(_cursorIndexOfShouldShowSaveCardTutorial);
            }
            _tmpShouldShowSaveCardTutorial = _tmp_12 == null ? null : _tmp_12 != 0;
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
            // gif_loops stays nullable, so a loop count of 0 can be told apart from a missing
            // value.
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
            _tmpAnimateImage = _tmp_13 == null ? null : _tmp_13 != 0;
            final Boolean _tmpAnimateText;
            final Integer _tmp_14;
            if (_cursor.isNull(_cursorIndexOfAnimateText)) {
              _tmp_14 = null;
            } else {
              _tmp_14 = _cursor.getInt(_cursorIndexOfAnimateText);
            }
            _tmpAnimateText = _tmp_14 == null ? null : _tmp_14 != 0;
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
            _tmpIsOriginalContent = _tmp_15 == null ? null : _tmp_15 != 0;
            // Unlike the columns around it, last_updated is read as a primitive long with no
            // isNull check. This matches the primitive long the ContentNodeEntity constructor
            // receives in that position.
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
            _tmpAnswerIsMultiSelect = _tmp_16 == null ? null : _tmp_16 != 0;
            final Boolean _tmpAnswerIsGridSelect;
            final Integer _tmp_17;
            if (_cursor.isNull(_cursorIndexOfAnswerIsGridSelect)) {
              _tmp_17 = null;
            } else {
              _tmp_17 = _cursor.getInt(_cursorIndexOfAnswerIsGridSelect);
            }
            _tmpAnswerIsGridSelect = _tmp_17 == null ? null : _tmp_17 != 0;
            final Boolean _tmpAnswerIsRapidFire;
            final Integer _tmp_18;
            if (_cursor.isNull(_cursorIndexOfAnswerIsRapidFire)) {
              _tmp_18 = null;
            } else {
              _tmp_18 = _cursor.getInt(_cursorIndexOfAnswerIsRapidFire);
            }
            _tmpAnswerIsRapidFire = _tmp_18 == null ? null : _tmp_18 != 0;
            final Boolean _tmpAnswerIsDropdown;
            final Integer _tmp_19;
            if (_cursor.isNull(_cursorIndexOfAnswerIsDropdown)) {
              _tmp_19 = null;
            } else {
              _tmp_19 = _cursor.getInt(_cursorIndexOfAnswerIsDropdown);
            }
            _tmpAnswerIsDropdown = _tmp_19 == null ? null : _tmp_19 != 0;
            final Boolean _tmpAnswerIsNotSelectable;
            final Integer _tmp_20;
            if (_cursor.isNull(_cursorIndexOfAnswerIsNotSelectable)) {
              _tmp_20 = null;
            } else {
              _tmp_20 = _cursor.getInt(_cursorIndexOfAnswerIsNotSelectable);
            }
            _tmpAnswerIsNotSelectable = _tmp_20 == null ? null : _tmp_20 != 0;
            final Boolean _tmpAnswerIsNotRequired;
            final Integer _tmp_21;
            if (_cursor.isNull(_cursorIndexOfAnswerIsNotRequired)) {
              _tmp_21 = null;
            } else {
              _tmp_21 = _cursor.getInt(_cursorIndexOfAnswerIsNotRequired);
            }
            _tmpAnswerIsNotRequired = _tmp_21 == null ? null : _tmp_21 != 0;
            final Boolean _tmpAnswerShouldAppear;
            final Integer _tmp_22;
            if (_cursor.isNull(_cursorIndexOfAnswerShouldAppear)) {
              _tmp_22 = null;
            } else {
              _tmp_22 = _cursor.getInt(_cursorIndexOfAnswerShouldAppear);
            }
            _tmpAnswerShouldAppear = _tmp_22 == null ? null : _tmp_22 != 0;
            final Boolean _tmpRemoveFromStartingDeck;
            final Integer _tmp_23;
            if (_cursor.isNull(_cursorIndexOfRemoveFromStartingDeck)) {
              _tmp_23 = null;
            } else {
              _tmp_23 = _cursor.getInt(_cursorIndexOfRemoveFromStartingDeck);
            }
            _tmpRemoveFromStartingDeck = _tmp_23 == null ? null : _tmp_23 != 0;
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
            _tmpNextCardIdIsPrioritized = _tmp_24 == null ? null : _tmp_24 != 0;
            final String _tmpResultCardId;
            if (_cursor.isNull(_cursorIndexOfResultCardId)) {
              _tmpResultCardId = null;
            } else {
              _tmpResultCardId = _cursor.getString(_cursorIndexOfResultCardId);
            }
            // locked_delay is nullable like the other numeric columns, so an absent delay arrives
            // as null rather than 0.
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
            _tmpMilestone = _tmp_25 == null ? null : _tmp_25 != 0;
            final Boolean _tmpChapterObjective;
            final Integer _tmp_26;
            if (_cursor.isNull(_cursorIndexOfChapterObjective)) {
              _tmp_26 = null;
            } else {
              _tmp_26 = _cursor.getInt(_cursorIndexOfChapterObjective);
            }
            _tmpChapterObjective = _tmp_26 == null ? null : _tmp_26 != 0;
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
            // total_chapter_count is nullable as well. A node with no stored count reports null,
            // not a count of zero chapters.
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
            _tmpBrazeEnabled = _tmp_27 == null ? null : _tmp_27 != 0;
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
            // Arguments are positional, so their order here must match the ContentNodeEntity
            // constructor exactly. Many neighbouring parameters share a type, such as runs of
            // Strings or Booleans, so a swapped pair would still compile and silently store values
            // in the wrong fields.
            _item = new ContentNodeEntity(_tmpNodeId,_tmpParentId,_tmpHighlightsReadMoreNodeId,_tmpOrder,_tmpIsLocked,_tmpTitle,_tmpSubtitle,_tmpAuthor,_tmpAboutTheAuthor,_tmpAboutTheBook,_tmpCategory,_tmpDescription,_tmpPublishedDate,_tmpEndOfChapterMessage,_tmpYear,_tmpColor,_tmpImage,_tmpImageLink,_tmpCover,_tmpNewHomeCoverArt,_tmpChapterListImage1,_tmpChapterListImage2,_tmpChapterListImage3,_tmpChapterListImage4,_tmpAudioFile,_tmpAudioEnabled,_tmpIsAuthorCollaboration,_tmpAuthorImage1,_tmpAuthorImage2,_tmpAuthorImage3,_tmpAmazonUrl,_tmpBranchLink,_tmpWebLink,_tmpDisableWebLink,_tmpNodeStyleFontSize,_tmpNodeStyle,_tmpNodeStyleFontName,_tmpType,_tmpHidden,_tmpIsActive,_tmpIsIndented,_tmpComingSoon,_tmpShouldDownloadContent,_tmpIsCard,_tmpPremium,_tmpIsAlternativeStarter,_tmpShouldShowSaveCardTutorial,_tmpMedia,_tmpCardType,_tmpGifLoops,_tmpAnimateImage,_tmpAnimateText,_tmpTopLevelBookId,_tmpIsOriginalContent,_tmpLastUpdated,_tmpPreviewUrl,_tmpAnswerIsMultiSelect,_tmpAnswerIsGridSelect,_tmpAnswerIsRapidFire,_tmpAnswerIsDropdown,_tmpAnswerIsNotSelectable,_tmpAnswerIsNotRequired,_tmpAnswerShouldAppear,_tmpRemoveFromStartingDeck,_tmpNextCardId,_tmpNextCardIdIsPrioritized,_tmpResultCardId,_tmpLockedDelay,_tmpSliderCaptionStyle,_tmpMilestone,_tmpChapterObjective,_tmpBackgroundImage,_tmpBadgeImage,_tmpDailyActivitySubtitle,_tmpFeaturedImage,_tmpFeaturedSubtitle,_tmpColorSecondary,_tmpColorDark,_tmpColorSecondaryDark,_tmpMapLogoImage,_tmpNewHomeLottieArt,_tmpTotalChapterCount,_tmpHeadline,_tmpSubheadline,_tmpBrazeEnabled,_tmpBrazeName,_tmpLinkedContentId);
            _result.add(_item);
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
   * Looks up one lesson by id and returns null when nothing matches. A null lessonId binds NULL,
   * which matches no row, so it also returns null. If several rows matched, only the first cursor
   * row would be used, and with no ORDER BY which row comes first is not defined.
   */
  @Override
  public Object getLesson(final String lessonId,
      final Continuation<? super TeachLessonEntity> $completion) {
    final String _sql = "SELECT * FROM teach_lessons WHERE lesson_id = ?";
    // Acquires a pooled query with one argument slot. The id is bound here, on the calling thread,
    // before the block is dispatched to run the query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (lessonId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, lessonId);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<TeachLessonEntity>() {
      @Override
      public TeachLessonEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false);
        try {
          final int _cursorIndexOfLessonId = CursorUtil.getColumnIndexOrThrow(_cursor, "lesson_id");
          final int _cursorIndexOfMapId = CursorUtil.getColumnIndexOrThrow(_cursor, "map_id");
          final int _cursorIndexOfChapterOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_order");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfHtml = CursorUtil.getColumnIndexOrThrow(_cursor, "html");
          final TeachLessonEntity _result;
          // moveToFirst returns false on an empty cursor, and that case leads to the null result
          // below. Otherwise only this first row is converted to an entity.
          if (_cursor.moveToFirst()) {
            final String _tmpLessonId;
            if (_cursor.isNull(_cursorIndexOfLessonId)) {
              _tmpLessonId = null;
            } else {
              _tmpLessonId = _cursor.getString(_cursorIndexOfLessonId);
            }
            final String _tmpMapId;
            if (_cursor.isNull(_cursorIndexOfMapId)) {
              _tmpMapId = null;
            } else {
              _tmpMapId = _cursor.getString(_cursorIndexOfMapId);
            }
            final int _tmpChapterOrder;
            // chapter_order is read as a primitive int with no null check, matching the int passed
            // to the TeachLessonEntity constructor.
            _tmpChapterOrder = _cursor.getInt(_cursorIndexOfChapterOrder);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpHtml;
            if (_cursor.isNull(_cursorIndexOfHtml)) {
              _tmpHtml = null;
            } else {
              _tmpHtml = _cursor.getString(_cursorIndexOfHtml);
            }
            // Constructor arguments follow the entity's parameter order: lesson id, map id,
            // chapter order, title, html.
            _result = new TeachLessonEntity(_tmpLessonId,_tmpMapId,_tmpChapterOrder,_tmpTitle,_tmpHtml);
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

  /**
   * Reports whether any teach_maps row has this map id. EXISTS produces one row holding 0 or 1, so
   * the answer is read from column 0 by position rather than by name. For example, a stored "m1"
   * gives 1, which becomes true. An unknown id, or null, gives 0, which becomes false.
   */
  @Override
  public Object isTeachMap(final String mapId,
      final Continuation<? super Boolean> $completion) {
    final String _sql = "SELECT EXISTS(SELECT 1 FROM teach_maps WHERE map_id = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (mapId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mapId);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<Boolean>() {
      @Override
      public Boolean call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false);
        try {
          final Boolean _result;
          if (_cursor.moveToFirst()) {
            final int _tmp;
            // Column 0 is the EXISTS value. Any nonzero value counts as true.
            _tmp = _cursor.getInt(0);
            _result = _tmp != 0;
          } else {
            // If the cursor has no row at all, the method still reports false instead of null, so
            // callers always receive a definite Boolean.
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
   * Returns the stored last_modified for one map. The result is null both when no row matches and
   * when the column holds NULL, so the two cases cannot be told apart. For example, an unknown id
   * and a map stored with a NULL timestamp both yield null.
   */
  @Override
  public Object lastModified(final String mapId, final Continuation<? super Long> $completion) {
    final String _sql = "SELECT last_modified FROM teach_maps WHERE map_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (mapId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mapId);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false);
        try {
          final Long _result;
          // Only the first row is read. If several rows shared the id, which value is returned
          // would depend on SQLite's row order, since the SQL has no ORDER BY.
          if (_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getLong(0);
            }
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

  /**
   * Returns the map id that owns a lesson, or null when no lesson row matches or its map_id is
   * NULL. A null lessonId matches nothing, so it also returns null.
   */
  @Override
  public Object mapIdForLesson(final String lessonId,
      final Continuation<? super String> $completion) {
    final String _sql = "SELECT map_id FROM teach_lessons WHERE lesson_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (lessonId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, lessonId);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<String>() {
      @Override
      public String call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false);
        try {
          final String _result;
          // The single selected column is read by position 0. The isNull check keeps a NULL map_id
          // as null instead of passing it to getString.
          if (_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getString(0);
            }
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
