/*
 * Stores and reads the rows of the `home_screen_hero` table and pairs each row with its matching
 * `content_node` row. Writes go through suspend-style methods that run inside a write transaction
 * via CoroutinesRoom: a batch insert, a delete of every row, and a clear-and-insert that wraps the
 * interface's default body in one transaction. The read side returns a Flow that queries again
 * whenever either table changes. Each run reads all hero rows, collects their distinct node ids,
 * loads those nodes with one or more batched IN queries through the private relation helper, and
 * joins them back by id. Every method shares the one RoomDatabase and the two reusable statements
 * built in the constructor.
 */
package com.brisazo.lucid.room.daos;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;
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

import app.content.ContentNodeEntity;
import entity.HeroEntity;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import app.catalog2.HeroEntityWithNode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

/**
 * The unchecked suppression covers the casts of the inner ArrayMap to Map in the relation helper's
 * putAll calls.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class HomeScreenHeroDao implements HeroDao {
  // The database every operation runs against. It supplies the transactions, the pooled query
  // objects and the change tracking that the Flow depends on.
  private final RoomDatabase __db;

  // Reusable insert statement for HeroEntity rows. insert(list) binds and executes it once per
  // element, so a list of n heroes runs n inserts over the same prepared statement.
  private final EntityInsertionAdapter<HeroEntity> __insertionAdapterOfHeroEntity;

  // Reusable DELETE statement. Each call must acquire it before use and release it afterwards so
  // that later calls can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllHeroEntities;

  // Builds both reusable statements once, so every call on this DAO shares them instead of
  // preparing its SQL again.
  public HomeScreenHeroDao(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // The adapter pairs the INSERT text below with a bind method. The positions bound there must
    // stay in the same order as the column list in the SQL.
    this.__insertionAdapterOfHeroEntity = new EntityInsertionAdapter<HeroEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // nullif(?, 0) sends a primary key of 0 to SQLite as NULL, so an entity still holding key
        // 0 can have its key generated instead of being inserted with 0. Any other key is inserted
        // as given. OR ABORT makes a conflicting key raise an error rather than replace the
        // existing row.
        return "INSERT OR ABORT INTO `home_screen_hero` (`primary_key`,`author_image_1`,`author_image_2`,`author_image_3`,`book_title`,`hero_media`,`node_id`,`order`,`text_field`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      // Fills the nine placeholders from one entity. Index 1 is the key, and indices 2 to 9 follow
      // the column list. Each nullable field binds NULL explicitly because bindString and bindLong
      // only accept non-null values.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          final HeroEntity entity) {
        // The key is a primitive, so it is bound without a null check. A value of 0 turns into
        // NULL through nullif in the SQL.
        statement.bindLong(1, entity.getPrimaryKey());
        // Every nullable string takes the same two-way branch: a null field binds NULL, and any
        // other value binds as text.
        if (entity.getAuthorImage1() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getAuthorImage1());
        }
        if (entity.getAuthorImage2() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getAuthorImage2());
        }
        if (entity.getAuthorImage3() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getAuthorImage3());
        }
        if (entity.getBookTitle() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getBookTitle());
        }
        if (entity.getHeroMedia() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getHeroMedia());
        }
        if (entity.getNodeId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getNodeId());
        }
        // Order is a nullable Integer written as a 64-bit integer. For example, an order of 3
        // binds 3L, while null leaves the column NULL.
        if (entity.getOrder() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getOrder());
        }
        if (entity.getTextField() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getTextField());
        }
      }
    };
    // Shared statement for the delete. Its SQL has no parameters, so acquiring it needs no
    // binding.
    this.__preparedStmtOfDeleteAllHeroEntities = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // There is no WHERE clause, so every hero row is removed whatever its order or node.
        final String _query = "DELETE FROM home_screen_hero";
        return _query;
      }
    };
  }

  // No type converters are needed, because every column read or written here maps directly to a
  // string, an int, a long or a 0/1 boolean.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Inserts the whole list as one unit. CoroutinesRoom.execute runs the callable in a database
  // transaction, and the explicit begin and end below make all the rows commit together or not at
  // all. The Object return and the Continuation parameter follow the Kotlin suspend calling
  // convention.
  @Override
  public Object insertHeroEntities(final List<HeroEntity> heroEntityList, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // If insert throws, for example on a key conflict under OR ABORT, setTransactionSuccessful
        // is skipped and endTransaction rolls back every row already inserted from this list.
        __db.beginTransaction();
        try {
          // Each element goes through bind above in list order, and the first element that fails
          // stops the rest.
          __insertionAdapterOfHeroEntity.insert(heroEntityList);
          // Marks success only after every element has been inserted. Without this call,
          // endTransaction would roll the whole batch back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // Runs on both success and failure, so the transaction is closed every time. An empty
          // list just opens and commits an empty transaction.
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Clears the hero table in a write transaction and completes once the delete commits. Content
  // nodes are not touched.
  @Override
  public Object deleteAllHeroEntities(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The statement is acquired before the transaction opens and released in the finally after
        // the transaction closes, so it is handed back even if the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllHeroEntities.acquire();
        __db.beginTransaction();
        try {
          // Returns the number of removed rows, which is discarded here. On an empty table nothing
          // is deleted and the transaction still commits.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Hands the shared statement back for the next call. Skipping this would leave it marked
          // as in use, and later calls would have to prepare a fresh one.
          __preparedStmtOfDeleteAllHeroEntities.release(_stmt);
        }
      }
    }, continuation);
  }

  // Emits the full list of heroes, each paired with its content node, and emits again whenever
  // `content_node` or `home_screen_hero` changes. Each emission runs the callable from scratch, so
  // the list matches both tables as they stood during that run.
  @Override
  public Flow<List<HeroEntityWithNode>> getHeroEntitiesWithNodes() {
    final String _sql = "SELECT * FROM home_screen_hero";
    // The query object takes no arguments and lives as long as the Flow, because every run
    // executes it again. It is released only in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Listing both tables makes a change to either one trigger a new emission. Without
    // content_node in the list, edits that touch only nodes would leave stale node data in the
    // emitted list. The true flag runs each query in a transaction.
    return CoroutinesRoom.createFlow(__db, true, new String[] {"content_node","home_screen_hero"}, new Callable<List<HeroEntityWithNode>>() {
      @Override
      @NonNull
      public List<HeroEntityWithNode> call() throws Exception {
        // Both reads happen inside this one transaction, the hero rows and the node lookup, so the
        // joined nodes belong to the same state as the hero rows read in this run.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true);
          try {
            // Column positions are looked up by name, because SELECT * returns the table's own
            // column order. If a column is missing, this throws instead of reading the wrong
            // field.
            final int _cursorIndexOfPrimaryKey = CursorUtil.getColumnIndexOrThrow(_cursor, "primary_key");
            final int _cursorIndexOfAuthorImage1 = CursorUtil.getColumnIndexOrThrow(_cursor, "author_image_1");
            final int _cursorIndexOfAuthorImage2 = CursorUtil.getColumnIndexOrThrow(_cursor, "author_image_2");
            final int _cursorIndexOfAuthorImage3 = CursorUtil.getColumnIndexOrThrow(_cursor, "author_image_3");
            final int _cursorIndexOfBookTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "book_title");
            final int _cursorIndexOfHeroMedia = CursorUtil.getColumnIndexOrThrow(_cursor, "hero_media");
            final int _cursorIndexOfNodeId = CursorUtil.getColumnIndexOrThrow(_cursor, "node_id");
            final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
            final int _cursorIndexOfTextField = CursorUtil.getColumnIndexOrThrow(_cursor, "text_field");
            // The keys are the distinct node ids of the hero rows, and every value starts as null
            // until the relation helper fills in the nodes it finds. Duplicate ids collapse, so
            // three heroes that share one id cause a single lookup.
            final ArrayMap<String, ContentNodeEntity> _collectionContentNode = new ArrayMap<String, ContentNodeEntity>();
            // The first pass only gathers ids. Rows with a NULL node_id are skipped here and later
            // get no node.
            while (_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfNodeId)) {
                final String _tmpKey = _cursor.getString(_cursorIndexOfNodeId);
                _collectionContentNode.put(_tmpKey, null);
              }
            }
            // Rewinds to before the first row so that the second loop's moveToNext starts again at
            // row 0. Without it, the second pass would see no rows.
            _cursor.moveToPosition(-1);
            // After this call each key maps to its ContentNodeEntity. A key stays mapped to null
            // when no node row has that id.
            __fetchRelationshipcontentNodeAscomBrisazoLucidRoomEntitiesContentNodeContentNodeEntity(_collectionContentNode);
            // Sized to the row count, since the loop below adds exactly one result per hero row.
            final List<HeroEntityWithNode> _result = new ArrayList<HeroEntityWithNode>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final HeroEntity _item;
              final int _tmpPrimaryKey;
              // The key is read as a primitive int with no null check, unlike the nullable columns
              // that follow.
              _tmpPrimaryKey = _cursor.getInt(_cursorIndexOfPrimaryKey);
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
              final String _tmpBookTitle;
              if (_cursor.isNull(_cursorIndexOfBookTitle)) {
                _tmpBookTitle = null;
              } else {
                _tmpBookTitle = _cursor.getString(_cursorIndexOfBookTitle);
              }
              final String _tmpHeroMedia;
              if (_cursor.isNull(_cursorIndexOfHeroMedia)) {
                _tmpHeroMedia = null;
              } else {
                _tmpHeroMedia = _cursor.getString(_cursorIndexOfHeroMedia);
              }
              final String _tmpNodeId;
              if (_cursor.isNull(_cursorIndexOfNodeId)) {
                _tmpNodeId = null;
              } else {
                _tmpNodeId = _cursor.getString(_cursorIndexOfNodeId);
              }
              // Order is read as an Integer so that a NULL stays null instead of becoming 0.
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
              // The constructor arguments follow the same field order as the INSERT column list.
              _item = new HeroEntity(_tmpPrimaryKey,_tmpAuthorImage1,_tmpAuthorImage2,_tmpAuthorImage3,_tmpBookTitle,_tmpHeroMedia,_tmpNodeId,_tmpOrder,_tmpTextField);
              final ContentNodeEntity _tmpContentNode;
              // The node id is read again for this row. A NULL id yields a null node, and so does
              // an id with no content_node row, because its map value was never replaced. Example:
              // rows with ids "a", "b", "a" and NULL get node A, node B, the same node A object
              // again, and null.
              if (!(_cursor.isNull(_cursorIndexOfNodeId))) {
                final String _tmpKey_1 = _cursor.getString(_cursorIndexOfNodeId);
                _tmpContentNode = _collectionContentNode.get(_tmpKey_1);
              } else {
                _tmpContentNode = null;
              }
              // Pairs the hero with its node, or with null, keeping the order of the hero rows.
              _result.add(new HeroEntityWithNode(_item,_tmpContentNode));
            }
            // Commits only after both passes finish. An exception before this point ends the
            // transaction without success, and the exception reaches the Flow's collector instead
            // of a list.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor closes before the transaction ends, because this inner finally runs
            // first.
            _cursor.close();
          }
        } finally {
          // Ends the transaction on every exit path. It commits only when setTransactionSuccessful
          // has run.
          __db.endTransaction();
        }
      }

      // Every emission reuses the same query object, so it goes back to the pool only when this
      // callable is garbage-collected, not after each run.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Fills the values of the given map with the content nodes whose node_id matches a key, querying
  // `content_node` with an IN list. It only replaces values and never adds keys. A key stays
  // mapped to null when no row matches.
  private void __fetchRelationshipcontentNodeAscomBrisazoLucidRoomEntitiesContentNodeContentNodeEntity(
      @NonNull final ArrayMap<String, ContentNodeEntity> _map) {
    // With no keys there is nothing to resolve, so no query is built.
    if (_map.isEmpty()) {
      return;
    }
    // Too many keys for one query: look them up in batches of at most MAX_BIND_PARAMETER_CNT.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Each batch gets a fresh inner map. The recursive call fills that map, and its entries are
      // then copied back into _map.
      ArrayMap<String, ContentNodeEntity> _tmpInnerMap = new ArrayMap<String, ContentNodeEntity>(0);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      // Walks the keys by position. Example with a limit of 999 and 2,500 keys: a batch of 999 is
      // flushed when _mapIndex reaches 999 and again at 1,998, and the remaining 502 keys are
      // flushed after the loop.
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        // A full batch is resolved by recursion. Its size equals the limit, so the recursive call
        // does not split again and takes the single-query path below.
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipcontentNodeAscomBrisazoLucidRoomEntitiesContentNodeContentNodeEntity(_tmpInnerMap);
          // Copies back both the nodes that were found and the entries that are still null. All
          // these keys already exist in _map, so its size does not change.
          _map.putAll((Map<? extends String, ? extends ContentNodeEntity>) _tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ContentNodeEntity>(0);
          _tmpIndex = 0;
        }
      }
      // Flushes the last, partial batch. When the key count is an exact multiple of the limit,
      // _tmpIndex is 0 here and no extra query runs.
      if (_tmpIndex > 0) {
        __fetchRelationshipcontentNodeAscomBrisazoLucidRoomEntitiesContentNodeContentNodeEntity(_tmpInnerMap);
        _map.putAll((Map<? extends String, ? extends ContentNodeEntity>) _tmpInnerMap);
      }
      // The batches have already covered every key, so the single-query path below must not run.
      return;
    }
    // The columns in this SELECT are named explicitly, and their order fixes the numeric positions
    // assigned below. Adding, removing or moving a column here means changing the matching index
    // constants and constructor arguments too.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `node_id`,`parent_id`,`highlights_read_more_node_id`,`order`,`is_Locked`,`title`,`subtitle`,`author`,`about_the_author`,`about_the_book`,`category`,`description`,`published_date`,`end_of_chapter_message`,`year`,`color`,`image`,`image_link`,`cover`,`new_home_cover_art`,`chapter_list_image_1`,`chapter_list_image_2`,`chapter_list_image_3`,`chapter_list_image_4`,`audio_File`,`audio_enabled`,`is_author_collaboration`,`author_image_1`,`author_image_2`,`author_image_3`,`amazon_url`,`branch_link`,`web_link`,`disable_web_link`,`node_style_font_size`,`node_style`,`node_style_font_name`,`type`,`hidden`,`is_active`,`is_indented`,`coming_soon`,`should_download_content`,`is_card`,`premium`,`is_alternative_starter`,`should_show_save_card_tutorial`,`media`,`card_type`,`gif_loops`,`animate_image`,`animate_text`,`top_level_book_id`,`is_original_content`,`last_updated`,`preview_url`,`answer_is_multi_select`,`answer_is_grid_select`,`answer_is_rapid_fire`,`answer_is_dropdown`,`answer_is_not_selectable`,`answer_is_not_required`,`answer_should_appear`,`remove_from_starting_deck`,`next_card_id`,`next_card_id_is_prioritized`,`result_card_id`,`locked_delay`,`slider_caption_style`,`milestone`,`chapter_objective`,`background_image`,`badge_image`,`daily_activity_subtitle`,`featured_image`,`featured_subtitle`,`color_secondary`,`color_dark`,`color_secondary_dark`,`map_logo_image`,`new_home_lottie_art`,`total_chapter_count`,`headline`,`subheadline`,`braze_enabled`,`braze_name`,`linked_content_id` FROM `content_node` WHERE `node_id` IN (");
    final int _inputSize = _map.size();
    // Adds one ? per key, separated by commas. For three keys, the statement ends with IN (?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The key placeholders are the only parameters, so the argument count equals the key count.
    final int _argCount = 0 + _inputSize;
    // The query object comes from Room's shared pool, chosen by argument count.
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds the keys in the map's iteration order, starting at index 1 because SQLite parameters
    // are one-based. A null key binds NULL, which an IN test never matches. The callers in this
    // class only add non-null ids.
    for (String _item : _map.keySet()) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // The cursor is closed in the finally below, even when reading a row throws.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false);
    try {
      // Looks up node_id by name to match rows back to the map's keys. If the column is absent,
      // the method returns and every value stays null.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "node_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      // These are fixed positions rather than name lookups. Each constant is the position of the
      // same-named column in the SELECT list above, from node_id at 0 to linked_content_id at 86.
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
      while (_cursor.moveToNext()) {
        // A row whose node_id is NULL cannot match any key, so it is skipped.
        if (!_cursor.isNull(_itemKeyIndex)) {
          final String _tmpKey = _cursor.getString(_itemKeyIndex);
          // Only ids this map asked for are built. A row for any other id is ignored.
          if (_map.containsKey(_tmpKey)) {
            final ContentNodeEntity _item_1;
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
            final String _tmpHighlightsReadMoreNodeId;
            if (_cursor.isNull(_cursorIndexOfHighlightsReadMoreNodeId)) {
              _tmpHighlightsReadMoreNodeId = null;
            } else {
              _tmpHighlightsReadMoreNodeId = _cursor.getString(_cursorIndexOfHighlightsReadMoreNodeId);
            }
            // Integer columns such as order are read into an Integer so that a NULL stays null
            // instead of becoming 0.
            final Integer _tmpOrder;
            if (_cursor.isNull(_cursorIndexOfOrder)) {
              _tmpOrder = null;
            } else {
              _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
            }
            // Boolean columns are stored as integers. NULL becomes null, 0 becomes false, and any
            // other value, such as 1 or 2, becomes true.
            final Boolean _tmpIsLocked;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsLocked)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsLocked);
            }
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
            // last_updated is read as a primitive long with no null check, unlike the other
            // columns, and is passed on as a plain number.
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
            // The arguments follow the SELECT column order: 87 values, from the node id through
            // the linked content id.
            _item_1 = new ContentNodeEntity(_tmpNodeId,_tmpParentId,_tmpHighlightsReadMoreNodeId,_tmpOrder,_tmpIsLocked,_tmpTitle,_tmpSubtitle,_tmpAuthor,_tmpAboutTheAuthor,_tmpAboutTheBook,_tmpCategory,_tmpDescription,_tmpPublishedDate,_tmpEndOfChapterMessage,_tmpYear,_tmpColor,_tmpImage,_tmpImageLink,_tmpCover,_tmpNewHomeCoverArt,_tmpChapterListImage1,_tmpChapterListImage2,_tmpChapterListImage3,_tmpChapterListImage4,_tmpAudioFile,_tmpAudioEnabled,_tmpIsAuthorCollaboration,_tmpAuthorImage1,_tmpAuthorImage2,_tmpAuthorImage3,_tmpAmazonUrl,_tmpBranchLink,_tmpWebLink,_tmpDisableWebLink,_tmpNodeStyleFontSize,_tmpNodeStyle,_tmpNodeStyleFontName,_tmpType,_tmpHidden,_tmpIsActive,_tmpIsIndented,_tmpComingSoon,_tmpShouldDownloadContent,_tmpIsCard,_tmpPremium,_tmpIsAlternativeStarter,_tmpShouldShowSaveCardTutorial,_tmpMedia,_tmpCardType,_tmpGifLoops,_tmpAnimateImage,_tmpAnimateText,_tmpTopLevelBookId,_tmpIsOriginalContent,_tmpLastUpdated,_tmpPreviewUrl,_tmpAnswerIsMultiSelect,_tmpAnswerIsGridSelect,_tmpAnswerIsRapidFire,_tmpAnswerIsDropdown,_tmpAnswerIsNotSelectable,_tmpAnswerIsNotRequired,_tmpAnswerShouldAppear,_tmpRemoveFromStartingDeck,_tmpNextCardId,_tmpNextCardIdIsPrioritized,_tmpResultCardId,_tmpLockedDelay,_tmpSliderCaptionStyle,_tmpMilestone,_tmpChapterObjective,_tmpBackgroundImage,_tmpBadgeImage,_tmpDailyActivitySubtitle,_tmpFeaturedImage,_tmpFeaturedSubtitle,_tmpColorSecondary,_tmpColorDark,_tmpColorSecondaryDark,_tmpMapLogoImage,_tmpNewHomeLottieArt,_tmpTotalChapterCount,_tmpHeadline,_tmpSubheadline,_tmpBrazeEnabled,_tmpBrazeName,_tmpLinkedContentId);
            // Replaces the key's null placeholder with the node just built. If two rows share one
            // node_id, the node from the later row is the one kept.
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      // Closes the cursor on every exit, including the early return when node_id is missing.
      _cursor.close();
    }
  }

  // Delegates to the interface's default implementation, inside withTransaction.
  @Override
  public Object insertHeroEntitiesAfterClearing(final List<HeroEntity> list, final Continuation<? super Unit> continuation) {
    // withTransaction suspends until the default body finishes. If the body throws, everything it
    // did on this database rolls back; if it completes, all of it commits at once. Because this
    // DAO is passed as the receiver, the body's DAO calls reach the methods above and join the
    // enclosing transaction.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> HeroDao.DefaultImpls.insertHeroEntitiesAfterClearing(HomeScreenHeroDao.this, list, __cont), continuation);
  }
}
