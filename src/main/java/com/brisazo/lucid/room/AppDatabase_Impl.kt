/*
 * Implements the app's Room database over a SQLite file named app-database. It declares 25 tables,
 * checks an upgraded file against that layout, and returns one DAO object per accessor.
 * createOpenHelper gives a RoomOpenHelper a delegate whose hooks create, drop, pre-migrate,
 * validate and open the schema, then lets the configured factory build the helper Room opens. Each
 * DAO is built on first request and kept for the life of this database object. The table list
 * appears again in createAllTables, dropAllTables, onValidateSchema, createInvalidationTracker and
 * clearAllTables, so a table added or renamed must change in all five places, and the two copies
 * of the identity hash must stay equal.
 */
package com.brisazo.lucid.room

import android.content.Context
import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import com.brisazo.lucid.room.daos.BookDao
import com.brisazo.lucid.room.daos.BookSearchDao
import com.brisazo.lucid.room.daos.CardDao
import com.brisazo.lucid.room.daos.CategoryDao
import com.brisazo.lucid.room.daos.ContentNodeDao
import com.brisazo.lucid.room.daos.CardDao_Impl
import com.brisazo.lucid.room.daos.BookSearchDao_Impl
import com.brisazo.lucid.room.daos.ContentNodeDao_Impl
import com.brisazo.lucid.room.daos.CourseCategoryDao
import com.brisazo.lucid.room.daos.CourseCategoryDao_Impl
import com.brisazo.lucid.room.daos.CourseDao
import com.brisazo.lucid.room.daos.CourseDao_Impl
import com.brisazo.lucid.room.daos.NewCourseDao_Impl
import com.brisazo.lucid.room.daos.ExperienceDao
import com.brisazo.lucid.room.daos.ExperienceDaoImpl
import com.brisazo.lucid.room.daos.HeroDao
import com.brisazo.lucid.room.daos.HomeScreenCategoryDaoImpl
import com.brisazo.lucid.room.daos.HomeScreenHeroDao
import com.brisazo.lucid.room.daos.HomeScreenMapDaoImpl
import com.brisazo.lucid.room.daos.LessonMapDao
import com.brisazo.lucid.room.daos.MapDao
import com.brisazo.lucid.room.daos.NewCourseDao
import com.brisazo.lucid.room.daos.ProgressDao
import com.brisazo.lucid.room.daos.ProgressDaoImpl
import com.brisazo.lucid.room.daos.SavedBookDaoImpl
import com.brisazo.lucid.room.daos.SavedCardDao
import com.brisazo.lucid.room.daos.SavedCardDao_Impl
import com.brisazo.lucid.room.daos.TeachDaoImpl
import com.brisazo.lucid.room.daos.UserResponsesDao
import com.brisazo.lucid.room.daos.UserResponsesDao_Impl
import com.brisazo.lucid.room.goals.CompletedChapterDao
import com.brisazo.lucid.room.goals.CompletedChapterDaoImpl
import com.brisazo.lucid.room.goals.CompletedGoalDao
import com.brisazo.lucid.room.goals.CompletedGoalDao_Impl

/**
 * Room builds this subclass of AppDatabase and calls its overrides. The open-helper hooks run when
 * a connection is first obtained, and the DAO accessors at the end can be called at any time after
 * construction. All DAO implementations are handed this object, so they share its connection,
 * transactions and invalidation tracker.
 */
class AppDatabase_Impl : AppDatabase() {
  /**
   * Each DAO field uses Kotlin's lazy in its default synchronized mode. The implementation is
   * therefore constructed once per database instance, even when two threads ask for it at the same
   * moment, and the same object is returned afterward. Nothing is built until the matching
   * accessor near the end of the class is first called, so a DAO the app never requests is never
   * created. Every implementation receives this database object in its constructor.
   */
  private val _teachMapDao: Lazy<LessonMapDao> = lazy {
    TeachDaoImpl(this)
  }

  private val _heroDao: Lazy<HeroDao> = lazy {
    HomeScreenHeroDao(this)
  }

  private val _mapDao: Lazy<MapDao> = lazy {
    HomeScreenMapDaoImpl(this)
  }

  private val _categoryDao: Lazy<CategoryDao> = lazy {
    HomeScreenCategoryDaoImpl(this)
  }

  private val _contentNodeDao: Lazy<ContentNodeDao> = lazy {
    ContentNodeDao_Impl(this)
  }

  private val _savedBooksDao: Lazy<BookDao> = lazy {
    SavedBookDaoImpl(this)
  }

  private val _searchDao: Lazy<BookSearchDao> = lazy {
    BookSearchDao_Impl(this)
  }

  private val _cardDao: Lazy<CardDao> = lazy {
    CardDao_Impl(this)
  }

  private val _progressDao: Lazy<ProgressDao> = lazy {
    ProgressDaoImpl(this)
  }

  private val _savedCardDao: Lazy<SavedCardDao> = lazy {
    SavedCardDao_Impl(this)
  }

  private val _completedChapterDao: Lazy<CompletedChapterDao> = lazy {
    CompletedChapterDaoImpl(this)
  }

  private val _completedGoalDao: Lazy<CompletedGoalDao> = lazy {
    CompletedGoalDao_Impl(this)
  }

  private val _userResponsesDao: Lazy<UserResponsesDao> = lazy {
    UserResponsesDao_Impl(this)
  }

  private val _experienceDao: Lazy<ExperienceDao> = lazy {
    ExperienceDaoImpl(this)
  }

  private val _courseCategoryDao: Lazy<CourseCategoryDao> = lazy {
    CourseCategoryDao_Impl(this)
  }

  private val _courseDao: Lazy<CourseDao> = lazy {
    CourseDao_Impl(this)
  }

  /**
   * This is the last lazy DAO. Its accessor, newCourseDao, returns it, and
   * getRequiredTypeConverters pairs NewCourseDao with the same NewCourseDao_Impl class. The
   * pairing rule described there relies on the field and the map naming one class.
   */
  private val _newCourseDao: Lazy<NewCourseDao> = lazy {
    NewCourseDao_Impl(this)
  }

  /**
   * Room calls this when the database object is built. The schema hooks below are wrapped in a
   * RoomOpenHelper together with the identity hash passed as its last argument, and the configured
   * factory then returns the SQLiteOpenHelper for the file. None of the hooks run during this
   * call. They run when a connection is first obtained from the returned helper.
   */
  public override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    // The 10 passed to the Delegate is the schema version. When the file on disk has a lower
    // version, Room runs the migration path, then onValidateSchema. When the file is new,
    // createAllTables and onCreate run instead. Raising this number without a matching migration,
    // and without a destructive fallback, makes Room refuse to open the file.
    val _callback: RoomOpenHelper = RoomOpenHelper(config, object : RoomOpenHelper.Delegate(10) {
      // This runs on a new file, and again after dropAllTables when Room falls back to a
      // destructive migration. Every statement uses IF NOT EXISTS, so a table that is already
      // present is skipped rather than causing an error. Column names are backtick-quoted because
      // some of them, such as order, are SQL keywords and would break the statements unquoted.
      public override fun createAllTables(db: SupportSQLiteDatabase) {
        // teach_maps and teach_lessons are joined only by the map_id value. No foreign key links
        // them, so deleting a map row leaves its lessons in place. Every column in both tables is
        // NOT NULL, so SQLite rejects a write that binds null to any of them, for example to html.
        db.execSQL("CREATE TABLE IF NOT EXISTS `teach_maps` (`map_id` TEXT NOT NULL, `last_modified` INTEGER NOT NULL, PRIMARY KEY(`map_id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `teach_lessons` (`lesson_id` TEXT NOT NULL, `map_id` TEXT NOT NULL, `chapter_order` INTEGER NOT NULL, `title` TEXT NOT NULL, `html` TEXT NOT NULL, PRIMARY KEY(`lesson_id`))")
        // primary_key is INTEGER PRIMARY KEY AUTOINCREMENT. SQLite assigns it when a row is
        // inserted without one, and never reuses a value, even after the row is deleted. Every
        // other hero column may be null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `home_screen_hero` (`primary_key` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `author_image_1` TEXT, `author_image_2` TEXT, `author_image_3` TEXT, `book_title` TEXT, `hero_media` TEXT, `node_id` TEXT, `order` INTEGER, `text_field` TEXT)")
        // content_node holds one row per node_id, and most of its columns are nullable. Only
        // node_id, top_level_book_id and last_updated are NOT NULL, so every write must supply
        // those three. The columns, types and nullability here must match _columnsContentNode in
        // onValidateSchema one for one, or validation after a migration rejects the file.
        db.execSQL("CREATE TABLE IF NOT EXISTS `content_node` (`node_id` TEXT NOT NULL, `parent_id` TEXT, `highlights_read_more_node_id` TEXT, `order` INTEGER, `is_Locked` INTEGER, `title` TEXT, `subtitle` TEXT, `author` TEXT, `about_the_author` TEXT, `about_the_book` TEXT, `category` TEXT, `description` TEXT, `published_date` TEXT, `end_of_chapter_message` TEXT, `year` TEXT, `color` TEXT, `image` TEXT, `image_link` TEXT, `cover` TEXT, `new_home_cover_art` TEXT, `chapter_list_image_1` TEXT, `chapter_list_image_2` TEXT, `chapter_list_image_3` TEXT, `chapter_list_image_4` TEXT, `audio_File` TEXT, `audio_enabled` INTEGER, `is_author_collaboration` INTEGER, `author_image_1` TEXT, `author_image_2` TEXT, `author_image_3` TEXT, `amazon_url` TEXT, `branch_link` TEXT, `web_link` TEXT, `disable_web_link` INTEGER, `node_style_font_size` TEXT, `node_style` TEXT, `node_style_font_name` TEXT, `type` TEXT, `hidden` INTEGER, `is_active` INTEGER, `is_indented` INTEGER, `coming_soon` INTEGER, `should_download_content` INTEGER, `is_card` INTEGER, `premium` INTEGER, `is_alternative_starter` INTEGER, `should_show_save_card_tutorial` INTEGER, `media` TEXT, `card_type` TEXT, `gif_loops` INTEGER, `animate_image` INTEGER, `animate_text` INTEGER, `top_level_book_id` TEXT NOT NULL, `is_original_content` INTEGER, `last_updated` INTEGER NOT NULL, `preview_url` TEXT, `answer_is_multi_select` INTEGER, `answer_is_grid_select` INTEGER, `answer_is_rapid_fire` INTEGER, `answer_is_dropdown` INTEGER, `answer_is_not_selectable` INTEGER, `answer_is_not_required` INTEGER, `answer_should_appear` INTEGER, `remove_from_starting_deck` INTEGER, `next_card_id` TEXT, `next_card_id_is_prioritized` INTEGER, `result_card_id` TEXT, `locked_delay` INTEGER, `slider_caption_style` TEXT, `milestone` INTEGER, `chapter_objective` INTEGER, `background_image` TEXT, `badge_image` TEXT, `daily_activity_subtitle` TEXT, `featured_image` TEXT, `featured_subtitle` TEXT, `color_secondary` TEXT, `color_dark` TEXT, `color_secondary_dark` TEXT, `map_logo_image` TEXT, `new_home_lottie_art` TEXT, `total_chapter_count` INTEGER, `headline` TEXT, `subheadline` TEXT, `braze_enabled` INTEGER, `braze_name` TEXT, `linked_content_id` TEXT, PRIMARY KEY(`node_id`))")
        // Both indices are non-unique, so many nodes may share a parent_id or a top_level_book_id.
        // onValidateSchema expects these two indices with one ascending column each. Changing
        // either statement without the same change there makes validation fail on upgraded files.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_content_node_parent_id` ON `content_node` (`parent_id`)")
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_content_node_top_level_book_id` ON `content_node` (`top_level_book_id`)")
        // The accolade, dropdown, dropdown option, timestamp, multiline text, genre, other tag and
        // card answer tables each attach extra rows to a content node. They do this through a NOT
        // NULL node_id text column and have their own AUTOINCREMENT key. No foreign key ties them
        // to content_node, so removing a node row does not remove its attached rows at the
        // database level.
        db.execSQL("CREATE TABLE IF NOT EXISTS `content_node_accolade` (`primary_key` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `node_id` TEXT NOT NULL, `accolade_description` TEXT, `type` TEXT, `should_show` INTEGER)")
        db.execSQL("CREATE TABLE IF NOT EXISTS `content_node_dropdown` (`primary_key` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `node_id` TEXT NOT NULL, `label` TEXT NOT NULL, `dropdown_id` TEXT, `correct_answer` TEXT, `dropdown_direction` TEXT, `html` TEXT, `placeholder` TEXT)")
        // An option row carries both node_id and dropdown_id as NOT NULL values, while dropdown_id
        // in content_node_dropdown above is nullable. In SQL a null never compares equal, so a
        // dropdown stored with a null dropdown_id matches no option row through an equality on
        // that column.
        db.execSQL("CREATE TABLE IF NOT EXISTS `content_node_dropdown_option` (`primary_key` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `node_id` TEXT NOT NULL, `dropdown_id` TEXT NOT NULL, `option` TEXT NOT NULL, `order` INTEGER NOT NULL)")
        // Only primary_key is unique here, so one node may hold many timestamp rows. key is
        // required, but value is a nullable REAL and can be stored empty.
        db.execSQL("CREATE TABLE IF NOT EXISTS `content_node_timestamp` (`primary_key` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `node_id` TEXT NOT NULL, `key` TEXT NOT NULL, `value` REAL)")
        db.execSQL("CREATE TABLE IF NOT EXISTS `content_node_card_multiline_text` (`primary_key` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `node_id` TEXT NOT NULL, `line_id` TEXT, `line_color` TEXT, `line_text` TEXT, `order` INTEGER NOT NULL, `is_active` INTEGER)")
        db.execSQL("CREATE TABLE IF NOT EXISTS `content_node_genres` (`primary_key` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `node_id` TEXT NOT NULL, `genre` TEXT NOT NULL)")
        db.execSQL("CREATE TABLE IF NOT EXISTS `content_node_other_tags` (`primary_key` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `node_id` TEXT NOT NULL, `other_tag` TEXT NOT NULL)")
        // category_id is an INTEGER PRIMARY KEY without AUTOINCREMENT, so it is the row id itself.
        // Writing the same category_id twice collides on the key instead of adding a second row.
        db.execSQL("CREATE TABLE IF NOT EXISTS `home_screen_category` (`category_id` INTEGER NOT NULL, `category_color_hex` TEXT, `discovery_is_hidden` INTEGER, `category_title` TEXT, `is_new` INTEGER, `subtitle` TEXT, `discovery_order` INTEGER, `category_order` INTEGER, `category_is_hidden` INTEGER, PRIMARY KEY(`category_id`))")
        // saved_books is keyed by node_id, so each node appears at most once. isDeleted and
        // timestamp are NOT NULL, which lets a saved book stay as a row marked by isDeleted rather
        // than being removed.
        db.execSQL("CREATE TABLE IF NOT EXISTS `saved_books` (`node_id` TEXT NOT NULL, `book_id` TEXT NOT NULL, `deletedFromId` TEXT, `isDeleted` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`node_id`))")
        // Every column here except the key is nullable, including category_id and book_order.
        // SQLite sorts nulls first in ascending order, so a book with no book_order comes before
        // ordered ones in an ascending sort.
        db.execSQL("CREATE TABLE IF NOT EXISTS `home_screen_category_book` (`primary_key` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `category_id` INTEGER, `node_id` TEXT, `book_order` INTEGER, `book_title` TEXT)")
        // progress is REAL NOT NULL, so a node either has a number stored or has no row at all.
        // The mixed-case table name is repeated with the same spelling in every other table list
        // in this class.
        db.execSQL("CREATE TABLE IF NOT EXISTS `progressPointsDict` (`node_id` TEXT NOT NULL, `progress` REAL NOT NULL, PRIMARY KEY(`node_id`))")
        // saved_card is keyed by card_id, so a card is saved at most once. Every field except
        // image_file_name is required, including is_deleted, which lets a removed card remain as a
        // flagged row.
        db.execSQL("CREATE TABLE IF NOT EXISTS `saved_card` (`card_id` TEXT NOT NULL, `chapter_id` TEXT NOT NULL, `book_id` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `is_deleted` INTEGER NOT NULL, `image_file_name` TEXT, PRIMARY KEY(`card_id`))")
        // completed_chapter is keyed by uuid, not chapterId. The same chapter can therefore be
        // recorded several times, once per uuid, for example two rows with one chapterId and
        // different uuids. timeCompleted is a REAL number and timezone may be null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `completed_chapter` (`uuid` TEXT NOT NULL, `chapterId` TEXT NOT NULL, `timeCompleted` REAL NOT NULL, `timezone` TEXT, PRIMARY KEY(`uuid`))")
        // completed_goal is keyed by the date text, so there is at most one row per distinct date
        // string. Because comparison is plain text equality, two strings that name the same day in
        // different formats count as two rows.
        db.execSQL("CREATE TABLE IF NOT EXISTS `completed_goal` (`date` TEXT NOT NULL, `timeCompleted` REAL NOT NULL, PRIMARY KEY(`date`))")
        // Answer rows for a card node. Unlike content_node_card_multiline_text, the order column
        // here is nullable. Only primary_key and node_id are required, so every answer field may
        // read back as null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `content_node_card_answers` (`primary_key` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `node_id` TEXT NOT NULL, `id` TEXT, `title` TEXT, `subtitle` TEXT, `image_name` TEXT, `icon_name` TEXT, `next_card_id` TEXT, `result_card_id` TEXT, `priority` INTEGER, `result` TEXT, `result_value` INTEGER, `correct_answer` INTEGER, `order` INTEGER, `removable` INTEGER)")
        // The key is the pair (node_id, answer_id). One node can hold several answers, but the
        // same answer can be stored only once per node. For example, (n1, a1) and (n1, a2)
        // coexist, while a second (n1, a1) collides with the first.
        db.execSQL("CREATE TABLE IF NOT EXISTS `user_responses` (`node_id` TEXT NOT NULL, `answer_id` TEXT NOT NULL, PRIMARY KEY(`node_id`, `answer_id`))")
        // experience has one row per id, and every other column is nullable. A row written
        // without, say, points_speed_reader reads that field back as null rather than 0.
        db.execSQL("CREATE TABLE IF NOT EXISTS `experience` (`id` TEXT NOT NULL, `points_correct_answers` REAL, `points_lesson_completed` REAL, `points_first_chapter` REAL, `points_unit_completed` REAL, `is_speed_reader` INTEGER, `points_speed_reader` REAL, `points_chapters_completed_today` REAL, `chapters_completed_today_count` INTEGER, `date_created` INTEGER, `book_id` TEXT, `unit_id` TEXT, `chapter_id` TEXT, PRIMARY KEY(`id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `home_screen_maps` (`node_id` TEXT NOT NULL, `book_title` TEXT, `order` INTEGER, `text_field` TEXT, PRIMARY KEY(`node_id`))")
        // course and course_category use an AUTOINCREMENT primary_key plus a separate id text that
        // is NOT NULL but not unique, so two rows may carry the same id. parent_category_id is
        // required in course but nullable in course_category, which allows a category row with no
        // parent id.
        db.execSQL("CREATE TABLE IF NOT EXISTS `course` (`primary_key` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` TEXT NOT NULL, `node_id` TEXT NOT NULL, `order` INTEGER NOT NULL, `parent_category_id` TEXT NOT NULL, `color` TEXT)")
        db.execSQL("CREATE TABLE IF NOT EXISTS `course_category` (`primary_key` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` TEXT NOT NULL, `order` INTEGER NOT NULL, `title` TEXT NOT NULL, `color` TEXT NOT NULL, `parent_category_id` TEXT)")
        // new_course has a single column, which is also its key. Storing an id that is already
        // present collides with the existing row.
        db.execSQL("CREATE TABLE IF NOT EXISTS `new_course` (`id` TEXT NOT NULL, PRIMARY KEY(`id`))")
        // room_master_table is Room's own bookkeeping table. The row written next stores the
        // identity hash, which RoomOpenHelper reads back on open and compares with the string
        // passed alongside this delegate. The two literals must stay identical, or Room stops the
        // open with an identity mismatch.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // INSERT OR REPLACE keeps a single row at the fixed id. Running createAllTables again, for
        // example after a destructive drop, overwrites the stored hash instead of failing on the
        // duplicate key.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7f67a2f664a67a90e480f3417e18e905')")
      }

      // Used by Room's destructive fallback. Every entity table is dropped, but room_master_table
      // is left in place, so its hash row survives until the next createAllTables overwrites it.
      // Drop order does not matter, because no table declares a foreign key. A table missing from
      // this list would keep its old rows and layout, since createAllTables would then skip it.
      public override fun dropAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("DROP TABLE IF EXISTS `teach_maps`")
        db.execSQL("DROP TABLE IF EXISTS `teach_lessons`")
        db.execSQL("DROP TABLE IF EXISTS `home_screen_hero`")
        db.execSQL("DROP TABLE IF EXISTS `content_node`")
        db.execSQL("DROP TABLE IF EXISTS `content_node_accolade`")
        db.execSQL("DROP TABLE IF EXISTS `content_node_dropdown`")
        db.execSQL("DROP TABLE IF EXISTS `content_node_dropdown_option`")
        db.execSQL("DROP TABLE IF EXISTS `content_node_timestamp`")
        db.execSQL("DROP TABLE IF EXISTS `content_node_card_multiline_text`")
        db.execSQL("DROP TABLE IF EXISTS `content_node_genres`")
        db.execSQL("DROP TABLE IF EXISTS `content_node_other_tags`")
        db.execSQL("DROP TABLE IF EXISTS `home_screen_category`")
        db.execSQL("DROP TABLE IF EXISTS `saved_books`")
        db.execSQL("DROP TABLE IF EXISTS `home_screen_category_book`")
        db.execSQL("DROP TABLE IF EXISTS `progressPointsDict`")
        db.execSQL("DROP TABLE IF EXISTS `saved_card`")
        db.execSQL("DROP TABLE IF EXISTS `completed_chapter`")
        db.execSQL("DROP TABLE IF EXISTS `completed_goal`")
        db.execSQL("DROP TABLE IF EXISTS `content_node_card_answers`")
        db.execSQL("DROP TABLE IF EXISTS `user_responses`")
        db.execSQL("DROP TABLE IF EXISTS `experience`")
        db.execSQL("DROP TABLE IF EXISTS `home_screen_maps`")
        db.execSQL("DROP TABLE IF EXISTS `course`")
        db.execSQL("DROP TABLE IF EXISTS `course_category`")
        db.execSQL("DROP TABLE IF EXISTS `new_course`")
        // mCallbacks holds the callbacks registered when the database was built, and it may be
        // null, hence the check. They are told only after every drop has run, so each callback
        // sees the database with all these tables gone.
        val _callbacks: List<RoomDatabase.Callback>? = this@AppDatabase_Impl.mCallbacks
        if (_callbacks != null) {
          val _size: Int = _callbacks.size
          for (_i in 0 until _size) {
            // Each registered callback is told that all tables were dropped.
            _callbacks.get(_i).onDestructiveMigration(db)
          }
        }
      }

      // Table creation happens in createAllTables, so this hook only notifies the callbacks.
      public override fun onCreate(db: SupportSQLiteDatabase) {
        // This reads the same nullable mCallbacks list as dropAllTables. The callbacks run after
        // createAllTables has finished, so they can already write to the new tables.
        val _callbacks: List<RoomDatabase.Callback>? = this@AppDatabase_Impl.mCallbacks
        if (_callbacks != null) {
          val _size: Int = _callbacks.size
          for (_i in 0 until _size) {
            // Each registered callback is told that the database was created.
            _callbacks.get(_i).onCreate(db)
          }
        }
      }

      // This runs on every open, after Room has checked the identity hash. The order of steps
      // matters. mDatabase is set first so that work reached through this database object has a
      // connection. The invalidation tracker is prepared on that connection next. Callbacks come
      // last, so anything they write happens with tracking already in place.
      public override fun onOpen(db: SupportSQLiteDatabase) {
        this@AppDatabase_Impl.mDatabase = db
        this@AppDatabase_Impl.internalInitInvalidationTracker(db)
        val _callbacks: List<RoomDatabase.Callback>? = this@AppDatabase_Impl.mCallbacks
        if (_callbacks != null) {
          val _size: Int = _callbacks.size
          for (_i in 0 until _size) {
            // Each registered callback is told that the database was opened.
            _callbacks.get(_i).onOpen(db)
          }
        }
      }

      // Room calls this on an upgrade before any migration runs. It reads from and drops in the
      // same database it is given, so its changes become part of the upgrade.
      public override fun onPreMigrate(db: SupportSQLiteDatabase) {
        // Drop leftover FTS content sync triggers before migrating.
        val _triggerNames: List<String> = buildList {
          // The trigger names are collected into a list, and use closes the cursor, before any
          // DROP runs. This keeps the schema unchanged while the query over sqlite_master is still
          // being stepped. On a database with no triggers the list is empty and nothing is
          // dropped.
          db.query("SELECT name FROM sqlite_master WHERE type = 'trigger'").use { cursor ->
            while (cursor.moveToNext()) {
              add(cursor.getString(0))
            }
          }
        }
        for (triggerName in _triggerNames) {
          // ignoreCase is false, so the prefix test is case-sensitive, and a trigger whose name
          // differs only in letter case is kept. Triggers without this prefix are left untouched.
          if (triggerName.startsWith("room_fts_content_sync_", false)) {
            db.execSQL("DROP TRIGGER IF EXISTS " + triggerName)
          }
        }
      }

      public override fun onPostMigrate(db: SupportSQLiteDatabase) {
      }

      // Room calls this after migrations to confirm the migrated file matches the entities. For
      // each of the 25 tables it builds the expected TableInfo, reads the live one and compares
      // them, and it returns a valid result only if all 25 match. It reads the schema only and
      // changes no data.
      public override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
        // Each Column takes the name, the declared type, whether it is NOT NULL, its position in
        // the primary key (0 when it is not part of the key), the expected default (null means
        // none), and where the expectation came from. In teach_maps, map_id is the only key
        // column, so it has position 1 and last_modified has 0.
        val _columnsTeachMaps: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(2)
        _columnsTeachMaps.put("map_id", TableInfo.Column("map_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTeachMaps.put("last_modified", TableInfo.Column("last_modified", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // Empty foreign-key and index sets mean the live table must have none either. An index
        // added to teach_maps by a migration alone would make this comparison fail.
        val _foreignKeysTeachMaps: HashSet<Nothing> = HashSet<Nothing>(0)
        val _indicesTeachMaps: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoTeachMaps: TableInfo = TableInfo("teach_maps", _columnsTeachMaps, _foreignKeysTeachMaps, _indicesTeachMaps)
        val _existingTeachMaps: TableInfo = TableInfo.read(db, "teach_maps")
        // The expected layout built above is compared with what TableInfo.read returns for the live table.
        // The first table that differs ends the check, so the message names only that table and
        // the later tables go unchecked.
        if (_infoTeachMaps != _existingTeachMaps) {
          return RoomOpenHelper.ValidationResult(false,
              "teach_maps(com.brisazo.lucid.room.entities.teach.TeachMapEntity).\n"
                  + " Expected:\n" + _infoTeachMaps + "\n"
                  + " Found:\n" + _existingTeachMaps)
        }
        // All five teach_lessons columns are expected to be NOT NULL, matching the CREATE
        // statement. Only lesson_id has a key position. The other four carry 0.
        val _columnsTeachLessons: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(5)
        _columnsTeachLessons.put("lesson_id", TableInfo.Column("lesson_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTeachLessons.put("map_id", TableInfo.Column("map_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTeachLessons.put("chapter_order", TableInfo.Column("chapter_order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTeachLessons.put("title", TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTeachLessons.put("html", TableInfo.Column("html", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysTeachLessons: HashSet<Nothing> = HashSet<Nothing>(0)
        val _indicesTeachLessons: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoTeachLessons: TableInfo = TableInfo("teach_lessons", _columnsTeachLessons, _foreignKeysTeachLessons,
            _indicesTeachLessons)
        val _existingTeachLessons: TableInfo = TableInfo.read(db, "teach_lessons")
        if (_infoTeachLessons != _existingTeachLessons) {
          return RoomOpenHelper.ValidationResult(false,
              "teach_lessons(com.brisazo.lucid.room.entities.teach.TeachLessonEntity).\n"
                  + " Expected:\n" + _infoTeachLessons + "\n"
                  + " Found:\n" + _existingTeachLessons)
        }
        // Only primary_key is expected to be NOT NULL, at key position 1. The Column description
        // has no AUTOINCREMENT flag, so that keyword in the CREATE statement is not part of this
        // comparison.
        val _columnsHomeScreenHero: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(9)
        _columnsHomeScreenHero.put("primary_key", TableInfo.Column("primary_key", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHomeScreenHero.put("author_image_1", TableInfo.Column("author_image_1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHomeScreenHero.put("author_image_2", TableInfo.Column("author_image_2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHomeScreenHero.put("author_image_3", TableInfo.Column("author_image_3", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHomeScreenHero.put("book_title", TableInfo.Column("book_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHomeScreenHero.put("hero_media", TableInfo.Column("hero_media", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHomeScreenHero.put("node_id", TableInfo.Column("node_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHomeScreenHero.put("order", TableInfo.Column("order", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHomeScreenHero.put("text_field", TableInfo.Column("text_field", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysHomeScreenHero: HashSet<Nothing> = HashSet<Nothing>(0)
        val _indicesHomeScreenHero: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoHomeScreenHero: TableInfo = TableInfo("home_screen_hero", _columnsHomeScreenHero, _foreignKeysHomeScreenHero,
            _indicesHomeScreenHero)
        val _existingHomeScreenHero: TableInfo = TableInfo.read(db, "home_screen_hero")
        if (_infoHomeScreenHero != _existingHomeScreenHero) {
          return RoomOpenHelper.ValidationResult(false,
              "home_screen_hero(com.brisazo.lucid.room.entities.home_screen.HeroEntity).\n"
                  + " Expected:\n" + _infoHomeScreenHero + "\n"
                  + " Found:\n" + _existingHomeScreenHero)
        }
        // The map is presized to 87, the number of content_node columns in createAllTables. Each
        // column added to the entity needs an entry here, a column in the CREATE statement, and a
        // migration that adds it to existing files. If the migration leaves it out, the Found part
        // of the failure message lists the table without that column.
        val _columnsContentNode: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(87)
        _columnsContentNode.put("node_id", TableInfo.Column("node_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentNode.put("parent_id", TableInfo.Column("parent_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentNode.put("highlights_read_more_node_id",
            TableInfo.Column("highlights_read_more_node_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentNode.put("order", TableInfo.Column("order", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentNode.put("is_Locked", TableInfo.Column("is_Locked", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentNode.put("title", TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentNode.put("subtitle", TableInfo.Column("subtitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentNode.put("author", TableInfo.Column("author", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentNode.put("about_the_author", TableInfo.Column("about_the_author", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentNode.put("about_the_book", TableInfo.Column("about_the_book", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentNode.put("category", TableInfo.Column("category", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentNode.put("description", TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentNode.put("published_date", TableInfo.Column("published_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentNode.put("end_of_chapter_message", TableInfo.Column("end_of_chapter_message", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentNode.put("year", TableInfo.Column("year", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentNode.put("color", TableInfo.Column("color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentNode.put("image", TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentNode.put("image_link", TableInfo.Column("image_link", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentNode.put("cover", TableInfo.Column("cover", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentNode.put("new_home_cover_art", TableInfo.Column("new_home_cover_art", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentNode.put("chapter_list_image_1", TableInfo.Column("chapter_list_image_1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentNode.put("chapter_list_image_2", TableInfo.Column("chapter_list_image_2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentNode.put("chapter_list_image_3", TableInfo.Column("chapter_list_image_3", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentNode.put("chapter_list_image_4", TableInfo.Column("chapter_list_image_4", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentNode.put("audio_File", TableInfo.Column("audio_File", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentNode.put("audio_enabled", TableInfo.Column("audio_enabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentNode.put("is_author_collaboration", TableInfo.Column("is_author_collaboration", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentNode.put("author_image_1", TableInfo.Column("author_image_1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentNode.put("author_image_2", TableInfo.Column("author_image_2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentNode.put("author_image_3", TableInfo.Column("author_image_3", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentNode.put("amazon_url", TableInfo.Column("amazon_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentNode.put("branch_link", TableInfo.Column("branch_link", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentNode.put("web_link", TableInfo.Column("web_link", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentNode.put("disable_web_link", TableInfo.Column("disable_web_link", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentNode.put("node_style_font_size", TableInfo.Column("node_style_font_size", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentNode.put("node_style", TableInfo.Column("node_style", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentNode.put("node_style_font_name", TableInfo.Column("node_style_font_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentNode.put("type", TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentNode.put("hidden", TableInfo.Column("hidden", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentNode.put("is_active", TableInfo.Column("is_active", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentNode.put("is_indented", TableInfo.Column("is_indented", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentNode.put("coming_soon", TableInfo.Column("coming_soon", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentNode.put("should_download_content", TableInfo.Column("should_download_content", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentNode.put("is_card", TableInfo.Column("is_card", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentNode.put("premium", TableInfo.Column("premium", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentNode.put("is_alternative_starter", TableInfo.Column("is_alternative_starter", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentNode.put("should_show_save_card_tutorial", TableInfo.Column("should_show_save_card_tutorial", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentNode.put("media", TableInfo.Column("media", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentNode.put("card_type", TableInfo.Column("card_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentNode.put("gif_loops", TableInfo.Column("gif_loops", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentNode.put("animate_image", TableInfo.Column("animate_image", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentNode.put("animate_text", TableInfo.Column("animate_text", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // top_level_book_id is one of the three NOT NULL columns in content_node, with node_id and
        // last_updated. A migrated table must declare it NOT NULL too, or the notNull flag read
        // back will differ and validation fails.
        _columnsContentNode.put("top_level_book_id", TableInfo.Column("top_level_book_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentNode.put("is_original_content", TableInfo.Column("is_original_content", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // last_updated is INTEGER NOT NULL, the only required numeric column in content_node.
        _columnsContentNode.put("last_updated", TableInfo.Column("last_updated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentNode.put("preview_url", TableInfo.Column("preview_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentNode.put("answer_is_multi_select", TableInfo.Column("answer_is_multi_select", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentNode.put("answer_is_grid_select", TableInfo.Column("answer_is_grid_select", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentNode.put("answer_is_rapid_fire", TableInfo.Column("answer_is_rapid_fire", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentNode.put("answer_is_dropdown", TableInfo.Column("answer_is_dropdown", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentNode.put("answer_is_not_selectable", TableInfo.Column("answer_is_not_selectable", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentNode.put("answer_is_not_required", TableInfo.Column("answer_is_not_required", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentNode.put("answer_should_appear", TableInfo.Column("answer_should_appear", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentNode.put("remove_from_starting_deck", TableInfo.Column("remove_from_starting_deck", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentNode.put("next_card_id", TableInfo.Column("next_card_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentNode.put("next_card_id_is_prioritized", TableInfo.Column("next_card_id_is_prioritized", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentNode.put("result_card_id", TableInfo.Column("result_card_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentNode.put("locked_delay", TableInfo.Column("locked_delay", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentNode.put("slider_caption_style", TableInfo.Column("slider_caption_style", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentNode.put("milestone", TableInfo.Column("milestone", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentNode.put("chapter_objective", TableInfo.Column("chapter_objective", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentNode.put("background_image", TableInfo.Column("background_image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentNode.put("badge_image", TableInfo.Column("badge_image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentNode.put("daily_activity_subtitle", TableInfo.Column("daily_activity_subtitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentNode.put("featured_image", TableInfo.Column("featured_image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentNode.put("featured_subtitle", TableInfo.Column("featured_subtitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentNode.put("color_secondary", TableInfo.Column("color_secondary", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentNode.put("color_dark", TableInfo.Column("color_dark", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentNode.put("color_secondary_dark", TableInfo.Column("color_secondary_dark", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentNode.put("map_logo_image", TableInfo.Column("map_logo_image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentNode.put("new_home_lottie_art", TableInfo.Column("new_home_lottie_art", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentNode.put("total_chapter_count", TableInfo.Column("total_chapter_count", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentNode.put("headline", TableInfo.Column("headline", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentNode.put("subheadline", TableInfo.Column("subheadline", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentNode.put("braze_enabled", TableInfo.Column("braze_enabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentNode.put("braze_name", TableInfo.Column("braze_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentNode.put("linked_content_id", TableInfo.Column("linked_content_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysContentNode: HashSet<Nothing> = HashSet<Nothing>(0)
        // Both expected indices are non-unique and cover one column each in ascending order. Their
        // flags, columns and orders must match the two CREATE INDEX statements in createAllTables
        // for content_node to pass.
        val _indicesContentNode: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(2)
        _indicesContentNode.add(TableInfo.Index("index_content_node_parent_id", false,
            listOf("parent_id"), listOf("ASC")))
        _indicesContentNode.add(TableInfo.Index("index_content_node_top_level_book_id", false,
            listOf("top_level_book_id"), listOf("ASC")))
        val _infoContentNode: TableInfo = TableInfo("content_node", _columnsContentNode, _foreignKeysContentNode, _indicesContentNode)
        val _existingContentNode: TableInfo = TableInfo.read(db, "content_node")
        if (_infoContentNode != _existingContentNode) {
          return RoomOpenHelper.ValidationResult(false,
              "content_node(com.brisazo.lucid.room.entities.content_node.ContentNodeEntity).\n"
                  + " Expected:\n" + _infoContentNode + "\n"
                  + " Found:\n" + _existingContentNode)
        }
        // content_node_accolade is expected to have a key, a required node_id and three nullable
        // fields. The entity class named in the failure message is only text and is not looked up.
        val _columnsContentNodeAccolade: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(5)
        _columnsContentNodeAccolade.put("primary_key", TableInfo.Column("primary_key", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentNodeAccolade.put("node_id", TableInfo.Column("node_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentNodeAccolade.put("accolade_description", TableInfo.Column("accolade_description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentNodeAccolade.put("type", TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentNodeAccolade.put("should_show", TableInfo.Column("should_show", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysContentNodeAccolade: HashSet<Nothing> = HashSet<Nothing>(0)
        val _indicesContentNodeAccolade: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoContentNodeAccolade: TableInfo = TableInfo("content_node_accolade", _columnsContentNodeAccolade,
            _foreignKeysContentNodeAccolade, _indicesContentNodeAccolade)
        val _existingContentNodeAccolade: TableInfo = TableInfo.read(db, "content_node_accolade")
        if (_infoContentNodeAccolade != _existingContentNodeAccolade) {
          return RoomOpenHelper.ValidationResult(false,
              "content_node_accolade(com.brisazo.lucid.room.entities.content_node.AccoladeEntity).\n"
                  + " Expected:\n" + _infoContentNodeAccolade + "\n"
                  + " Found:\n" + _existingContentNodeAccolade)
        }
        // Besides the key, only node_id and label are required. The other five dropdown fields may
        // be null, as in the CREATE statement.
        val _columnsContentNodeDropdown: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(8)
        _columnsContentNodeDropdown.put("primary_key", TableInfo.Column("primary_key", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentNodeDropdown.put("node_id", TableInfo.Column("node_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentNodeDropdown.put("label", TableInfo.Column("label", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentNodeDropdown.put("dropdown_id", TableInfo.Column("dropdown_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentNodeDropdown.put("correct_answer", TableInfo.Column("correct_answer", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentNodeDropdown.put("dropdown_direction", TableInfo.Column("dropdown_direction", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentNodeDropdown.put("html", TableInfo.Column("html", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentNodeDropdown.put("placeholder", TableInfo.Column("placeholder", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysContentNodeDropdown: HashSet<Nothing> = HashSet<Nothing>(0)
        val _indicesContentNodeDropdown: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoContentNodeDropdown: TableInfo = TableInfo("content_node_dropdown", _columnsContentNodeDropdown,
            _foreignKeysContentNodeDropdown, _indicesContentNodeDropdown)
        val _existingContentNodeDropdown: TableInfo = TableInfo.read(db, "content_node_dropdown")
        if (_infoContentNodeDropdown != _existingContentNodeDropdown) {
          return RoomOpenHelper.ValidationResult(false,
              "content_node_dropdown(com.brisazo.lucid.room.entities.content_node.DropdownEntity).\n"
                  + " Expected:\n" + _infoContentNodeDropdown + "\n"
                  + " Found:\n" + _existingContentNodeDropdown)
        }
        // Every column of content_node_dropdown_option is expected to be NOT NULL, including
        // order, so each option row always carries a position.
        val _columnsContentNodeDropdownOption: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(5)
        _columnsContentNodeDropdownOption.put("primary_key", TableInfo.Column("primary_key", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentNodeDropdownOption.put("node_id", TableInfo.Column("node_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentNodeDropdownOption.put("dropdown_id", TableInfo.Column("dropdown_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentNodeDropdownOption.put("option", TableInfo.Column("option", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentNodeDropdownOption.put("order", TableInfo.Column("order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysContentNodeDropdownOption: HashSet<Nothing> = HashSet<Nothing>(0)
        val _indicesContentNodeDropdownOption: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoContentNodeDropdownOption: TableInfo = TableInfo("content_node_dropdown_option",
            _columnsContentNodeDropdownOption, _foreignKeysContentNodeDropdownOption,
            _indicesContentNodeDropdownOption)
        val _existingContentNodeDropdownOption: TableInfo = TableInfo.read(db, "content_node_dropdown_option")
        if (_infoContentNodeDropdownOption != _existingContentNodeDropdownOption) {
          return RoomOpenHelper.ValidationResult(false,
              "content_node_dropdown_option(com.brisazo.lucid.room.entities.content_node.DropdownOptionsEntity).\n"
                  + " Expected:\n" + _infoContentNodeDropdownOption + "\n"
                  + " Found:\n" + _existingContentNodeDropdownOption)
        }
        // key is required but value may be null. This nullability must match the CREATE statement,
        // or a REAL column declared NOT NULL by a migration fails here.
        val _columnsContentNodeTimestamp: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(4)
        _columnsContentNodeTimestamp.put("primary_key", TableInfo.Column("primary_key", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentNodeTimestamp.put("node_id", TableInfo.Column("node_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentNodeTimestamp.put("key", TableInfo.Column("key", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentNodeTimestamp.put("value", TableInfo.Column("value", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysContentNodeTimestamp: HashSet<Nothing> = HashSet<Nothing>(0)
        val _indicesContentNodeTimestamp: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoContentNodeTimestamp: TableInfo = TableInfo("content_node_timestamp", _columnsContentNodeTimestamp,
            _foreignKeysContentNodeTimestamp, _indicesContentNodeTimestamp)
        val _existingContentNodeTimestamp: TableInfo = TableInfo.read(db, "content_node_timestamp")
        if (_infoContentNodeTimestamp != _existingContentNodeTimestamp) {
          return RoomOpenHelper.ValidationResult(false,
              "content_node_timestamp(com.brisazo.lucid.room.entities.content_node.TimestampsEntity).\n"
                  + " Expected:\n" + _infoContentNodeTimestamp + "\n"
                  + " Found:\n" + _existingContentNodeTimestamp)
        }
        // In this table, order is required, while line_id, line_color, line_text and is_active may
        // all be null.
        val _columnsContentNodeCardMultilineText: HashMap<String, TableInfo.Column> = HashMap<String,
            TableInfo.Column>(7)
        _columnsContentNodeCardMultilineText.put("primary_key", TableInfo.Column("primary_key", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentNodeCardMultilineText.put("node_id", TableInfo.Column("node_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentNodeCardMultilineText.put("line_id", TableInfo.Column("line_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentNodeCardMultilineText.put("line_color", TableInfo.Column("line_color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentNodeCardMultilineText.put("line_text", TableInfo.Column("line_text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentNodeCardMultilineText.put("order", TableInfo.Column("order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentNodeCardMultilineText.put("is_active", TableInfo.Column("is_active", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysContentNodeCardMultilineText: HashSet<Nothing> = HashSet<Nothing>(0)
        val _indicesContentNodeCardMultilineText: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoContentNodeCardMultilineText: TableInfo = TableInfo("content_node_card_multiline_text",
            _columnsContentNodeCardMultilineText, _foreignKeysContentNodeCardMultilineText,
            _indicesContentNodeCardMultilineText)
        val _existingContentNodeCardMultilineText: TableInfo = TableInfo.read(db, "content_node_card_multiline_text")
        if (_infoContentNodeCardMultilineText != _existingContentNodeCardMultilineText) {
          return RoomOpenHelper.ValidationResult(false,
              "content_node_card_multiline_text(com.brisazo.lucid.room.entities.content_node.CardMultilineTextEntity).\n"
                  + " Expected:\n" + _infoContentNodeCardMultilineText + "\n"
                  + " Found:\n" + _existingContentNodeCardMultilineText)
        }
        // Three columns, all NOT NULL, with one genre per row. A node with three genres has three
        // rows that share its node_id and differ in primary_key.
        val _columnsContentNodeGenres: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(3)
        _columnsContentNodeGenres.put("primary_key", TableInfo.Column("primary_key", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentNodeGenres.put("node_id", TableInfo.Column("node_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentNodeGenres.put("genre", TableInfo.Column("genre", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysContentNodeGenres: HashSet<Nothing> = HashSet<Nothing>(0)
        val _indicesContentNodeGenres: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoContentNodeGenres: TableInfo = TableInfo("content_node_genres", _columnsContentNodeGenres,
            _foreignKeysContentNodeGenres, _indicesContentNodeGenres)
        val _existingContentNodeGenres: TableInfo = TableInfo.read(db, "content_node_genres")
        if (_infoContentNodeGenres != _existingContentNodeGenres) {
          return RoomOpenHelper.ValidationResult(false,
              "content_node_genres(com.brisazo.lucid.room.entities.content_node.ContentNodeGenreEntity).\n"
                  + " Expected:\n" + _infoContentNodeGenres + "\n"
                  + " Found:\n" + _existingContentNodeGenres)
        }
        // Laid out like content_node_genres: one required other_tag per row, linked to its node by
        // node_id.
        val _columnsContentNodeOtherTags: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(3)
        _columnsContentNodeOtherTags.put("primary_key", TableInfo.Column("primary_key", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentNodeOtherTags.put("node_id", TableInfo.Column("node_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentNodeOtherTags.put("other_tag", TableInfo.Column("other_tag", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysContentNodeOtherTags: HashSet<Nothing> = HashSet<Nothing>(0)
        val _indicesContentNodeOtherTags: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoContentNodeOtherTags: TableInfo = TableInfo("content_node_other_tags", _columnsContentNodeOtherTags,
            _foreignKeysContentNodeOtherTags, _indicesContentNodeOtherTags)
        val _existingContentNodeOtherTags: TableInfo = TableInfo.read(db, "content_node_other_tags")
        if (_infoContentNodeOtherTags != _existingContentNodeOtherTags) {
          return RoomOpenHelper.ValidationResult(false,
              "content_node_other_tags(com.brisazo.lucid.room.entities.content_node.ContentNodeOtherTagEntity).\n"
                  + " Expected:\n" + _infoContentNodeOtherTags + "\n"
                  + " Found:\n" + _existingContentNodeOtherTags)
        }
        // category_id is the integer key at position 1. Every other category field is nullable,
        // including discovery_order and category_order.
        val _columnsHomeScreenCategory: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(9)
        _columnsHomeScreenCategory.put("category_id", TableInfo.Column("category_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHomeScreenCategory.put("category_color_hex", TableInfo.Column("category_color_hex", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHomeScreenCategory.put("discovery_is_hidden", TableInfo.Column("discovery_is_hidden", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHomeScreenCategory.put("category_title", TableInfo.Column("category_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHomeScreenCategory.put("is_new", TableInfo.Column("is_new", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHomeScreenCategory.put("subtitle", TableInfo.Column("subtitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHomeScreenCategory.put("discovery_order", TableInfo.Column("discovery_order", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHomeScreenCategory.put("category_order", TableInfo.Column("category_order", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHomeScreenCategory.put("category_is_hidden", TableInfo.Column("category_is_hidden", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysHomeScreenCategory: HashSet<Nothing> = HashSet<Nothing>(0)
        val _indicesHomeScreenCategory: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoHomeScreenCategory: TableInfo = TableInfo("home_screen_category", _columnsHomeScreenCategory,
            _foreignKeysHomeScreenCategory, _indicesHomeScreenCategory)
        val _existingHomeScreenCategory: TableInfo = TableInfo.read(db, "home_screen_category")
        if (_infoHomeScreenCategory != _existingHomeScreenCategory) {
          return RoomOpenHelper.ValidationResult(false,
              "home_screen_category(com.brisazo.lucid.room.entities.home_screen.CategoryEntity).\n"
                  + " Expected:\n" + _infoHomeScreenCategory + "\n"
                  + " Found:\n" + _existingHomeScreenCategory)
        }
        // node_id is the key. book_id, isDeleted and timestamp are required, and only
        // deletedFromId may be null. These column names are camelCase, unlike most tables, and
        // must match in that exact form.
        val _columnsSavedBooks: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(5)
        _columnsSavedBooks.put("node_id", TableInfo.Column("node_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSavedBooks.put("book_id", TableInfo.Column("book_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSavedBooks.put("deletedFromId", TableInfo.Column("deletedFromId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSavedBooks.put("isDeleted", TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSavedBooks.put("timestamp", TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysSavedBooks: HashSet<Nothing> = HashSet<Nothing>(0)
        val _indicesSavedBooks: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoSavedBooks: TableInfo = TableInfo("saved_books", _columnsSavedBooks, _foreignKeysSavedBooks,
            _indicesSavedBooks)
        val _existingSavedBooks: TableInfo = TableInfo.read(db, "saved_books")
        if (_infoSavedBooks != _existingSavedBooks) {
          return RoomOpenHelper.ValidationResult(false,
              "saved_books(com.brisazo.lucid.room.entities.library_screen.SavedBookEntity).\n"
                  + " Expected:\n" + _infoSavedBooks + "\n"
                  + " Found:\n" + _existingSavedBooks)
        }
        // Only primary_key is required. category_id, node_id, book_order and book_title are all
        // expected to be nullable.
        val _columnsHomeScreenCategoryBook: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(5)
        _columnsHomeScreenCategoryBook.put("primary_key", TableInfo.Column("primary_key", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHomeScreenCategoryBook.put("category_id", TableInfo.Column("category_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHomeScreenCategoryBook.put("node_id", TableInfo.Column("node_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHomeScreenCategoryBook.put("book_order", TableInfo.Column("book_order", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHomeScreenCategoryBook.put("book_title", TableInfo.Column("book_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysHomeScreenCategoryBook: HashSet<Nothing> = HashSet<Nothing>(0)
        val _indicesHomeScreenCategoryBook: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoHomeScreenCategoryBook: TableInfo = TableInfo("home_screen_category_book", _columnsHomeScreenCategoryBook,
            _foreignKeysHomeScreenCategoryBook, _indicesHomeScreenCategoryBook)
        val _existingHomeScreenCategoryBook: TableInfo = TableInfo.read(db, "home_screen_category_book")
        if (_infoHomeScreenCategoryBook != _existingHomeScreenCategoryBook) {
          return RoomOpenHelper.ValidationResult(false,
              "home_screen_category_book(com.brisazo.lucid.room.entities.home_screen.CategoryBookEntity).\n"
                  + " Expected:\n" + _infoHomeScreenCategoryBook + "\n"
                  + " Found:\n" + _existingHomeScreenCategoryBook)
        }
        // Both columns are required: node_id as the text key and progress as a REAL.
        val _columnsProgressPointsDict: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(2)
        _columnsProgressPointsDict.put("node_id", TableInfo.Column("node_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsProgressPointsDict.put("progress", TableInfo.Column("progress", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysProgressPointsDict: HashSet<Nothing> = HashSet<Nothing>(0)
        val _indicesProgressPointsDict: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoProgressPointsDict: TableInfo = TableInfo("progressPointsDict", _columnsProgressPointsDict,
            _foreignKeysProgressPointsDict, _indicesProgressPointsDict)
        val _existingProgressPointsDict: TableInfo = TableInfo.read(db, "progressPointsDict")
        if (_infoProgressPointsDict != _existingProgressPointsDict) {
          return RoomOpenHelper.ValidationResult(false,
              "progressPointsDict(com.brisazo.lucid.room.entities.progress.ProgressEntity).\n"
                  + " Expected:\n" + _infoProgressPointsDict + "\n"
                  + " Found:\n" + _existingProgressPointsDict)
        }
        // card_id is the key. chapter_id, book_id, timestamp and is_deleted are required, and only
        // image_file_name may be null.
        val _columnsSavedCard: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(6)
        _columnsSavedCard.put("card_id", TableInfo.Column("card_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSavedCard.put("chapter_id", TableInfo.Column("chapter_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSavedCard.put("book_id", TableInfo.Column("book_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSavedCard.put("timestamp", TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSavedCard.put("is_deleted", TableInfo.Column("is_deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSavedCard.put("image_file_name", TableInfo.Column("image_file_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysSavedCard: HashSet<Nothing> = HashSet<Nothing>(0)
        val _indicesSavedCard: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoSavedCard: TableInfo = TableInfo("saved_card", _columnsSavedCard, _foreignKeysSavedCard,
            _indicesSavedCard)
        val _existingSavedCard: TableInfo = TableInfo.read(db, "saved_card")
        if (_infoSavedCard != _existingSavedCard) {
          return RoomOpenHelper.ValidationResult(false,
              "saved_card(com.brisazo.lucid.room.entities.saved_cards.SavedCardEntity).\n"
                  + " Expected:\n" + _infoSavedCard + "\n"
                  + " Found:\n" + _existingSavedCard)
        }
        // uuid is the key, and chapterId and timeCompleted are required. Because the key is uuid,
        // repeated completions of one chapter pass validation as separate rows.
        val _columnsCompletedChapter: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(4)
        _columnsCompletedChapter.put("uuid", TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCompletedChapter.put("chapterId", TableInfo.Column("chapterId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCompletedChapter.put("timeCompleted", TableInfo.Column("timeCompleted", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCompletedChapter.put("timezone", TableInfo.Column("timezone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysCompletedChapter: HashSet<Nothing> = HashSet<Nothing>(0)
        val _indicesCompletedChapter: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoCompletedChapter: TableInfo = TableInfo("completed_chapter", _columnsCompletedChapter, _foreignKeysCompletedChapter,
            _indicesCompletedChapter)
        val _existingCompletedChapter: TableInfo = TableInfo.read(db, "completed_chapter")
        if (_infoCompletedChapter != _existingCompletedChapter) {
          return RoomOpenHelper.ValidationResult(false,
              "completed_chapter(com.brisazo.lucid.room.goals.CompletedChapterEntity).\n"
                  + " Expected:\n" + _infoCompletedChapter + "\n"
                  + " Found:\n" + _existingCompletedChapter)
        }
        // date is the text key and timeCompleted is a required REAL. There is no other column, so
        // the table stores one completion time per date value.
        val _columnsCompletedGoal: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(2)
        _columnsCompletedGoal.put("date", TableInfo.Column("date", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCompletedGoal.put("timeCompleted", TableInfo.Column("timeCompleted", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysCompletedGoal: HashSet<Nothing> = HashSet<Nothing>(0)
        val _indicesCompletedGoal: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoCompletedGoal: TableInfo = TableInfo("completed_goal", _columnsCompletedGoal, _foreignKeysCompletedGoal,
            _indicesCompletedGoal)
        val _existingCompletedGoal: TableInfo = TableInfo.read(db, "completed_goal")
        if (_infoCompletedGoal != _existingCompletedGoal) {
          return RoomOpenHelper.ValidationResult(false,
              "completed_goal(com.brisazo.lucid.room.goals.CompletedGoalEntity).\n"
                  + " Expected:\n" + _infoCompletedGoal + "\n"
                  + " Found:\n" + _existingCompletedGoal)
        }
        // All fifteen answer columns except primary_key and node_id are nullable. The map is
        // presized to 15 to match.
        val _columnsContentNodeCardAnswers: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(15)
        _columnsContentNodeCardAnswers.put("primary_key", TableInfo.Column("primary_key", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentNodeCardAnswers.put("node_id", TableInfo.Column("node_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentNodeCardAnswers.put("id", TableInfo.Column("id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentNodeCardAnswers.put("title", TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentNodeCardAnswers.put("subtitle", TableInfo.Column("subtitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentNodeCardAnswers.put("image_name", TableInfo.Column("image_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentNodeCardAnswers.put("icon_name", TableInfo.Column("icon_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentNodeCardAnswers.put("next_card_id", TableInfo.Column("next_card_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentNodeCardAnswers.put("result_card_id", TableInfo.Column("result_card_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentNodeCardAnswers.put("priority", TableInfo.Column("priority", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentNodeCardAnswers.put("result", TableInfo.Column("result", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentNodeCardAnswers.put("result_value", TableInfo.Column("result_value", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentNodeCardAnswers.put("correct_answer", TableInfo.Column("correct_answer", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentNodeCardAnswers.put("order", TableInfo.Column("order", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentNodeCardAnswers.put("removable", TableInfo.Column("removable", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysContentNodeCardAnswers: HashSet<Nothing> = HashSet<Nothing>(0)
        val _indicesContentNodeCardAnswers: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoContentNodeCardAnswers: TableInfo = TableInfo("content_node_card_answers", _columnsContentNodeCardAnswers,
            _foreignKeysContentNodeCardAnswers, _indicesContentNodeCardAnswers)
        val _existingContentNodeCardAnswers: TableInfo = TableInfo.read(db, "content_node_card_answers")
        if (_infoContentNodeCardAnswers != _existingContentNodeCardAnswers) {
          return RoomOpenHelper.ValidationResult(false,
              "content_node_card_answers(com.brisazo.lucid.room.entities.content_node.ContentNodeCardAnswersEntity).\n"
                  + " Expected:\n" + _infoContentNodeCardAnswers + "\n"
                  + " Found:\n" + _existingContentNodeCardAnswers)
        }
        // user_responses has no surrogate key. Both columns form the primary key, as the next two
        // positions show.
        val _columnsUserResponses: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(2)
        _columnsUserResponses.put("node_id", TableInfo.Column("node_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        // Position 2 makes answer_id the second part of the composite key after node_id. Swapping
        // the positions, or declaring PRIMARY KEY(answer_id, node_id) in SQL, would fail this
        // comparison.
        _columnsUserResponses.put("answer_id", TableInfo.Column("answer_id", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysUserResponses: HashSet<Nothing> = HashSet<Nothing>(0)
        val _indicesUserResponses: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoUserResponses: TableInfo = TableInfo("user_responses", _columnsUserResponses, _foreignKeysUserResponses,
            _indicesUserResponses)
        val _existingUserResponses: TableInfo = TableInfo.read(db, "user_responses")
        if (_infoUserResponses != _existingUserResponses) {
          return RoomOpenHelper.ValidationResult(false,
              "user_responses(com.brisazo.lucid.room.entities.user_responses.UserResponses).\n"
                  + " Expected:\n" + _infoUserResponses + "\n"
                  + " Found:\n" + _existingUserResponses)
        }
        // id is the only required column. The points fields are REAL, while is_speed_reader,
        // chapters_completed_today_count and date_created are INTEGER.
        val _columnsExperience: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(13)
        _columnsExperience.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsExperience.put("points_correct_answers", TableInfo.Column("points_correct_answers", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsExperience.put("points_lesson_completed", TableInfo.Column("points_lesson_completed", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsExperience.put("points_first_chapter", TableInfo.Column("points_first_chapter", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsExperience.put("points_unit_completed", TableInfo.Column("points_unit_completed", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsExperience.put("is_speed_reader", TableInfo.Column("is_speed_reader", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsExperience.put("points_speed_reader", TableInfo.Column("points_speed_reader", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsExperience.put("points_chapters_completed_today", TableInfo.Column("points_chapters_completed_today", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsExperience.put("chapters_completed_today_count", TableInfo.Column("chapters_completed_today_count", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsExperience.put("date_created", TableInfo.Column("date_created", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsExperience.put("book_id", TableInfo.Column("book_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsExperience.put("unit_id", TableInfo.Column("unit_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsExperience.put("chapter_id", TableInfo.Column("chapter_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysExperience: HashSet<Nothing> = HashSet<Nothing>(0)
        val _indicesExperience: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoExperience: TableInfo = TableInfo("experience", _columnsExperience, _foreignKeysExperience,
            _indicesExperience)
        val _existingExperience: TableInfo = TableInfo.read(db, "experience")
        if (_infoExperience != _existingExperience) {
          return RoomOpenHelper.ValidationResult(false,
              "experience(com.brisazo.lucid.room.entities.experience.ExperienceEntity).\n"
                  + " Expected:\n" + _infoExperience + "\n"
                  + " Found:\n" + _existingExperience)
        }
        // node_id is the text key. book_title, order and text_field are nullable.
        val _columnsHomeScreenMaps: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(4)
        _columnsHomeScreenMaps.put("node_id", TableInfo.Column("node_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHomeScreenMaps.put("book_title", TableInfo.Column("book_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHomeScreenMaps.put("order", TableInfo.Column("order", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHomeScreenMaps.put("text_field", TableInfo.Column("text_field", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysHomeScreenMaps: HashSet<Nothing> = HashSet<Nothing>(0)
        val _indicesHomeScreenMaps: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoHomeScreenMaps: TableInfo = TableInfo("home_screen_maps", _columnsHomeScreenMaps, _foreignKeysHomeScreenMaps,
            _indicesHomeScreenMaps)
        val _existingHomeScreenMaps: TableInfo = TableInfo.read(db, "home_screen_maps")
        if (_infoHomeScreenMaps != _existingHomeScreenMaps) {
          return RoomOpenHelper.ValidationResult(false,
              "home_screen_maps(com.brisazo.lucid.room.entities.home_screen.MapEntity).\n"
                  + " Expected:\n" + _infoHomeScreenMaps + "\n"
                  + " Found:\n" + _existingHomeScreenMaps)
        }
        // Besides the AUTOINCREMENT key, id, node_id, order and parent_category_id are required
        // here, and only color may be null.
        val _columnsCourse: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(6)
        _columnsCourse.put("primary_key", TableInfo.Column("primary_key", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCourse.put("id", TableInfo.Column("id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCourse.put("node_id", TableInfo.Column("node_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCourse.put("order", TableInfo.Column("order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCourse.put("parent_category_id", TableInfo.Column("parent_category_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCourse.put("color", TableInfo.Column("color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysCourse: HashSet<Nothing> = HashSet<Nothing>(0)
        val _indicesCourse: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoCourse: TableInfo = TableInfo("course", _columnsCourse, _foreignKeysCourse, _indicesCourse)
        val _existingCourse: TableInfo = TableInfo.read(db, "course")
        if (_infoCourse != _existingCourse) {
          return RoomOpenHelper.ValidationResult(false,
              "course(com.brisazo.lucid.room.entities.courses_category.CourseEntity).\n"
                  + " Expected:\n" + _infoCourse + "\n"
                  + " Found:\n" + _existingCourse)
        }
        // In course_category, title and color are required, while parent_category_id may be null.
        // This is the reverse of course, where color is optional and the parent id is required.
        val _columnsCourseCategory: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(6)
        _columnsCourseCategory.put("primary_key", TableInfo.Column("primary_key", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCourseCategory.put("id", TableInfo.Column("id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCourseCategory.put("order", TableInfo.Column("order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCourseCategory.put("title", TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCourseCategory.put("color", TableInfo.Column("color", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCourseCategory.put("parent_category_id", TableInfo.Column("parent_category_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysCourseCategory: HashSet<Nothing> = HashSet<Nothing>(0)
        val _indicesCourseCategory: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoCourseCategory: TableInfo = TableInfo("course_category", _columnsCourseCategory, _foreignKeysCourseCategory,
            _indicesCourseCategory)
        val _existingCourseCategory: TableInfo = TableInfo.read(db, "course_category")
        if (_infoCourseCategory != _existingCourseCategory) {
          return RoomOpenHelper.ValidationResult(false,
              "course_category(com.brisazo.lucid.room.entities.courses_category.CourseCategoryEntity).\n"
                  + " Expected:\n" + _infoCourseCategory + "\n"
                  + " Found:\n" + _existingCourseCategory)
        }
        // A single required text column acting as the key. The map is sized for one entry.
        val _columnsNewCourse: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(1)
        _columnsNewCourse.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysNewCourse: HashSet<Nothing> = HashSet<Nothing>(0)
        val _indicesNewCourse: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoNewCourse: TableInfo = TableInfo("new_course", _columnsNewCourse, _foreignKeysNewCourse,
            _indicesNewCourse)
        val _existingNewCourse: TableInfo = TableInfo.read(db, "new_course")
        if (_infoNewCourse != _existingNewCourse) {
          return RoomOpenHelper.ValidationResult(false,
              "new_course(com.brisazo.lucid.room.entities.courses_category.NewCourseEntity).\n"
                  + " Expected:\n" + _infoNewCourse + "\n"
                  + " Found:\n" + _existingNewCourse)
        }
        // Reached only when every table above matched. A valid result carries no message.
        return RoomOpenHelper.ValidationResult(true, null)
      }
    }, "7f67a2f664a67a90e480f3417e18e905")
    // The context comes from the configuration Room was built with, and the helper uses it to
    // locate the database file.
    val _context: Context = config.context
    // app-database is the file name the helper opens. Changing it makes the app open a different,
    // empty file rather than the existing data.
    val _sqliteConfig: SupportSQLiteOpenHelper.Configuration = SupportSQLiteOpenHelper.Configuration(_context, "app-database", _callback)
    // The factory comes from the builder configuration, so the SQLite implementation is chosen
    // there, not in this class.
    val _helper: SupportSQLiteOpenHelper = config.sqliteOpenHelperFactory.create(_sqliteConfig)
    return _helper
  }

  /**
   * The tracker watches these 25 table names so Room can tell observers of a query when a table it
   * reads has changed. A table missing from this list would still work for reads and writes, but
   * changes to it would not notify observers. The list must therefore match createAllTables.
   */
  public override fun createInvalidationTracker(): InvalidationTracker {
    // Empty maps: no table has a shadow table and no view is declared, so every name below is
    // tracked directly.
    val _shadowTablesMap: HashMap<String, String> = HashMap<String, String>(0)
    val _viewTables: HashMap<String, Set<String>> = HashMap<String, Set<String>>(0)
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "teach_maps", "teach_lessons",
        "home_screen_hero", "content_node", "content_node_accolade", "content_node_dropdown",
        "content_node_dropdown_option", "content_node_timestamp",
        "content_node_card_multiline_text", "content_node_genres", "content_node_other_tags",
        "home_screen_category", "saved_books", "home_screen_category_book", "progressPointsDict",
        "saved_card", "completed_chapter", "completed_goal", "content_node_card_answers",
        "user_responses", "experience", "home_screen_maps", "course", "course_category",
        "new_course")
  }

  /**
   * Deletes every row from all 25 tables inside one transaction, keeping the tables themselves. If
   * any DELETE throws, setTransactionSuccessful is skipped and endTransaction rolls back every
   * deletion together. DELETE does not reset SQLite's AUTOINCREMENT counters, so after clearing, a
   * new home_screen_hero row gets a key above the highest one used before, not 1.
   */
  public override fun clearAllTables() {
    // This throws when called on the main thread unless the builder allowed main-thread queries,
    // because deleting every table can take a long time.
    super.assertNotMainThread()
    val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
    try {
      // The transaction is started through the database object rather than the raw connection, so
      // Room's own transaction bookkeeping applies to the whole batch of deletes.
      super.beginTransaction()
      _db.execSQL("DELETE FROM `teach_maps`")
      _db.execSQL("DELETE FROM `teach_lessons`")
      _db.execSQL("DELETE FROM `home_screen_hero`")
      _db.execSQL("DELETE FROM `content_node`")
      _db.execSQL("DELETE FROM `content_node_accolade`")
      _db.execSQL("DELETE FROM `content_node_dropdown`")
      _db.execSQL("DELETE FROM `content_node_dropdown_option`")
      _db.execSQL("DELETE FROM `content_node_timestamp`")
      _db.execSQL("DELETE FROM `content_node_card_multiline_text`")
      _db.execSQL("DELETE FROM `content_node_genres`")
      _db.execSQL("DELETE FROM `content_node_other_tags`")
      _db.execSQL("DELETE FROM `home_screen_category`")
      _db.execSQL("DELETE FROM `saved_books`")
      _db.execSQL("DELETE FROM `home_screen_category_book`")
      _db.execSQL("DELETE FROM `progressPointsDict`")
      _db.execSQL("DELETE FROM `saved_card`")
      _db.execSQL("DELETE FROM `completed_chapter`")
      _db.execSQL("DELETE FROM `completed_goal`")
      _db.execSQL("DELETE FROM `content_node_card_answers`")
      _db.execSQL("DELETE FROM `user_responses`")
      _db.execSQL("DELETE FROM `experience`")
      _db.execSQL("DELETE FROM `home_screen_maps`")
      _db.execSQL("DELETE FROM `course`")
      _db.execSQL("DELETE FROM `course_category`")
      _db.execSQL("DELETE FROM `new_course`")
      // This marks the batch to be committed. It runs only if all 25 deletes succeeded, so
      // endTransaction below either commits every delete or none.
      super.setTransactionSuccessful()
    } finally {
      // endTransaction runs in finally so the transaction is always closed, whether the deletes
      // succeeded or threw.
      super.endTransaction()
      // A FULL checkpoint copies the write-ahead log into the main file. The returned cursor must
      // be closed, which close does at once.
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      // SQLite cannot run VACUUM inside a transaction. If an outer transaction is still open after
      // endTransaction, the file is not compacted here and the freed pages stay in it.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM")
      }
    }
  }

  public override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
    // Each entry pairs a DAO interface with the same class its lazy field below constructs, for
    // example BookSearchDao with BookSearchDao_Impl. If the pairs drift apart, a DAO would be
    // given another class's converter list.
    val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap<Class<*>, List<Class<*>>>()
    _typeConvertersMap.put(LessonMapDao::class.java, TeachDaoImpl.getRequiredConverters())
    _typeConvertersMap.put(HeroDao::class.java, HomeScreenHeroDao.getRequiredConverters())
    _typeConvertersMap.put(MapDao::class.java, HomeScreenMapDaoImpl.getRequiredConverters())
    _typeConvertersMap.put(CategoryDao::class.java, HomeScreenCategoryDaoImpl.getRequiredConverters())
    _typeConvertersMap.put(ContentNodeDao::class.java, ContentNodeDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(BookDao::class.java, SavedBookDaoImpl.getRequiredConverters())
    _typeConvertersMap.put(BookSearchDao::class.java, BookSearchDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(CardDao::class.java, CardDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(ProgressDao::class.java, ProgressDaoImpl.getRequiredConverters())
    _typeConvertersMap.put(SavedCardDao::class.java, SavedCardDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(CompletedChapterDao::class.java, CompletedChapterDaoImpl.getRequiredConverters())
    _typeConvertersMap.put(CompletedGoalDao::class.java, CompletedGoalDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(UserResponsesDao::class.java, UserResponsesDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(ExperienceDao::class.java, ExperienceDaoImpl.getRequiredConverters())
    _typeConvertersMap.put(CourseCategoryDao::class.java, CourseCategoryDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(CourseDao::class.java, CourseDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(NewCourseDao::class.java, NewCourseDao_Impl.getRequiredConverters())
    // The returned map has one entry per DAO accessor, 17 in all, each keyed by the DAO interface
    // class.
    return _typeConvertersMap
  }

  /**
   * An empty set tells Room that none of the migrations returned by getAutoMigrations needs a spec
   * instance supplied through the builder.
   */
  public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: HashSet<Class<out AutoMigrationSpec>> = HashSet<Class<out AutoMigrationSpec>>()
    return _autoMigrationSpecsSet
  }

  /**
   * Returns three migration objects, which Room adds to the migrations it can run when the file's
   * version is below 10. A new list and new objects are created on each call.
   */
  public override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>):
      List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf<Migration>()
    _autoMigrations.add(Migration2To3())
    _autoMigrations.add(Migration6To7())
    _autoMigrations.add(Migration7To8())
    return _autoMigrations
  }

  /**
   * Each accessor returns the lazy field's value. The first call builds the DAO, and later calls
   * return the same instance.
   */
  public override fun teachMapDao(): LessonMapDao = _teachMapDao.value

  public override fun heroDao(): HeroDao = _heroDao.value

  public override fun mapDao(): MapDao = _mapDao.value

  public override fun categoryDao(): CategoryDao = _categoryDao.value

  public override fun contentNodeDao(): ContentNodeDao = _contentNodeDao.value

  public override fun savedBooksDao(): BookDao = _savedBooksDao.value

  public override fun searchDao(): BookSearchDao = _searchDao.value

  public override fun cardDao(): CardDao = _cardDao.value

  public override fun progressDao(): ProgressDao = _progressDao.value

  public override fun savedCardDao(): SavedCardDao = _savedCardDao.value

  public override fun completedChapterDao(): CompletedChapterDao = _completedChapterDao.value

  public override fun completedGoalDao(): CompletedGoalDao = _completedGoalDao.value

  public override fun userResponsesDao(): UserResponsesDao = _userResponsesDao.value

  public override fun experienceDao(): ExperienceDao = _experienceDao.value

  public override fun courseCategoryDao(): CourseCategoryDao = _courseCategoryDao.value

  public override fun courseDao(): CourseDao = _courseDao.value

  /**
   * Like every accessor above it, this hands back a DAO bound to this database object. Using it
   * after the database is closed depends on that implementation.
   */
  public override fun newCourseDao(): NewCourseDao = _newCourseDao.value
}
