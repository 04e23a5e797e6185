/*
 * Stores content nodes and their child rows (accolades, multiline text, timestamps, dropdowns,
 * dropdown options, genres, other tags and card answers) in SQLite tables through Room, and reads
 * them back as entity objects. Each insert method hands its list to one insertion adapter inside
 * its own transaction, run as a suspend call through CoroutinesRoom.execute. Deletes share one
 * helper that compiles, binds and runs a statement inside a transaction. Reads either return a
 * Flow that re-runs its query whenever content_node changes, or run once as a cancellable suspend
 * query; every full-row read of content_node goes through __readNodes and one cursor-to-entity
 * converter. The compound operations are delegated to the interface's default bodies, which call
 * back into the methods here.
 */
package com.brisazo.lucid.room.daos;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.content.Accolade;
import app.content.CardMultilineTextEntity;
import app.content.ContentNodeCardAnswersEntity;
import app.content.ContentNodeEntity;
import app.content.ContentNodeGenreEntity;
import app.content.ContentNodeOtherTagEntity;
import app.content.DropdownEntity;
import app.content.DropdownOptionsEntity;
import app.content.TimestampsEntity;

import com.brisazo.lucid.repositories.ContentNodeRepository;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * DAO over content_node and the content_node_* tables that hang off it by node_id. Every insert
 * replaces a row whose key is already stored; every value reaches SQL as a bound parameter.
 */
public final class ContentNodeDao_Impl implements ContentNodeDao {
  /**
   * The one database that every adapter, statement, transaction and query in this DAO runs
   * against; it is set once in the constructor and never replaced.
   */
  private final RoomDatabase __db;

  /**
   * Turns each ContentNodeEntity into one execution of an 87-column INSERT OR REPLACE; the
   * placeholder order in its SQL must match the bind indexes its bind method uses, one for one.
   */
  private final EntityInsertionAdapter<ContentNodeEntity> __insertionAdapterOfContentNodeEntity;

  /**
   * Writes content_node_accolade rows; like the other child-table adapters below, it sends the
   * primary key through nullif(?, 0) and ties each row to its node by node_id.
   */
  private final EntityInsertionAdapter<Accolade> __insertionAdapterOfAccolade;

  private final EntityInsertionAdapter<CardMultilineTextEntity> __insertionAdapterOfCardMultilineTextEntity;

  /**
   * Writes content_node_timestamp rows, mapping two entity getters onto the key and value columns
   * by position.
   */
  private final EntityInsertionAdapter<TimestampsEntity> __insertionAdapterOfTimestampsEntity;

  private final EntityInsertionAdapter<DropdownEntity> __insertionAdapterOfDropdownEntity;

  private final EntityInsertionAdapter<DropdownOptionsEntity> __insertionAdapterOfDropdownOptionsEntity;

  private final EntityInsertionAdapter<ContentNodeGenreEntity> __insertionAdapterOfContentNodeGenreEntity;

  private final EntityInsertionAdapter<ContentNodeOtherTagEntity> __insertionAdapterOfContentNodeOtherTagEntity;

  /**
   * Writes content_node_card_answers rows, the widest child table at 15 columns.
   */
  private final EntityInsertionAdapter<ContentNodeCardAnswersEntity> __insertionAdapterOfContentNodeCardAnswersEntity;

  /**
   * Builds all nine adapters up front, each bound to __db. An adapter keeps one fixed SQL string
   * and binds entity after entity into it, so the insert methods below only choose an adapter and
   * a transaction.
   */
  public ContentNodeDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    // Anonymous adapter: createQuery supplies the SQL and bind fills placeholders 1 to 87 from one
    // entity.
    this.__insertionAdapterOfContentNodeEntity = new EntityInsertionAdapter<ContentNodeEntity>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE removes any stored row that clashes on the table's primary key or a
        // unique constraint and writes the new row in its place. Re-inserting a node therefore
        // overwrites all 87 columns instead of merging with the stored values; a field that is now
        // null becomes NULL in the table.
        return "INSERT OR REPLACE INTO `content_node` (`node_id`,`parent_id`,`highlights_read_more_node_id`,`order`,`is_Locked`,`title`,`subtitle`,`author`,`about_the_author`,`about_the_book`,`category`,`description`,`published_date`,`end_of_chapter_message`,`year`,`color`,`image`,`image_link`,`cover`,`new_home_cover_art`,`chapter_list_image_1`,`chapter_list_image_2`,`chapter_list_image_3`,`chapter_list_image_4`,`audio_File`,`audio_enabled`,`is_author_collaboration`,`author_image_1`,`author_image_2`,`author_image_3`,`amazon_url`,`branch_link`,`web_link`,`disable_web_link`,`node_style_font_size`,`node_style`,`node_style_font_name`,`type`,`hidden`,`is_active`,`is_indented`,`coming_soon`,`should_download_content`,`is_card`,`premium`,`is_alternative_starter`,`should_show_save_card_tutorial`,`media`,`card_type`,`gif_loops`,`animate_image`,`animate_text`,`top_level_book_id`,`is_original_content`,`last_updated`,`preview_url`,`answer_is_multi_select`,`answer_is_grid_select`,`answer_is_rapid_fire`,`answer_is_dropdown`,`answer_is_not_selectable`,`answer_is_not_required`,`answer_should_appear`,`remove_from_starting_deck`,`next_card_id`,`next_card_id_is_prioritized`,`result_card_id`,`locked_delay`,`slider_caption_style`,`milestone`,`chapter_objective`,`background_image`,`badge_image`,`daily_activity_subtitle`,`featured_image`,`featured_subtitle`,`color_secondary`,`color_dark`,`color_secondary_dark`,`map_logo_image`,`new_home_lottie_art`,`total_chapter_count`,`headline`,`subheadline`,`braze_enabled`,`braze_name`,`linked_content_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final ContentNodeEntity entity) {
        // Every nullable field follows this pattern: null binds SQL NULL, anything else binds with
        // the matching type. Placeholder 1 is node_id because it comes first in the column list
        // above.
        if (entity.getNodeId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getNodeId());
        }
        if (entity.getParentId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getParentId());
        }
        if (entity.getHighlightsReadMoreNodeId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getHighlightsReadMoreNodeId());
        }
        // order is bound as an integer with bindLong and read back with getInt, so it round-trips
        // as a nullable integer.
        if (entity.getOrder() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getOrder());
        }
        // Booleans are stored as integers: TRUE binds 1, FALSE binds 0 and null binds NULL. The
        // converter reads any nonzero value back as true, so a stored 1 comes back as true and
        // NULL as null.
        if (entity.isLocked() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.isLocked() ? 1 : 0);
        }
        if (entity.getTitle() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getTitle());
        }
        if (entity.getSubtitle() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getSubtitle());
        }
        if (entity.getAuthor() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getAuthor());
        }
        if (entity.getAboutTheAuthor() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getAboutTheAuthor());
        }
        if (entity.getAboutTheBook() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getAboutTheBook());
        }
        if (entity.getCategory() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getCategory());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getDescription());
        }
        if (entity.getPublishedDate() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getPublishedDate());
        }
        if (entity.getEndOfChapterMessage() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getEndOfChapterMessage());
        }
        if (entity.getYear() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getYear());
        }
        if (entity.getColor() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getColor());
        }
        if (entity.getImage() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getImage());
        }
        if (entity.getImageLink() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getImageLink());
        }
        if (entity.getCover() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getCover());
        }
        if (entity.getNewHomeCoverArt() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.getNewHomeCoverArt());
        }
        if (entity.getChapterListImage1() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, entity.getChapterListImage1());
        }
        if (entity.getChapterListImage2() == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, entity.getChapterListImage2());
        }
        if (entity.getChapterListImage3() == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, entity.getChapterListImage3());
        }
        if (entity.getChapterListImage4() == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, entity.getChapterListImage4());
        }
        if (entity.getAudioFile() == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, entity.getAudioFile());
        }
        if (entity.getAudioEnabled() == null) {
          statement.bindNull(26);
        } else {
          statement.bindLong(26, entity.getAudioEnabled() ? 1 : 0);
        }
        if (entity.isAuthorCollaboration() == null) {
          statement.bindNull(27);
        } else {
          statement.bindLong(27, entity.isAuthorCollaboration() ? 1 : 0);
        }
        if (entity.getAuthorImage1() == null) {
          statement.bindNull(28);
        } else {
          statement.bindString(28, entity.getAuthorImage1());
        }
        if (entity.getAuthorImage2() == null) {
          statement.bindNull(29);
        } else {
          statement.bindString(29, entity.getAuthorImage2());
        }
        if (entity.getAuthorImage3() == null) {
          statement.bindNull(30);
        } else {
          statement.bindString(30, entity.getAuthorImage3());
        }
        if (entity.getAmazonUrl() == null) {
          statement.bindNull(31);
        } else {
          statement.bindString(31, entity.getAmazonUrl());
        }
        if (entity.getBranchLink() == null) {
          statement.bindNull(32);
        } else {
          statement.bindString(32, entity.getBranchLink());
        }
        if (entity.getWebLink() == null) {
          statement.bindNull(33);
        } else {
          statement.bindString(33, entity.getWebLink());
        }
        if (entity.getDisableWebLink() == null) {
          statement.bindNull(34);
        } else {
          statement.bindLong(34, entity.getDisableWebLink() ? 1 : 0);
        }
        if (entity.getNodeStyleFontSize() == null) {
          statement.bindNull(35);
        } else {
          statement.bindString(35, entity.getNodeStyleFontSize());
        }
        if (entity.getNodeStyle() == null) {
          statement.bindNull(36);
        } else {
          statement.bindString(36, entity.getNodeStyle());
        }
        if (entity.getNodeStyleFontName() == null) {
          statement.bindNull(37);
        } else {
          statement.bindString(37, entity.getNodeStyleFontName());
        }
        if (entity.getType() == null) {
          statement.bindNull(38);
        } else {
          statement.bindString(38, entity.getType());
        }
        if (entity.getHidden() == null) {
          statement.bindNull(39);
        } else {
          statement.bindLong(39, entity.getHidden() ? 1 : 0);
        }
        if (entity.isActive() == null) {
          statement.bindNull(40);
        } else {
          statement.bindLong(40, entity.isActive() ? 1 : 0);
        }
        if (entity.isIndented() == null) {
          statement.bindNull(41);
        } else {
          statement.bindLong(41, entity.isIndented() ? 1 : 0);
        }
        if (entity.getComingSoon() == null) {
          statement.bindNull(42);
        } else {
          statement.bindLong(42, entity.getComingSoon() ? 1 : 0);
        }
        if (entity.getShouldDownloadContent() == null) {
          statement.bindNull(43);
        } else {
          statement.bindLong(43, entity.getShouldDownloadContent() ? 1 : 0);
        }
        if (entity.isCard() == null) {
          statement.bindNull(44);
        } else {
          statement.bindLong(44, entity.isCard() ? 1 : 0);
        }
        if (entity.getPremium() == null) {
          statement.bindNull(45);
        } else {
          statement.bindLong(45, entity.getPremium() ? 1 : 0);
        }
        if (entity.isAlternativeStarter() == null) {
          statement.bindNull(46);
        } else {
          statement.bindLong(46, entity.isAlternativeStarter() ? 1 : 0);
        }
        if (entity.getShouldShowSaveCardTutorial() == null) {
          statement.bindNull(47);
        } else {
          statement.bindLong(47, entity.getShouldShowSaveCardTutorial() ? 1 : 0);
        }
        if (entity.getMedia() == null) {
          statement.bindNull(48);
        } else {
          statement.bindString(48, entity.getMedia());
        }
        if (entity.getCardType() == null) {
          statement.bindNull(49);
        } else {
          statement.bindString(49, entity.getCardType());
        }
        if (entity.getGifLoops() == null) {
          statement.bindNull(50);
        } else {
          statement.bindLong(50, entity.getGifLoops());
        }
        if (entity.getAnimateImage() == null) {
          statement.bindNull(51);
        } else {
          statement.bindLong(51, entity.getAnimateImage() ? 1 : 0);
        }
        if (entity.getAnimateText() == null) {
          statement.bindNull(52);
        } else {
          statement.bindLong(52, entity.getAnimateText() ? 1 : 0);
        }
        if (entity.getTopLevelBookId() == null) {
          statement.bindNull(53);
        } else {
          statement.bindString(53, entity.getTopLevelBookId());
        }
        if (entity.isOriginalContent() == null) {
          statement.bindNull(54);
        } else {
          statement.bindLong(54, entity.isOriginalContent() ? 1 : 0);
        }
        // last_updated is the only content_node value bound without a null check, and the
        // converter reads it with getLong and no isNull test. nodeNeedsUpdate compares this column
        // against a caller's timestamp.
        statement.bindLong(55, entity.getLastUpdated());
        if (entity.getPreviewUrl() == null) {
          statement.bindNull(56);
        } else {
          statement.bindString(56, entity.getPreviewUrl());
        }
        if (entity.getAnswerIsMultiSelect() == null) {
          statement.bindNull(57);
        } else {
          statement.bindLong(57, entity.getAnswerIsMultiSelect() ? 1 : 0);
        }
        if (entity.getAnswerIsGridSelect() == null) {
          statement.bindNull(58);
        } else {
          statement.bindLong(58, entity.getAnswerIsGridSelect() ? 1 : 0);
        }
        if (entity.getAnswerIsRapidFire() == null) {
          statement.bindNull(59);
        } else {
          statement.bindLong(59, entity.getAnswerIsRapidFire() ? 1 : 0);
        }
        if (entity.getAnswerIsDropdown() == null) {
          statement.bindNull(60);
        } else {
          statement.bindLong(60, entity.getAnswerIsDropdown() ? 1 : 0);
        }
        if (entity.getAnswerIsNotSelectable() == null) {
          statement.bindNull(61);
        } else {
          statement.bindLong(61, entity.getAnswerIsNotSelectable() ? 1 : 0);
        }
        if (entity.getAnswerIsNotRequired() == null) {
          statement.bindNull(62);
        } else {
          statement.bindLong(62, entity.getAnswerIsNotRequired() ? 1 : 0);
        }
        if (entity.getAnswerShouldAppear() == null) {
          statement.bindNull(63);
        } else {
          statement.bindLong(63, entity.getAnswerShouldAppear() ? 1 : 0);
        }
        if (entity.getRemoveFromStartingDeck() == null) {
          statement.bindNull(64);
        } else {
          statement.bindLong(64, entity.getRemoveFromStartingDeck() ? 1 : 0);
        }
        if (entity.getNextCardId() == null) {
          statement.bindNull(65);
        } else {
          statement.bindString(65, entity.getNextCardId());
        }
        if (entity.getNextCardIdIsPrioritized() == null) {
          statement.bindNull(66);
        } else {
          statement.bindLong(66, entity.getNextCardIdIsPrioritized() ? 1 : 0);
        }
        if (entity.getResultCardId() == null) {
          statement.bindNull(67);
        } else {
          statement.bindString(67, entity.getResultCardId());
        }
        if (entity.getLockedDelay() == null) {
          statement.bindNull(68);
        } else {
          statement.bindLong(68, entity.getLockedDelay());
        }
        if (entity.getSliderCaptionStyle() == null) {
          statement.bindNull(69);
        } else {
          statement.bindString(69, entity.getSliderCaptionStyle());
        }
        if (entity.getMilestone() == null) {
          statement.bindNull(70);
        } else {
          statement.bindLong(70, entity.getMilestone() ? 1 : 0);
        }
        if (entity.getChapterObjective() == null) {
          statement.bindNull(71);
        } else {
          statement.bindLong(71, entity.getChapterObjective() ? 1 : 0);
        }
        if (entity.getBackgroundImage() == null) {
          statement.bindNull(72);
        } else {
          statement.bindString(72, entity.getBackgroundImage());
        }
        if (entity.getBadgeImage() == null) {
          statement.bindNull(73);
        } else {
          statement.bindString(73, entity.getBadgeImage());
        }
        if (entity.getDailyActivitySubtitle() == null) {
          statement.bindNull(74);
        } else {
          statement.bindString(74, entity.getDailyActivitySubtitle());
        }
        if (entity.getFeaturedImage() == null) {
          statement.bindNull(75);
        } else {
          statement.bindString(75, entity.getFeaturedImage());
        }
        if (entity.getFeaturedSubtitle() == null) {
          statement.bindNull(76);
        } else {
          statement.bindString(76, entity.getFeaturedSubtitle());
        }
        if (entity.getColorSecondary() == null) {
          statement.bindNull(77);
        } else {
          statement.bindString(77, entity.getColorSecondary());
        }
        if (entity.getColorDark() == null) {
          statement.bindNull(78);
        } else {
          statement.bindString(78, entity.getColorDark());
        }
        if (entity.getColorSecondaryDark() == null) {
          statement.bindNull(79);
        } else {
          statement.bindString(79, entity.getColorSecondaryDark());
        }
        if (entity.getMapLogoImage() == null) {
          statement.bindNull(80);
        } else {
          statement.bindString(80, entity.getMapLogoImage());
        }
        if (entity.getNewHomeLottieArt() == null) {
          statement.bindNull(81);
        } else {
          statement.bindString(81, entity.getNewHomeLottieArt());
        }
        if (entity.getTotalChapterCount() == null) {
          statement.bindNull(82);
        } else {
          statement.bindLong(82, entity.getTotalChapterCount());
        }
        if (entity.getHeadline() == null) {
          statement.bindNull(83);
        } else {
          statement.bindString(83, entity.getHeadline());
        }
        if (entity.getSubheadline() == null) {
          statement.bindNull(84);
        } else {
          statement.bindString(84, entity.getSubheadline());
        }
        if (entity.getBrazeEnabled() == null) {
          statement.bindNull(85);
        } else {
          statement.bindLong(85, entity.getBrazeEnabled() ? 1 : 0);
        }
        if (entity.getBrazeName() == null) {
          statement.bindNull(86);
        } else {
          statement.bindString(86, entity.getBrazeName());
        }
        // linked_content_id is placeholder 87, the last. Adding a column means appending it to the
        // column list and the placeholders in createQuery, adding a bind at the next index here,
        // and adding a read in the converter at the matching constructor position.
        if (entity.getLinkedContentId() == null) {
          statement.bindNull(87);
        } else {
          statement.bindString(87, entity.getLinkedContentId());
        }
      }
    };
    // Anonymous adapter for Accolade rows, with five columns.
    this.__insertionAdapterOfAccolade = new EntityInsertionAdapter<Accolade>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) sends a primary key of 0 as NULL, so an accolade whose key is still 0 gets
        // a key assigned by the database. A nonzero key makes INSERT OR REPLACE overwrite the
        // stored row with that key. For example, two new accolades with key 0 become two rows,
        // while inserting key 5 twice leaves a single row.
        return "INSERT OR REPLACE INTO `content_node_accolade` (`primary_key`,`node_id`,`accolade_description`,`type`,`should_show`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final Accolade entity) {
        // The key is bound with bindLong and no null check; 0 is the value that nullif above turns
        // into NULL.
        statement.bindLong(1, entity.getPrimaryKey());
        if (entity.getNodeId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getNodeId());
        }
        if (entity.getAccoladeDescription() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getAccoladeDescription());
        }
        if (entity.getType() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getType());
        }
        if (entity.getShouldShow() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getShouldShow() ? 1 : 0);
        }
      }
    };
    // Anonymous adapter for multiline text rows, with seven columns that include line_id,
    // line_color, line_text and order.
    this.__insertionAdapterOfCardMultilineTextEntity = new EntityInsertionAdapter<CardMultilineTextEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `content_node_card_multiline_text` (`primary_key`,`node_id`,`line_id`,`line_color`,`line_text`,`order`,`is_active`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final CardMultilineTextEntity entity) {
        statement.bindLong(1, entity.getPrimaryKey());
        if (entity.getNodeId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getNodeId());
        }
        if (entity.getLineId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getLineId());
        }
        if (entity.getLineColor() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getLineColor());
        }
        if (entity.getLineText() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getLineText());
        }
        // order is bound without a null check here, unlike is_active, which follows and may be
        // NULL.
        statement.bindLong(6, entity.getOrder());
        if (entity.isActive() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.isActive() ? 1 : 0);
        }
      }
    };
    // Anonymous adapter for timestamp rows with columns primary_key, node_id, key and value.
    this.__insertionAdapterOfTimestampsEntity = new EntityInsertionAdapter<TimestampsEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `content_node_timestamp` (`primary_key`,`node_id`,`key`,`value`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final TimestampsEntity entity) {
        statement.bindLong(1, entity.getPrimaryKey());
        if (entity.getNodeId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getNodeId());
        }
        // getTimeStamp() fills the key column at placeholder 3 and getTitle() fills value at
        // placeholder 4. The pairing is by position in the SQL, not by name, so reordering the
        // column list means moving these binds too.
        if (entity.getTimeStamp() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getTimeStamp());
        }
        if (entity.getTitle() == null) {
          statement.bindNull(4);
        } else {
          // value is bound with bindDouble, so whatever number getTitle returns is stored as a
          // floating-point value.
          statement.bindDouble(4, entity.getTitle());
        }
      }
    };
    // Anonymous adapter for dropdown rows. content_node_dropdown_option rows carry the same
    // node_id and dropdown_id columns, which is the only link between the two tables that the SQL
    // here shows.
    this.__insertionAdapterOfDropdownEntity = new EntityInsertionAdapter<DropdownEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `content_node_dropdown` (`primary_key`,`node_id`,`label`,`dropdown_id`,`correct_answer`,`dropdown_direction`,`html`,`placeholder`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final DropdownEntity entity) {
        statement.bindLong(1, entity.getPrimaryKey());
        if (entity.getNodeId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getNodeId());
        }
        if (entity.getLabel() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getLabel());
        }
        if (entity.getDropdownId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getDropdownId());
        }
        if (entity.getCorrectAnswer() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getCorrectAnswer());
        }
        if (entity.getDropdownDirection() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getDropdownDirection());
        }
        if (entity.getHtml() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getHtml());
        }
        if (entity.getPlaceholder() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getPlaceholder());
        }
      }
    };
    // Anonymous adapter for dropdown option rows: one option string per row, with its order and
    // its dropdown_id.
    this.__insertionAdapterOfDropdownOptionsEntity = new EntityInsertionAdapter<DropdownOptionsEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `content_node_dropdown_option` (`primary_key`,`node_id`,`dropdown_id`,`option`,`order`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final DropdownOptionsEntity entity) {
        statement.bindLong(1, entity.getPrimaryKey());
        if (entity.getNodeId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getNodeId());
        }
        if (entity.getDropdownId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getDropdownId());
        }
        if (entity.getOption() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getOption());
        }
        // order is bound without a null check, as in the multiline text adapter.
        statement.bindLong(5, entity.getOrder());
      }
    };
    // Anonymous adapter for genre rows, with one genre string per row and node.
    this.__insertionAdapterOfContentNodeGenreEntity = new EntityInsertionAdapter<ContentNodeGenreEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `content_node_genres` (`primary_key`,`node_id`,`genre`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final ContentNodeGenreEntity entity) {
        statement.bindLong(1, entity.getPrimaryKey());
        if (entity.getNodeId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getNodeId());
        }
        if (entity.getGenre() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getGenre());
        }
      }
    };
    // Anonymous adapter for other-tag rows, with one tag string per row and node.
    this.__insertionAdapterOfContentNodeOtherTagEntity = new EntityInsertionAdapter<ContentNodeOtherTagEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `content_node_other_tags` (`primary_key`,`node_id`,`other_tag`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final ContentNodeOtherTagEntity entity) {
        statement.bindLong(1, entity.getPrimaryKey());
        if (entity.getNodeId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getNodeId());
        }
        if (entity.getOtherTag() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getOtherTag());
        }
      }
    };
    // Anonymous adapter for card answer rows. next_card_id and result_card_id here are separate
    // from the columns of the same names on content_node.
    this.__insertionAdapterOfContentNodeCardAnswersEntity = new EntityInsertionAdapter<ContentNodeCardAnswersEntity>(__db) {
      @Override
      public String createQuery() {
        // Fifteen columns and fifteen placeholders, the first wrapped in nullif so that a key of 0
        // gets a new key from the database.
        return "INSERT OR REPLACE INTO `content_node_card_answers` (`primary_key`,`node_id`,`id`,`title`,`subtitle`,`image_name`,`icon_name`,`next_card_id`,`result_card_id`,`priority`,`result`,`result_value`,`correct_answer`,`order`,`removable`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final ContentNodeCardAnswersEntity entity) {
        statement.bindLong(1, entity.getPrimaryKey());
        if (entity.getNodeId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getNodeId());
        }
        if (entity.getId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getId());
        }
        if (entity.getTitle() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getTitle());
        }
        if (entity.getSubtitle() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getSubtitle());
        }
        if (entity.getImageName() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getImageName());
        }
        if (entity.getIconName() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getIconName());
        }
        if (entity.getNextCardId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getNextCardId());
        }
        if (entity.getResultCardId() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getResultCardId());
        }
        if (entity.getPriority() == null) {
          statement.bindNull(10);
        } else {
          // priority, result_value and order are bound as integers with bindLong, while
          // correct_answer and removable are stored as 1/0 or NULL.
          statement.bindLong(10, entity.getPriority());
        }
        if (entity.getResult() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getResult());
        }
        if (entity.getResultValue() == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, entity.getResultValue());
        }
        if (entity.getCorrectAnswer() == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, entity.getCorrectAnswer() ? 1 : 0);
        }
        if (entity.getOrder() == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, entity.getOrder());
        }
        if (entity.getRemovable() == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, entity.getRemovable() ? 1 : 0);
        }
      }
    };
  }

  /**
   * Writes the nodes as one all-or-nothing batch through the 87-column adapter.
   */
  @Override
  public Object insertNodes(final List<ContentNodeEntity> nodes,
      final Continuation<? super Unit> continuation) {
    // The true flag makes CoroutinesRoom run the callable on Room's transaction dispatcher, so the
    // suspend call resumes only after the whole list is written or has failed.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        // One transaction covers the whole list. insert binds and executes once per entity, and if
        // any row throws, setTransactionSuccessful is skipped and endTransaction rolls back every
        // row written so far.
        __db.beginTransaction();
        try {
          __insertionAdapterOfContentNodeEntity.insert(nodes);
          // Marking the transaction successful is the last step, so a commit happens only when
          // every entity in the list was written.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // The finally block ends the transaction even when an insert throws, so the connection
          // is not left holding an open transaction.
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Same all-or-nothing batch as insertNodes, into content_node_accolade; an empty list opens and
   * commits a transaction that writes nothing.
   */
  @Override
  public Object insertNodeAccolade(final List<Accolade> accolades,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        __db.beginTransaction();
        try {
          __insertionAdapterOfAccolade.insert(accolades);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Same batch pattern for content_node_card_multiline_text rows.
   */
  @Override
  public Object insertCardMultilineText(final List<CardMultilineTextEntity> multilineTexts,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        __db.beginTransaction();
        try {
          __insertionAdapterOfCardMultilineTextEntity.insert(multilineTexts);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Same batch pattern for content_node_timestamp rows, using the positional key/value mapping in
   * the timestamp adapter.
   */
  @Override
  public Object insertTimestamps(final List<TimestampsEntity> timestamps,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        __db.beginTransaction();
        try {
          __insertionAdapterOfTimestampsEntity.insert(timestamps);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Same batch pattern for content_node_dropdown rows. Options are written separately by
   * insertDropdownOptions, in its own transaction.
   */
  @Override
  public Object insertDropdowns(final List<DropdownEntity> dropdowns,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        __db.beginTransaction();
        try {
          __insertionAdapterOfDropdownEntity.insert(dropdowns);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Same batch pattern for content_node_dropdown_option rows.
   */
  @Override
  public Object insertDropdownOptions(final List<DropdownOptionsEntity> dropdownOptions,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        __db.beginTransaction();
        try {
          __insertionAdapterOfDropdownOptionsEntity.insert(dropdownOptions);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Same batch pattern for content_node_genres rows.
   */
  @Override
  public Object insertGenres(final List<ContentNodeGenreEntity> genres,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        __db.beginTransaction();
        try {
          __insertionAdapterOfContentNodeGenreEntity.insert(genres);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Same batch pattern for content_node_other_tags rows.
   */
  @Override
  public Object insertOtherTags(final List<ContentNodeOtherTagEntity> otherTags,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        __db.beginTransaction();
        try {
          __insertionAdapterOfContentNodeOtherTagEntity.insert(otherTags);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Same batch pattern for content_node_card_answers rows.
   */
  @Override
  public Object insertCardAnswers(final List<ContentNodeCardAnswersEntity> cardAnswers,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        __db.beginTransaction();
        try {
          __insertionAdapterOfContentNodeCardAnswersEntity.insert(cardAnswers);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Emits the children of a parent node, then emits again each time content_node changes, for as
   * long as the Flow is collected.
   */
  @Override
  public Flow<List<ContentNodeEntity>> getNodesWithParentId(final String id) {
    // `order` is back-quoted because ORDER is an SQL keyword. Nodes whose order is NULL sort
    // before all others, because SQLite treats NULL as smaller than any value.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM content_node c WHERE c.parent_id = ? ORDER BY `order` ASC", 1);
    _statement.bindString(1, id);
    // Only content_node is observed. Any write to it re-runs call and emits a fresh list, while
    // writes to the child tables trigger nothing.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"content_node"}, new Callable<List<ContentNodeEntity>>() {
      @Override
      public List<ContentNodeEntity> call() {
        // release is false because the same bound statement is run again on every emission;
        // returning it to Room's pool after the first read would hand it to other queries while
        // this Flow still needs it.
        return __readNodes(_statement, false);
      }

      // The statement goes back to the pool only when this callable is garbage-collected, that is
      // after the Flow that holds it is dropped.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Emits the node with this id, or null, and emits again whenever content_node changes.
   */
  @Override
  public Flow<ContentNodeEntity> getNode(final String id) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM content_node c WHERE c.node_id = ?", 1);
    _statement.bindString(1, id);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"content_node"}, new Callable<ContentNodeEntity>() {
      @Override
      public ContentNodeEntity call() {
        final List<ContentNodeEntity> _result = __readNodes(_statement, false);
        // Emits null when no row has that node_id, including after the node is deleted while the
        // Flow is being collected.
        return _result.isEmpty() ? null : _result.get(0);
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Emits the listed nodes sorted by order and re-emits on each change to content_node.
   */
  @Override
  public Flow<List<ContentNodeEntity>> getNodes(final List<String> nodeIds) {
    // The ids are bound once, when getNodes is called. An empty list produces "IN ()", which
    // SQLite accepts and which matches no row, so the Flow emits an empty list.
    final RoomSQLiteQuery _statement = __inQuery("SELECT * FROM content_node c WHERE c.node_id IN (", nodeIds, ") ORDER BY `order` ASC");
    return CoroutinesRoom.createFlow(__db, false, new String[] {"content_node"}, new Callable<List<ContentNodeEntity>>() {
      @Override
      public List<ContentNodeEntity> call() {
        return __readNodes(_statement, false);
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Blocking read on the caller's thread; it returns the node or null.
   */
  @Override
  public ContentNodeEntity getSingleNode(final String nodeId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM content_node c WHERE node_id = ?", 1);
    _statement.bindString(1, nodeId);
    // Throws when called inside a suspending transaction, so this blocking query is never issued
    // from within one.
    __db.assertNotSuspendingTransaction();
    // release is true because this statement runs only once; the first row becomes the result.
    final List<ContentNodeEntity> _result = __readNodes(_statement, true);
    return _result.isEmpty() ? null : _result.get(0);
  }

  /**
   * Delegates to getNodeOneShotOrNull, so a missing node also yields null here.
   */
  @Override
  public Object getNodeOneShot(final String id,
      final Continuation<? super ContentNodeEntity> continuation) {
    return getNodeOneShotOrNull(id, continuation);
  }

  /**
   * One-shot suspend read of a single node; it yields null when no row matches.
   */
  @Override
  public Object getNodeOneShotOrNull(final String id,
      final Continuation<? super ContentNodeEntity> continuation) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM content_node c WHERE node_id = ?", 1);
    _statement.bindString(1, id);
    // The CancellationSignal lets a cancelled coroutine abort the SQLite query while it runs;
    // false means no transaction dispatcher is used for this read.
    return CoroutinesRoom.execute(__db, false, new CancellationSignal(), new Callable<ContentNodeEntity>() {
      @Override
      public ContentNodeEntity call() {
        final List<ContentNodeEntity> _result = __readNodes(_statement, true);
        return _result.isEmpty() ? null : _result.get(0);
      }
    }, continuation);
  }

  /**
   * Unlike getNodes, there is no ORDER BY, so rows come back in whatever order SQLite returns
   * them. An empty id list yields an empty result.
   */
  @Override
  public Object getNodesOneShot(final List<String> ids,
      final Continuation<? super List<ContentNodeEntity>> continuation) {
    return __executeNodes(__inQuery("SELECT * FROM content_node c WHERE node_id IN (", ids, ")"), continuation);
  }

  /**
   * One-shot version of getNodesWithParentId, but without ORDER BY, so callers that need sibling
   * order must sort the result themselves.
   */
  @Override
  public Object getNodesWithParentIdOneShot(final String parentId,
      final Continuation<? super List<ContentNodeEntity>> continuation) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM content_node WHERE parent_id = ?", 1);
    _statement.bindString(1, parentId);
    return __executeNodes(_statement, continuation);
  }

  /**
   * Reads four columns for every child of every listed parent, skipping the full 87-column
   * conversion.
   */
  @Override
  public Object getNodesWithParentIdsOneShotSimple(final List<String> ids,
      final Continuation<? super List<ContentNodeRepository.SimpleContentNodeEntity>> continuation) {
    // The positions 0 to 3 read below follow this select list, so reordering or extending the list
    // means changing those reads too.
    final RoomSQLiteQuery _statement = __inQuery("select node_id, `order`, coming_soon, parent_id from content_node WHERE parent_id IN (", ids, ")");
    return CoroutinesRoom.execute(__db, false, new CancellationSignal(), new Callable<List<ContentNodeRepository.SimpleContentNodeEntity>>() {
      @Override
      public List<ContentNodeRepository.SimpleContentNodeEntity> call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<ContentNodeRepository.SimpleContentNodeEntity> _result = new ArrayList<>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            // node_id and parent_id are read with getString, order as a nullable int, and
            // coming_soon as a nullable Boolean where any nonzero value is true. For example, the
            // row ("n1", NULL, 1, "p") becomes ("n1", null, true, "p").
            _result.add(new ContentNodeRepository.SimpleContentNodeEntity(
                _cursor.getString(0),
                _cursor.isNull(1) ? null : _cursor.getInt(1),
                _cursor.isNull(2) ? null : _cursor.getInt(2) != 0,
                _cursor.getString(3)));
          }
          return _result;
        } finally {
          // The cursor is closed and the statement released in finally, so both are freed even
          // when building an entity throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Counts every row whose top_level_book_id equals id, regardless of parent; COUNT(node_id) skips
   * rows whose node_id is NULL. The count arrives as an Integer through __executeLong.
   */
  @Override
  public Object getChildrenNodeCount(final String id,
      final Continuation<? super Integer> continuation) {
    return __executeLong("SELECT COUNT(node_id) FROM content_node WHERE top_level_book_id = ?", id, continuation, false);
  }

  /**
   * Adds type = 'LESSON' to the same count. Under SQLite's default binary collation this match is
   * case-sensitive, so 'lesson' is not counted.
   */
  @Override
  public Object countLessonNodesInMap(final String id,
      final Continuation<? super Integer> continuation) {
    return __executeLong("SELECT COUNT(node_id) FROM content_node WHERE top_level_book_id = ? AND type = 'LESSON'", id, continuation, false);
  }

  /**
   * EXISTS yields exactly 0 or 1, which asBoolean=true turns into a Boolean.
   */
  @Override
  public Object nodeExists(final String id, final Continuation<? super Boolean> continuation) {
    return __executeLong("SELECT EXISTS (SELECT 1 FROM content_node WHERE node_id = ?)", id, continuation, true);
  }

  /**
   * True only when the row exists and its last_updated is strictly less than timestamp. With a
   * stored value of 100, a timestamp of 150 gives true, while 100 or 90 gives false; a missing
   * node gives false.
   */
  @Override
  public Object nodeNeedsUpdate(final String id, final long timestamp,
      final Continuation<? super Boolean> continuation) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT EXISTS (SELECT 1 FROM content_node WHERE node_id = ? AND last_updated < ?)", 2);
    _statement.bindString(1, id);
    _statement.bindLong(2, timestamp);
    return CoroutinesRoom.execute(__db, false, new CancellationSignal(), new Callable<Boolean>() {
      @Override
      public Boolean call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // SELECT EXISTS returns exactly one row, and moveToFirst guards the read regardless; a
          // nonzero value means true.
          return _cursor.moveToFirst() && _cursor.getInt(0) != 0;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Returns only the node_id of each row under this top-level book, in no guaranteed order.
   */
  @Override
  public Object getNodeIdsWithTopLevelNodeId(final String id,
      final Continuation<? super List<String>> continuation) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT node_id FROM content_node WHERE top_level_book_id = ?", 1);
    _statement.bindString(1, id);
    return CoroutinesRoom.execute(__db, false, new CancellationSignal(), new Callable<List<String>>() {
      @Override
      public List<String> call() {
        // Column 0 is node_id, the only selected column; the list is sized by the cursor's row
        // count before it is filled.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(_cursor.getString(0));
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
   * Returns all accolades stored for one node, read once through a cancellable query.
   */
  @Override
  public Object getAccolades(final String id, final Continuation<? super List<Accolade>> continuation) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM content_node_accolade WHERE node_id = ?", 1);
    _statement.bindString(1, id);
    return CoroutinesRoom.execute(__db, false, new CancellationSignal(), new Callable<List<Accolade>>() {
      @Override
      public List<Accolade> call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up once per query instead of once per row;
          // getColumnIndexOrThrow throws if the table lacks a named column.
          final int _cursorIndexOfPrimaryKey = CursorUtil.getColumnIndexOrThrow(_cursor, "primary_key");
          final int _cursorIndexOfNodeId = CursorUtil.getColumnIndexOrThrow(_cursor, "node_id");
          final int _cursorIndexOfAccoladeDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "accolade_description");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfShouldShow = CursorUtil.getColumnIndexOrThrow(_cursor, "should_show");
          final List<Accolade> _result = new ArrayList<Accolade>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            // The primary key is read with getInt and node_id without an isNull check.
            // description, type and should_show map NULL to null, and should_show is true for any
            // nonzero value.
            _result.add(new Accolade(
                _cursor.getInt(_cursorIndexOfPrimaryKey),
                _cursor.getString(_cursorIndexOfNodeId),
                _cursor.isNull(_cursorIndexOfAccoladeDescription) ? null : _cursor.getString(_cursorIndexOfAccoladeDescription),
                _cursor.isNull(_cursorIndexOfType) ? null : _cursor.getString(_cursorIndexOfType),
                _cursor.isNull(_cursorIndexOfShouldShow) ? null : _cursor.getInt(_cursorIndexOfShouldShow) != 0));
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
   * Returns the genre rows for one node; genre is read with getString and no isNull check.
   */
  @Override
  public Object getGenres(final String id, final Continuation<? super List<ContentNodeGenreEntity>> continuation) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM content_node_genres WHERE node_id = ?", 1);
    _statement.bindString(1, id);
    return CoroutinesRoom.execute(__db, false, new CancellationSignal(), new Callable<List<ContentNodeGenreEntity>>() {
      @Override
      public List<ContentNodeGenreEntity> call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPrimaryKey = CursorUtil.getColumnIndexOrThrow(_cursor, "primary_key");
          final int _cursorIndexOfNodeId = CursorUtil.getColumnIndexOrThrow(_cursor, "node_id");
          final int _cursorIndexOfGenre = CursorUtil.getColumnIndexOrThrow(_cursor, "genre");
          final List<ContentNodeGenreEntity> _result = new ArrayList<ContentNodeGenreEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(new ContentNodeGenreEntity(
                _cursor.getInt(_cursorIndexOfPrimaryKey),
                _cursor.getString(_cursorIndexOfNodeId),
                _cursor.getString(_cursorIndexOfGenre)));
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
   * Returns the other-tag rows for one node, built the same way as getGenres.
   */
  @Override
  public Object getOtherTags(final String id, final Continuation<? super List<ContentNodeOtherTagEntity>> continuation) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM content_node_other_tags WHERE node_id = ?", 1);
    _statement.bindString(1, id);
    return CoroutinesRoom.execute(__db, false, new CancellationSignal(), new Callable<List<ContentNodeOtherTagEntity>>() {
      @Override
      public List<ContentNodeOtherTagEntity> call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPrimaryKey = CursorUtil.getColumnIndexOrThrow(_cursor, "primary_key");
          final int _cursorIndexOfNodeId = CursorUtil.getColumnIndexOrThrow(_cursor, "node_id");
          final int _cursorIndexOfOtherTag = CursorUtil.getColumnIndexOrThrow(_cursor, "other_tag");
          final List<ContentNodeOtherTagEntity> _result = new ArrayList<ContentNodeOtherTagEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(new ContentNodeOtherTagEntity(
                _cursor.getInt(_cursorIndexOfPrimaryKey),
                _cursor.getString(_cursorIndexOfNodeId),
                _cursor.getString(_cursorIndexOfOtherTag)));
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
   * Removes the row from content_node only; each child table has its own delete method below.
   */
  @Override
  public Object deleteNode(final String id, final Continuation<? super Unit> continuation) {
    return __delete("DELETE FROM content_node WHERE node_id = ?", Collections.singletonList(id), continuation);
  }

  @Override
  public Object deleteNodeList(final List<String> ids, final Continuation<? super Unit> continuation) {
    // The placeholder count equals ids.size(). For example, three ids give "IN (?,?,?)" with the
    // ids bound at 1 to 3 in list order, and an empty list gives "IN ()", which deletes nothing.
    return __delete("DELETE FROM content_node WHERE node_id IN (" + __placeholders(ids.size()) + ")", ids, continuation);
  }

  /**
   * Deletes every accolade of one node; the other single-id deletes below follow the same pattern
   * for their own tables.
   */
  @Override
  public Object deleteNodeAccolade(final String id, final Continuation<? super Unit> continuation) {
    return __delete("DELETE FROM content_node_accolade WHERE node_id = ?", Collections.singletonList(id), continuation);
  }

  @Override
  public Object deleteNodeAccoladeList(final List<String> ids, final Continuation<? super Unit> continuation) {
    return __delete("DELETE FROM content_node_accolade WHERE node_id IN (" + __placeholders(ids.size()) + ")", ids, continuation);
  }

  /**
   * Deletes all card answers whose node_id matches.
   */
  @Override
  public Object deleteCardAnswers(final String id, final Continuation<? super Unit> continuation) {
    return __delete("DELETE FROM content_node_card_answers WHERE node_id = ?", Collections.singletonList(id), continuation);
  }

  @Override
  public Object deleteCardAnswersList(final List<String> ids, final Continuation<? super Unit> continuation) {
    return __delete("DELETE FROM content_node_card_answers WHERE node_id IN (" + __placeholders(ids.size()) + ")", ids, continuation);
  }

  /**
   * Deletes all multiline text lines whose node_id matches.
   */
  @Override
  public Object deleteCardMultilineText(final String id, final Continuation<? super Unit> continuation) {
    return __delete("DELETE FROM content_node_card_multiline_text WHERE node_id = ?", Collections.singletonList(id), continuation);
  }

  @Override
  public Object deleteCardMultilineTextList(final List<String> ids, final Continuation<? super Unit> continuation) {
    return __delete("DELETE FROM content_node_card_multiline_text WHERE node_id IN (" + __placeholders(ids.size()) + ")", ids, continuation);
  }

  /**
   * Deletes the dropdowns of one node. Options live in content_node_dropdown_option and are
   * removed by deleteDropdownOptions.
   */
  @Override
  public Object deleteDropdowns(final String id, final Continuation<? super Unit> continuation) {
    return __delete("DELETE FROM content_node_dropdown WHERE node_id = ?", Collections.singletonList(id), continuation);
  }

  @Override
  public Object deleteDropdownsList(final List<String> ids, final Continuation<? super Unit> continuation) {
    return __delete("DELETE FROM content_node_dropdown WHERE node_id IN (" + __placeholders(ids.size()) + ")", ids, continuation);
  }

  /**
   * Deletes all dropdown options whose node_id matches, whatever their dropdown_id.
   */
  @Override
  public Object deleteDropdownOptions(final String id, final Continuation<? super Unit> continuation) {
    return __delete("DELETE FROM content_node_dropdown_option WHERE node_id = ?", Collections.singletonList(id), continuation);
  }

  @Override
  public Object deleteDropdownOptionsList(final List<String> ids, final Continuation<? super Unit> continuation) {
    return __delete("DELETE FROM content_node_dropdown_option WHERE node_id IN (" + __placeholders(ids.size()) + ")", ids, continuation);
  }

  /**
   * Deletes all genre rows whose node_id matches.
   */
  @Override
  public Object deleteGenres(final String id, final Continuation<? super Unit> continuation) {
    return __delete("DELETE FROM content_node_genres WHERE node_id = ?", Collections.singletonList(id), continuation);
  }

  @Override
  public Object deleteGenresList(final List<String> ids, final Continuation<? super Unit> continuation) {
    return __delete("DELETE FROM content_node_genres WHERE node_id IN (" + __placeholders(ids.size()) + ")", ids, continuation);
  }

  /**
   * Deletes all other-tag rows whose node_id matches.
   */
  @Override
  public Object deleteOtherTags(final String id, final Continuation<? super Unit> continuation) {
    return __delete("DELETE FROM content_node_other_tags WHERE node_id = ?", Collections.singletonList(id), continuation);
  }

  @Override
  public Object deleteOtherTagsList(final List<String> ids, final Continuation<? super Unit> continuation) {
    return __delete("DELETE FROM content_node_other_tags WHERE node_id IN (" + __placeholders(ids.size()) + ")", ids, continuation);
  }

  /**
   * Deletes all timestamp rows whose node_id matches.
   */
  @Override
  public Object deleteTimestamps(final String id, final Continuation<? super Unit> continuation) {
    return __delete("DELETE FROM content_node_timestamp WHERE node_id = ?", Collections.singletonList(id), continuation);
  }

  @Override
  public Object deleteTimestampsList(final List<String> ids, final Continuation<? super Unit> continuation) {
    return __delete("DELETE FROM content_node_timestamp WHERE node_id IN (" + __placeholders(ids.size()) + ")", ids, continuation);
  }

  /**
   * Matches on top_level_book_id, not node_id, so it removes every node row under the book in one
   * statement while leaving child tables untouched.
   */
  @Override
  public Object deleteNodesWithTopLevelBookId(final String bookId,
      final Continuation<? super Unit> continuation) {
    return __delete("DELETE FROM content_node WHERE top_level_book_id = ?", Collections.singletonList(bookId), continuation);
  }

  /**
   * Runs the interface's default body, passing this DAO so that body's calls land on the methods
   * here. Nothing here wraps it in a transaction, unlike insertContentNodesAfterDeleting.
   */
  @Override
  public Object deleteContentNode(final String id, final Continuation<? super Unit> continuation) {
    return ContentNodeDao.DefaultImpls.deleteContentNode(ContentNodeDao_Impl.this, id, continuation);
  }

  /**
   * Same delegation as deleteContentNode, for a list of ids.
   */
  @Override
  public Object deleteContentNodeList(final List<String> ids,
      final Continuation<? super Unit> continuation) {
    return ContentNodeDao.DefaultImpls.deleteContentNodeList(ContentNodeDao_Impl.this, ids, continuation);
  }

  /**
   * Passes the map of ids to timestamps to the interface's default body unchanged; that body
   * computes the result list.
   */
  @Override
  public Object getNodesThatNeedUpdate(final Map<String, Long> map,
      final Continuation<? super List<String>> continuation) {
    return ContentNodeDao.DefaultImpls.getNodesThatNeedUpdate(ContentNodeDao_Impl.this, map, continuation);
  }

  /**
   * Runs the interface's default body with all nine lists and the book id.
   */
  @Override
  public Object insertContentNodesAfterDeleting(final List<ContentNodeEntity> nodes,
      final List<Accolade> accolades, final List<CardMultilineTextEntity> multilineTexts,
      final List<TimestampsEntity> timestamps, final List<DropdownEntity> dropdowns,
      final List<DropdownOptionsEntity> dropdownOptions, final List<ContentNodeGenreEntity> genres,
      final List<ContentNodeOtherTagEntity> otherTags,
      final List<ContentNodeCardAnswersEntity> cardAnswers, final String bookId,
      final Continuation<? super Unit> continuation) {
    // withTransaction opens one transaction around the whole default body. The insert and delete
    // helpers here begin and end their own transactions, which nest inside it, so everything the
    // body does commits together or rolls back together if it throws.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> ContentNodeDao.DefaultImpls.insertContentNodesAfterDeleting(ContentNodeDao_Impl.this, nodes, accolades, multilineTexts, timestamps, dropdowns, dropdownOptions, genres, otherTags, cardAnswers, bookId, __cont), continuation);
  }

  /**
   * Builds the comma-separated placeholder list for an IN clause: a count of 3 gives "?,?,?", and
   * 0 gives an empty string.
   */
  private static String __placeholders(final int count) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    StringUtil.appendPlaceholders(_stringBuilder, count);
    return _stringBuilder.toString();
  }

  /**
   * Builds "prefix ?,?,... suffix" with one placeholder per id and binds the ids in list order.
   */
  private static RoomSQLiteQuery __inQuery(final String prefix, final List<String> ids,
      final String suffix) {
    // The argument count passed to acquire equals ids.size(), so the statement has exactly one
    // slot for each binding below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(prefix + __placeholders(ids.size()) + suffix, ids.size());
    // SQLite parameters are numbered from 1, so the first id goes to slot 1.
    int _argIndex = 1;
    for (String _item : ids) {
      _statement.bindString(_argIndex, _item);
      _argIndex++;
    }
    return _statement;
  }

  /**
   * Runs one delete statement with its arguments bound in list order, inside a write transaction
   * on Room's transaction dispatcher.
   */
  private Object __delete(final String sql, final List<String> args,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        // A fresh statement is compiled for each call, because the SQL of the list deletes changes
        // with the number of ids.
        final SupportSQLiteStatement _stmt = __db.compileStatement(sql);
        int _argIndex = 1;
        for (String _item : args) {
          _stmt.bindString(_argIndex, _item);
          _argIndex++;
        }
        // Binding is finished before the transaction begins, and executeUpdateDelete runs once
        // inside it.
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // The transaction is ended before the statement is closed, so a failure in close cannot
          // affect whether the delete committed.
          __db.endTransaction();
          // An IOException from close is ignored, because the delete has already committed or
          // rolled back by then.
          try {
            _stmt.close();
          } catch (IOException ignored) {
          }
        }
      }
    }, continuation);
  }

  /**
   * Runs a one-argument scalar query and returns its first column either as an Integer or, when
   * asBoolean is set, as a Boolean; the callers choose the flag to match their declared result
   * type.
   */
  private Object __executeLong(final String sql, final String arg, final Continuation continuation,
      final boolean asBoolean) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, 1);
    _statement.bindString(1, arg);
    return CoroutinesRoom.execute(__db, false, new CancellationSignal(), new Callable<Object>() {
      @Override
      public Object call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // An empty cursor yields 0, so a count reads 0 and an existence check reads false.
          final int _value = _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
          // With a result of 12, asBoolean=false returns the Integer 12 and asBoolean=true returns
          // true; a result of 0 gives 0 or false.
          return asBoolean ? (Object) (_value != 0) : (Object) _value;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * One-shot read of full node rows. release=true hands the statement back to the pool after its
   * single run.
   */
  private Object __executeNodes(final RoomSQLiteQuery _statement,
      final Continuation<? super List<ContentNodeEntity>> continuation) {
    return CoroutinesRoom.execute(__db, false, new CancellationSignal(), new Callable<List<ContentNodeEntity>>() {
      @Override
      public List<ContentNodeEntity> call() {
        return __readNodes(_statement, true);
      }
    }, continuation);
  }

  /**
   * Reads every row of the query into entities. release says whether this read also frees the
   * statement: the Flows pass false because they re-run it, and the one-shot paths pass true.
   */
  private List<ContentNodeEntity> __readNodes(final RoomSQLiteQuery _statement,
      final boolean release) {
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The list is sized by the cursor's row count, and rows keep the cursor's order, so the
      // ORDER BY of the query decides the list order.
      final List<ContentNodeEntity> _result = new ArrayList<ContentNodeEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_appContentContentNodeEntity(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      // The cursor is always closed, but the statement is released only when the caller gave up
      // ownership of it.
      if (release) {
        _statement.release();
      }
    }
  }

  /**
   * Converts the cursor's current row into a ContentNodeEntity. Columns are found by name on each
   * call, so their position in the table does not matter, but every named column must be present;
   * only SELECT * queries on content_node are passed in here.
   */
  private ContentNodeEntity __entityCursorConverter_appContentContentNodeEntity(final Cursor cursor) {
    // Every index is looked up again for each row, because this method is called once per row by
    // __readNodes.
    final int _cursorIndexOfNodeId = CursorUtil.getColumnIndexOrThrow(cursor, "node_id");
    final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(cursor, "parent_id");
    final int _cursorIndexOfHighlightsReadMoreNodeId = CursorUtil.getColumnIndexOrThrow(cursor, "highlights_read_more_node_id");
    final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(cursor, "order");
    final int _cursorIndexOfIsLocked = CursorUtil.getColumnIndexOrThrow(cursor, "is_Locked");
    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(cursor, "title");
    final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(cursor, "subtitle");
    final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(cursor, "author");
    final int _cursorIndexOfAboutTheAuthor = CursorUtil.getColumnIndexOrThrow(cursor, "about_the_author");
    final int _cursorIndexOfAboutTheBook = CursorUtil.getColumnIndexOrThrow(cursor, "about_the_book");
    final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(cursor, "category");
    final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(cursor, "description");
    final int _cursorIndexOfPublishedDate = CursorUtil.getColumnIndexOrThrow(cursor, "published_date");
    final int _cursorIndexOfEndOfChapterMessage = CursorUtil.getColumnIndexOrThrow(cursor, "end_of_chapter_message");
    final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(cursor, "year");
    final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(cursor, "color");
    final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(cursor, "image");
    final int _cursorIndexOfImageLink = CursorUtil.getColumnIndexOrThrow(cursor, "image_link");
    final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(cursor, "cover");
    final int _cursorIndexOfNewHomeCoverArt = CursorUtil.getColumnIndexOrThrow(cursor, "new_home_cover_art");
    final int _cursorIndexOfChapterListImage1 = CursorUtil.getColumnIndexOrThrow(cursor, "chapter_list_image_1");
    final int _cursorIndexOfChapterListImage2 = CursorUtil.getColumnIndexOrThrow(cursor, "chapter_list_image_2");
    final int _cursorIndexOfChapterListImage3 = CursorUtil.getColumnIndexOrThrow(cursor, "chapter_list_image_3");
    final int _cursorIndexOfChapterListImage4 = CursorUtil.getColumnIndexOrThrow(cursor, "chapter_list_image_4");
    final int _cursorIndexOfAudioFile = CursorUtil.getColumnIndexOrThrow(cursor, "audio_File");
    final int _cursorIndexOfAudioEnabled = CursorUtil.getColumnIndexOrThrow(cursor, "audio_enabled");
    final int _cursorIndexOfIsAuthorCollaboration = CursorUtil.getColumnIndexOrThrow(cursor, "is_author_collaboration");
    final int _cursorIndexOfAuthorImage1 = CursorUtil.getColumnIndexOrThrow(cursor, "author_image_1");
    final int _cursorIndexOfAuthorImage2 = CursorUtil.getColumnIndexOrThrow(cursor, "author_image_2");
    final int _cursorIndexOfAuthorImage3 = CursorUtil.getColumnIndexOrThrow(cursor, "author_image_3");
    final int _cursorIndexOfAmazonUrl = CursorUtil.getColumnIndexOrThrow(cursor, "amazon_url");
    final int _cursorIndexOfBranchLink = CursorUtil.getColumnIndexOrThrow(cursor, "branch_link");
    final int _cursorIndexOfWebLink = CursorUtil.getColumnIndexOrThrow(cursor, "web_link");
    final int _cursorIndexOfDisableWebLink = CursorUtil.getColumnIndexOrThrow(cursor, "disable_web_link");
    final int _cursorIndexOfNodeStyleFontSize = CursorUtil.getColumnIndexOrThrow(cursor, "node_style_font_size");
    final int _cursorIndexOfNodeStyle = CursorUtil.getColumnIndexOrThrow(cursor, "node_style");
    final int _cursorIndexOfNodeStyleFontName = CursorUtil.getColumnIndexOrThrow(cursor, "node_style_font_name");
    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
    final int _cursorIndexOfHidden = CursorUtil.getColumnIndexOrThrow(cursor, "hidden");
    final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(cursor, "is_active");
    final int _cursorIndexOfIsIndented = CursorUtil.getColumnIndexOrThrow(cursor, "is_indented");
    final int _cursorIndexOfComingSoon = CursorUtil.getColumnIndexOrThrow(cursor, "coming_soon");
    final int _cursorIndexOfShouldDownloadContent = CursorUtil.getColumnIndexOrThrow(cursor, "should_download_content");
    final int _cursorIndexOfIsCard = CursorUtil.getColumnIndexOrThrow(cursor, "is_card");
    final int _cursorIndexOfPremium = CursorUtil.getColumnIndexOrThrow(cursor, "premium");
    final int _cursorIndexOfIsAlternativeStarter = CursorUtil.getColumnIndexOrThrow(cursor, "is_alternative_starter");
    final int _cursorIndexOfShouldShowSaveCardTutorial = CursorUtil.getColumnIndexOrThrow(cursor, "should_show_save_card_tutorial");
    final int _cursorIndexOfMedia = CursorUtil.getColumnIndexOrThrow(cursor, "media");
    final int _cursorIndexOfCardType = CursorUtil.getColumnIndexOrThrow(cursor, "card_type");
    final int _cursorIndexOfGifLoops = CursorUtil.getColumnIndexOrThrow(cursor, "gif_loops");
    final int _cursorIndexOfAnimateImage = CursorUtil.getColumnIndexOrThrow(cursor, "animate_image");
    final int _cursorIndexOfAnimateText = CursorUtil.getColumnIndexOrThrow(cursor, "animate_text");
    final int _cursorIndexOfTopLevelBookId = CursorUtil.getColumnIndexOrThrow(cursor, "top_level_book_id");
    final int _cursorIndexOfIsOriginalContent = CursorUtil.getColumnIndexOrThrow(cursor, "is_original_content");
    final int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(cursor, "last_updated");
    final int _cursorIndexOfPreviewUrl = CursorUtil.getColumnIndexOrThrow(cursor, "preview_url");
    final int _cursorIndexOfAnswerIsMultiSelect = CursorUtil.getColumnIndexOrThrow(cursor, "answer_is_multi_select");
    final int _cursorIndexOfAnswerIsGridSelect = CursorUtil.getColumnIndexOrThrow(cursor, "answer_is_grid_select");
    final int _cursorIndexOfAnswerIsRapidFire = CursorUtil.getColumnIndexOrThrow(cursor, "answer_is_rapid_fire");
    final int _cursorIndexOfAnswerIsDropdown = CursorUtil.getColumnIndexOrThrow(cursor, "answer_is_dropdown");
    final int _cursorIndexOfAnswerIsNotSelectable = CursorUtil.getColumnIndexOrThrow(cursor, "answer_is_not_selectable");
    final int _cursorIndexOfAnswerIsNotRequired = CursorUtil.getColumnIndexOrThrow(cursor, "answer_is_not_required");
    final int _cursorIndexOfAnswerShouldAppear = CursorUtil.getColumnIndexOrThrow(cursor, "answer_should_appear");
    final int _cursorIndexOfRemoveFromStartingDeck = CursorUtil.getColumnIndexOrThrow(cursor, "remove_from_starting_deck");
    final int _cursorIndexOfNextCardId = CursorUtil.getColumnIndexOrThrow(cursor, "next_card_id");
    final int _cursorIndexOfNextCardIdIsPrioritized = CursorUtil.getColumnIndexOrThrow(cursor, "next_card_id_is_prioritized");
    final int _cursorIndexOfResultCardId = CursorUtil.getColumnIndexOrThrow(cursor, "result_card_id");
    final int _cursorIndexOfLockedDelay = CursorUtil.getColumnIndexOrThrow(cursor, "locked_delay");
    final int _cursorIndexOfSliderCaptionStyle = CursorUtil.getColumnIndexOrThrow(cursor, "slider_caption_style");
    final int _cursorIndexOfMilestone = CursorUtil.getColumnIndexOrThrow(cursor, "milestone");
    final int _cursorIndexOfChapterObjective = CursorUtil.getColumnIndexOrThrow(cursor, "chapter_objective");
    final int _cursorIndexOfBackgroundImage = CursorUtil.getColumnIndexOrThrow(cursor, "background_image");
    final int _cursorIndexOfBadgeImage = CursorUtil.getColumnIndexOrThrow(cursor, "badge_image");
    final int _cursorIndexOfDailyActivitySubtitle = CursorUtil.getColumnIndexOrThrow(cursor, "daily_activity_subtitle");
    final int _cursorIndexOfFeaturedImage = CursorUtil.getColumnIndexOrThrow(cursor, "featured_image");
    final int _cursorIndexOfFeaturedSubtitle = CursorUtil.getColumnIndexOrThrow(cursor, "featured_subtitle");
    final int _cursorIndexOfColorSecondary = CursorUtil.getColumnIndexOrThrow(cursor, "color_secondary");
    final int _cursorIndexOfColorDark = CursorUtil.getColumnIndexOrThrow(cursor, "color_dark");
    final int _cursorIndexOfColorSecondaryDark = CursorUtil.getColumnIndexOrThrow(cursor, "color_secondary_dark");
    final int _cursorIndexOfMapLogoImage = CursorUtil.getColumnIndexOrThrow(cursor, "map_logo_image");
    final int _cursorIndexOfNewHomeLottieArt = CursorUtil.getColumnIndexOrThrow(cursor, "new_home_lottie_art");
    final int _cursorIndexOfTotalChapterCount = CursorUtil.getColumnIndexOrThrow(cursor, "total_chapter_count");
    final int _cursorIndexOfHeadline = CursorUtil.getColumnIndexOrThrow(cursor, "headline");
    final int _cursorIndexOfSubheadline = CursorUtil.getColumnIndexOrThrow(cursor, "subheadline");
    final int _cursorIndexOfBrazeEnabled = CursorUtil.getColumnIndexOrThrow(cursor, "braze_enabled");
    final int _cursorIndexOfBrazeName = CursorUtil.getColumnIndexOrThrow(cursor, "braze_name");
    final int _cursorIndexOfLinkedContentId = CursorUtil.getColumnIndexOrThrow(cursor, "linked_content_id");
    // Arguments follow the entity constructor's parameter order, which matches the INSERT column
    // order. node_id, top_level_book_id and last_updated are read without an isNull test, while
    // every other column maps NULL to null.
    return new ContentNodeEntity(
        cursor.getString(_cursorIndexOfNodeId),
        cursor.isNull(_cursorIndexOfParentId) ? null : cursor.getString(_cursorIndexOfParentId),
        cursor.isNull(_cursorIndexOfHighlightsReadMoreNodeId) ? null : cursor.getString(_cursorIndexOfHighlightsReadMoreNodeId),
        cursor.isNull(_cursorIndexOfOrder) ? null : cursor.getInt(_cursorIndexOfOrder),
        cursor.isNull(_cursorIndexOfIsLocked) ? null : cursor.getInt(_cursorIndexOfIsLocked) != 0,
        cursor.isNull(_cursorIndexOfTitle) ? null : cursor.getString(_cursorIndexOfTitle),
        cursor.isNull(_cursorIndexOfSubtitle) ? null : cursor.getString(_cursorIndexOfSubtitle),
        cursor.isNull(_cursorIndexOfAuthor) ? null : cursor.getString(_cursorIndexOfAuthor),
        cursor.isNull(_cursorIndexOfAboutTheAuthor) ? null : cursor.getString(_cursorIndexOfAboutTheAuthor),
        cursor.isNull(_cursorIndexOfAboutTheBook) ? null : cursor.getString(_cursorIndexOfAboutTheBook),
        cursor.isNull(_cursorIndexOfCategory) ? null : cursor.getString(_cursorIndexOfCategory),
        cursor.isNull(_cursorIndexOfDescription) ? null : cursor.getString(_cursorIndexOfDescription),
        cursor.isNull(_cursorIndexOfPublishedDate) ? null : cursor.getString(_cursorIndexOfPublishedDate),
        cursor.isNull(_cursorIndexOfEndOfChapterMessage) ? null : cursor.getString(_cursorIndexOfEndOfChapterMessage),
        cursor.isNull(_cursorIndexOfYear) ? null : cursor.getString(_cursorIndexOfYear),
        cursor.isNull(_cursorIndexOfColor) ? null : cursor.getString(_cursorIndexOfColor),
        cursor.isNull(_cursorIndexOfImage) ? null : cursor.getString(_cursorIndexOfImage),
        cursor.isNull(_cursorIndexOfImageLink) ? null : cursor.getString(_cursorIndexOfImageLink),
        cursor.isNull(_cursorIndexOfCover) ? null : cursor.getString(_cursorIndexOfCover),
        cursor.isNull(_cursorIndexOfNewHomeCoverArt) ? null : cursor.getString(_cursorIndexOfNewHomeCoverArt),
        cursor.isNull(_cursorIndexOfChapterListImage1) ? null : cursor.getString(_cursorIndexOfChapterListImage1),
        cursor.isNull(_cursorIndexOfChapterListImage2) ? null : cursor.getString(_cursorIndexOfChapterListImage2),
        cursor.isNull(_cursorIndexOfChapterListImage3) ? null : cursor.getString(_cursorIndexOfChapterListImage3),
        cursor.isNull(_cursorIndexOfChapterListImage4) ? null : cursor.getString(_cursorIndexOfChapterListImage4),
        cursor.isNull(_cursorIndexOfAudioFile) ? null : cursor.getString(_cursorIndexOfAudioFile),
        cursor.isNull(_cursorIndexOfAudioEnabled) ? null : cursor.getInt(_cursorIndexOfAudioEnabled) != 0,
        cursor.isNull(_cursorIndexOfIsAuthorCollaboration) ? null : cursor.getInt(_cursorIndexOfIsAuthorCollaboration) != 0,
        cursor.isNull(_cursorIndexOfAuthorImage1) ? null : cursor.getString(_cursorIndexOfAuthorImage1),
        cursor.isNull(_cursorIndexOfAuthorImage2) ? null : cursor.getString(_cursorIndexOfAuthorImage2),
        cursor.isNull(_cursorIndexOfAuthorImage3) ? null : cursor.getString(_cursorIndexOfAuthorImage3),
        cursor.isNull(_cursorIndexOfAmazonUrl) ? null : cursor.getString(_cursorIndexOfAmazonUrl),
        cursor.isNull(_cursorIndexOfBranchLink) ? null : cursor.getString(_cursorIndexOfBranchLink),
        cursor.isNull(_cursorIndexOfWebLink) ? null : cursor.getString(_cursorIndexOfWebLink),
        cursor.isNull(_cursorIndexOfDisableWebLink) ? null : cursor.getInt(_cursorIndexOfDisableWebLink) != 0,
        cursor.isNull(_cursorIndexOfNodeStyleFontSize) ? null : cursor.getString(_cursorIndexOfNodeStyleFontSize),
        cursor.isNull(_cursorIndexOfNodeStyle) ? null : cursor.getString(_cursorIndexOfNodeStyle),
        cursor.isNull(_cursorIndexOfNodeStyleFontName) ? null : cursor.getString(_cursorIndexOfNodeStyleFontName),
        cursor.isNull(_cursorIndexOfType) ? null : cursor.getString(_cursorIndexOfType),
        cursor.isNull(_cursorIndexOfHidden) ? null : cursor.getInt(_cursorIndexOfHidden) != 0,
        cursor.isNull(_cursorIndexOfIsActive) ? null : cursor.getInt(_cursorIndexOfIsActive) != 0,
        cursor.isNull(_cursorIndexOfIsIndented) ? null : cursor.getInt(_cursorIndexOfIsIndented) != 0,
        cursor.isNull(_cursorIndexOfComingSoon) ? null : cursor.getInt(_cursorIndexOfComingSoon) != 0,
        cursor.isNull(_cursorIndexOfShouldDownloadContent) ? null : cursor.getInt(_cursorIndexOfShouldDownloadContent) != 0,
        cursor.isNull(_cursorIndexOfIsCard) ? null : cursor.getInt(_cursorIndexOfIsCard) != 0,
        cursor.isNull(_cursorIndexOfPremium) ? null : cursor.getInt(_cursorIndexOfPremium) != 0,
        cursor.isNull(_cursorIndexOfIsAlternativeStarter) ? null : cursor.getInt(_cursorIndexOfIsAlternativeStarter) != 0,
        cursor.isNull(_cursorIndexOfShouldShowSaveCardTutorial) ? null : cursor.getInt(_cursorIndexOfShouldShowSaveCardTutorial) != 0,
        cursor.isNull(_cursorIndexOfMedia) ? null : cursor.getString(_cursorIndexOfMedia),
        cursor.isNull(_cursorIndexOfCardType) ? null : cursor.getString(_cursorIndexOfCardType),
        cursor.isNull(_cursorIndexOfGifLoops) ? null : cursor.getInt(_cursorIndexOfGifLoops),
        cursor.isNull(_cursorIndexOfAnimateImage) ? null : cursor.getInt(_cursorIndexOfAnimateImage) != 0,
        cursor.isNull(_cursorIndexOfAnimateText) ? null : cursor.getInt(_cursorIndexOfAnimateText) != 0,
        cursor.getString(_cursorIndexOfTopLevelBookId),
        cursor.isNull(_cursorIndexOfIsOriginalContent) ? null : cursor.getInt(_cursorIndexOfIsOriginalContent) != 0,
        cursor.getLong(_cursorIndexOfLastUpdated),
        cursor.isNull(_cursorIndexOfPreviewUrl) ? null : cursor.getString(_cursorIndexOfPreviewUrl),
        cursor.isNull(_cursorIndexOfAnswerIsMultiSelect) ? null : cursor.getInt(_cursorIndexOfAnswerIsMultiSelect) != 0,
        cursor.isNull(_cursorIndexOfAnswerIsGridSelect) ? null : cursor.getInt(_cursorIndexOfAnswerIsGridSelect) != 0,
        cursor.isNull(_cursorIndexOfAnswerIsRapidFire) ? null : cursor.getInt(_cursorIndexOfAnswerIsRapidFire) != 0,
        cursor.isNull(_cursorIndexOfAnswerIsDropdown) ? null : cursor.getInt(_cursorIndexOfAnswerIsDropdown) != 0,
        cursor.isNull(_cursorIndexOfAnswerIsNotSelectable) ? null : cursor.getInt(_cursorIndexOfAnswerIsNotSelectable) != 0,
        cursor.isNull(_cursorIndexOfAnswerIsNotRequired) ? null : cursor.getInt(_cursorIndexOfAnswerIsNotRequired) != 0,
        cursor.isNull(_cursorIndexOfAnswerShouldAppear) ? null : cursor.getInt(_cursorIndexOfAnswerShouldAppear) != 0,
        cursor.isNull(_cursorIndexOfRemoveFromStartingDeck) ? null : cursor.getInt(_cursorIndexOfRemoveFromStartingDeck) != 0,
        cursor.isNull(_cursorIndexOfNextCardId) ? null : cursor.getString(_cursorIndexOfNextCardId),
        cursor.isNull(_cursorIndexOfNextCardIdIsPrioritized) ? null : cursor.getInt(_cursorIndexOfNextCardIdIsPrioritized) != 0,
        cursor.isNull(_cursorIndexOfResultCardId) ? null : cursor.getString(_cursorIndexOfResultCardId),
        cursor.isNull(_cursorIndexOfLockedDelay) ? null : cursor.getInt(_cursorIndexOfLockedDelay),
        cursor.isNull(_cursorIndexOfSliderCaptionStyle) ? null : cursor.getString(_cursorIndexOfSliderCaptionStyle),
        cursor.isNull(_cursorIndexOfMilestone) ? null : cursor.getInt(_cursorIndexOfMilestone) != 0,
        cursor.isNull(_cursorIndexOfChapterObjective) ? null : cursor.getInt(_cursorIndexOfChapterObjective) != 0,
        cursor.isNull(_cursorIndexOfBackgroundImage) ? null : cursor.getString(_cursorIndexOfBackgroundImage),
        cursor.isNull(_cursorIndexOfBadgeImage) ? null : cursor.getString(_cursorIndexOfBadgeImage),
        cursor.isNull(_cursorIndexOfDailyActivitySubtitle) ? null : cursor.getString(_cursorIndexOfDailyActivitySubtitle),
        cursor.isNull(_cursorIndexOfFeaturedImage) ? null : cursor.getString(_cursorIndexOfFeaturedImage),
        cursor.isNull(_cursorIndexOfFeaturedSubtitle) ? null : cursor.getString(_cursorIndexOfFeaturedSubtitle),
        cursor.isNull(_cursorIndexOfColorSecondary) ? null : cursor.getString(_cursorIndexOfColorSecondary),
        cursor.isNull(_cursorIndexOfColorDark) ? null : cursor.getString(_cursorIndexOfColorDark),
        cursor.isNull(_cursorIndexOfColorSecondaryDark) ? null : cursor.getString(_cursorIndexOfColorSecondaryDark),
        cursor.isNull(_cursorIndexOfMapLogoImage) ? null : cursor.getString(_cursorIndexOfMapLogoImage),
        cursor.isNull(_cursorIndexOfNewHomeLottieArt) ? null : cursor.getString(_cursorIndexOfNewHomeLottieArt),
        cursor.isNull(_cursorIndexOfTotalChapterCount) ? null : cursor.getInt(_cursorIndexOfTotalChapterCount),
        cursor.isNull(_cursorIndexOfHeadline) ? null : cursor.getString(_cursorIndexOfHeadline),
        cursor.isNull(_cursorIndexOfSubheadline) ? null : cursor.getString(_cursorIndexOfSubheadline),
        cursor.isNull(_cursorIndexOfBrazeEnabled) ? null : cursor.getInt(_cursorIndexOfBrazeEnabled) != 0,
        cursor.isNull(_cursorIndexOfBrazeName) ? null : cursor.getString(_cursorIndexOfBrazeName),
        cursor.isNull(_cursorIndexOfLinkedContentId) ? null : cursor.getString(_cursorIndexOfLinkedContentId));
  }

  /**
   * The empty list means this DAO uses no TypeConverter classes; every column is mapped with plain
   * bind and get calls, with booleans as 1/0.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
