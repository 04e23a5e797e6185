package com.brisazo.lucid.room

import android.content.Context
import androidx.room.j_2
import androidx.room.p_2
import androidx.room.u_2
import com.brisazo.lucid.room.daos.BookDao
import com.brisazo.lucid.room.daos.BookSearchDao
import com.brisazo.lucid.room.daos.CardDao
import com.brisazo.lucid.room.daos.CategoryDao
import com.brisazo.lucid.room.daos.ContentNodeDao
import com.brisazo.lucid.room.daos.ContentNodeDaoImpl
import com.brisazo.lucid.room.daos.ContentNodeDaoImpl2
import com.brisazo.lucid.room.daos.ContentNodeDaoImpl3
import com.brisazo.lucid.room.daos.CourseCategoryDao
import com.brisazo.lucid.room.daos.CourseCategoryDao_Impl
import com.brisazo.lucid.room.daos.CourseDao
import com.brisazo.lucid.room.daos.CourseDao_Impl
import com.brisazo.lucid.room.daos.CourseDaoImpl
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
import n5.d_2

class AppDatabase_Impl : AppDatabase() {
  /**
   * Each DAO is built on first use and then reused. Kotlin's default lazy is synchronized, so
   * threads calling at the same time still share one instance.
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
    ContentNodeDaoImpl3(this)
  }

  private val _savedBooksDao: Lazy<BookDao> = lazy {
    SavedBookDaoImpl(this)
  }

  private val _searchDao: Lazy<BookSearchDao> = lazy {
    ContentNodeDaoImpl2(this)
  }

  private val _cardDao: Lazy<CardDao> = lazy {
    ContentNodeDaoImpl(this)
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

  private val _newCourseDao: Lazy<NewCourseDao> = lazy {
    CourseDaoImpl(this)
  }

  /**
   * The callback holds all schema work: creating, dropping, opening, the migration hooks and
   * validation. The helper returned here is built from config with that callback.
   */
  public override fun createOpenHelper(config: j_2): p5.c_2 {
    val _callback: u_2 = u_2(config, object : u_2.a_2(10) {
      public override fun createAllTables(db: p5.b_2) {
        // Every name is backtick-quoted because several columns, such as `order`, are SQL
        // keywords. IF NOT EXISTS makes a second run harmless, but it also never changes a table
        // that already exists with other columns. onValidateSchema is what reports such a
        // mismatch.
        db.k("CREATE TABLE IF NOT EXISTS `teach_maps` (`map_id` TEXT NOT NULL, `last_modified` INTEGER NOT NULL, PRIMARY KEY(`map_id`))")
        db.k("CREATE TABLE IF NOT EXISTS `teach_lessons` (`lesson_id` TEXT NOT NULL, `map_id` TEXT NOT NULL, `chapter_order` INTEGER NOT NULL, `title` TEXT NOT NULL, `html` TEXT NOT NULL, PRIMARY KEY(`lesson_id`))")
        db.k("CREATE TABLE IF NOT EXISTS `home_screen_hero` (`primary_key` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `author_image_1` TEXT, `author_image_2` TEXT, `author_image_3` TEXT, `book_title` TEXT, `hero_media` TEXT, `node_id` TEXT, `order` INTEGER, `text_field` TEXT)")
        // No table declares REFERENCES, so rows in the content_node_* child tables are linked to
        // this table only by matching node_id text. Deleting a content_node row leaves its child
        // rows in place.
        db.k("CREATE TABLE IF NOT EXISTS `content_node` (`node_id` TEXT NOT NULL, `parent_id` TEXT, `highlights_read_more_node_id` TEXT, `order` INTEGER, `is_Locked` INTEGER, `title` TEXT, `subtitle` TEXT, `author` TEXT, `about_the_author` TEXT, `about_the_book` TEXT, `category` TEXT, `description` TEXT, `published_date` TEXT, `end_of_chapter_message` TEXT, `year` TEXT, `color` TEXT, `image` TEXT, `image_link` TEXT, `cover` TEXT, `new_home_cover_art` TEXT, `chapter_list_image_1` TEXT, `chapter_list_image_2` TEXT, `chapter_list_image_3` TEXT, `chapter_list_image_4` TEXT, `audio_File` TEXT, `audio_enabled` INTEGER, `is_author_collaboration` INTEGER, `author_image_1` TEXT, `author_image_2` TEXT, `author_image_3` TEXT, `amazon_url` TEXT, `branch_link` TEXT, `web_link` TEXT, `disable_web_link` INTEGER, `node_style_font_size` TEXT, `node_style` TEXT, `node_style_font_name` TEXT, `type` TEXT, `hidden` INTEGER, `is_active` INTEGER, `is_indented` INTEGER, `coming_soon` INTEGER, `should_download_content` INTEGER, `is_card` INTEGER, `premium` INTEGER, `is_alternative_starter` INTEGER, `should_show_save_card_tutorial` INTEGER, `media` TEXT, `card_type` TEXT, `gif_loops` INTEGER, `animate_image` INTEGER, `animate_text` INTEGER, `top_level_book_id` TEXT NOT NULL, `is_original_content` INTEGER, `last_updated` INTEGER NOT NULL, `preview_url` TEXT, `answer_is_multi_select` INTEGER, `answer_is_grid_select` INTEGER, `answer_is_rapid_fire` INTEGER, `answer_is_dropdown` INTEGER, `answer_is_not_selectable` INTEGER, `answer_is_not_required` INTEGER, `answer_should_appear` INTEGER, `remove_from_starting_deck` INTEGER, `next_card_id` TEXT, `next_card_id_is_prioritized` INTEGER, `result_card_id` TEXT, `locked_delay` INTEGER, `slider_caption_style` TEXT, `milestone` INTEGER, `chapter_objective` INTEGER, `background_image` TEXT, `badge_image` TEXT, `daily_activity_subtitle` TEXT, `featured_image` TEXT, `featured_subtitle` TEXT, `color_secondary` TEXT, `color_dark` TEXT, `color_secondary_dark` TEXT, `map_logo_image` TEXT, `new_home_lottie_art` TEXT, `total_chapter_count` INTEGER, `headline` TEXT, `subheadline` TEXT, `braze_enabled` INTEGER, `braze_name` TEXT, `linked_content_id` TEXT, PRIMARY KEY(`node_id`))")
        // Only content_node has indexes, on parent_id and top_level_book_id. Their names and
        // columns must match _indicesContentNode in onValidateSchema, or validation fails on the
        // next open.
        db.k("CREATE INDEX IF NOT EXISTS `index_content_node_parent_id` ON `content_node` (`parent_id`)")
        db.k("CREATE INDEX IF NOT EXISTS `index_content_node_top_level_book_id` ON `content_node` (`top_level_book_id`)")
        // AUTOINCREMENT keeps SQLite from reusing ids of deleted rows. node_id is not unique here,
        // so one node may have several accolade rows.
        db.k("CREATE TABLE IF NOT EXISTS `content_node_accolade` (`primary_key` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `node_id` TEXT NOT NULL, `accolade_description` TEXT, `type` TEXT, `should_show` INTEGER)")
        db.k("CREATE TABLE IF NOT EXISTS `content_node_dropdown` (`primary_key` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `node_id` TEXT NOT NULL, `label` TEXT NOT NULL, `dropdown_id` TEXT, `correct_answer` TEXT, `dropdown_direction` TEXT, `html` TEXT, `placeholder` TEXT)")
        db.k("CREATE TABLE IF NOT EXISTS `content_node_dropdown_option` (`primary_key` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `node_id` TEXT NOT NULL, `dropdown_id` TEXT NOT NULL, `option` TEXT NOT NULL, `order` INTEGER NOT NULL)")
        db.k("CREATE TABLE IF NOT EXISTS `content_node_timestamp` (`primary_key` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `node_id` TEXT NOT NULL, `key` TEXT NOT NULL, `value` REAL)")
        db.k("CREATE TABLE IF NOT EXISTS `content_node_card_multiline_text` (`primary_key` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `node_id` TEXT NOT NULL, `line_id` TEXT, `line_color` TEXT, `line_text` TEXT, `order` INTEGER NOT NULL, `is_active` INTEGER)")
        db.k("CREATE TABLE IF NOT EXISTS `content_node_genres` (`primary_key` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `node_id` TEXT NOT NULL, `genre` TEXT NOT NULL)")
        db.k("CREATE TABLE IF NOT EXISTS `content_node_other_tags` (`primary_key` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `node_id` TEXT NOT NULL, `other_tag` TEXT NOT NULL)")
        db.k("CREATE TABLE IF NOT EXISTS `home_screen_category` (`category_id` INTEGER NOT NULL, `category_color_hex` TEXT, `discovery_is_hidden` INTEGER, `category_title` TEXT, `is_new` INTEGER, `subtitle` TEXT, `discovery_order` INTEGER, `category_order` INTEGER, `category_is_hidden` INTEGER, PRIMARY KEY(`category_id`))")
        // isDeleted and timestamp are NOT NULL, so every insert must supply both. deletedFromId
        // alone may be left null.
        db.k("CREATE TABLE IF NOT EXISTS `saved_books` (`node_id` TEXT NOT NULL, `book_id` TEXT NOT NULL, `deletedFromId` TEXT, `isDeleted` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`node_id`))")
        db.k("CREATE TABLE IF NOT EXISTS `home_screen_category_book` (`primary_key` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `category_id` INTEGER, `node_id` TEXT, `book_order` INTEGER, `book_title` TEXT)")
        // node_id is the key, so each node has a single progress value; writing it again for the
        // same node conflicts with the existing row.
        db.k("CREATE TABLE IF NOT EXISTS `progressPointsDict` (`node_id` TEXT NOT NULL, `progress` REAL NOT NULL, PRIMARY KEY(`node_id`))")
        // card_id is the key, so saving a card that is already stored conflicts with the existing
        // row instead of adding a second one.
        db.k("CREATE TABLE IF NOT EXISTS `saved_card` (`card_id` TEXT NOT NULL, `chapter_id` TEXT NOT NULL, `book_id` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `is_deleted` INTEGER NOT NULL, `image_file_name` TEXT, PRIMARY KEY(`card_id`))")
        db.k("CREATE TABLE IF NOT EXISTS `completed_chapter` (`uuid` TEXT NOT NULL, `chapterId` TEXT NOT NULL, `timeCompleted` REAL NOT NULL, `timezone` TEXT, PRIMARY KEY(`uuid`))")
        // The date text is the whole key, so there is at most one completed_goal row per distinct
        // date string.
        db.k("CREATE TABLE IF NOT EXISTS `completed_goal` (`date` TEXT NOT NULL, `timeCompleted` REAL NOT NULL, PRIMARY KEY(`date`))")
        db.k("CREATE TABLE IF NOT EXISTS `content_node_card_answers` (`primary_key` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `node_id` TEXT NOT NULL, `id` TEXT, `title` TEXT, `subtitle` TEXT, `image_name` TEXT, `icon_name` TEXT, `next_card_id` TEXT, `result_card_id` TEXT, `priority` INTEGER, `result` TEXT, `result_value` INTEGER, `correct_answer` INTEGER, `order` INTEGER, `removable` INTEGER)")
        // The two-column key lets one node hold many answers but each answer only once. For
        // example, (n1, a1) and (n1, a2) can both exist, while a second (n1, a1) conflicts.
        db.k("CREATE TABLE IF NOT EXISTS `user_responses` (`node_id` TEXT NOT NULL, `answer_id` TEXT NOT NULL, PRIMARY KEY(`node_id`, `answer_id`))")
        db.k("CREATE TABLE IF NOT EXISTS `experience` (`id` TEXT NOT NULL, `points_correct_answers` REAL, `points_lesson_completed` REAL, `points_first_chapter` REAL, `points_unit_completed` REAL, `is_speed_reader` INTEGER, `points_speed_reader` REAL, `points_chapters_completed_today` REAL, `chapters_completed_today_count` INTEGER, `date_created` INTEGER, `book_id` TEXT, `unit_id` TEXT, `chapter_id` TEXT, PRIMARY KEY(`id`))")
        db.k("CREATE TABLE IF NOT EXISTS `home_screen_maps` (`node_id` TEXT NOT NULL, `book_title` TEXT, `order` INTEGER, `text_field` TEXT, PRIMARY KEY(`node_id`))")
        // id and node_id are NOT NULL but not unique. Only the generated primary_key tells two
        // rows apart, so duplicates of the same course id are allowed.
        db.k("CREATE TABLE IF NOT EXISTS `course` (`primary_key` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` TEXT NOT NULL, `node_id` TEXT NOT NULL, `order` INTEGER NOT NULL, `parent_category_id` TEXT NOT NULL, `color` TEXT)")
        // Unlike course, color and title are NOT NULL here, so a category row cannot be stored
        // without them.
        db.k("CREATE TABLE IF NOT EXISTS `course_category` (`primary_key` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` TEXT NOT NULL, `order` INTEGER NOT NULL, `title` TEXT NOT NULL, `color` TEXT NOT NULL, `parent_category_id` TEXT)")
        // The table holds only ids, each at most once.
        db.k("CREATE TABLE IF NOT EXISTS `new_course` (`id` TEXT NOT NULL, PRIMARY KEY(`id`))")
        // room_master_table is created here but not dropped in dropAllTables. A full drop and
        // recreate therefore reuses the table and only replaces its row.
        db.k("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // The master table holds exactly one row, keyed 42. OR REPLACE overwrites that row when
        // this runs again, so a second hash row is never added. The hash string is stored exactly
        // as written and must not be edited by hand.
        db.k("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7f67a2f664a67a90e480f3417e18e905')")
      }

      // The tables are dropped in creation order. No table has foreign keys, so this order has no
      // constraint to satisfy.
      public override fun dropAllTables(db: p5.b_2) {
        db.k("DROP TABLE IF EXISTS `teach_maps`")
        db.k("DROP TABLE IF EXISTS `teach_lessons`")
        db.k("DROP TABLE IF EXISTS `home_screen_hero`")
        db.k("DROP TABLE IF EXISTS `content_node`")
        db.k("DROP TABLE IF EXISTS `content_node_accolade`")
        db.k("DROP TABLE IF EXISTS `content_node_dropdown`")
        db.k("DROP TABLE IF EXISTS `content_node_dropdown_option`")
        db.k("DROP TABLE IF EXISTS `content_node_timestamp`")
        db.k("DROP TABLE IF EXISTS `content_node_card_multiline_text`")
        db.k("DROP TABLE IF EXISTS `content_node_genres`")
        db.k("DROP TABLE IF EXISTS `content_node_other_tags`")
        db.k("DROP TABLE IF EXISTS `home_screen_category`")
        db.k("DROP TABLE IF EXISTS `saved_books`")
        db.k("DROP TABLE IF EXISTS `home_screen_category_book`")
        db.k("DROP TABLE IF EXISTS `progressPointsDict`")
        db.k("DROP TABLE IF EXISTS `saved_card`")
        db.k("DROP TABLE IF EXISTS `completed_chapter`")
        db.k("DROP TABLE IF EXISTS `completed_goal`")
        db.k("DROP TABLE IF EXISTS `content_node_card_answers`")
        db.k("DROP TABLE IF EXISTS `user_responses`")
        db.k("DROP TABLE IF EXISTS `experience`")
        db.k("DROP TABLE IF EXISTS `home_screen_maps`")
        db.k("DROP TABLE IF EXISTS `course`")
        db.k("DROP TABLE IF EXISTS `course_category`")
        db.k("DROP TABLE IF EXISTS `new_course`")
        // The table list above must stay in step with createAllTables, createInvalidationTracker
        // and clearAllTables. A table dropped here but never recreated, or the reverse, leaves the
        // schema failing validation.
        val _callbacks: List<androidx.room.r_2.a_2>? = this@AppDatabase_Impl.mCallbacks
        // A null callback list is skipped. An empty list makes the loop run zero times.
        if (_callbacks != null) {
          val _size: Int = _callbacks.size
          for (_i in 0 until _size) {
            // The registered callbacks do no work for this event.
            this@AppDatabase_Impl.mCallbacks.get(_i)
          }
        }
      }

      // Table creation happens in createAllTables, so this hook only walks the callback list.
      public override fun onCreate(db: p5.b_2) {
        val _callbacks: List<androidx.room.r_2.a_2>? = this@AppDatabase_Impl.mCallbacks
        if (_callbacks != null) {
          val _size: Int = _callbacks.size
          for (_i in 0 until _size) {
            // The registered callbacks do no work for this event.
            this@AppDatabase_Impl.mCallbacks.get(_i)
          }
        }
      }

      public override fun onOpen(db: p5.b_2) {
        // The open handle is stored before the invalidation tracker is set up, so anything reading
        // mDatabase during that setup already sees this db.
        this@AppDatabase_Impl.mDatabase = db
        this@AppDatabase_Impl.internalInitInvalidationTracker(db)
        val _callbacks: List<androidx.room.r_2.a_2>? = this@AppDatabase_Impl.mCallbacks
        if (_callbacks != null) {
          val _size: Int = _callbacks.size
          for (_i in 0 until _size) {
            // The registered callbacks do no work for this event.
            this@AppDatabase_Impl.mCallbacks.get(_i)
          }
        }
      }

      // This runs before any migration step, so the migration steps themselves never see the
      // matching triggers.
      public override fun onPreMigrate(db: p5.b_2) {
        // Drop leftover FTS content sync triggers before migrating.
        val _triggerNames: List<String> = buildList {
          // All trigger names are read into a list, and the cursor is closed by use, before any
          // DROP runs. Dropping while the sqlite_master cursor is still open would change the
          // schema that cursor is walking.
          db.M("SELECT name FROM sqlite_master WHERE type = 'trigger'").use { cursor ->
            while (cursor.moveToNext()) {
              add(cursor.getString(0))
            }
          }
        }
        for (triggerName in _triggerNames) {
          // The prefix match is case-sensitive, and triggers with any other name are kept. With no
          // matching trigger nothing is dropped, and IF EXISTS keeps a repeated name from failing.
          if (triggerName.startsWith("room_fts_content_sync_", false)) {
            db.k("DROP TRIGGER IF EXISTS " + triggerName)
          }
        }
      }

      // Nothing has to run after a migration, because the pre-migrate trigger cleanup already
      // covers what is needed.
      public override fun onPostMigrate(db: p5.b_2) {
      }

      // Each block builds the expected columns, foreign keys and indexes for one table, using the
      // same names, types and NOT NULL flags as its CREATE statement.
      public override fun onValidateSchema(db: p5.b_2): u_2.b_2 {
        val _columnsTeachMaps: HashMap<String, n5.d_2.a_2> = HashMap<String, n5.d_2.a_2>(2)
        // The leading number follows the column's place in the PRIMARY KEY clause of the matching
        // CREATE TABLE: 1 for a single key column, 0 for other columns. The final boolean follows
        // NOT NULL, and the null argument lines up with the absence of DEFAULT clauses.
        _columnsTeachMaps.put("map_id", d_2.a_2(1, 1, "map_id", "TEXT", null, true))
        _columnsTeachMaps.put("last_modified", d_2.a_2(0, 1, "last_modified", "INTEGER", null, true))
        // No table declares foreign keys, so every foreign-key set in this method is empty. Adding
        // a REFERENCES clause to a CREATE statement means adding a matching entry here as well.
        val _foreignKeysTeachMaps: HashSet<Nothing> = HashSet<Nothing>(0)
        val _indicesTeachMaps: HashSet<n5.d_2.d_3> = HashSet<n5.d_2.d_3>(0)
        val _infoTeachMaps: n5.d_2 = d_2("teach_maps", _columnsTeachMaps, _foreignKeysTeachMaps, _indicesTeachMaps)
        val _existingTeachMaps: n5.d_2 = d_2.a(db, "teach_maps")
        // The expected layout built above is compared with what d_2.a returns for the live table.
        // The first table that differs ends the check, so the message names only that table and
        // the later tables go unchecked.
        if (_infoTeachMaps != _existingTeachMaps) {
          return u_2.b_2(false,
              "teach_maps(com.brisazo.lucid.room.entities.teach.TeachMapEntity).\n"
                  + " Expected:\n" + _infoTeachMaps + "\n"
                  + " Found:\n" + _existingTeachMaps)
        }
        val _columnsTeachLessons: HashMap<String, n5.d_2.a_2> = HashMap<String, n5.d_2.a_2>(5)
        _columnsTeachLessons.put("lesson_id", d_2.a_2(1, 1, "lesson_id", "TEXT", null, true))
        _columnsTeachLessons.put("map_id", d_2.a_2(0, 1, "map_id", "TEXT", null, true))
        _columnsTeachLessons.put("chapter_order", d_2.a_2(0, 1, "chapter_order", "INTEGER", null, true))
        _columnsTeachLessons.put("title", d_2.a_2(0, 1, "title", "TEXT", null, true))
        _columnsTeachLessons.put("html", d_2.a_2(0, 1, "html", "TEXT", null, true))
        val _foreignKeysTeachLessons: HashSet<Nothing> = HashSet<Nothing>(0)
        val _indicesTeachLessons: HashSet<n5.d_2.d_3> = HashSet<n5.d_2.d_3>(0)
        val _infoTeachLessons: n5.d_2 = d_2("teach_lessons", _columnsTeachLessons, _foreignKeysTeachLessons,
            _indicesTeachLessons)
        val _existingTeachLessons: n5.d_2 = d_2.a(db, "teach_lessons")
        if (_infoTeachLessons != _existingTeachLessons) {
          return u_2.b_2(false,
              "teach_lessons(com.brisazo.lucid.room.entities.teach.TeachLessonEntity).\n"
                  + " Expected:\n" + _infoTeachLessons + "\n"
                  + " Found:\n" + _existingTeachLessons)
        }
        val _columnsHomeScreenHero: HashMap<String, n5.d_2.a_2> = HashMap<String, n5.d_2.a_2>(9)
        _columnsHomeScreenHero.put("primary_key", d_2.a_2(1, 1, "primary_key", "INTEGER", null, true))
        _columnsHomeScreenHero.put("author_image_1", d_2.a_2(0, 1, "author_image_1", "TEXT", null, false))
        _columnsHomeScreenHero.put("author_image_2", d_2.a_2(0, 1, "author_image_2", "TEXT", null, false))
        _columnsHomeScreenHero.put("author_image_3", d_2.a_2(0, 1, "author_image_3", "TEXT", null, false))
        _columnsHomeScreenHero.put("book_title", d_2.a_2(0, 1, "book_title", "TEXT", null, false))
        _columnsHomeScreenHero.put("hero_media", d_2.a_2(0, 1, "hero_media", "TEXT", null, false))
        _columnsHomeScreenHero.put("node_id", d_2.a_2(0, 1, "node_id", "TEXT", null, false))
        _columnsHomeScreenHero.put("order", d_2.a_2(0, 1, "order", "INTEGER", null, false))
        _columnsHomeScreenHero.put("text_field", d_2.a_2(0, 1, "text_field", "TEXT", null, false))
        val _foreignKeysHomeScreenHero: HashSet<Nothing> = HashSet<Nothing>(0)
        val _indicesHomeScreenHero: HashSet<n5.d_2.d_3> = HashSet<n5.d_2.d_3>(0)
        val _infoHomeScreenHero: n5.d_2 = d_2("home_screen_hero", _columnsHomeScreenHero, _foreignKeysHomeScreenHero,
            _indicesHomeScreenHero)
        val _existingHomeScreenHero: n5.d_2 = d_2.a(db, "home_screen_hero")
        if (_infoHomeScreenHero != _existingHomeScreenHero) {
          return u_2.b_2(false,
              "home_screen_hero(com.brisazo.lucid.room.entities.home_screen.HeroEntity).\n"
                  + " Expected:\n" + _infoHomeScreenHero + "\n"
                  + " Found:\n" + _existingHomeScreenHero)
        }
        // The capacity is the column count of the CREATE statement. Any column added to or removed
        // from content_node must be changed both there and in this map.
        val _columnsContentNode: HashMap<String, n5.d_2.a_2> = HashMap<String, n5.d_2.a_2>(87)
        _columnsContentNode.put("node_id", d_2.a_2(1, 1, "node_id", "TEXT", null, true))
        _columnsContentNode.put("parent_id", d_2.a_2(0, 1, "parent_id", "TEXT", null, false))
        _columnsContentNode.put("highlights_read_more_node_id",
            d_2.a_2(0, 1, "highlights_read_more_node_id", "TEXT", null, false))
        _columnsContentNode.put("order", d_2.a_2(0, 1, "order", "INTEGER", null, false))
        _columnsContentNode.put("is_Locked", d_2.a_2(0, 1, "is_Locked", "INTEGER", null, false))
        _columnsContentNode.put("title", d_2.a_2(0, 1, "title", "TEXT", null, false))
        _columnsContentNode.put("subtitle", d_2.a_2(0, 1, "subtitle", "TEXT", null, false))
        _columnsContentNode.put("author", d_2.a_2(0, 1, "author", "TEXT", null, false))
        _columnsContentNode.put("about_the_author", d_2.a_2(0, 1, "about_the_author", "TEXT", null, false))
        _columnsContentNode.put("about_the_book", d_2.a_2(0, 1, "about_the_book", "TEXT", null, false))
        _columnsContentNode.put("category", d_2.a_2(0, 1, "category", "TEXT", null, false))
        _columnsContentNode.put("description", d_2.a_2(0, 1, "description", "TEXT", null, false))
        _columnsContentNode.put("published_date", d_2.a_2(0, 1, "published_date", "TEXT", null, false))
        _columnsContentNode.put("end_of_chapter_message", d_2.a_2(0, 1, "end_of_chapter_message", "TEXT", null,
            false))
        _columnsContentNode.put("year", d_2.a_2(0, 1, "year", "TEXT", null, false))
        _columnsContentNode.put("color", d_2.a_2(0, 1, "color", "TEXT", null, false))
        _columnsContentNode.put("image", d_2.a_2(0, 1, "image", "TEXT", null, false))
        _columnsContentNode.put("image_link", d_2.a_2(0, 1, "image_link", "TEXT", null, false))
        _columnsContentNode.put("cover", d_2.a_2(0, 1, "cover", "TEXT", null, false))
        _columnsContentNode.put("new_home_cover_art", d_2.a_2(0, 1, "new_home_cover_art", "TEXT", null, false))
        _columnsContentNode.put("chapter_list_image_1", d_2.a_2(0, 1, "chapter_list_image_1", "TEXT",
            null, false))
        _columnsContentNode.put("chapter_list_image_2", d_2.a_2(0, 1, "chapter_list_image_2", "TEXT",
            null, false))
        _columnsContentNode.put("chapter_list_image_3", d_2.a_2(0, 1, "chapter_list_image_3", "TEXT",
            null, false))
        _columnsContentNode.put("chapter_list_image_4", d_2.a_2(0, 1, "chapter_list_image_4", "TEXT",
            null, false))
        _columnsContentNode.put("audio_File", d_2.a_2(0, 1, "audio_File", "TEXT", null, false))
        _columnsContentNode.put("audio_enabled", d_2.a_2(0, 1, "audio_enabled", "INTEGER", null, false))
        _columnsContentNode.put("is_author_collaboration", d_2.a_2(0, 1, "is_author_collaboration",
            "INTEGER", null, false))
        _columnsContentNode.put("author_image_1", d_2.a_2(0, 1, "author_image_1", "TEXT", null, false))
        _columnsContentNode.put("author_image_2", d_2.a_2(0, 1, "author_image_2", "TEXT", null, false))
        _columnsContentNode.put("author_image_3", d_2.a_2(0, 1, "author_image_3", "TEXT", null, false))
        _columnsContentNode.put("amazon_url", d_2.a_2(0, 1, "amazon_url", "TEXT", null, false))
        _columnsContentNode.put("branch_link", d_2.a_2(0, 1, "branch_link", "TEXT", null, false))
        _columnsContentNode.put("web_link", d_2.a_2(0, 1, "web_link", "TEXT", null, false))
        _columnsContentNode.put("disable_web_link", d_2.a_2(0, 1, "disable_web_link", "INTEGER", null,
            false))
        _columnsContentNode.put("node_style_font_size", d_2.a_2(0, 1, "node_style_font_size", "TEXT",
            null, false))
        _columnsContentNode.put("node_style", d_2.a_2(0, 1, "node_style", "TEXT", null, false))
        _columnsContentNode.put("node_style_font_name", d_2.a_2(0, 1, "node_style_font_name", "TEXT",
            null, false))
        _columnsContentNode.put("type", d_2.a_2(0, 1, "type", "TEXT", null, false))
        _columnsContentNode.put("hidden", d_2.a_2(0, 1, "hidden", "INTEGER", null, false))
        _columnsContentNode.put("is_active", d_2.a_2(0, 1, "is_active", "INTEGER", null, false))
        _columnsContentNode.put("is_indented", d_2.a_2(0, 1, "is_indented", "INTEGER", null, false))
        _columnsContentNode.put("coming_soon", d_2.a_2(0, 1, "coming_soon", "INTEGER", null, false))
        _columnsContentNode.put("should_download_content", d_2.a_2(0, 1, "should_download_content",
            "INTEGER", null, false))
        _columnsContentNode.put("is_card", d_2.a_2(0, 1, "is_card", "INTEGER", null, false))
        _columnsContentNode.put("premium", d_2.a_2(0, 1, "premium", "INTEGER", null, false))
        _columnsContentNode.put("is_alternative_starter", d_2.a_2(0, 1, "is_alternative_starter",
            "INTEGER", null, false))
        _columnsContentNode.put("should_show_save_card_tutorial", d_2.a_2(0, 1, "should_show_save_card_tutorial",
            "INTEGER", null, false))
        _columnsContentNode.put("media", d_2.a_2(0, 1, "media", "TEXT", null, false))
        _columnsContentNode.put("card_type", d_2.a_2(0, 1, "card_type", "TEXT", null, false))
        _columnsContentNode.put("gif_loops", d_2.a_2(0, 1, "gif_loops", "INTEGER", null, false))
        _columnsContentNode.put("animate_image", d_2.a_2(0, 1, "animate_image", "INTEGER", null, false))
        _columnsContentNode.put("animate_text", d_2.a_2(0, 1, "animate_text", "INTEGER", null, false))
        _columnsContentNode.put("top_level_book_id", d_2.a_2(0, 1, "top_level_book_id", "TEXT", null,
            true))
        _columnsContentNode.put("is_original_content", d_2.a_2(0, 1, "is_original_content", "INTEGER",
            null, false))
        _columnsContentNode.put("last_updated", d_2.a_2(0, 1, "last_updated", "INTEGER", null, true))
        _columnsContentNode.put("preview_url", d_2.a_2(0, 1, "preview_url", "TEXT", null, false))
        _columnsContentNode.put("answer_is_multi_select", d_2.a_2(0, 1, "answer_is_multi_select", "INTEGER",
            null, false))
        _columnsContentNode.put("answer_is_grid_select", d_2.a_2(0, 1, "answer_is_grid_select", "INTEGER",
            null, false))
        _columnsContentNode.put("answer_is_rapid_fire", d_2.a_2(0, 1, "answer_is_rapid_fire", "INTEGER",
            null, false))
        _columnsContentNode.put("answer_is_dropdown", d_2.a_2(0, 1, "answer_is_dropdown", "INTEGER",
            null, false))
        _columnsContentNode.put("answer_is_not_selectable", d_2.a_2(0, 1, "answer_is_not_selectable", "INTEGER",
            null, false))
        _columnsContentNode.put("answer_is_not_required", d_2.a_2(0, 1, "answer_is_not_required", "INTEGER",
            null, false))
        _columnsContentNode.put("answer_should_appear", d_2.a_2(0, 1, "answer_should_appear", "INTEGER",
            null, false))
        _columnsContentNode.put("remove_from_starting_deck", d_2.a_2(0, 1, "remove_from_starting_deck",
            "INTEGER", null, false))
        _columnsContentNode.put("next_card_id", d_2.a_2(0, 1, "next_card_id", "TEXT", null, false))
        _columnsContentNode.put("next_card_id_is_prioritized", d_2.a_2(0, 1, "next_card_id_is_prioritized",
            "INTEGER", null, false))
        _columnsContentNode.put("result_card_id", d_2.a_2(0, 1, "result_card_id", "TEXT", null, false))
        _columnsContentNode.put("locked_delay", d_2.a_2(0, 1, "locked_delay", "INTEGER", null, false))
        _columnsContentNode.put("slider_caption_style", d_2.a_2(0, 1, "slider_caption_style", "TEXT",
            null, false))
        _columnsContentNode.put("milestone", d_2.a_2(0, 1, "milestone", "INTEGER", null, false))
        _columnsContentNode.put("chapter_objective", d_2.a_2(0, 1, "chapter_objective", "INTEGER",
            null, false))
        _columnsContentNode.put("background_image", d_2.a_2(0, 1, "background_image", "TEXT", null, false))
        _columnsContentNode.put("badge_image", d_2.a_2(0, 1, "badge_image", "TEXT", null, false))
        _columnsContentNode.put("daily_activity_subtitle", d_2.a_2(0, 1, "daily_activity_subtitle", "TEXT",
            null, false))
        _columnsContentNode.put("featured_image", d_2.a_2(0, 1, "featured_image", "TEXT", null, false))
        _columnsContentNode.put("featured_subtitle", d_2.a_2(0, 1, "featured_subtitle", "TEXT", null,
            false))
        _columnsContentNode.put("color_secondary", d_2.a_2(0, 1, "color_secondary", "TEXT", null, false))
        _columnsContentNode.put("color_dark", d_2.a_2(0, 1, "color_dark", "TEXT", null, false))
        _columnsContentNode.put("color_secondary_dark", d_2.a_2(0, 1, "color_secondary_dark", "TEXT",
            null, false))
        _columnsContentNode.put("map_logo_image", d_2.a_2(0, 1, "map_logo_image", "TEXT", null, false))
        _columnsContentNode.put("new_home_lottie_art", d_2.a_2(0, 1, "new_home_lottie_art", "TEXT",
            null, false))
        _columnsContentNode.put("total_chapter_count", d_2.a_2(0, 1, "total_chapter_count", "INTEGER",
            null, false))
        _columnsContentNode.put("headline", d_2.a_2(0, 1, "headline", "TEXT", null, false))
        _columnsContentNode.put("subheadline", d_2.a_2(0, 1, "subheadline", "TEXT", null, false))
        _columnsContentNode.put("braze_enabled", d_2.a_2(0, 1, "braze_enabled", "INTEGER", null, false))
        _columnsContentNode.put("braze_name", d_2.a_2(0, 1, "braze_name", "TEXT", null, false))
        _columnsContentNode.put("linked_content_id", d_2.a_2(0, 1, "linked_content_id", "TEXT", null,
            false))
        val _foreignKeysContentNode: HashSet<Nothing> = HashSet<Nothing>(0)
        val _indicesContentNode: HashSet<n5.d_2.d_3> = HashSet<n5.d_2.d_3>(2)
        _indicesContentNode.add(n5.d_2.d_3("index_content_node_parent_id", false,
            listOf("parent_id"), listOf("ASC")))
        _indicesContentNode.add(n5.d_2.d_3("index_content_node_top_level_book_id", false,
            listOf("top_level_book_id"), listOf("ASC")))
        val _infoContentNode: n5.d_2 = d_2("content_node", _columnsContentNode, _foreignKeysContentNode, _indicesContentNode)
        val _existingContentNode: n5.d_2 = d_2.a(db, "content_node")
        if (_infoContentNode != _existingContentNode) {
          return u_2.b_2(false,
              "content_node(com.brisazo.lucid.room.entities.content_node.ContentNodeEntity).\n"
                  + " Expected:\n" + _infoContentNode + "\n"
                  + " Found:\n" + _existingContentNode)
        }
        val _columnsContentNodeAccolade: HashMap<String, n5.d_2.a_2> = HashMap<String, n5.d_2.a_2>(5)
        _columnsContentNodeAccolade.put("primary_key", d_2.a_2(1, 1, "primary_key", "INTEGER", null,
            true))
        _columnsContentNodeAccolade.put("node_id", d_2.a_2(0, 1, "node_id", "TEXT", null, true))
        _columnsContentNodeAccolade.put("accolade_description", d_2.a_2(0, 1, "accolade_description", "TEXT",
            null, false))
        _columnsContentNodeAccolade.put("type", d_2.a_2(0, 1, "type", "TEXT", null, false))
        _columnsContentNodeAccolade.put("should_show", d_2.a_2(0, 1, "should_show", "INTEGER", null,
            false))
        val _foreignKeysContentNodeAccolade: HashSet<Nothing> = HashSet<Nothing>(0)
        val _indicesContentNodeAccolade: HashSet<n5.d_2.d_3> = HashSet<n5.d_2.d_3>(0)
        val _infoContentNodeAccolade: n5.d_2 = d_2("content_node_accolade", _columnsContentNodeAccolade,
            _foreignKeysContentNodeAccolade, _indicesContentNodeAccolade)
        val _existingContentNodeAccolade: n5.d_2 = d_2.a(db, "content_node_accolade")
        if (_infoContentNodeAccolade != _existingContentNodeAccolade) {
          return u_2.b_2(false,
              "content_node_accolade(com.brisazo.lucid.room.entities.content_node.AccoladeEntity).\n"
                  + " Expected:\n" + _infoContentNodeAccolade + "\n"
                  + " Found:\n" + _existingContentNodeAccolade)
        }
        val _columnsContentNodeDropdown: HashMap<String, n5.d_2.a_2> = HashMap<String, n5.d_2.a_2>(8)
        _columnsContentNodeDropdown.put("primary_key", d_2.a_2(1, 1, "primary_key", "INTEGER", null,
            true))
        _columnsContentNodeDropdown.put("node_id", d_2.a_2(0, 1, "node_id", "TEXT", null, true))
        _columnsContentNodeDropdown.put("label", d_2.a_2(0, 1, "label", "TEXT", null, true))
        _columnsContentNodeDropdown.put("dropdown_id", d_2.a_2(0, 1, "dropdown_id", "TEXT", null, false))
        _columnsContentNodeDropdown.put("correct_answer", d_2.a_2(0, 1, "correct_answer", "TEXT", null,
            false))
        _columnsContentNodeDropdown.put("dropdown_direction", d_2.a_2(0, 1, "dropdown_direction", "TEXT",
            null, false))
        _columnsContentNodeDropdown.put("html", d_2.a_2(0, 1, "html", "TEXT", null, false))
        _columnsContentNodeDropdown.put("placeholder", d_2.a_2(0, 1, "placeholder", "TEXT", null, false))
        val _foreignKeysContentNodeDropdown: HashSet<Nothing> = HashSet<Nothing>(0)
        val _indicesContentNodeDropdown: HashSet<n5.d_2.d_3> = HashSet<n5.d_2.d_3>(0)
        val _infoContentNodeDropdown: n5.d_2 = d_2("content_node_dropdown", _columnsContentNodeDropdown,
            _foreignKeysContentNodeDropdown, _indicesContentNodeDropdown)
        val _existingContentNodeDropdown: n5.d_2 = d_2.a(db, "content_node_dropdown")
        if (_infoContentNodeDropdown != _existingContentNodeDropdown) {
          return u_2.b_2(false,
              "content_node_dropdown(com.brisazo.lucid.room.entities.content_node.DropdownEntity).\n"
                  + " Expected:\n" + _infoContentNodeDropdown + "\n"
                  + " Found:\n" + _existingContentNodeDropdown)
        }
        val _columnsContentNodeDropdownOption: HashMap<String, n5.d_2.a_2> = HashMap<String, n5.d_2.a_2>(5)
        _columnsContentNodeDropdownOption.put("primary_key", d_2.a_2(1, 1, "primary_key", "INTEGER",
            null, true))
        _columnsContentNodeDropdownOption.put("node_id", d_2.a_2(0, 1, "node_id", "TEXT", null, true))
        _columnsContentNodeDropdownOption.put("dropdown_id", d_2.a_2(0, 1, "dropdown_id", "TEXT", null,
            true))
        _columnsContentNodeDropdownOption.put("option", d_2.a_2(0, 1, "option", "TEXT", null, true))
        _columnsContentNodeDropdownOption.put("order", d_2.a_2(0, 1, "order", "INTEGER", null, true))
        val _foreignKeysContentNodeDropdownOption: HashSet<Nothing> = HashSet<Nothing>(0)
        val _indicesContentNodeDropdownOption: HashSet<n5.d_2.d_3> = HashSet<n5.d_2.d_3>(0)
        val _infoContentNodeDropdownOption: n5.d_2 = d_2("content_node_dropdown_option",
            _columnsContentNodeDropdownOption, _foreignKeysContentNodeDropdownOption,
            _indicesContentNodeDropdownOption)
        val _existingContentNodeDropdownOption: n5.d_2 = d_2.a(db, "content_node_dropdown_option")
        if (_infoContentNodeDropdownOption != _existingContentNodeDropdownOption) {
          return u_2.b_2(false,
              "content_node_dropdown_option(com.brisazo.lucid.room.entities.content_node.DropdownOptionsEntity).\n"
                  + " Expected:\n" + _infoContentNodeDropdownOption + "\n"
                  + " Found:\n" + _existingContentNodeDropdownOption)
        }
        val _columnsContentNodeTimestamp: HashMap<String, n5.d_2.a_2> = HashMap<String, n5.d_2.a_2>(4)
        _columnsContentNodeTimestamp.put("primary_key", d_2.a_2(1, 1, "primary_key", "INTEGER", null,
            true))
        _columnsContentNodeTimestamp.put("node_id", d_2.a_2(0, 1, "node_id", "TEXT", null, true))
        _columnsContentNodeTimestamp.put("key", d_2.a_2(0, 1, "key", "TEXT", null, true))
        _columnsContentNodeTimestamp.put("value", d_2.a_2(0, 1, "value", "REAL", null, false))
        val _foreignKeysContentNodeTimestamp: HashSet<Nothing> = HashSet<Nothing>(0)
        val _indicesContentNodeTimestamp: HashSet<n5.d_2.d_3> = HashSet<n5.d_2.d_3>(0)
        val _infoContentNodeTimestamp: n5.d_2 = d_2("content_node_timestamp", _columnsContentNodeTimestamp,
            _foreignKeysContentNodeTimestamp, _indicesContentNodeTimestamp)
        val _existingContentNodeTimestamp: n5.d_2 = d_2.a(db, "content_node_timestamp")
        if (_infoContentNodeTimestamp != _existingContentNodeTimestamp) {
          return u_2.b_2(false,
              "content_node_timestamp(com.brisazo.lucid.room.entities.content_node.TimestampsEntity).\n"
                  + " Expected:\n" + _infoContentNodeTimestamp + "\n"
                  + " Found:\n" + _existingContentNodeTimestamp)
        }
        val _columnsContentNodeCardMultilineText: HashMap<String, n5.d_2.a_2> = HashMap<String,
            n5.d_2.a_2>(7)
        _columnsContentNodeCardMultilineText.put("primary_key", d_2.a_2(1, 1, "primary_key", "INTEGER",
            null, true))
        _columnsContentNodeCardMultilineText.put("node_id", d_2.a_2(0, 1, "node_id", "TEXT", null, true))
        _columnsContentNodeCardMultilineText.put("line_id", d_2.a_2(0, 1, "line_id", "TEXT", null, false))
        _columnsContentNodeCardMultilineText.put("line_color", d_2.a_2(0, 1, "line_color", "TEXT",
            null, false))
        _columnsContentNodeCardMultilineText.put("line_text", d_2.a_2(0, 1, "line_text", "TEXT", null,
            false))
        _columnsContentNodeCardMultilineText.put("order", d_2.a_2(0, 1, "order", "INTEGER", null, true))
        _columnsContentNodeCardMultilineText.put("is_active", d_2.a_2(0, 1, "is_active", "INTEGER",
            null, false))
        val _foreignKeysContentNodeCardMultilineText: HashSet<Nothing> = HashSet<Nothing>(0)
        val _indicesContentNodeCardMultilineText: HashSet<n5.d_2.d_3> = HashSet<n5.d_2.d_3>(0)
        val _infoContentNodeCardMultilineText: n5.d_2 = d_2("content_node_card_multiline_text",
            _columnsContentNodeCardMultilineText, _foreignKeysContentNodeCardMultilineText,
            _indicesContentNodeCardMultilineText)
        val _existingContentNodeCardMultilineText: n5.d_2 = d_2.a(db, "content_node_card_multiline_text")
        if (_infoContentNodeCardMultilineText != _existingContentNodeCardMultilineText) {
          return u_2.b_2(false,
              "content_node_card_multiline_text(com.brisazo.lucid.room.entities.content_node.CardMultilineTextEntity).\n"
                  + " Expected:\n" + _infoContentNodeCardMultilineText + "\n"
                  + " Found:\n" + _existingContentNodeCardMultilineText)
        }
        val _columnsContentNodeGenres: HashMap<String, n5.d_2.a_2> = HashMap<String, n5.d_2.a_2>(3)
        _columnsContentNodeGenres.put("primary_key", d_2.a_2(1, 1, "primary_key", "INTEGER", null, true))
        _columnsContentNodeGenres.put("node_id", d_2.a_2(0, 1, "node_id", "TEXT", null, true))
        _columnsContentNodeGenres.put("genre", d_2.a_2(0, 1, "genre", "TEXT", null, true))
        val _foreignKeysContentNodeGenres: HashSet<Nothing> = HashSet<Nothing>(0)
        val _indicesContentNodeGenres: HashSet<n5.d_2.d_3> = HashSet<n5.d_2.d_3>(0)
        val _infoContentNodeGenres: n5.d_2 = d_2("content_node_genres", _columnsContentNodeGenres,
            _foreignKeysContentNodeGenres, _indicesContentNodeGenres)
        val _existingContentNodeGenres: n5.d_2 = d_2.a(db, "content_node_genres")
        if (_infoContentNodeGenres != _existingContentNodeGenres) {
          return u_2.b_2(false,
              "content_node_genres(com.brisazo.lucid.room.entities.content_node.ContentNodeGenreEntity).\n"
                  + " Expected:\n" + _infoContentNodeGenres + "\n"
                  + " Found:\n" + _existingContentNodeGenres)
        }
        val _columnsContentNodeOtherTags: HashMap<String, n5.d_2.a_2> = HashMap<String, n5.d_2.a_2>(3)
        _columnsContentNodeOtherTags.put("primary_key", d_2.a_2(1, 1, "primary_key", "INTEGER", null,
            true))
        _columnsContentNodeOtherTags.put("node_id", d_2.a_2(0, 1, "node_id", "TEXT", null, true))
        _columnsContentNodeOtherTags.put("other_tag", d_2.a_2(0, 1, "other_tag", "TEXT", null, true))
        val _foreignKeysContentNodeOtherTags: HashSet<Nothing> = HashSet<Nothing>(0)
        val _indicesContentNodeOtherTags: HashSet<n5.d_2.d_3> = HashSet<n5.d_2.d_3>(0)
        val _infoContentNodeOtherTags: n5.d_2 = d_2("content_node_other_tags", _columnsContentNodeOtherTags,
            _foreignKeysContentNodeOtherTags, _indicesContentNodeOtherTags)
        val _existingContentNodeOtherTags: n5.d_2 = d_2.a(db, "content_node_other_tags")
        if (_infoContentNodeOtherTags != _existingContentNodeOtherTags) {
          return u_2.b_2(false,
              "content_node_other_tags(com.brisazo.lucid.room.entities.content_node.ContentNodeOtherTagEntity).\n"
                  + " Expected:\n" + _infoContentNodeOtherTags + "\n"
                  + " Found:\n" + _existingContentNodeOtherTags)
        }
        val _columnsHomeScreenCategory: HashMap<String, n5.d_2.a_2> = HashMap<String, n5.d_2.a_2>(9)
        _columnsHomeScreenCategory.put("category_id", d_2.a_2(1, 1, "category_id", "INTEGER", null, true))
        _columnsHomeScreenCategory.put("category_color_hex", d_2.a_2(0, 1, "category_color_hex", "TEXT",
            null, false))
        _columnsHomeScreenCategory.put("discovery_is_hidden", d_2.a_2(0, 1, "discovery_is_hidden", "INTEGER",
            null, false))
        _columnsHomeScreenCategory.put("category_title", d_2.a_2(0, 1, "category_title", "TEXT", null,
            false))
        _columnsHomeScreenCategory.put("is_new", d_2.a_2(0, 1, "is_new", "INTEGER", null, false))
        _columnsHomeScreenCategory.put("subtitle", d_2.a_2(0, 1, "subtitle", "TEXT", null, false))
        _columnsHomeScreenCategory.put("discovery_order", d_2.a_2(0, 1, "discovery_order", "INTEGER",
            null, false))
        _columnsHomeScreenCategory.put("category_order", d_2.a_2(0, 1, "category_order", "INTEGER", null,
            false))
        _columnsHomeScreenCategory.put("category_is_hidden", d_2.a_2(0, 1, "category_is_hidden", "INTEGER",
            null, false))
        val _foreignKeysHomeScreenCategory: HashSet<Nothing> = HashSet<Nothing>(0)
        val _indicesHomeScreenCategory: HashSet<n5.d_2.d_3> = HashSet<n5.d_2.d_3>(0)
        val _infoHomeScreenCategory: n5.d_2 = d_2("home_screen_category", _columnsHomeScreenCategory,
            _foreignKeysHomeScreenCategory, _indicesHomeScreenCategory)
        val _existingHomeScreenCategory: n5.d_2 = d_2.a(db, "home_screen_category")
        if (_infoHomeScreenCategory != _existingHomeScreenCategory) {
          return u_2.b_2(false,
              "home_screen_category(com.brisazo.lucid.room.entities.home_screen.CategoryEntity).\n"
                  + " Expected:\n" + _infoHomeScreenCategory + "\n"
                  + " Found:\n" + _existingHomeScreenCategory)
        }
        val _columnsSavedBooks: HashMap<String, n5.d_2.a_2> = HashMap<String, n5.d_2.a_2>(5)
        _columnsSavedBooks.put("node_id", d_2.a_2(1, 1, "node_id", "TEXT", null, true))
        _columnsSavedBooks.put("book_id", d_2.a_2(0, 1, "book_id", "TEXT", null, true))
        _columnsSavedBooks.put("deletedFromId", d_2.a_2(0, 1, "deletedFromId", "TEXT", null, false))
        _columnsSavedBooks.put("isDeleted", d_2.a_2(0, 1, "isDeleted", "INTEGER", null, true))
        _columnsSavedBooks.put("timestamp", d_2.a_2(0, 1, "timestamp", "INTEGER", null, true))
        val _foreignKeysSavedBooks: HashSet<Nothing> = HashSet<Nothing>(0)
        val _indicesSavedBooks: HashSet<n5.d_2.d_3> = HashSet<n5.d_2.d_3>(0)
        val _infoSavedBooks: n5.d_2 = d_2("saved_books", _columnsSavedBooks, _foreignKeysSavedBooks,
            _indicesSavedBooks)
        val _existingSavedBooks: n5.d_2 = d_2.a(db, "saved_books")
        if (_infoSavedBooks != _existingSavedBooks) {
          return u_2.b_2(false,
              "saved_books(com.brisazo.lucid.room.entities.library_screen.SavedBookEntity).\n"
                  + " Expected:\n" + _infoSavedBooks + "\n"
                  + " Found:\n" + _existingSavedBooks)
        }
        val _columnsHomeScreenCategoryBook: HashMap<String, n5.d_2.a_2> = HashMap<String, n5.d_2.a_2>(5)
        _columnsHomeScreenCategoryBook.put("primary_key", d_2.a_2(1, 1, "primary_key", "INTEGER",
            null, true))
        _columnsHomeScreenCategoryBook.put("category_id", d_2.a_2(0, 1, "category_id", "INTEGER",
            null, false))
        _columnsHomeScreenCategoryBook.put("node_id", d_2.a_2(0, 1, "node_id", "TEXT", null, false))
        _columnsHomeScreenCategoryBook.put("book_order", d_2.a_2(0, 1, "book_order", "INTEGER", null,
            false))
        _columnsHomeScreenCategoryBook.put("book_title", d_2.a_2(0, 1, "book_title", "TEXT", null, false))
        val _foreignKeysHomeScreenCategoryBook: HashSet<Nothing> = HashSet<Nothing>(0)
        val _indicesHomeScreenCategoryBook: HashSet<n5.d_2.d_3> = HashSet<n5.d_2.d_3>(0)
        val _infoHomeScreenCategoryBook: n5.d_2 = d_2("home_screen_category_book", _columnsHomeScreenCategoryBook,
            _foreignKeysHomeScreenCategoryBook, _indicesHomeScreenCategoryBook)
        val _existingHomeScreenCategoryBook: n5.d_2 = d_2.a(db, "home_screen_category_book")
        if (_infoHomeScreenCategoryBook != _existingHomeScreenCategoryBook) {
          return u_2.b_2(false,
              "home_screen_category_book(com.brisazo.lucid.room.entities.home_screen.CategoryBookEntity).\n"
                  + " Expected:\n" + _infoHomeScreenCategoryBook + "\n"
                  + " Found:\n" + _existingHomeScreenCategoryBook)
        }
        val _columnsProgressPointsDict: HashMap<String, n5.d_2.a_2> = HashMap<String, n5.d_2.a_2>(2)
        _columnsProgressPointsDict.put("node_id", d_2.a_2(1, 1, "node_id", "TEXT", null, true))
        _columnsProgressPointsDict.put("progress", d_2.a_2(0, 1, "progress", "REAL", null, true))
        val _foreignKeysProgressPointsDict: HashSet<Nothing> = HashSet<Nothing>(0)
        val _indicesProgressPointsDict: HashSet<n5.d_2.d_3> = HashSet<n5.d_2.d_3>(0)
        val _infoProgressPointsDict: n5.d_2 = d_2("progressPointsDict", _columnsProgressPointsDict,
            _foreignKeysProgressPointsDict, _indicesProgressPointsDict)
        val _existingProgressPointsDict: n5.d_2 = d_2.a(db, "progressPointsDict")
        if (_infoProgressPointsDict != _existingProgressPointsDict) {
          return u_2.b_2(false,
              "progressPointsDict(com.brisazo.lucid.room.entities.progress.ProgressEntity).\n"
                  + " Expected:\n" + _infoProgressPointsDict + "\n"
                  + " Found:\n" + _existingProgressPointsDict)
        }
        val _columnsSavedCard: HashMap<String, n5.d_2.a_2> = HashMap<String, n5.d_2.a_2>(6)
        _columnsSavedCard.put("card_id", d_2.a_2(1, 1, "card_id", "TEXT", null, true))
        _columnsSavedCard.put("chapter_id", d_2.a_2(0, 1, "chapter_id", "TEXT", null, true))
        _columnsSavedCard.put("book_id", d_2.a_2(0, 1, "book_id", "TEXT", null, true))
        _columnsSavedCard.put("timestamp", d_2.a_2(0, 1, "timestamp", "INTEGER", null, true))
        _columnsSavedCard.put("is_deleted", d_2.a_2(0, 1, "is_deleted", "INTEGER", null, true))
        _columnsSavedCard.put("image_file_name", d_2.a_2(0, 1, "image_file_name", "TEXT", null, false))
        val _foreignKeysSavedCard: HashSet<Nothing> = HashSet<Nothing>(0)
        val _indicesSavedCard: HashSet<n5.d_2.d_3> = HashSet<n5.d_2.d_3>(0)
        val _infoSavedCard: n5.d_2 = d_2("saved_card", _columnsSavedCard, _foreignKeysSavedCard,
            _indicesSavedCard)
        val _existingSavedCard: n5.d_2 = d_2.a(db, "saved_card")
        if (_infoSavedCard != _existingSavedCard) {
          return u_2.b_2(false,
              "saved_card(com.brisazo.lucid.room.entities.saved_cards.SavedCardEntity).\n"
                  + " Expected:\n" + _infoSavedCard + "\n"
                  + " Found:\n" + _existingSavedCard)
        }
        val _columnsCompletedChapter: HashMap<String, n5.d_2.a_2> = HashMap<String, n5.d_2.a_2>(4)
        _columnsCompletedChapter.put("uuid", d_2.a_2(1, 1, "uuid", "TEXT", null, true))
        _columnsCompletedChapter.put("chapterId", d_2.a_2(0, 1, "chapterId", "TEXT", null, true))
        _columnsCompletedChapter.put("timeCompleted", d_2.a_2(0, 1, "timeCompleted", "REAL", null, true))
        _columnsCompletedChapter.put("timezone", d_2.a_2(0, 1, "timezone", "TEXT", null, false))
        val _foreignKeysCompletedChapter: HashSet<Nothing> = HashSet<Nothing>(0)
        val _indicesCompletedChapter: HashSet<n5.d_2.d_3> = HashSet<n5.d_2.d_3>(0)
        val _infoCompletedChapter: n5.d_2 = d_2("completed_chapter", _columnsCompletedChapter, _foreignKeysCompletedChapter,
            _indicesCompletedChapter)
        val _existingCompletedChapter: n5.d_2 = d_2.a(db, "completed_chapter")
        if (_infoCompletedChapter != _existingCompletedChapter) {
          return u_2.b_2(false,
              "completed_chapter(com.brisazo.lucid.room.goals.CompletedChapterEntity).\n"
                  + " Expected:\n" + _infoCompletedChapter + "\n"
                  + " Found:\n" + _existingCompletedChapter)
        }
        val _columnsCompletedGoal: HashMap<String, n5.d_2.a_2> = HashMap<String, n5.d_2.a_2>(2)
        _columnsCompletedGoal.put("date", d_2.a_2(1, 1, "date", "TEXT", null, true))
        _columnsCompletedGoal.put("timeCompleted", d_2.a_2(0, 1, "timeCompleted", "REAL", null, true))
        val _foreignKeysCompletedGoal: HashSet<Nothing> = HashSet<Nothing>(0)
        val _indicesCompletedGoal: HashSet<n5.d_2.d_3> = HashSet<n5.d_2.d_3>(0)
        val _infoCompletedGoal: n5.d_2 = d_2("completed_goal", _columnsCompletedGoal, _foreignKeysCompletedGoal,
            _indicesCompletedGoal)
        val _existingCompletedGoal: n5.d_2 = d_2.a(db, "completed_goal")
        if (_infoCompletedGoal != _existingCompletedGoal) {
          return u_2.b_2(false,
              "completed_goal(com.brisazo.lucid.room.goals.CompletedGoalEntity).\n"
                  + " Expected:\n" + _infoCompletedGoal + "\n"
                  + " Found:\n" + _existingCompletedGoal)
        }
        val _columnsContentNodeCardAnswers: HashMap<String, n5.d_2.a_2> = HashMap<String, n5.d_2.a_2>(15)
        _columnsContentNodeCardAnswers.put("primary_key", d_2.a_2(1, 1, "primary_key", "INTEGER",
            null, true))
        _columnsContentNodeCardAnswers.put("node_id", d_2.a_2(0, 1, "node_id", "TEXT", null, true))
        _columnsContentNodeCardAnswers.put("id", d_2.a_2(0, 1, "id", "TEXT", null, false))
        _columnsContentNodeCardAnswers.put("title", d_2.a_2(0, 1, "title", "TEXT", null, false))
        _columnsContentNodeCardAnswers.put("subtitle", d_2.a_2(0, 1, "subtitle", "TEXT", null, false))
        _columnsContentNodeCardAnswers.put("image_name", d_2.a_2(0, 1, "image_name", "TEXT", null, false))
        _columnsContentNodeCardAnswers.put("icon_name", d_2.a_2(0, 1, "icon_name", "TEXT", null, false))
        _columnsContentNodeCardAnswers.put("next_card_id", d_2.a_2(0, 1, "next_card_id", "TEXT", null,
            false))
        _columnsContentNodeCardAnswers.put("result_card_id", d_2.a_2(0, 1, "result_card_id", "TEXT",
            null, false))
        _columnsContentNodeCardAnswers.put("priority", d_2.a_2(0, 1, "priority", "INTEGER", null, false))
        _columnsContentNodeCardAnswers.put("result", d_2.a_2(0, 1, "result", "TEXT", null, false))
        _columnsContentNodeCardAnswers.put("result_value", d_2.a_2(0, 1, "result_value", "INTEGER",
            null, false))
        _columnsContentNodeCardAnswers.put("correct_answer", d_2.a_2(0, 1, "correct_answer", "INTEGER",
            null, false))
        _columnsContentNodeCardAnswers.put("order", d_2.a_2(0, 1, "order", "INTEGER", null, false))
        _columnsContentNodeCardAnswers.put("removable", d_2.a_2(0, 1, "removable", "INTEGER", null,
            false))
        val _foreignKeysContentNodeCardAnswers: HashSet<Nothing> = HashSet<Nothing>(0)
        val _indicesContentNodeCardAnswers: HashSet<n5.d_2.d_3> = HashSet<n5.d_2.d_3>(0)
        val _infoContentNodeCardAnswers: n5.d_2 = d_2("content_node_card_answers", _columnsContentNodeCardAnswers,
            _foreignKeysContentNodeCardAnswers, _indicesContentNodeCardAnswers)
        val _existingContentNodeCardAnswers: n5.d_2 = d_2.a(db, "content_node_card_answers")
        if (_infoContentNodeCardAnswers != _existingContentNodeCardAnswers) {
          return u_2.b_2(false,
              "content_node_card_answers(com.brisazo.lucid.room.entities.content_node.ContentNodeCardAnswersEntity).\n"
                  + " Expected:\n" + _infoContentNodeCardAnswers + "\n"
                  + " Found:\n" + _existingContentNodeCardAnswers)
        }
        val _columnsUserResponses: HashMap<String, n5.d_2.a_2> = HashMap<String, n5.d_2.a_2>(2)
        _columnsUserResponses.put("node_id", d_2.a_2(1, 1, "node_id", "TEXT", null, true))
        // answer_id carries 2 because it is the second column of PRIMARY KEY(`node_id`,
        // `answer_id`). Swapping the key order in the CREATE statement without changing these
        // numbers would fail validation.
        _columnsUserResponses.put("answer_id", d_2.a_2(2, 1, "answer_id", "TEXT", null, true))
        val _foreignKeysUserResponses: HashSet<Nothing> = HashSet<Nothing>(0)
        val _indicesUserResponses: HashSet<n5.d_2.d_3> = HashSet<n5.d_2.d_3>(0)
        val _infoUserResponses: n5.d_2 = d_2("user_responses", _columnsUserResponses, _foreignKeysUserResponses,
            _indicesUserResponses)
        val _existingUserResponses: n5.d_2 = d_2.a(db, "user_responses")
        if (_infoUserResponses != _existingUserResponses) {
          return u_2.b_2(false,
              "user_responses(com.brisazo.lucid.room.entities.user_responses.UserResponses).\n"
                  + " Expected:\n" + _infoUserResponses + "\n"
                  + " Found:\n" + _existingUserResponses)
        }
        val _columnsExperience: HashMap<String, n5.d_2.a_2> = HashMap<String, n5.d_2.a_2>(13)
        _columnsExperience.put("id", d_2.a_2(1, 1, "id", "TEXT", null, true))
        _columnsExperience.put("points_correct_answers", d_2.a_2(0, 1, "points_correct_answers", "REAL",
            null, false))
        _columnsExperience.put("points_lesson_completed", d_2.a_2(0, 1, "points_lesson_completed", "REAL",
            null, false))
        _columnsExperience.put("points_first_chapter", d_2.a_2(0, 1, "points_first_chapter", "REAL",
            null, false))
        _columnsExperience.put("points_unit_completed", d_2.a_2(0, 1, "points_unit_completed", "REAL",
            null, false))
        _columnsExperience.put("is_speed_reader", d_2.a_2(0, 1, "is_speed_reader", "INTEGER", null,
            false))
        _columnsExperience.put("points_speed_reader", d_2.a_2(0, 1, "points_speed_reader", "REAL",
            null, false))
        _columnsExperience.put("points_chapters_completed_today", d_2.a_2(0, 1, "points_chapters_completed_today",
            "REAL", null, false))
        _columnsExperience.put("chapters_completed_today_count", d_2.a_2(0, 1, "chapters_completed_today_count",
            "INTEGER", null, false))
        _columnsExperience.put("date_created", d_2.a_2(0, 1, "date_created", "INTEGER", null, false))
        _columnsExperience.put("book_id", d_2.a_2(0, 1, "book_id", "TEXT", null, false))
        _columnsExperience.put("unit_id", d_2.a_2(0, 1, "unit_id", "TEXT", null, false))
        _columnsExperience.put("chapter_id", d_2.a_2(0, 1, "chapter_id", "TEXT", null, false))
        val _foreignKeysExperience: HashSet<Nothing> = HashSet<Nothing>(0)
        val _indicesExperience: HashSet<n5.d_2.d_3> = HashSet<n5.d_2.d_3>(0)
        val _infoExperience: n5.d_2 = d_2("experience", _columnsExperience, _foreignKeysExperience,
            _indicesExperience)
        val _existingExperience: n5.d_2 = d_2.a(db, "experience")
        if (_infoExperience != _existingExperience) {
          return u_2.b_2(false,
              "experience(com.brisazo.lucid.room.entities.experience.ExperienceEntity).\n"
                  + " Expected:\n" + _infoExperience + "\n"
                  + " Found:\n" + _existingExperience)
        }
        val _columnsHomeScreenMaps: HashMap<String, n5.d_2.a_2> = HashMap<String, n5.d_2.a_2>(4)
        _columnsHomeScreenMaps.put("node_id", d_2.a_2(1, 1, "node_id", "TEXT", null, true))
        _columnsHomeScreenMaps.put("book_title", d_2.a_2(0, 1, "book_title", "TEXT", null, false))
        _columnsHomeScreenMaps.put("order", d_2.a_2(0, 1, "order", "INTEGER", null, false))
        _columnsHomeScreenMaps.put("text_field", d_2.a_2(0, 1, "text_field", "TEXT", null, false))
        val _foreignKeysHomeScreenMaps: HashSet<Nothing> = HashSet<Nothing>(0)
        val _indicesHomeScreenMaps: HashSet<n5.d_2.d_3> = HashSet<n5.d_2.d_3>(0)
        val _infoHomeScreenMaps: n5.d_2 = d_2("home_screen_maps", _columnsHomeScreenMaps, _foreignKeysHomeScreenMaps,
            _indicesHomeScreenMaps)
        val _existingHomeScreenMaps: n5.d_2 = d_2.a(db, "home_screen_maps")
        if (_infoHomeScreenMaps != _existingHomeScreenMaps) {
          return u_2.b_2(false,
              "home_screen_maps(com.brisazo.lucid.room.entities.home_screen.MapEntity).\n"
                  + " Expected:\n" + _infoHomeScreenMaps + "\n"
                  + " Found:\n" + _existingHomeScreenMaps)
        }
        val _columnsCourse: HashMap<String, n5.d_2.a_2> = HashMap<String, n5.d_2.a_2>(6)
        _columnsCourse.put("primary_key", d_2.a_2(1, 1, "primary_key", "INTEGER", null, true))
        _columnsCourse.put("id", d_2.a_2(0, 1, "id", "TEXT", null, true))
        _columnsCourse.put("node_id", d_2.a_2(0, 1, "node_id", "TEXT", null, true))
        _columnsCourse.put("order", d_2.a_2(0, 1, "order", "INTEGER", null, true))
        _columnsCourse.put("parent_category_id", d_2.a_2(0, 1, "parent_category_id", "TEXT", null, true))
        _columnsCourse.put("color", d_2.a_2(0, 1, "color", "TEXT", null, false))
        val _foreignKeysCourse: HashSet<Nothing> = HashSet<Nothing>(0)
        val _indicesCourse: HashSet<n5.d_2.d_3> = HashSet<n5.d_2.d_3>(0)
        val _infoCourse: n5.d_2 = d_2("course", _columnsCourse, _foreignKeysCourse, _indicesCourse)
        val _existingCourse: n5.d_2 = d_2.a(db, "course")
        if (_infoCourse != _existingCourse) {
          return u_2.b_2(false,
              "course(com.brisazo.lucid.room.entities.courses_category.CourseEntity).\n"
                  + " Expected:\n" + _infoCourse + "\n"
                  + " Found:\n" + _existingCourse)
        }
        val _columnsCourseCategory: HashMap<String, n5.d_2.a_2> = HashMap<String, n5.d_2.a_2>(6)
        _columnsCourseCategory.put("primary_key", d_2.a_2(1, 1, "primary_key", "INTEGER", null, true))
        _columnsCourseCategory.put("id", d_2.a_2(0, 1, "id", "TEXT", null, true))
        _columnsCourseCategory.put("order", d_2.a_2(0, 1, "order", "INTEGER", null, true))
        _columnsCourseCategory.put("title", d_2.a_2(0, 1, "title", "TEXT", null, true))
        _columnsCourseCategory.put("color", d_2.a_2(0, 1, "color", "TEXT", null, true))
        _columnsCourseCategory.put("parent_category_id", d_2.a_2(0, 1, "parent_category_id", "TEXT",
            null, false))
        val _foreignKeysCourseCategory: HashSet<Nothing> = HashSet<Nothing>(0)
        val _indicesCourseCategory: HashSet<n5.d_2.d_3> = HashSet<n5.d_2.d_3>(0)
        val _infoCourseCategory: n5.d_2 = d_2("course_category", _columnsCourseCategory, _foreignKeysCourseCategory,
            _indicesCourseCategory)
        val _existingCourseCategory: n5.d_2 = d_2.a(db, "course_category")
        if (_infoCourseCategory != _existingCourseCategory) {
          return u_2.b_2(false,
              "course_category(com.brisazo.lucid.room.entities.courses_category.CourseCategoryEntity).\n"
                  + " Expected:\n" + _infoCourseCategory + "\n"
                  + " Found:\n" + _existingCourseCategory)
        }
        val _columnsNewCourse: HashMap<String, n5.d_2.a_2> = HashMap<String, n5.d_2.a_2>(1)
        _columnsNewCourse.put("id", d_2.a_2(1, 1, "id", "TEXT", null, true))
        val _foreignKeysNewCourse: HashSet<Nothing> = HashSet<Nothing>(0)
        val _indicesNewCourse: HashSet<n5.d_2.d_3> = HashSet<n5.d_2.d_3>(0)
        val _infoNewCourse: n5.d_2 = d_2("new_course", _columnsNewCourse, _foreignKeysNewCourse,
            _indicesNewCourse)
        val _existingNewCourse: n5.d_2 = d_2.a(db, "new_course")
        if (_infoNewCourse != _existingNewCourse) {
          return u_2.b_2(false,
              "new_course(com.brisazo.lucid.room.entities.courses_category.NewCourseEntity).\n"
                  + " Expected:\n" + _infoNewCourse + "\n"
                  + " Found:\n" + _existingNewCourse)
        }
        // Success is returned only when all 25 tables have matched, in the same order they are
        // created.
        return u_2.b_2(true, null)
      }
    })
    val _context: Context = config.a
    // "app-database" names the store this helper opens. Changing it makes the app use a different
    // store, and rows kept under the old name are no longer read.
    val _sqliteConfig: p5.c_2.b_2 = p5.c_2.b_2(_context, "app-database", _callback)
    val _helper: p5.c_2 = config.b.a(_sqliteConfig)
    return _helper
  }

  public override fun createInvalidationTracker(): p_2 {
    // Both maps are empty because no FTS table or view is declared in createAllTables. That fits
    // the pre-migrate step, which drops leftover FTS sync triggers instead of keeping them.
    val _shadowTablesMap: HashMap<String, String> = HashMap<String, String>(0)
    val _viewTables: HashMap<String, Set<String>> = HashMap<String, Set<String>>(0)
    // These names must match the tables in createAllTables. A table left out here would still be
    // written to, but changes to it would not be reported to observers.
    return p_2(this, _shadowTablesMap, _viewTables, "teach_maps", "teach_lessons",
        "home_screen_hero", "content_node", "content_node_accolade", "content_node_dropdown",
        "content_node_dropdown_option", "content_node_timestamp",
        "content_node_card_multiline_text", "content_node_genres", "content_node_other_tags",
        "home_screen_category", "saved_books", "home_screen_category_book", "progressPointsDict",
        "saved_card", "completed_chapter", "completed_goal", "content_node_card_answers",
        "user_responses", "experience", "home_screen_maps", "course", "course_category",
        "new_course")
  }

  /**
   * This empties every table declared in createAllTables while keeping the tables themselves and
   * their indexes.
   */
  public override fun clearAllTables() {
    // This must run off the main thread, because the deletes, checkpoint and VACUUM below block
    // until they finish.
    super.assertNotMainThread()
    val _db: p5.b_2 = super.getOpenHelper().K()
    try {
      // All DELETEs share one transaction. If any of them throws, setTransactionSuccessful is
      // never reached and endTransaction rolls every table back, so a failed clear leaves no
      // half-emptied tables.
      super.beginTransaction()
      // DELETE FROM does not reset SQLite's AUTOINCREMENT counters. If ids 1 to 5 were used before
      // a clear, the next insert into that table still gets 6.
      _db.k("DELETE FROM `teach_maps`")
      _db.k("DELETE FROM `teach_lessons`")
      _db.k("DELETE FROM `home_screen_hero`")
      _db.k("DELETE FROM `content_node`")
      _db.k("DELETE FROM `content_node_accolade`")
      _db.k("DELETE FROM `content_node_dropdown`")
      _db.k("DELETE FROM `content_node_dropdown_option`")
      _db.k("DELETE FROM `content_node_timestamp`")
      _db.k("DELETE FROM `content_node_card_multiline_text`")
      _db.k("DELETE FROM `content_node_genres`")
      _db.k("DELETE FROM `content_node_other_tags`")
      _db.k("DELETE FROM `home_screen_category`")
      _db.k("DELETE FROM `saved_books`")
      _db.k("DELETE FROM `home_screen_category_book`")
      _db.k("DELETE FROM `progressPointsDict`")
      _db.k("DELETE FROM `saved_card`")
      _db.k("DELETE FROM `completed_chapter`")
      _db.k("DELETE FROM `completed_goal`")
      _db.k("DELETE FROM `content_node_card_answers`")
      _db.k("DELETE FROM `user_responses`")
      _db.k("DELETE FROM `experience`")
      _db.k("DELETE FROM `home_screen_maps`")
      _db.k("DELETE FROM `course`")
      _db.k("DELETE FROM `course_category`")
      // room_master_table is not in this list, so the stored schema hash survives a clear and the
      // next open still sees a matching schema.
      _db.k("DELETE FROM `new_course`")
      super.setTransactionSuccessful()
    } finally {
      super.endTransaction()
      // The checkpoint runs in the finally block, so it also runs after a failed clear. It copies
      // any write-ahead log into the main file before VACUUM rebuilds that file. Its result rows
      // are not needed, so the cursor is closed at once.
      _db.M("PRAGMA wal_checkpoint(FULL)").close()
      // SQLite rejects VACUUM inside an open transaction, so it can only come after endTransaction
      // above. VACUUM returns the pages freed by the DELETEs to the file system; without it the
      // file keeps its old size.
      if (!_db.n0()) {
        _db.k("VACUUM")
      }
    }
  }

  public override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
    // Each entry pairs a DAO interface with the same class its lazy field below constructs, for
    // example BookSearchDao with ContentNodeDaoImpl2. If the pairs drift apart, a DAO would be
    // given another class's converter list.
    val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap<Class<*>, List<Class<*>>>()
    _typeConvertersMap.put(LessonMapDao::class.java, TeachDaoImpl.getRequiredConverters())
    _typeConvertersMap.put(HeroDao::class.java, HomeScreenHeroDao.getRequiredConverters())
    _typeConvertersMap.put(MapDao::class.java, HomeScreenMapDaoImpl.getRequiredConverters())
    _typeConvertersMap.put(CategoryDao::class.java, HomeScreenCategoryDaoImpl.getRequiredConverters())
    _typeConvertersMap.put(ContentNodeDao::class.java, ContentNodeDaoImpl3.getRequiredConverters())
    _typeConvertersMap.put(BookDao::class.java, SavedBookDaoImpl.getRequiredConverters())
    _typeConvertersMap.put(BookSearchDao::class.java, ContentNodeDaoImpl2.getRequiredConverters())
    _typeConvertersMap.put(CardDao::class.java, ContentNodeDaoImpl.getRequiredConverters())
    _typeConvertersMap.put(ProgressDao::class.java, ProgressDaoImpl.getRequiredConverters())
    _typeConvertersMap.put(SavedCardDao::class.java, SavedCardDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(CompletedChapterDao::class.java, CompletedChapterDaoImpl.getRequiredConverters())
    _typeConvertersMap.put(CompletedGoalDao::class.java, CompletedGoalDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(UserResponsesDao::class.java, UserResponsesDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(ExperienceDao::class.java, ExperienceDaoImpl.getRequiredConverters())
    _typeConvertersMap.put(CourseCategoryDao::class.java, CourseCategoryDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(CourseDao::class.java, CourseDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(NewCourseDao::class.java, CourseDaoImpl.getRequiredConverters())
    return _typeConvertersMap
  }

  public override fun getRequiredAutoMigrationSpecs(): Set<Class<Any>> {
    // No auto-migration spec class is required, so the set is empty. The autoMigrationSpecs map
    // passed to getAutoMigrations is therefore not read.
    val _autoMigrationSpecsSet: HashSet<Class<Any>> = HashSet<Class<Any>>()
    return _autoMigrationSpecsSet
  }

  public override fun getAutoMigrations(autoMigrationSpecs: Map<Class<Any>, Any>):
      List<m5.a_2> {
    // Only the steps 2 to 3, 6 to 7 and 7 to 8 are listed here, in ascending order. Versions
    // outside these steps are not bridged by this list.
    val _autoMigrations: MutableList<m5.a_2> = mutableListOf<m5.a_2>()
    _autoMigrations.add(Migration2To3())
    _autoMigrations.add(Migration6To7())
    _autoMigrations.add(Migration7To8())
    return _autoMigrations
  }

  /**
   * Every getter returns the single instance held by its lazy field, so repeated calls return the
   * same DAO object.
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

  public override fun newCourseDao(): NewCourseDao = _newCourseDao.value
}
