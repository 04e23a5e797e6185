/*
 * Answers book searches by running one SQL query per call and turning each result row into a
 * ContentNodeEntity. Each search binds its two terms into a pooled statement, then hands
 * CoroutinesRoom.execute a Callable. The Callable opens a cursor, resolves 87 column indexes by
 * name, builds one entity per row through the positional constructor, and closes the cursor and
 * releases the statement in a finally block. The only shared state is the database handle, so no
 * search depends on another having run first.
 */
package com.brisazo.lucid.room.daos;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.content.ContentNodeEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Reads rows from the content_node table for book search, with one query per searchable text
 * column. All five methods share the same parent_id filter, the same two LIKE parameters and the
 * same row-to-entity mapping, so a change to any of these usually has to be repeated in every
 * method. The suppressed warnings cover unchecked and deprecated calls used below.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BookSearchDao_Impl implements BookSearchDao {
    // Every query in this class runs against this database. It is set once in the constructor and
    // never replaced.
    private final RoomDatabase db;

    // The database is only stored here. Nothing is opened or queried until a search method runs.
    public BookSearchDao_Impl(final RoomDatabase _db) {
        this.db = _db;
    }

    // No type converters are needed, because every column read below maps directly onto a String,
    // Integer, Boolean or long.
    public static List<Class<?>> getRequiredConverters() {
        // Collections.emptyList returns a shared immutable list, so a caller that tries to add to
        // it gets UnsupportedOperationException.
        return Collections.emptyList();
    }

    // Suspending search over about_the_author. It returns matching rows in `order` order, and an
    // empty list, never null, when nothing matches. The Object return type and the Continuation
    // parameter are how a Kotlin suspend function appears from Java: the value is either the list
    // or the coroutine suspension marker.
    @Override
    public Object getMatchingBooksByAboutTheAuthor(final String searchTerm,
            final String searchTermWithSpaces, final Continuation<? super List<ContentNodeEntity>> $completion) {
        // Only rows whose parent_id is one of the two fixed ids can match, and every query in this
        // class uses the same two ids. The two LIKE tests are OR-ed, so a row that matches both
        // patterns still comes back only once. The query adds no % of its own, so callers must
        // supply wildcards to get a substring match. A bare word matches only a whole value that
        // equals it, ignoring case. Without an ESCAPE clause, "%" and "_" inside a term keep their
        // wildcard meaning. SQLite's LIKE ignores case for ASCII letters only: "%stoic%" matches
        // "Stoic philosopher", but "é" does not match "É". A row whose about_the_author is NULL
        // never matches. `order` needs backticks because ORDER is an SQL keyword, and rows with a
        // NULL order sort ahead of every number.
        final String _sql = "SELECT * FROM content_node WHERE (parent_id = '-LpFB6DkTKw6TxgzF3w6' OR parent_id = '-MEYFI_kd8bpJYLacnkE') AND (about_the_author LIKE ? OR about_the_author LIKE ?) ORDER BY `order`";
        // The 2 must equal the number of ? placeholders in the SQL. The statement is taken from a
        // shared pool and must be released exactly once, after its cursor is finished.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        // Placeholders are 1-based: index 1 is the first ? and takes searchTerm.
        int _argIndex = 1;
        // A null term is bound as SQL NULL. "x LIKE NULL" is never true, so a null term adds no
        // matches. With both terms null the result is an empty list, not an error.
        if (searchTerm == null) {
            _statement.bindNull(_argIndex);
        } else {
            // Because the term is bound rather than pasted into the SQL text, a quote or semicolon
            // in it is plain data for LIKE and can never change the statement.
            _statement.bindString(_argIndex, searchTerm);
        }
        // Index 2 is the second ? and takes searchTermWithSpaces. The two are bound independently,
        // so either can be null while the other still matches.
        _argIndex = 2;
        if (searchTermWithSpaces == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, searchTermWithSpaces);
        }
        // This is handed to CoroutinesRoom.execute so the query work is tied to the calling
        // coroutine's cancellation.
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        // The false means the read runs outside a transaction. The callable runs on Room's
        // background executor rather than on the caller's thread, and the suspended caller resumes
        // with the list or with the exception thrown inside.
        return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<List<ContentNodeEntity>>() {
            @Override
            public List<ContentNodeEntity> call() {
                // The false means the cursor is read directly instead of being copied into memory
                // first. It must therefore be fully read and closed inside this callable.
                final Cursor _cursor = DBUtil.query(db, _statement, false);
                // The try begins right after the cursor opens, so the finally block closes it even
                // when a column lookup below throws before any row is read.
                try {
                    // Column positions are looked up by name once, before the row loop, so the
                    // order of columns in the table does not matter. A name missing from the
                    // result throws IllegalArgumentException here, before any row is read. Result
                    // columns that are not listed are ignored. Each name must match the column as
                    // the entity declares it, spelling included.
                    final int _cursorIndexOfNodeId = CursorUtil.getColumnIndexOrThrow(_cursor, "node_id");
                    // parent_id is looked up even though the WHERE clause already fixed its value,
                    // because the entity takes every column of the row.
                    final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_id");
                    final int _cursorIndexOfHighlightsReadMoreNodeId = CursorUtil.getColumnIndexOrThrow(_cursor, "highlights_read_more_node_id");
                    // This is looked up without backticks, because the cursor reports the bare
                    // column name even though the SQL has to quote it.
                    final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
                    // The capital L matches the column as declared. Keep the two in step if either
                    // is renamed.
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
                    // The capital F matches the column as declared.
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
                    // Resolved like every other column, but later read with getLong and no null
                    // check, unlike the rest.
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
                    // This is the last of 87 lookups, one for each of the 87 constructor
                    // arguments, so a new column needs a new lookup here as well as a new
                    // argument.
                    final int _cursorIndexOfLinkedContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "linked_content_id");
                    // The list is presized to the row count so it does not grow while filling. A
                    // zero-row result gives an empty, non-null list.
                    final List<ContentNodeEntity> _result = new ArrayList<ContentNodeEntity>(_cursor.getCount());
                    // The cursor starts before the first row, so moveToNext both advances and
                    // reports whether a row exists. Rows arrive in ORDER BY order and keep that
                    // order in the list.
                    while (_cursor.moveToNext()) {
                        final ContentNodeEntity _item;
                        // For text columns, a NULL cell becomes a null String while an empty
                        // string stays empty. The isNull check is what keeps NULL distinct from
                        // text.
                        final String _tmpNodeId;
                        if (_cursor.isNull(_cursorIndexOfNodeId)) {
                            _tmpNodeId = null;
                        } else {
                            _tmpNodeId = _cursor.getString(_cursorIndexOfNodeId);
                        }
                        // parent_id becomes String argument 2 of 87. The WHERE clause only passes
                        // rows whose parent_id equals one of its two ids, so this is never null in
                        // a returned row.
                        final String _tmpParentId;
                        if (_cursor.isNull(_cursorIndexOfParentId)) {
                            _tmpParentId = null;
                        } else {
                            _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
                        }
                        // This is String argument 3, the last of three leading Strings. Swapping
                        // it with node_id or parent_id would still compile.
                        final String _tmpHighlightsReadMoreNodeId;
                        if (_cursor.isNull(_cursorIndexOfHighlightsReadMoreNodeId)) {
                            _tmpHighlightsReadMoreNodeId = null;
                        } else {
                            _tmpHighlightsReadMoreNodeId = _cursor.getString(_cursorIndexOfHighlightsReadMoreNodeId);
                        }
                        // Integer columns are read into boxed Integers so that NULL stays null
                        // instead of becoming 0.
                        final Integer _tmpOrder;
                        // order is argument 4, the same value the query sorted on, so the list can
                        // be checked against it. For example, rows with order 1, 2 and 5 arrive in
                        // that sequence.
                        if (_cursor.isNull(_cursorIndexOfOrder)) {
                            _tmpOrder = null;
                        } else {
                            _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
                        }
                        // SQLite has no boolean type, so flags are stored as integers. The raw
                        // value goes first into a boxed Integer so that NULL can be told apart
                        // from 0 before conversion.
                        final Boolean _tmpIsLocked;
                        // _tmp is the first of 28 temporary Integers (_tmp, then _tmp_1 to
                        // _tmp_27), one for each flag column. This one feeds argument 5.
                        final Integer _tmp;
                        if (_cursor.isNull(_cursorIndexOfIsLocked)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(_cursorIndexOfIsLocked);
                        }
                        // Any nonzero value is true and 0 is false: a stored 1 or 2 gives true, 0
                        // gives false. NULL gives null rather than false, so callers must handle
                        // three states.
                        _tmpIsLocked = _tmp == null ? null : _tmp != 0;
                        // title is argument 6 and opens a run of 20 String arguments, 6 through
                        // 25, where any swap compiles silently.
                        final String _tmpTitle;
                        if (_cursor.isNull(_cursorIndexOfTitle)) {
                            _tmpTitle = null;
                        } else {
                            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        }
                        // subtitle is argument 7, inside the 20-String run.
                        final String _tmpSubtitle;
                        if (_cursor.isNull(_cursorIndexOfSubtitle)) {
                            _tmpSubtitle = null;
                        } else {
                            _tmpSubtitle = _cursor.getString(_cursorIndexOfSubtitle);
                        }
                        // author is argument 8, the column that getMatchingBooksByAuthor filters
                        // on.
                        final String _tmpAuthor;
                        if (_cursor.isNull(_cursorIndexOfAuthor)) {
                            _tmpAuthor = null;
                        } else {
                            _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
                        }
                        // about_the_author is argument 9 and the column this method matched. A row
                        // only returns when one pattern matched it, so the value here is never
                        // null.
                        final String _tmpAboutTheAuthor;
                        if (_cursor.isNull(_cursorIndexOfAboutTheAuthor)) {
                            _tmpAboutTheAuthor = null;
                        } else {
                            _tmpAboutTheAuthor = _cursor.getString(_cursorIndexOfAboutTheAuthor);
                        }
                        // about_the_book is argument 10. Unlike about_the_author in this search,
                        // it can be null in a returned row.
                        final String _tmpAboutTheBook;
                        if (_cursor.isNull(_cursorIndexOfAboutTheBook)) {
                            _tmpAboutTheBook = null;
                        } else {
                            _tmpAboutTheBook = _cursor.getString(_cursorIndexOfAboutTheBook);
                        }
                        // category is argument 11. No search in this class filters on it.
                        final String _tmpCategory;
                        if (_cursor.isNull(_cursorIndexOfCategory)) {
                            _tmpCategory = null;
                        } else {
                            _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
                        }
                        // description is argument 12, the column that
                        // getMatchingBooksByDescription searches.
                        final String _tmpDescription;
                        if (_cursor.isNull(_cursorIndexOfDescription)) {
                            _tmpDescription = null;
                        } else {
                            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                        }
                        // published_date is argument 13 and stays raw text, with no date parsing
                        // at this point.
                        final String _tmpPublishedDate;
                        if (_cursor.isNull(_cursorIndexOfPublishedDate)) {
                            _tmpPublishedDate = null;
                        } else {
                            _tmpPublishedDate = _cursor.getString(_cursorIndexOfPublishedDate);
                        }
                        // end_of_chapter_message is argument 14, another String in the run.
                        final String _tmpEndOfChapterMessage;
                        if (_cursor.isNull(_cursorIndexOfEndOfChapterMessage)) {
                            _tmpEndOfChapterMessage = null;
                        } else {
                            _tmpEndOfChapterMessage = _cursor.getString(_cursorIndexOfEndOfChapterMessage);
                        }
                        // year is argument 15 and is read as text, so a stored "2018" stays the
                        // string "2018" rather than becoming a number.
                        final String _tmpYear;
                        if (_cursor.isNull(_cursorIndexOfYear)) {
                            _tmpYear = null;
                        } else {
                            _tmpYear = _cursor.getString(_cursorIndexOfYear);
                        }
                        // color is argument 16 and is kept as the stored text. Nothing here parses
                        // or checks it as a color.
                        final String _tmpColor;
                        if (_cursor.isNull(_cursorIndexOfColor)) {
                            _tmpColor = null;
                        } else {
                            _tmpColor = _cursor.getString(_cursorIndexOfColor);
                        }
                        // image is argument 17.
                        final String _tmpImage;
                        if (_cursor.isNull(_cursorIndexOfImage)) {
                            _tmpImage = null;
                        } else {
                            _tmpImage = _cursor.getString(_cursorIndexOfImage);
                        }
                        // image_link is argument 18, between image and cover.
                        final String _tmpImageLink;
                        if (_cursor.isNull(_cursorIndexOfImageLink)) {
                            _tmpImageLink = null;
                        } else {
                            _tmpImageLink = _cursor.getString(_cursorIndexOfImageLink);
                        }
                        // cover is argument 19.
                        final String _tmpCover;
                        if (_cursor.isNull(_cursorIndexOfCover)) {
                            _tmpCover = null;
                        } else {
                            _tmpCover = _cursor.getString(_cursorIndexOfCover);
                        }
                        // new_home_cover_art is argument 20.
                        final String _tmpNewHomeCoverArt;
                        if (_cursor.isNull(_cursorIndexOfNewHomeCoverArt)) {
                            _tmpNewHomeCoverArt = null;
                        } else {
                            _tmpNewHomeCoverArt = _cursor.getString(_cursorIndexOfNewHomeCoverArt);
                        }
                        // chapter_list_image_1 is argument 21. The four numbered image columns
                        // fill arguments 21 to 24 in numeric order.
                        final String _tmpChapterListImage1;
                        if (_cursor.isNull(_cursorIndexOfChapterListImage1)) {
                            _tmpChapterListImage1 = null;
                        } else {
                            _tmpChapterListImage1 = _cursor.getString(_cursorIndexOfChapterListImage1);
                        }
                        // chapter_list_image_2 is argument 22.
                        final String _tmpChapterListImage2;
                        if (_cursor.isNull(_cursorIndexOfChapterListImage2)) {
                            _tmpChapterListImage2 = null;
                        } else {
                            _tmpChapterListImage2 = _cursor.getString(_cursorIndexOfChapterListImage2);
                        }
                        // chapter_list_image_3 is argument 23.
                        final String _tmpChapterListImage3;
                        if (_cursor.isNull(_cursorIndexOfChapterListImage3)) {
                            _tmpChapterListImage3 = null;
                        } else {
                            _tmpChapterListImage3 = _cursor.getString(_cursorIndexOfChapterListImage3);
                        }
                        // chapter_list_image_4 is argument 24, the last of the four.
                        final String _tmpChapterListImage4;
                        if (_cursor.isNull(_cursorIndexOfChapterListImage4)) {
                            _tmpChapterListImage4 = null;
                        } else {
                            _tmpChapterListImage4 = _cursor.getString(_cursorIndexOfChapterListImage4);
                        }
                        // audio_File is argument 25, the last String of the 20-argument run before
                        // two flags.
                        final String _tmpAudioFile;
                        if (_cursor.isNull(_cursorIndexOfAudioFile)) {
                            _tmpAudioFile = null;
                        } else {
                            _tmpAudioFile = _cursor.getString(_cursorIndexOfAudioFile);
                        }
                        // audio_enabled is the first flag after the String run. It fills argument
                        // 26 and is decoded through _tmp_1.
                        final Boolean _tmpAudioEnabled;
                        final Integer _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfAudioEnabled)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getInt(_cursorIndexOfAudioEnabled);
                        }
                        _tmpAudioEnabled = _tmp_1 == null ? null : _tmp_1 != 0;
                        // is_author_collaboration fills argument 27 through _tmp_2. Two Booleans
                        // sit side by side at 26 and 27, so swapping them compiles.
                        final Boolean _tmpIsAuthorCollaboration;
                        final Integer _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfIsAuthorCollaboration)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getInt(_cursorIndexOfIsAuthorCollaboration);
                        }
                        _tmpIsAuthorCollaboration = _tmp_2 == null ? null : _tmp_2 != 0;
                        // author_image_1 is argument 28 and starts a run of six Strings, 28
                        // through 33.
                        final String _tmpAuthorImage1;
                        if (_cursor.isNull(_cursorIndexOfAuthorImage1)) {
                            _tmpAuthorImage1 = null;
                        } else {
                            _tmpAuthorImage1 = _cursor.getString(_cursorIndexOfAuthorImage1);
                        }
                        // author_image_2 is argument 29.
                        final String _tmpAuthorImage2;
                        if (_cursor.isNull(_cursorIndexOfAuthorImage2)) {
                            _tmpAuthorImage2 = null;
                        } else {
                            _tmpAuthorImage2 = _cursor.getString(_cursorIndexOfAuthorImage2);
                        }
                        // author_image_3 is argument 30.
                        final String _tmpAuthorImage3;
                        if (_cursor.isNull(_cursorIndexOfAuthorImage3)) {
                            _tmpAuthorImage3 = null;
                        } else {
                            _tmpAuthorImage3 = _cursor.getString(_cursorIndexOfAuthorImage3);
                        }
                        // String argument 31, fourth in the six-String run.
                        final String _tmpAmazonUrl;
                        if (_cursor.isNull(_cursorIndexOfAmazonUrl)) {
                            _tmpAmazonUrl = null;
                        } else {
                            _tmpAmazonUrl = _cursor.getString(_cursorIndexOfAmazonUrl);
                        }
                        // String argument 32, fifth in the six-String run.
                        final String _tmpBranchLink;
                        if (_cursor.isNull(_cursorIndexOfBranchLink)) {
                            _tmpBranchLink = null;
                        } else {
                            _tmpBranchLink = _cursor.getString(_cursorIndexOfBranchLink);
                        }
                        // web_link is argument 33 and ends the six-String run.
                        final String _tmpWebLink;
                        if (_cursor.isNull(_cursorIndexOfWebLink)) {
                            _tmpWebLink = null;
                        } else {
                            _tmpWebLink = _cursor.getString(_cursorIndexOfWebLink);
                        }
                        // disable_web_link fills argument 34 through _tmp_3, a single flag between
                        // two String runs.
                        final Boolean _tmpDisableWebLink;
                        final Integer _tmp_3;
                        if (_cursor.isNull(_cursorIndexOfDisableWebLink)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getInt(_cursorIndexOfDisableWebLink);
                        }
                        _tmpDisableWebLink = _tmp_3 == null ? null : _tmp_3 != 0;
                        // node_style_font_size is argument 35. It is read as a String, so a stored
                        // "16" stays text and is not turned into a number here.
                        final String _tmpNodeStyleFontSize;
                        if (_cursor.isNull(_cursorIndexOfNodeStyleFontSize)) {
                            _tmpNodeStyleFontSize = null;
                        } else {
                            _tmpNodeStyleFontSize = _cursor.getString(_cursorIndexOfNodeStyleFontSize);
                        }
                        // node_style is argument 36.
                        final String _tmpNodeStyle;
                        if (_cursor.isNull(_cursorIndexOfNodeStyle)) {
                            _tmpNodeStyle = null;
                        } else {
                            _tmpNodeStyle = _cursor.getString(_cursorIndexOfNodeStyle);
                        }
                        // node_style_font_name is argument 37.
                        final String _tmpNodeStyleFontName;
                        if (_cursor.isNull(_cursorIndexOfNodeStyleFontName)) {
                            _tmpNodeStyleFontName = null;
                        } else {
                            _tmpNodeStyleFontName = _cursor.getString(_cursorIndexOfNodeStyleFontName);
                        }
                        // type is argument 38 and closes the four-String run 35 to 38.
                        final String _tmpType;
                        if (_cursor.isNull(_cursorIndexOfType)) {
                            _tmpType = null;
                        } else {
                            _tmpType = _cursor.getString(_cursorIndexOfType);
                        }
                        // hidden fills argument 39 through _tmp_4, first of nine consecutive flags
                        // (39 to 47). The query does not filter on hidden, is_active, premium or
                        // coming_soon, so rows with any of these set can still be returned.
                        final Boolean _tmpHidden;
                        final Integer _tmp_4;
                        if (_cursor.isNull(_cursorIndexOfHidden)) {
                            _tmp_4 = null;
                        } else {
                            _tmp_4 = _cursor.getInt(_cursorIndexOfHidden);
                        }
                        _tmpHidden = _tmp_4 == null ? null : _tmp_4 != 0;
                        // is_active fills argument 40 through _tmp_5.
                        final Boolean _tmpIsActive;
                        final Integer _tmp_5;
                        if (_cursor.isNull(_cursorIndexOfIsActive)) {
                            _tmp_5 = null;
                        } else {
                            _tmp_5 = _cursor.getInt(_cursorIndexOfIsActive);
                        }
                        _tmpIsActive = _tmp_5 == null ? null : _tmp_5 != 0;
                        // is_indented fills argument 41 through _tmp_6.
                        final Boolean _tmpIsIndented;
                        final Integer _tmp_6;
                        if (_cursor.isNull(_cursorIndexOfIsIndented)) {
                            _tmp_6 = null;
                        } else {
                            _tmp_6 = _cursor.getInt(_cursorIndexOfIsIndented);
                        }
                        _tmpIsIndented = _tmp_6 == null ? null : _tmp_6 != 0;
                        // coming_soon fills argument 42 through _tmp_7.
                        final Boolean _tmpComingSoon;
                        final Integer _tmp_7;
                        if (_cursor.isNull(_cursorIndexOfComingSoon)) {
                            _tmp_7 = null;
                        } else {
                            _tmp_7 = _cursor.getInt(_cursorIndexOfComingSoon);
                        }
                        _tmpComingSoon = _tmp_7 == null ? null : _tmp_7 != 0;
                        // should_download_content fills argument 43 through _tmp_8.
                        final Boolean _tmpShouldDownloadContent;
                        final Integer _tmp_8;
                        if (_cursor.isNull(_cursorIndexOfShouldDownloadContent)) {
                            _tmp_8 = null;
                        } else {
                            _tmp_8 = _cursor.getInt(_cursorIndexOfShouldDownloadContent);
                        }
                        _tmpShouldDownloadContent = _tmp_8 == null ? null : _tmp_8 != 0;
                        // is_card fills argument 44 through _tmp_9.
                        final Boolean _tmpIsCard;
                        final Integer _tmp_9;
                        if (_cursor.isNull(_cursorIndexOfIsCard)) {
                            _tmp_9 = null;
                        } else {
                            _tmp_9 = _cursor.getInt(_cursorIndexOfIsCard);
                        }
                        _tmpIsCard = _tmp_9 == null ? null : _tmp_9 != 0;
                        // premium fills argument 45 through _tmp_10.
                        final Boolean _tmpPremium;
                        final Integer _tmp_10;
                        if (_cursor.isNull(_cursorIndexOfPremium)) {
                            _tmp_10 = null;
                        } else {
                            _tmp_10 = _cursor.getInt(_cursorIndexOfPremium);
                        }
                        _tmpPremium = _tmp_10 == null ? null : _tmp_10 != 0;
                        // is_alternative_starter fills argument 46 through _tmp_11.
                        final Boolean _tmpIsAlternativeStarter;
                        final Integer _tmp_11;
                        if (_cursor.isNull(_cursorIndexOfIsAlternativeStarter)) {
                            _tmp_11 = null;
                        } else {
                            _tmp_11 = _cursor.getInt(_cursorIndexOfIsAlternativeStarter);
                        }
                        _tmpIsAlternativeStarter = _tmp_11 == null ? null : _tmp_11 != 0;
                        // should_show_save_card_tutorial fills argument 47 through _tmp_12, the
                        // last of the nine flags.
                        final Boolean _tmpShouldShowSaveCardTutorial;
                        final Integer _tmp_12;
                        if (_cursor.isNull(_cursorIndexOfShouldShowSaveCardTutorial)) {
                            _tmp_12 = null;
                        } else {
                            _tmp_12 = _cursor.getInt(_cursorIndexOfShouldShowSaveCardTutorial);
                        }
                        _tmpShouldShowSaveCardTutorial = _tmp_12 == null ? null : _tmp_12 != 0;
                        // media is argument 48 and is passed as raw text, with nothing parsed from
                        // it here.
                        final String _tmpMedia;
                        if (_cursor.isNull(_cursorIndexOfMedia)) {
                            _tmpMedia = null;
                        } else {
                            _tmpMedia = _cursor.getString(_cursorIndexOfMedia);
                        }
                        // card_type is argument 49.
                        final String _tmpCardType;
                        if (_cursor.isNull(_cursorIndexOfCardType)) {
                            _tmpCardType = null;
                        } else {
                            _tmpCardType = _cursor.getString(_cursorIndexOfCardType);
                        }
                        // gif_loops is argument 50. It is one of four boxed Integer arguments,
                        // with order, locked_delay and total_chapter_count.
                        final Integer _tmpGifLoops;
                        if (_cursor.isNull(_cursorIndexOfGifLoops)) {
                            _tmpGifLoops = null;
                        } else {
                            _tmpGifLoops = _cursor.getInt(_cursorIndexOfGifLoops);
                        }
                        // animate_image fills argument 51 through _tmp_13.
                        final Boolean _tmpAnimateImage;
                        final Integer _tmp_13;
                        if (_cursor.isNull(_cursorIndexOfAnimateImage)) {
                            _tmp_13 = null;
                        } else {
                            _tmp_13 = _cursor.getInt(_cursorIndexOfAnimateImage);
                        }
                        _tmpAnimateImage = _tmp_13 == null ? null : _tmp_13 != 0;
                        // animate_text fills argument 52 through _tmp_14.
                        final Boolean _tmpAnimateText;
                        final Integer _tmp_14;
                        if (_cursor.isNull(_cursorIndexOfAnimateText)) {
                            _tmp_14 = null;
                        } else {
                            _tmp_14 = _cursor.getInt(_cursorIndexOfAnimateText);
                        }
                        _tmpAnimateText = _tmp_14 == null ? null : _tmp_14 != 0;
                        // top_level_book_id is argument 53, a single String between two flags.
                        final String _tmpTopLevelBookId;
                        if (_cursor.isNull(_cursorIndexOfTopLevelBookId)) {
                            _tmpTopLevelBookId = null;
                        } else {
                            _tmpTopLevelBookId = _cursor.getString(_cursorIndexOfTopLevelBookId);
                        }
                        // is_original_content fills argument 54 through _tmp_15, the flag just
                        // before the primitive long.
                        final Boolean _tmpIsOriginalContent;
                        final Integer _tmp_15;
                        if (_cursor.isNull(_cursorIndexOfIsOriginalContent)) {
                            _tmp_15 = null;
                        } else {
                            _tmp_15 = _cursor.getInt(_cursorIndexOfIsOriginalContent);
                        }
                        _tmpIsOriginalContent = _tmp_15 == null ? null : _tmp_15 != 0;
                        // This is the one column read without a null check, because the entity
                        // takes a primitive long here. The cell is read with getLong whatever it
                        // holds.
                        final long _tmpLastUpdated;
                        // last_updated is argument 55, the only primitive among the 87 arguments.
                        _tmpLastUpdated = _cursor.getLong(_cursorIndexOfLastUpdated);
                        // preview_url is argument 56.
                        final String _tmpPreviewUrl;
                        if (_cursor.isNull(_cursorIndexOfPreviewUrl)) {
                            _tmpPreviewUrl = null;
                        } else {
                            _tmpPreviewUrl = _cursor.getString(_cursorIndexOfPreviewUrl);
                        }
                        // answer_is_multi_select fills argument 57 through _tmp_16, first of eight
                        // flags 57 to 64.
                        final Boolean _tmpAnswerIsMultiSelect;
                        final Integer _tmp_16;
                        if (_cursor.isNull(_cursorIndexOfAnswerIsMultiSelect)) {
                            _tmp_16 = null;
                        } else {
                            _tmp_16 = _cursor.getInt(_cursorIndexOfAnswerIsMultiSelect);
                        }
                        _tmpAnswerIsMultiSelect = _tmp_16 == null ? null : _tmp_16 != 0;
                        // answer_is_grid_select fills argument 58 through _tmp_17.
                        final Boolean _tmpAnswerIsGridSelect;
                        final Integer _tmp_17;
                        if (_cursor.isNull(_cursorIndexOfAnswerIsGridSelect)) {
                            _tmp_17 = null;
                        } else {
                            _tmp_17 = _cursor.getInt(_cursorIndexOfAnswerIsGridSelect);
                        }
                        _tmpAnswerIsGridSelect = _tmp_17 == null ? null : _tmp_17 != 0;
                        // answer_is_rapid_fire fills argument 59 through _tmp_18.
                        final Boolean _tmpAnswerIsRapidFire;
                        final Integer _tmp_18;
                        if (_cursor.isNull(_cursorIndexOfAnswerIsRapidFire)) {
                            _tmp_18 = null;
                        } else {
                            _tmp_18 = _cursor.getInt(_cursorIndexOfAnswerIsRapidFire);
                        }
                        _tmpAnswerIsRapidFire = _tmp_18 == null ? null : _tmp_18 != 0;
                        // answer_is_dropdown fills argument 60 through _tmp_19.
                        final Boolean _tmpAnswerIsDropdown;
                        final Integer _tmp_19;
                        if (_cursor.isNull(_cursorIndexOfAnswerIsDropdown)) {
                            _tmp_19 = null;
                        } else {
                            _tmp_19 = _cursor.getInt(_cursorIndexOfAnswerIsDropdown);
                        }
                        _tmpAnswerIsDropdown = _tmp_19 == null ? null : _tmp_19 != 0;
                        // answer_is_not_selectable fills argument 61 through _tmp_20.
                        final Boolean _tmpAnswerIsNotSelectable;
                        final Integer _tmp_20;
                        if (_cursor.isNull(_cursorIndexOfAnswerIsNotSelectable)) {
                            _tmp_20 = null;
                        } else {
                            _tmp_20 = _cursor.getInt(_cursorIndexOfAnswerIsNotSelectable);
                        }
                        _tmpAnswerIsNotSelectable = _tmp_20 == null ? null : _tmp_20 != 0;
                        // answer_is_not_required fills argument 62 through _tmp_21.
                        final Boolean _tmpAnswerIsNotRequired;
                        final Integer _tmp_21;
                        if (_cursor.isNull(_cursorIndexOfAnswerIsNotRequired)) {
                            _tmp_21 = null;
                        } else {
                            _tmp_21 = _cursor.getInt(_cursorIndexOfAnswerIsNotRequired);
                        }
                        _tmpAnswerIsNotRequired = _tmp_21 == null ? null : _tmp_21 != 0;
                        // answer_should_appear fills argument 63 through _tmp_22.
                        final Boolean _tmpAnswerShouldAppear;
                        final Integer _tmp_22;
                        if (_cursor.isNull(_cursorIndexOfAnswerShouldAppear)) {
                            _tmp_22 = null;
                        } else {
                            _tmp_22 = _cursor.getInt(_cursorIndexOfAnswerShouldAppear);
                        }
                        _tmpAnswerShouldAppear = _tmp_22 == null ? null : _tmp_22 != 0;
                        // remove_from_starting_deck fills argument 64 through _tmp_23, last of the
                        // eight flags.
                        final Boolean _tmpRemoveFromStartingDeck;
                        final Integer _tmp_23;
                        if (_cursor.isNull(_cursorIndexOfRemoveFromStartingDeck)) {
                            _tmp_23 = null;
                        } else {
                            _tmp_23 = _cursor.getInt(_cursorIndexOfRemoveFromStartingDeck);
                        }
                        _tmpRemoveFromStartingDeck = _tmp_23 == null ? null : _tmp_23 != 0;
                        // next_card_id is String argument 65.
                        final String _tmpNextCardId;
                        if (_cursor.isNull(_cursorIndexOfNextCardId)) {
                            _tmpNextCardId = null;
                        } else {
                            _tmpNextCardId = _cursor.getString(_cursorIndexOfNextCardId);
                        }
                        // next_card_id_is_prioritized fills argument 66 through _tmp_24.
                        final Boolean _tmpNextCardIdIsPrioritized;
                        final Integer _tmp_24;
                        if (_cursor.isNull(_cursorIndexOfNextCardIdIsPrioritized)) {
                            _tmp_24 = null;
                        } else {
                            _tmp_24 = _cursor.getInt(_cursorIndexOfNextCardIdIsPrioritized);
                        }
                        _tmpNextCardIdIsPrioritized = _tmp_24 == null ? null : _tmp_24 != 0;
                        // result_card_id is String argument 67.
                        final String _tmpResultCardId;
                        if (_cursor.isNull(_cursorIndexOfResultCardId)) {
                            _tmpResultCardId = null;
                        } else {
                            _tmpResultCardId = _cursor.getString(_cursorIndexOfResultCardId);
                        }
                        // locked_delay is argument 68, a boxed Integer.
                        final Integer _tmpLockedDelay;
                        if (_cursor.isNull(_cursorIndexOfLockedDelay)) {
                            _tmpLockedDelay = null;
                        } else {
                            _tmpLockedDelay = _cursor.getInt(_cursorIndexOfLockedDelay);
                        }
                        // slider_caption_style is String argument 69.
                        final String _tmpSliderCaptionStyle;
                        if (_cursor.isNull(_cursorIndexOfSliderCaptionStyle)) {
                            _tmpSliderCaptionStyle = null;
                        } else {
                            _tmpSliderCaptionStyle = _cursor.getString(_cursorIndexOfSliderCaptionStyle);
                        }
                        // milestone fills argument 70 through _tmp_25.
                        final Boolean _tmpMilestone;
                        final Integer _tmp_25;
                        if (_cursor.isNull(_cursorIndexOfMilestone)) {
                            _tmp_25 = null;
                        } else {
                            _tmp_25 = _cursor.getInt(_cursorIndexOfMilestone);
                        }
                        _tmpMilestone = _tmp_25 == null ? null : _tmp_25 != 0;
                        // chapter_objective fills argument 71 through _tmp_26. It is read as a
                        // flag, not as text.
                        final Boolean _tmpChapterObjective;
                        final Integer _tmp_26;
                        if (_cursor.isNull(_cursorIndexOfChapterObjective)) {
                            _tmp_26 = null;
                        } else {
                            _tmp_26 = _cursor.getInt(_cursorIndexOfChapterObjective);
                        }
                        _tmpChapterObjective = _tmp_26 == null ? null : _tmp_26 != 0;
                        // background_image is argument 72 and starts a run of ten Strings, 72 to
                        // 81.
                        final String _tmpBackgroundImage;
                        if (_cursor.isNull(_cursorIndexOfBackgroundImage)) {
                            _tmpBackgroundImage = null;
                        } else {
                            _tmpBackgroundImage = _cursor.getString(_cursorIndexOfBackgroundImage);
                        }
                        // badge_image is argument 73.
                        final String _tmpBadgeImage;
                        if (_cursor.isNull(_cursorIndexOfBadgeImage)) {
                            _tmpBadgeImage = null;
                        } else {
                            _tmpBadgeImage = _cursor.getString(_cursorIndexOfBadgeImage);
                        }
                        // daily_activity_subtitle is argument 74.
                        final String _tmpDailyActivitySubtitle;
                        if (_cursor.isNull(_cursorIndexOfDailyActivitySubtitle)) {
                            _tmpDailyActivitySubtitle = null;
                        } else {
                            _tmpDailyActivitySubtitle = _cursor.getString(_cursorIndexOfDailyActivitySubtitle);
                        }
                        // featured_image is argument 75.
                        final String _tmpFeaturedImage;
                        if (_cursor.isNull(_cursorIndexOfFeaturedImage)) {
                            _tmpFeaturedImage = null;
                        } else {
                            _tmpFeaturedImage = _cursor.getString(_cursorIndexOfFeaturedImage);
                        }
                        // featured_subtitle is argument 76.
                        final String _tmpFeaturedSubtitle;
                        if (_cursor.isNull(_cursorIndexOfFeaturedSubtitle)) {
                            _tmpFeaturedSubtitle = null;
                        } else {
                            _tmpFeaturedSubtitle = _cursor.getString(_cursorIndexOfFeaturedSubtitle);
                        }
                        // color_secondary is argument 77 and, like color, is kept as raw text.
                        final String _tmpColorSecondary;
                        if (_cursor.isNull(_cursorIndexOfColorSecondary)) {
                            _tmpColorSecondary = null;
                        } else {
                            _tmpColorSecondary = _cursor.getString(_cursorIndexOfColorSecondary);
                        }
                        // color_dark is argument 78.
                        final String _tmpColorDark;
                        if (_cursor.isNull(_cursorIndexOfColorDark)) {
                            _tmpColorDark = null;
                        } else {
                            _tmpColorDark = _cursor.getString(_cursorIndexOfColorDark);
                        }
                        // color_secondary_dark is argument 79.
                        final String _tmpColorSecondaryDark;
                        if (_cursor.isNull(_cursorIndexOfColorSecondaryDark)) {
                            _tmpColorSecondaryDark = null;
                        } else {
                            _tmpColorSecondaryDark = _cursor.getString(_cursorIndexOfColorSecondaryDark);
                        }
                        // map_logo_image is argument 80.
                        final String _tmpMapLogoImage;
                        if (_cursor.isNull(_cursorIndexOfMapLogoImage)) {
                            _tmpMapLogoImage = null;
                        } else {
                            _tmpMapLogoImage = _cursor.getString(_cursorIndexOfMapLogoImage);
                        }
                        // new_home_lottie_art is argument 81, the last of the ten-String run.
                        final String _tmpNewHomeLottieArt;
                        if (_cursor.isNull(_cursorIndexOfNewHomeLottieArt)) {
                            _tmpNewHomeLottieArt = null;
                        } else {
                            _tmpNewHomeLottieArt = _cursor.getString(_cursorIndexOfNewHomeLottieArt);
                        }
                        // total_chapter_count is argument 82, the last of the four boxed Integers.
                        final Integer _tmpTotalChapterCount;
                        if (_cursor.isNull(_cursorIndexOfTotalChapterCount)) {
                            _tmpTotalChapterCount = null;
                        } else {
                            _tmpTotalChapterCount = _cursor.getInt(_cursorIndexOfTotalChapterCount);
                        }
                        // headline is argument 83.
                        final String _tmpHeadline;
                        if (_cursor.isNull(_cursorIndexOfHeadline)) {
                            _tmpHeadline = null;
                        } else {
                            _tmpHeadline = _cursor.getString(_cursorIndexOfHeadline);
                        }
                        // subheadline is argument 84.
                        final String _tmpSubheadline;
                        if (_cursor.isNull(_cursorIndexOfSubheadline)) {
                            _tmpSubheadline = null;
                        } else {
                            _tmpSubheadline = _cursor.getString(_cursorIndexOfSubheadline);
                        }
                        // This flag fills argument 85 through _tmp_27, the 28th and last flag
                        // temporary.
                        final Boolean _tmpBrazeEnabled;
                        final Integer _tmp_27;
                        if (_cursor.isNull(_cursorIndexOfBrazeEnabled)) {
                            _tmp_27 = null;
                        } else {
                            _tmp_27 = _cursor.getInt(_cursorIndexOfBrazeEnabled);
                        }
                        _tmpBrazeEnabled = _tmp_27 == null ? null : _tmp_27 != 0;
                        // String argument 86.
                        final String _tmpBrazeName;
                        if (_cursor.isNull(_cursorIndexOfBrazeName)) {
                            _tmpBrazeName = null;
                        } else {
                            _tmpBrazeName = _cursor.getString(_cursorIndexOfBrazeName);
                        }
                        // linked_content_id is argument 87, the final constructor argument.
                        final String _tmpLinkedContentId;
                        if (_cursor.isNull(_cursorIndexOfLinkedContentId)) {
                            _tmpLinkedContentId = null;
                        } else {
                            _tmpLinkedContentId = _cursor.getString(_cursorIndexOfLinkedContentId);
                        }
                        // The constructor is positional and takes dozens of arguments, many of
                        // them the same type. Swapping two String or two Boolean arguments still
                        // compiles but silently fills the wrong fields, so this order must follow
                        // the entity's constructor exactly. When a column is added, it has to be
                        // looked up above, read in the loop and passed here at the matching
                        // position.
                        _item = new ContentNodeEntity(_tmpNodeId, _tmpParentId, _tmpHighlightsReadMoreNodeId, _tmpOrder, _tmpIsLocked, _tmpTitle, _tmpSubtitle, _tmpAuthor, _tmpAboutTheAuthor, _tmpAboutTheBook, _tmpCategory, _tmpDescription, _tmpPublishedDate, _tmpEndOfChapterMessage, _tmpYear, _tmpColor, _tmpImage, _tmpImageLink, _tmpCover, _tmpNewHomeCoverArt, _tmpChapterListImage1, _tmpChapterListImage2, _tmpChapterListImage3, _tmpChapterListImage4, _tmpAudioFile, _tmpAudioEnabled, _tmpIsAuthorCollaboration, _tmpAuthorImage1, _tmpAuthorImage2, _tmpAuthorImage3, _tmpAmazonUrl, _tmpBranchLink, _tmpWebLink, _tmpDisableWebLink, _tmpNodeStyleFontSize, _tmpNodeStyle, _tmpNodeStyleFontName, _tmpType, _tmpHidden, _tmpIsActive, _tmpIsIndented, _tmpComingSoon, _tmpShouldDownloadContent, _tmpIsCard, _tmpPremium, _tmpIsAlternativeStarter, _tmpShouldShowSaveCardTutorial, _tmpMedia, _tmpCardType, _tmpGifLoops, _tmpAnimateImage, _tmpAnimateText, _tmpTopLevelBookId, _tmpIsOriginalContent, _tmpLastUpdated, _tmpPreviewUrl, _tmpAnswerIsMultiSelect, _tmpAnswerIsGridSelect, _tmpAnswerIsRapidFire, _tmpAnswerIsDropdown, _tmpAnswerIsNotSelectable, _tmpAnswerIsNotRequired, _tmpAnswerShouldAppear, _tmpRemoveFromStartingDeck, _tmpNextCardId, _tmpNextCardIdIsPrioritized, _tmpResultCardId, _tmpLockedDelay, _tmpSliderCaptionStyle, _tmpMilestone, _tmpChapterObjective, _tmpBackgroundImage, _tmpBadgeImage, _tmpDailyActivitySubtitle, _tmpFeaturedImage, _tmpFeaturedSubtitle, _tmpColorSecondary, _tmpColorDark, _tmpColorSecondaryDark, _tmpMapLogoImage, _tmpNewHomeLottieArt, _tmpTotalChapterCount, _tmpHeadline, _tmpSubheadline, _tmpBrazeEnabled, _tmpBrazeName, _tmpLinkedContentId);
                        // Rows are added one at a time. If a later row throws, the exception
                        // leaves call before the return, so the caller never sees a partly filled
                        // list.
                        _result.add(_item);
                    }
                    // Each call returns a fresh list whose order is the cursor's order.
                    return _result;
                } finally {
                    // This runs both on success and when mapping throws, so the cursor is never
                    // left open.
                    _cursor.close();
                    // This returns the statement to the shared pool, and it must not be touched
                    // afterwards. It is released only after the cursor is closed, once nothing
                    // reads from it any more.
                    _statement.release();
                }
            }
        }, $completion);
    }

    // Suspending search over about_the_book. It behaves like getMatchingBooksByAboutTheAuthor,
    // including the empty list when nothing matches or both terms are null.
    @Override
    public Object getMatchingBooksByAboutTheBook(final String searchTerm,
            final String searchTermWithSpaces, final Continuation<? super List<ContentNodeEntity>> $completion) {
        // Only the column in the LIKE tests differs from the other searches. The parent_id filter,
        // the OR of both patterns, the unescaped wildcards and the `order` sort are unchanged. A
        // NULL about_the_book never matches.
        final String _sql = "SELECT * FROM content_node WHERE (parent_id = '-LpFB6DkTKw6TxgzF3w6' OR parent_id = '-MEYFI_kd8bpJYLacnkE') AND (about_the_book LIKE ? OR about_the_book LIKE ?) ORDER BY `order`";
        // Two placeholders mean two bindings below. If the SQL gains or loses a ?, this count and
        // the bindings have to change with it.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        // One index variable serves both bindings, and only the later assignment of 2 moves
        // binding to the second placeholder.
        int _argIndex = 1;
        // Index 1 is the first ? and takes searchTerm as given, wildcards included.
        if (searchTerm == null) {
            _statement.bindNull(_argIndex);
        } else {
            // The term goes in unchanged. With "50%", every about_the_book that begins with "50"
            // matches, because the % inside the term is not escaped.
            _statement.bindString(_argIndex, searchTerm);
        }
        // Index 2 is the second ? and takes searchTermWithSpaces. A null here is bound as NULL and
        // simply matches nothing.
        _argIndex = 2;
        if (searchTermWithSpaces == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, searchTermWithSpaces);
        }
        // This ties the query to cancellation of the calling coroutine.
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        // The false means the read runs outside a transaction, on Room's background executor, and
        // the caller resumes with the list.
        return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<List<ContentNodeEntity>>() {
            @Override
            public List<ContentNodeEntity> call() {
                // The cursor is not copied, so it has to be consumed and closed within this
                // callable.
                final Cursor _cursor = DBUtil.query(db, _statement, false);
                // Everything from the lookups to the last row runs inside this try, so an
                // exception anywhere here still reaches the finally block.
                try {
                    // The same name lookup as in the other searches: a missing column throws
                    // before any row is mapped.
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
                    // Like the other 86 lookups, this runs once per query, not once per row.
                    final int _cursorIndexOfLinkedContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "linked_content_id");
                    // Presized to the row count, so no matches gives an empty list.
                    final List<ContentNodeEntity> _result = new ArrayList<ContentNodeEntity>(_cursor.getCount());
                    // Rows are mapped one by one, in the sort order of the query.
                    while (_cursor.moveToNext()) {
                        final ContentNodeEntity _item;
                        // node_id is argument 1, followed by two more Strings that could be
                        // swapped with it without a compile error.
                        final String _tmpNodeId;
                        if (_cursor.isNull(_cursorIndexOfNodeId)) {
                            _tmpNodeId = null;
                        } else {
                            _tmpNodeId = _cursor.getString(_cursorIndexOfNodeId);
                        }
                        // parent_id is argument 2, between node_id and
                        // highlights_read_more_node_id. Because the WHERE clause matched it, it
                        // holds one of the two filter ids in every returned row.
                        final String _tmpParentId;
                        if (_cursor.isNull(_cursorIndexOfParentId)) {
                            _tmpParentId = null;
                        } else {
                            _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
                        }
                        // This is argument 3, just before order, the first argument that is not a
                        // String.
                        final String _tmpHighlightsReadMoreNodeId;
                        if (_cursor.isNull(_cursorIndexOfHighlightsReadMoreNodeId)) {
                            _tmpHighlightsReadMoreNodeId = null;
                        } else {
                            _tmpHighlightsReadMoreNodeId = _cursor.getString(_cursorIndexOfHighlightsReadMoreNodeId);
                        }
                        // order is argument 4, between a String and the first flag. A misplaced
                        // neighbour here fails to compile, unlike most swaps.
                        final Integer _tmpOrder;
                        if (_cursor.isNull(_cursorIndexOfOrder)) {
                            _tmpOrder = null;
                        } else {
                            _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
                        }
                        // Flag columns map 0 to false, nonzero to true and NULL to null.
                        final Boolean _tmpIsLocked;
                        // _tmp carries is_Locked for argument 5, between order (an Integer) and
                        // title (a String). Only another Boolean could be swapped in here
                        // unnoticed.
                        final Integer _tmp;
                        if (_cursor.isNull(_cursorIndexOfIsLocked)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(_cursorIndexOfIsLocked);
                        }
                        _tmpIsLocked = _tmp == null ? null : _tmp != 0;
                        // title is argument 6. It follows the is_Locked flag and begins the 20
                        // Strings that run up to audio_File.
                        final String _tmpTitle;
                        if (_cursor.isNull(_cursorIndexOfTitle)) {
                            _tmpTitle = null;
                        } else {
                            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        }
                        // subtitle is argument 7, between title and author.
                        final String _tmpSubtitle;
                        if (_cursor.isNull(_cursorIndexOfSubtitle)) {
                            _tmpSubtitle = null;
                        } else {
                            _tmpSubtitle = _cursor.getString(_cursorIndexOfSubtitle);
                        }
                        // author is argument 8, between subtitle and about_the_author.
                        final String _tmpAuthor;
                        if (_cursor.isNull(_cursorIndexOfAuthor)) {
                            _tmpAuthor = null;
                        } else {
                            _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
                        }
                        // about_the_author is argument 9, between author and about_the_book.
                        final String _tmpAboutTheAuthor;
                        if (_cursor.isNull(_cursorIndexOfAboutTheAuthor)) {
                            _tmpAboutTheAuthor = null;
                        } else {
                            _tmpAboutTheAuthor = _cursor.getString(_cursorIndexOfAboutTheAuthor);
                        }
                        // about_the_book is argument 10 and the column this method matched on. A
                        // row is here only because one pattern matched it, so this value is
                        // non-null.
                        final String _tmpAboutTheBook;
                        if (_cursor.isNull(_cursorIndexOfAboutTheBook)) {
                            _tmpAboutTheBook = null;
                        } else {
                            _tmpAboutTheBook = _cursor.getString(_cursorIndexOfAboutTheBook);
                        }
                        // category is argument 11, between about_the_book and description.
                        final String _tmpCategory;
                        if (_cursor.isNull(_cursorIndexOfCategory)) {
                            _tmpCategory = null;
                        } else {
                            _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
                        }
                        // description is argument 12, between category and published_date.
                        final String _tmpDescription;
                        if (_cursor.isNull(_cursorIndexOfDescription)) {
                            _tmpDescription = null;
                        } else {
                            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                        }
                        // published_date is argument 13, text between description and
                        // end_of_chapter_message.
                        final String _tmpPublishedDate;
                        if (_cursor.isNull(_cursorIndexOfPublishedDate)) {
                            _tmpPublishedDate = null;
                        } else {
                            _tmpPublishedDate = _cursor.getString(_cursorIndexOfPublishedDate);
                        }
                        // end_of_chapter_message is argument 14, between published_date and year.
                        final String _tmpEndOfChapterMessage;
                        if (_cursor.isNull(_cursorIndexOfEndOfChapterMessage)) {
                            _tmpEndOfChapterMessage = null;
                        } else {
                            _tmpEndOfChapterMessage = _cursor.getString(_cursorIndexOfEndOfChapterMessage);
                        }
                        // year is argument 15 and is text like its neighbours
                        // end_of_chapter_message and color, so swapping it with either still
                        // compiles.
                        final String _tmpYear;
                        if (_cursor.isNull(_cursorIndexOfYear)) {
                            _tmpYear = null;
                        } else {
                            _tmpYear = _cursor.getString(_cursorIndexOfYear);
                        }
                        // color is argument 16, between year and image.
                        final String _tmpColor;
                        if (_cursor.isNull(_cursorIndexOfColor)) {
                            _tmpColor = null;
                        } else {
                            _tmpColor = _cursor.getString(_cursorIndexOfColor);
                        }
                        // image is argument 17, between color and image_link.
                        final String _tmpImage;
                        if (_cursor.isNull(_cursorIndexOfImage)) {
                            _tmpImage = null;
                        } else {
                            _tmpImage = _cursor.getString(_cursorIndexOfImage);
                        }
                        // image_link is argument 18, between image and cover.
                        final String _tmpImageLink;
                        if (_cursor.isNull(_cursorIndexOfImageLink)) {
                            _tmpImageLink = null;
                        } else {
                            _tmpImageLink = _cursor.getString(_cursorIndexOfImageLink);
                        }
                        // cover is argument 19, between image_link and new_home_cover_art.
                        final String _tmpCover;
                        if (_cursor.isNull(_cursorIndexOfCover)) {
                            _tmpCover = null;
                        } else {
                            _tmpCover = _cursor.getString(_cursorIndexOfCover);
                        }
                        // new_home_cover_art is argument 20, just before the four chapter list
                        // images.
                        final String _tmpNewHomeCoverArt;
                        if (_cursor.isNull(_cursorIndexOfNewHomeCoverArt)) {
                            _tmpNewHomeCoverArt = null;
                        } else {
                            _tmpNewHomeCoverArt = _cursor.getString(_cursorIndexOfNewHomeCoverArt);
                        }
                        // chapter_list_image_1 is argument 21. Images 1 to 4 must stay in numeric
                        // order at arguments 21 to 24.
                        final String _tmpChapterListImage1;
                        if (_cursor.isNull(_cursorIndexOfChapterListImage1)) {
                            _tmpChapterListImage1 = null;
                        } else {
                            _tmpChapterListImage1 = _cursor.getString(_cursorIndexOfChapterListImage1);
                        }
                        // chapter_list_image_2 is argument 22, between images 1 and 3.
                        final String _tmpChapterListImage2;
                        if (_cursor.isNull(_cursorIndexOfChapterListImage2)) {
                            _tmpChapterListImage2 = null;
                        } else {
                            _tmpChapterListImage2 = _cursor.getString(_cursorIndexOfChapterListImage2);
                        }
                        // chapter_list_image_3 is argument 23, between images 2 and 4.
                        final String _tmpChapterListImage3;
                        if (_cursor.isNull(_cursorIndexOfChapterListImage3)) {
                            _tmpChapterListImage3 = null;
                        } else {
                            _tmpChapterListImage3 = _cursor.getString(_cursorIndexOfChapterListImage3);
                        }
                        // chapter_list_image_4 is argument 24, followed by audio_File.
                        final String _tmpChapterListImage4;
                        if (_cursor.isNull(_cursorIndexOfChapterListImage4)) {
                            _tmpChapterListImage4 = null;
                        } else {
                            _tmpChapterListImage4 = _cursor.getString(_cursorIndexOfChapterListImage4);
                        }
                        // audio_File is argument 25, the last String before the audio_enabled
                        // flag.
                        final String _tmpAudioFile;
                        if (_cursor.isNull(_cursorIndexOfAudioFile)) {
                            _tmpAudioFile = null;
                        } else {
                            _tmpAudioFile = _cursor.getString(_cursorIndexOfAudioFile);
                        }
                        // audio_enabled is argument 26. It is decoded through _tmp_1 and sits
                        // between audio_File and is_author_collaboration.
                        final Boolean _tmpAudioEnabled;
                        final Integer _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfAudioEnabled)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getInt(_cursorIndexOfAudioEnabled);
                        }
                        _tmpAudioEnabled = _tmp_1 == null ? null : _tmp_1 != 0;
                        // is_author_collaboration is argument 27, the flag just before
                        // author_image_1.
                        final Boolean _tmpIsAuthorCollaboration;
                        final Integer _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfIsAuthorCollaboration)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getInt(_cursorIndexOfIsAuthorCollaboration);
                        }
                        _tmpIsAuthorCollaboration = _tmp_2 == null ? null : _tmp_2 != 0;
                        // author_image_1 is argument 28, right after the collaboration flag.
                        final String _tmpAuthorImage1;
                        if (_cursor.isNull(_cursorIndexOfAuthorImage1)) {
                            _tmpAuthorImage1 = null;
                        } else {
                            _tmpAuthorImage1 = _cursor.getString(_cursorIndexOfAuthorImage1);
                        }
                        // author_image_2 is argument 29, between author images 1 and 3.
                        final String _tmpAuthorImage2;
                        if (_cursor.isNull(_cursorIndexOfAuthorImage2)) {
                            _tmpAuthorImage2 = null;
                        } else {
                            _tmpAuthorImage2 = _cursor.getString(_cursorIndexOfAuthorImage2);
                        }
                        // author_image_3 is argument 30, followed by three more Strings.
                        final String _tmpAuthorImage3;
                        if (_cursor.isNull(_cursorIndexOfAuthorImage3)) {
                            _tmpAuthorImage3 = null;
                        } else {
                            _tmpAuthorImage3 = _cursor.getString(_cursorIndexOfAuthorImage3);
                        }
                        // String argument 31 begins the three Strings that lead up to web_link.
                        final String _tmpAmazonUrl;
                        if (_cursor.isNull(_cursorIndexOfAmazonUrl)) {
                            _tmpAmazonUrl = null;
                        } else {
                            _tmpAmazonUrl = _cursor.getString(_cursorIndexOfAmazonUrl);
                        }
                        // String argument 32 sits between argument 31 and web_link at 33.
                        final String _tmpBranchLink;
                        if (_cursor.isNull(_cursorIndexOfBranchLink)) {
                            _tmpBranchLink = null;
                        } else {
                            _tmpBranchLink = _cursor.getString(_cursorIndexOfBranchLink);
                        }
                        // web_link is argument 33, directly before its disable flag.
                        final String _tmpWebLink;
                        if (_cursor.isNull(_cursorIndexOfWebLink)) {
                            _tmpWebLink = null;
                        } else {
                            _tmpWebLink = _cursor.getString(_cursorIndexOfWebLink);
                        }
                        // disable_web_link is argument 34 through _tmp_3, between web_link and
                        // node_style_font_size.
                        final Boolean _tmpDisableWebLink;
                        final Integer _tmp_3;
                        if (_cursor.isNull(_cursorIndexOfDisableWebLink)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getInt(_cursorIndexOfDisableWebLink);
                        }
                        _tmpDisableWebLink = _tmp_3 == null ? null : _tmp_3 != 0;
                        // node_style_font_size is argument 35, text between the disable flag and
                        // node_style.
                        final String _tmpNodeStyleFontSize;
                        if (_cursor.isNull(_cursorIndexOfNodeStyleFontSize)) {
                            _tmpNodeStyleFontSize = null;
                        } else {
                            _tmpNodeStyleFontSize = _cursor.getString(_cursorIndexOfNodeStyleFontSize);
                        }
                        // node_style is argument 36, between the font size and the font name.
                        final String _tmpNodeStyle;
                        if (_cursor.isNull(_cursorIndexOfNodeStyle)) {
                            _tmpNodeStyle = null;
                        } else {
                            _tmpNodeStyle = _cursor.getString(_cursorIndexOfNodeStyle);
                        }
                        // node_style_font_name is argument 37, between node_style and type.
                        final String _tmpNodeStyleFontName;
                        if (_cursor.isNull(_cursorIndexOfNodeStyleFontName)) {
                            _tmpNodeStyleFontName = null;
                        } else {
                            _tmpNodeStyleFontName = _cursor.getString(_cursorIndexOfNodeStyleFontName);
                        }
                        // type is argument 38, the last String before nine flags.
                        final String _tmpType;
                        if (_cursor.isNull(_cursorIndexOfType)) {
                            _tmpType = null;
                        } else {
                            _tmpType = _cursor.getString(_cursorIndexOfType);
                        }
                        // hidden is argument 39 through _tmp_4, directly after type.
                        final Boolean _tmpHidden;
                        final Integer _tmp_4;
                        if (_cursor.isNull(_cursorIndexOfHidden)) {
                            _tmp_4 = null;
                        } else {
                            _tmp_4 = _cursor.getInt(_cursorIndexOfHidden);
                        }
                        _tmpHidden = _tmp_4 == null ? null : _tmp_4 != 0;
                        // is_active is argument 40 through _tmp_5, between hidden and is_indented.
                        final Boolean _tmpIsActive;
                        final Integer _tmp_5;
                        if (_cursor.isNull(_cursorIndexOfIsActive)) {
                            _tmp_5 = null;
                        } else {
                            _tmp_5 = _cursor.getInt(_cursorIndexOfIsActive);
                        }
                        _tmpIsActive = _tmp_5 == null ? null : _tmp_5 != 0;
                        // is_indented is argument 41 through _tmp_6, between is_active and
                        // coming_soon.
                        final Boolean _tmpIsIndented;
                        final Integer _tmp_6;
                        if (_cursor.isNull(_cursorIndexOfIsIndented)) {
                            _tmp_6 = null;
                        } else {
                            _tmp_6 = _cursor.getInt(_cursorIndexOfIsIndented);
                        }
                        _tmpIsIndented = _tmp_6 == null ? null : _tmp_6 != 0;
                        // coming_soon is argument 42 through _tmp_7, between is_indented and
                        // should_download_content.
                        final Boolean _tmpComingSoon;
                        final Integer _tmp_7;
                        if (_cursor.isNull(_cursorIndexOfComingSoon)) {
                            _tmp_7 = null;
                        } else {
                            _tmp_7 = _cursor.getInt(_cursorIndexOfComingSoon);
                        }
                        _tmpComingSoon = _tmp_7 == null ? null : _tmp_7 != 0;
                        // should_download_content is argument 43 through _tmp_8, between
                        // coming_soon and is_card.
                        final Boolean _tmpShouldDownloadContent;
                        final Integer _tmp_8;
                        if (_cursor.isNull(_cursorIndexOfShouldDownloadContent)) {
                            _tmp_8 = null;
                        } else {
                            _tmp_8 = _cursor.getInt(_cursorIndexOfShouldDownloadContent);
                        }
                        _tmpShouldDownloadContent = _tmp_8 == null ? null : _tmp_8 != 0;
                        // is_card is argument 44 through _tmp_9, between should_download_content
                        // and premium.
                        final Boolean _tmpIsCard;
                        final Integer _tmp_9;
                        if (_cursor.isNull(_cursorIndexOfIsCard)) {
                            _tmp_9 = null;
                        } else {
                            _tmp_9 = _cursor.getInt(_cursorIndexOfIsCard);
                        }
                        _tmpIsCard = _tmp_9 == null ? null : _tmp_9 != 0;
                        // premium is argument 45 through _tmp_10, between is_card and
                        // is_alternative_starter.
                        final Boolean _tmpPremium;
                        final Integer _tmp_10;
                        if (_cursor.isNull(_cursorIndexOfPremium)) {
                            _tmp_10 = null;
                        } else {
                            _tmp_10 = _cursor.getInt(_cursorIndexOfPremium);
                        }
                        _tmpPremium = _tmp_10 == null ? null : _tmp_10 != 0;
                        // is_alternative_starter is argument 46 through _tmp_11, before the
                        // tutorial flag.
                        final Boolean _tmpIsAlternativeStarter;
                        final Integer _tmp_11;
                        if (_cursor.isNull(_cursorIndexOfIsAlternativeStarter)) {
                            _tmp_11 = null;
                        } else {
                            _tmp_11 = _cursor.getInt(_cursorIndexOfIsAlternativeStarter);
                        }
                        _tmpIsAlternativeStarter = _tmp_11 == null ? null : _tmp_11 != 0;
                        // should_show_save_card_tutorial is argument 47 through _tmp_12, the flag
                        // directly before media.
                        final Boolean _tmpShouldShowSaveCardTutorial;
                        final Integer _tmp_12;
                        if (_cursor.isNull(_cursorIndexOfShouldShowSaveCardTutorial)) {
                            _tmp_12 = null;
                        } else {
                            _tmp_12 = _cursor.getInt(_cursorIndexOfShouldShowSaveCardTutorial);
                        }
                        _tmpShouldShowSaveCardTutorial = _tmp_12 == null ? null : _tmp_12 != 0;
                        // media is argument 48, text between the tutorial flag and card_type.
                        final String _tmpMedia;
                        if (_cursor.isNull(_cursorIndexOfMedia)) {
                            _tmpMedia = null;
                        } else {
                            _tmpMedia = _cursor.getString(_cursorIndexOfMedia);
                        }
                        // card_type is argument 49, directly before gif_loops.
                        final String _tmpCardType;
                        if (_cursor.isNull(_cursorIndexOfCardType)) {
                            _tmpCardType = null;
                        } else {
                            _tmpCardType = _cursor.getString(_cursorIndexOfCardType);
                        }
                        // gif_loops is argument 50, an Integer with a String before it and a flag
                        // after it, so a swap with either fails to compile.
                        final Integer _tmpGifLoops;
                        if (_cursor.isNull(_cursorIndexOfGifLoops)) {
                            _tmpGifLoops = null;
                        } else {
                            _tmpGifLoops = _cursor.getInt(_cursorIndexOfGifLoops);
                        }
                        // animate_image is argument 51 through _tmp_13, right after gif_loops.
                        final Boolean _tmpAnimateImage;
                        final Integer _tmp_13;
                        if (_cursor.isNull(_cursorIndexOfAnimateImage)) {
                            _tmp_13 = null;
                        } else {
                            _tmp_13 = _cursor.getInt(_cursorIndexOfAnimateImage);
                        }
                        _tmpAnimateImage = _tmp_13 == null ? null : _tmp_13 != 0;
                        // animate_text is argument 52 through _tmp_14, before top_level_book_id.
                        final Boolean _tmpAnimateText;
                        final Integer _tmp_14;
                        if (_cursor.isNull(_cursorIndexOfAnimateText)) {
                            _tmp_14 = null;
                        } else {
                            _tmp_14 = _cursor.getInt(_cursorIndexOfAnimateText);
                        }
                        _tmpAnimateText = _tmp_14 == null ? null : _tmp_14 != 0;
                        // top_level_book_id is argument 53, a single String between two flags.
                        final String _tmpTopLevelBookId;
                        if (_cursor.isNull(_cursorIndexOfTopLevelBookId)) {
                            _tmpTopLevelBookId = null;
                        } else {
                            _tmpTopLevelBookId = _cursor.getString(_cursorIndexOfTopLevelBookId);
                        }
                        // is_original_content is argument 54 through _tmp_15, between
                        // top_level_book_id and last_updated.
                        final Boolean _tmpIsOriginalContent;
                        final Integer _tmp_15;
                        if (_cursor.isNull(_cursorIndexOfIsOriginalContent)) {
                            _tmp_15 = null;
                        } else {
                            _tmp_15 = _cursor.getInt(_cursorIndexOfIsOriginalContent);
                        }
                        _tmpIsOriginalContent = _tmp_15 == null ? null : _tmp_15 != 0;
                        // The primitive long field means there is no null check here, unlike the
                        // other columns.
                        final long _tmpLastUpdated;
                        // last_updated fills argument 55, between is_original_content and
                        // preview_url. It is the only long among the arguments, so a misplaced
                        // neighbour here fails to compile.
                        _tmpLastUpdated = _cursor.getLong(_cursorIndexOfLastUpdated);
                        // preview_url is argument 56, right after last_updated.
                        final String _tmpPreviewUrl;
                        if (_cursor.isNull(_cursorIndexOfPreviewUrl)) {
                            _tmpPreviewUrl = null;
                        } else {
                            _tmpPreviewUrl = _cursor.getString(_cursorIndexOfPreviewUrl);
                        }
                        // answer_is_multi_select is argument 57 through _tmp_16, after
                        // preview_url.
                        final Boolean _tmpAnswerIsMultiSelect;
                        final Integer _tmp_16;
                        if (_cursor.isNull(_cursorIndexOfAnswerIsMultiSelect)) {
                            _tmp_16 = null;
                        } else {
                            _tmp_16 = _cursor.getInt(_cursorIndexOfAnswerIsMultiSelect);
                        }
                        _tmpAnswerIsMultiSelect = _tmp_16 == null ? null : _tmp_16 != 0;
                        // answer_is_grid_select is argument 58 through _tmp_17, between multi
                        // select and rapid fire.
                        final Boolean _tmpAnswerIsGridSelect;
                        final Integer _tmp_17;
                        if (_cursor.isNull(_cursorIndexOfAnswerIsGridSelect)) {
                            _tmp_17 = null;
                        } else {
                            _tmp_17 = _cursor.getInt(_cursorIndexOfAnswerIsGridSelect);
                        }
                        _tmpAnswerIsGridSelect = _tmp_17 == null ? null : _tmp_17 != 0;
                        // answer_is_rapid_fire is argument 59 through _tmp_18, between grid select
                        // and dropdown.
                        final Boolean _tmpAnswerIsRapidFire;
                        final Integer _tmp_18;
                        if (_cursor.isNull(_cursorIndexOfAnswerIsRapidFire)) {
                            _tmp_18 = null;
                        } else {
                            _tmp_18 = _cursor.getInt(_cursorIndexOfAnswerIsRapidFire);
                        }
                        _tmpAnswerIsRapidFire = _tmp_18 == null ? null : _tmp_18 != 0;
                        // answer_is_dropdown is argument 60 through _tmp_19, between rapid fire
                        // and not selectable.
                        final Boolean _tmpAnswerIsDropdown;
                        final Integer _tmp_19;
                        if (_cursor.isNull(_cursorIndexOfAnswerIsDropdown)) {
                            _tmp_19 = null;
                        } else {
                            _tmp_19 = _cursor.getInt(_cursorIndexOfAnswerIsDropdown);
                        }
                        _tmpAnswerIsDropdown = _tmp_19 == null ? null : _tmp_19 != 0;
                        // answer_is_not_selectable is argument 61 through _tmp_20, between
                        // dropdown and not required.
                        final Boolean _tmpAnswerIsNotSelectable;
                        final Integer _tmp_20;
                        if (_cursor.isNull(_cursorIndexOfAnswerIsNotSelectable)) {
                            _tmp_20 = null;
                        } else {
                            _tmp_20 = _cursor.getInt(_cursorIndexOfAnswerIsNotSelectable);
                        }
                        _tmpAnswerIsNotSelectable = _tmp_20 == null ? null : _tmp_20 != 0;
                        // answer_is_not_required is argument 62 through _tmp_21, between not
                        // selectable and should appear.
                        final Boolean _tmpAnswerIsNotRequired;
                        final Integer _tmp_21;
                        if (_cursor.isNull(_cursorIndexOfAnswerIsNotRequired)) {
                            _tmp_21 = null;
                        } else {
                            _tmp_21 = _cursor.getInt(_cursorIndexOfAnswerIsNotRequired);
                        }
                        _tmpAnswerIsNotRequired = _tmp_21 == null ? null : _tmp_21 != 0;
                        // answer_should_appear is argument 63 through _tmp_22, before
                        // remove_from_starting_deck.
                        final Boolean _tmpAnswerShouldAppear;
                        final Integer _tmp_22;
                        if (_cursor.isNull(_cursorIndexOfAnswerShouldAppear)) {
                            _tmp_22 = null;
                        } else {
                            _tmp_22 = _cursor.getInt(_cursorIndexOfAnswerShouldAppear);
                        }
                        _tmpAnswerShouldAppear = _tmp_22 == null ? null : _tmp_22 != 0;
                        // remove_from_starting_deck is argument 64 through _tmp_23, the flag
                        // before next_card_id.
                        final Boolean _tmpRemoveFromStartingDeck;
                        final Integer _tmp_23;
                        if (_cursor.isNull(_cursorIndexOfRemoveFromStartingDeck)) {
                            _tmp_23 = null;
                        } else {
                            _tmp_23 = _cursor.getInt(_cursorIndexOfRemoveFromStartingDeck);
                        }
                        _tmpRemoveFromStartingDeck = _tmp_23 == null ? null : _tmp_23 != 0;
                        // next_card_id is argument 65, a String between two flags.
                        final String _tmpNextCardId;
                        if (_cursor.isNull(_cursorIndexOfNextCardId)) {
                            _tmpNextCardId = null;
                        } else {
                            _tmpNextCardId = _cursor.getString(_cursorIndexOfNextCardId);
                        }
                        // next_card_id_is_prioritized is argument 66 through _tmp_24, between
                        // next_card_id and result_card_id.
                        final Boolean _tmpNextCardIdIsPrioritized;
                        final Integer _tmp_24;
                        if (_cursor.isNull(_cursorIndexOfNextCardIdIsPrioritized)) {
                            _tmp_24 = null;
                        } else {
                            _tmp_24 = _cursor.getInt(_cursorIndexOfNextCardIdIsPrioritized);
                        }
                        _tmpNextCardIdIsPrioritized = _tmp_24 == null ? null : _tmp_24 != 0;
                        // result_card_id is argument 67, just before locked_delay.
                        final String _tmpResultCardId;
                        if (_cursor.isNull(_cursorIndexOfResultCardId)) {
                            _tmpResultCardId = null;
                        } else {
                            _tmpResultCardId = _cursor.getString(_cursorIndexOfResultCardId);
                        }
                        // locked_delay is argument 68, an Integer between two Strings.
                        final Integer _tmpLockedDelay;
                        if (_cursor.isNull(_cursorIndexOfLockedDelay)) {
                            _tmpLockedDelay = null;
                        } else {
                            _tmpLockedDelay = _cursor.getInt(_cursorIndexOfLockedDelay);
                        }
                        // slider_caption_style is argument 69, between locked_delay and milestone.
                        final String _tmpSliderCaptionStyle;
                        if (_cursor.isNull(_cursorIndexOfSliderCaptionStyle)) {
                            _tmpSliderCaptionStyle = null;
                        } else {
                            _tmpSliderCaptionStyle = _cursor.getString(_cursorIndexOfSliderCaptionStyle);
                        }
                        // milestone is argument 70 through _tmp_25, between slider_caption_style
                        // and chapter_objective.
                        final Boolean _tmpMilestone;
                        final Integer _tmp_25;
                        if (_cursor.isNull(_cursorIndexOfMilestone)) {
                            _tmp_25 = null;
                        } else {
                            _tmp_25 = _cursor.getInt(_cursorIndexOfMilestone);
                        }
                        _tmpMilestone = _tmp_25 == null ? null : _tmp_25 != 0;
                        // chapter_objective is argument 71 through _tmp_26, before
                        // background_image.
                        final Boolean _tmpChapterObjective;
                        final Integer _tmp_26;
                        if (_cursor.isNull(_cursorIndexOfChapterObjective)) {
                            _tmp_26 = null;
                        } else {
                            _tmp_26 = _cursor.getInt(_cursorIndexOfChapterObjective);
                        }
                        _tmpChapterObjective = _tmp_26 == null ? null : _tmp_26 != 0;
                        // background_image is argument 72, first of ten Strings that end at
                        // new_home_lottie_art.
                        final String _tmpBackgroundImage;
                        if (_cursor.isNull(_cursorIndexOfBackgroundImage)) {
                            _tmpBackgroundImage = null;
                        } else {
                            _tmpBackgroundImage = _cursor.getString(_cursorIndexOfBackgroundImage);
                        }
                        // badge_image is argument 73, between background_image and
                        // daily_activity_subtitle.
                        final String _tmpBadgeImage;
                        if (_cursor.isNull(_cursorIndexOfBadgeImage)) {
                            _tmpBadgeImage = null;
                        } else {
                            _tmpBadgeImage = _cursor.getString(_cursorIndexOfBadgeImage);
                        }
                        // daily_activity_subtitle is argument 74, between badge_image and
                        // featured_image.
                        final String _tmpDailyActivitySubtitle;
                        if (_cursor.isNull(_cursorIndexOfDailyActivitySubtitle)) {
                            _tmpDailyActivitySubtitle = null;
                        } else {
                            _tmpDailyActivitySubtitle = _cursor.getString(_cursorIndexOfDailyActivitySubtitle);
                        }
                        // featured_image is argument 75, between daily_activity_subtitle and
                        // featured_subtitle.
                        final String _tmpFeaturedImage;
                        if (_cursor.isNull(_cursorIndexOfFeaturedImage)) {
                            _tmpFeaturedImage = null;
                        } else {
                            _tmpFeaturedImage = _cursor.getString(_cursorIndexOfFeaturedImage);
                        }
                        // featured_subtitle is argument 76, between featured_image and
                        // color_secondary.
                        final String _tmpFeaturedSubtitle;
                        if (_cursor.isNull(_cursorIndexOfFeaturedSubtitle)) {
                            _tmpFeaturedSubtitle = null;
                        } else {
                            _tmpFeaturedSubtitle = _cursor.getString(_cursorIndexOfFeaturedSubtitle);
                        }
                        // color_secondary is argument 77, between featured_subtitle and
                        // color_dark.
                        final String _tmpColorSecondary;
                        if (_cursor.isNull(_cursorIndexOfColorSecondary)) {
                            _tmpColorSecondary = null;
                        } else {
                            _tmpColorSecondary = _cursor.getString(_cursorIndexOfColorSecondary);
                        }
                        // color_dark is argument 78, between color_secondary and
                        // color_secondary_dark.
                        final String _tmpColorDark;
                        if (_cursor.isNull(_cursorIndexOfColorDark)) {
                            _tmpColorDark = null;
                        } else {
                            _tmpColorDark = _cursor.getString(_cursorIndexOfColorDark);
                        }
                        // color_secondary_dark is argument 79, between color_dark and
                        // map_logo_image.
                        final String _tmpColorSecondaryDark;
                        if (_cursor.isNull(_cursorIndexOfColorSecondaryDark)) {
                            _tmpColorSecondaryDark = null;
                        } else {
                            _tmpColorSecondaryDark = _cursor.getString(_cursorIndexOfColorSecondaryDark);
                        }
                        // map_logo_image is argument 80, between color_secondary_dark and
                        // new_home_lottie_art.
                        final String _tmpMapLogoImage;
                        if (_cursor.isNull(_cursorIndexOfMapLogoImage)) {
                            _tmpMapLogoImage = null;
                        } else {
                            _tmpMapLogoImage = _cursor.getString(_cursorIndexOfMapLogoImage);
                        }
                        // new_home_lottie_art is argument 81, the String before
                        // total_chapter_count.
                        final String _tmpNewHomeLottieArt;
                        if (_cursor.isNull(_cursorIndexOfNewHomeLottieArt)) {
                            _tmpNewHomeLottieArt = null;
                        } else {
                            _tmpNewHomeLottieArt = _cursor.getString(_cursorIndexOfNewHomeLottieArt);
                        }
                        // total_chapter_count is argument 82, an Integer between two Strings.
                        final Integer _tmpTotalChapterCount;
                        if (_cursor.isNull(_cursorIndexOfTotalChapterCount)) {
                            _tmpTotalChapterCount = null;
                        } else {
                            _tmpTotalChapterCount = _cursor.getInt(_cursorIndexOfTotalChapterCount);
                        }
                        // headline is argument 83, between total_chapter_count and subheadline.
                        final String _tmpHeadline;
                        if (_cursor.isNull(_cursorIndexOfHeadline)) {
                            _tmpHeadline = null;
                        } else {
                            _tmpHeadline = _cursor.getString(_cursorIndexOfHeadline);
                        }
                        // subheadline is argument 84, before the last flag.
                        final String _tmpSubheadline;
                        if (_cursor.isNull(_cursorIndexOfSubheadline)) {
                            _tmpSubheadline = null;
                        } else {
                            _tmpSubheadline = _cursor.getString(_cursorIndexOfSubheadline);
                        }
                        // This flag is argument 85 through _tmp_27, between subheadline and
                        // argument 86.
                        final Boolean _tmpBrazeEnabled;
                        final Integer _tmp_27;
                        if (_cursor.isNull(_cursorIndexOfBrazeEnabled)) {
                            _tmp_27 = null;
                        } else {
                            _tmp_27 = _cursor.getInt(_cursorIndexOfBrazeEnabled);
                        }
                        _tmpBrazeEnabled = _tmp_27 == null ? null : _tmp_27 != 0;
                        // String argument 86 sits between the last flag and linked_content_id.
                        final String _tmpBrazeName;
                        if (_cursor.isNull(_cursorIndexOfBrazeName)) {
                            _tmpBrazeName = null;
                        } else {
                            _tmpBrazeName = _cursor.getString(_cursorIndexOfBrazeName);
                        }
                        // linked_content_id is argument 87, with nothing after it.
                        final String _tmpLinkedContentId;
                        if (_cursor.isNull(_cursorIndexOfLinkedContentId)) {
                            _tmpLinkedContentId = null;
                        } else {
                            _tmpLinkedContentId = _cursor.getString(_cursorIndexOfLinkedContentId);
                        }
                        // The argument order must match the entity constructor. Same-typed
                        // neighbours can be swapped without a compile error, so check this list
                        // against the constructor when either one changes.
                        _item = new ContentNodeEntity(_tmpNodeId, _tmpParentId, _tmpHighlightsReadMoreNodeId, _tmpOrder, _tmpIsLocked, _tmpTitle, _tmpSubtitle, _tmpAuthor, _tmpAboutTheAuthor, _tmpAboutTheBook, _tmpCategory, _tmpDescription, _tmpPublishedDate, _tmpEndOfChapterMessage, _tmpYear, _tmpColor, _tmpImage, _tmpImageLink, _tmpCover, _tmpNewHomeCoverArt, _tmpChapterListImage1, _tmpChapterListImage2, _tmpChapterListImage3, _tmpChapterListImage4, _tmpAudioFile, _tmpAudioEnabled, _tmpIsAuthorCollaboration, _tmpAuthorImage1, _tmpAuthorImage2, _tmpAuthorImage3, _tmpAmazonUrl, _tmpBranchLink, _tmpWebLink, _tmpDisableWebLink, _tmpNodeStyleFontSize, _tmpNodeStyle, _tmpNodeStyleFontName, _tmpType, _tmpHidden, _tmpIsActive, _tmpIsIndented, _tmpComingSoon, _tmpShouldDownloadContent, _tmpIsCard, _tmpPremium, _tmpIsAlternativeStarter, _tmpShouldShowSaveCardTutorial, _tmpMedia, _tmpCardType, _tmpGifLoops, _tmpAnimateImage, _tmpAnimateText, _tmpTopLevelBookId, _tmpIsOriginalContent, _tmpLastUpdated, _tmpPreviewUrl, _tmpAnswerIsMultiSelect, _tmpAnswerIsGridSelect, _tmpAnswerIsRapidFire, _tmpAnswerIsDropdown, _tmpAnswerIsNotSelectable, _tmpAnswerIsNotRequired, _tmpAnswerShouldAppear, _tmpRemoveFromStartingDeck, _tmpNextCardId, _tmpNextCardIdIsPrioritized, _tmpResultCardId, _tmpLockedDelay, _tmpSliderCaptionStyle, _tmpMilestone, _tmpChapterObjective, _tmpBackgroundImage, _tmpBadgeImage, _tmpDailyActivitySubtitle, _tmpFeaturedImage, _tmpFeaturedSubtitle, _tmpColorSecondary, _tmpColorDark, _tmpColorSecondaryDark, _tmpMapLogoImage, _tmpNewHomeLottieArt, _tmpTotalChapterCount, _tmpHeadline, _tmpSubheadline, _tmpBrazeEnabled, _tmpBrazeName, _tmpLinkedContentId);
                        // If mapping a later row throws, this list is dropped and the caller
                        // receives the exception instead.
                        _result.add(_item);
                    }
                    // The list reaches the caller only after every row is mapped, and
                    // CoroutinesRoom resumes the suspended caller with it.
                    return _result;
                } finally {
                    // The cursor is closed on both the normal and the exceptional path.
                    _cursor.close();
                    // The pooled statement is released only after its cursor is closed, and must
                    // not be used afterwards.
                    _statement.release();
                }
            }
        }, $completion);
    }

    // Suspending search over author. It returns matching rows in `order` order, or an empty list.
    @Override
    public Object getMatchingBooksByAuthor(final String searchTerm,
            final String searchTermWithSpaces, final Continuation<? super List<ContentNodeEntity>> $completion) {
        // Same filter and sort as the other searches, with the LIKE tests on author. Wildcards
        // come only from the caller, and ASCII letters compare without regard to case: "%tolle%"
        // matches "Eckhart Tolle". A NULL author never matches.
        final String _sql = "SELECT * FROM content_node WHERE (parent_id = '-LpFB6DkTKw6TxgzF3w6' OR parent_id = '-MEYFI_kd8bpJYLacnkE') AND (author LIKE ? OR author LIKE ?) ORDER BY `order`";
        // The count of 2 matches the two ? in the SQL above.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        // A null first term is bound as NULL and contributes no matches.
        if (searchTerm == null) {
            _statement.bindNull(_argIndex);
        } else {
            // A term "%smith" matches an author ending in "Smith" but not "Smithson", because the
            // pattern has no trailing %.
            _statement.bindString(_argIndex, searchTerm);
        }
        // The second ? takes searchTermWithSpaces.
        _argIndex = 2;
        if (searchTermWithSpaces == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, searchTermWithSpaces);
        }
        // The cancellation signal for this query's coroutine.
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        // This runs the mapping off the caller's thread, without a transaction.
        return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<List<ContentNodeEntity>>() {
            @Override
            public List<ContentNodeEntity> call() {
                // Direct cursor, not copied, so it is read and closed within this callable.
                final Cursor _cursor = DBUtil.query(db, _statement, false);
                // The lookups and the row loop both sit inside this try, so the cursor closes even
                // if the first lookup fails.
                try {
                    // Any missing column fails here with IllegalArgumentException, before any
                    // mapping.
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
                    // This is the 87th lookup, matching the 87 values the constructor takes.
                    final int _cursorIndexOfLinkedContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "linked_content_id");
                    // The list starts empty when no row matches, and is never null.
                    final List<ContentNodeEntity> _result = new ArrayList<ContentNodeEntity>(_cursor.getCount());
                    // Each step reads one row, in `order` order.
                    while (_cursor.moveToNext()) {
                        final ContentNodeEntity _item;
                        // node_id is argument 1 and opens a run of three Strings, 1 to 3, where
                        // any order compiles.
                        final String _tmpNodeId;
                        if (_cursor.isNull(_cursorIndexOfNodeId)) {
                            _tmpNodeId = null;
                        } else {
                            _tmpNodeId = _cursor.getString(_cursorIndexOfNodeId);
                        }
                        // parent_id is argument 2 of that run. The WHERE clause guarantees it is
                        // one of its two ids.
                        final String _tmpParentId;
                        if (_cursor.isNull(_cursorIndexOfParentId)) {
                            _tmpParentId = null;
                        } else {
                            _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
                        }
                        // This is argument 3, closing the first String run.
                        final String _tmpHighlightsReadMoreNodeId;
                        if (_cursor.isNull(_cursorIndexOfHighlightsReadMoreNodeId)) {
                            _tmpHighlightsReadMoreNodeId = null;
                        } else {
                            _tmpHighlightsReadMoreNodeId = _cursor.getString(_cursorIndexOfHighlightsReadMoreNodeId);
                        }
                        // order is argument 4 and the first of four boxed Integer arguments. The
                        // others are at 50, 68 and 82.
                        final Integer _tmpOrder;
                        if (_cursor.isNull(_cursorIndexOfOrder)) {
                            _tmpOrder = null;
                        } else {
                            _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
                        }
                        // Flags stay three-valued: true, false, or null for a NULL cell.
                        final Boolean _tmpIsLocked;
                        // _tmp is the first of 28 flag temporaries, named _tmp and then _tmp_1 to
                        // _tmp_27. It serves argument 5.
                        final Integer _tmp;
                        if (_cursor.isNull(_cursorIndexOfIsLocked)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(_cursorIndexOfIsLocked);
                        }
                        _tmpIsLocked = _tmp == null ? null : _tmp != 0;
                        // title is argument 6, first in the 20-String run 6 to 25.
                        final String _tmpTitle;
                        if (_cursor.isNull(_cursorIndexOfTitle)) {
                            _tmpTitle = null;
                        } else {
                            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        }
                        // subtitle is argument 7, second in that run.
                        final String _tmpSubtitle;
                        if (_cursor.isNull(_cursorIndexOfSubtitle)) {
                            _tmpSubtitle = null;
                        } else {
                            _tmpSubtitle = _cursor.getString(_cursorIndexOfSubtitle);
                        }
                        // author is argument 8 and the matched column here, so every returned row
                        // has a non-null value, such as "Jane Smith" for a "%smith" term.
                        final String _tmpAuthor;
                        if (_cursor.isNull(_cursorIndexOfAuthor)) {
                            _tmpAuthor = null;
                        } else {
                            _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
                        }
                        // about_the_author is argument 9, fourth in the 20-String run.
                        final String _tmpAboutTheAuthor;
                        if (_cursor.isNull(_cursorIndexOfAboutTheAuthor)) {
                            _tmpAboutTheAuthor = null;
                        } else {
                            _tmpAboutTheAuthor = _cursor.getString(_cursorIndexOfAboutTheAuthor);
                        }
                        // about_the_book is argument 10, fifth in the run.
                        final String _tmpAboutTheBook;
                        if (_cursor.isNull(_cursorIndexOfAboutTheBook)) {
                            _tmpAboutTheBook = null;
                        } else {
                            _tmpAboutTheBook = _cursor.getString(_cursorIndexOfAboutTheBook);
                        }
                        // category is argument 11, sixth in the run.
                        final String _tmpCategory;
                        if (_cursor.isNull(_cursorIndexOfCategory)) {
                            _tmpCategory = null;
                        } else {
                            _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
                        }
                        // description is argument 12, seventh in the run.
                        final String _tmpDescription;
                        if (_cursor.isNull(_cursorIndexOfDescription)) {
                            _tmpDescription = null;
                        } else {
                            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                        }
                        // published_date is argument 13, eighth in the run.
                        final String _tmpPublishedDate;
                        if (_cursor.isNull(_cursorIndexOfPublishedDate)) {
                            _tmpPublishedDate = null;
                        } else {
                            _tmpPublishedDate = _cursor.getString(_cursorIndexOfPublishedDate);
                        }
                        // end_of_chapter_message is argument 14, ninth in the run.
                        final String _tmpEndOfChapterMessage;
                        if (_cursor.isNull(_cursorIndexOfEndOfChapterMessage)) {
                            _tmpEndOfChapterMessage = null;
                        } else {
                            _tmpEndOfChapterMessage = _cursor.getString(_cursorIndexOfEndOfChapterMessage);
                        }
                        // year is argument 15, tenth of the twenty Strings.
                        final String _tmpYear;
                        if (_cursor.isNull(_cursorIndexOfYear)) {
                            _tmpYear = null;
                        } else {
                            _tmpYear = _cursor.getString(_cursorIndexOfYear);
                        }
                        // color is argument 16, eleventh in the run.
                        final String _tmpColor;
                        if (_cursor.isNull(_cursorIndexOfColor)) {
                            _tmpColor = null;
                        } else {
                            _tmpColor = _cursor.getString(_cursorIndexOfColor);
                        }
                        // image is argument 17, twelfth in the run.
                        final String _tmpImage;
                        if (_cursor.isNull(_cursorIndexOfImage)) {
                            _tmpImage = null;
                        } else {
                            _tmpImage = _cursor.getString(_cursorIndexOfImage);
                        }
                        // image_link is argument 18, thirteenth in the run.
                        final String _tmpImageLink;
                        if (_cursor.isNull(_cursorIndexOfImageLink)) {
                            _tmpImageLink = null;
                        } else {
                            _tmpImageLink = _cursor.getString(_cursorIndexOfImageLink);
                        }
                        // cover is argument 19, fourteenth in the run.
                        final String _tmpCover;
                        if (_cursor.isNull(_cursorIndexOfCover)) {
                            _tmpCover = null;
                        } else {
                            _tmpCover = _cursor.getString(_cursorIndexOfCover);
                        }
                        // new_home_cover_art is argument 20, fifteenth in the run.
                        final String _tmpNewHomeCoverArt;
                        if (_cursor.isNull(_cursorIndexOfNewHomeCoverArt)) {
                            _tmpNewHomeCoverArt = null;
                        } else {
                            _tmpNewHomeCoverArt = _cursor.getString(_cursorIndexOfNewHomeCoverArt);
                        }
                        // chapter_list_image_1 is argument 21, sixteenth in the run.
                        final String _tmpChapterListImage1;
                        if (_cursor.isNull(_cursorIndexOfChapterListImage1)) {
                            _tmpChapterListImage1 = null;
                        } else {
                            _tmpChapterListImage1 = _cursor.getString(_cursorIndexOfChapterListImage1);
                        }
                        // chapter_list_image_2 is argument 22, seventeenth in the run.
                        final String _tmpChapterListImage2;
                        if (_cursor.isNull(_cursorIndexOfChapterListImage2)) {
                            _tmpChapterListImage2 = null;
                        } else {
                            _tmpChapterListImage2 = _cursor.getString(_cursorIndexOfChapterListImage2);
                        }
                        // chapter_list_image_3 is argument 23, eighteenth in the run.
                        final String _tmpChapterListImage3;
                        if (_cursor.isNull(_cursorIndexOfChapterListImage3)) {
                            _tmpChapterListImage3 = null;
                        } else {
                            _tmpChapterListImage3 = _cursor.getString(_cursorIndexOfChapterListImage3);
                        }
                        // chapter_list_image_4 is argument 24, nineteenth in the run.
                        final String _tmpChapterListImage4;
                        if (_cursor.isNull(_cursorIndexOfChapterListImage4)) {
                            _tmpChapterListImage4 = null;
                        } else {
                            _tmpChapterListImage4 = _cursor.getString(_cursorIndexOfChapterListImage4);
                        }
                        // audio_File is argument 25, the twentieth and last String of the run.
                        final String _tmpAudioFile;
                        if (_cursor.isNull(_cursorIndexOfAudioFile)) {
                            _tmpAudioFile = null;
                        } else {
                            _tmpAudioFile = _cursor.getString(_cursorIndexOfAudioFile);
                        }
                        // audio_enabled is argument 26 through _tmp_1, the first of a two-flag
                        // run.
                        final Boolean _tmpAudioEnabled;
                        final Integer _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfAudioEnabled)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getInt(_cursorIndexOfAudioEnabled);
                        }
                        _tmpAudioEnabled = _tmp_1 == null ? null : _tmp_1 != 0;
                        // is_author_collaboration is argument 27 through _tmp_2, the second of
                        // that pair.
                        final Boolean _tmpIsAuthorCollaboration;
                        final Integer _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfIsAuthorCollaboration)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getInt(_cursorIndexOfIsAuthorCollaboration);
                        }
                        _tmpIsAuthorCollaboration = _tmp_2 == null ? null : _tmp_2 != 0;
                        // author_image_1 is argument 28, first of a six-String run, 28 to 33.
                        final String _tmpAuthorImage1;
                        if (_cursor.isNull(_cursorIndexOfAuthorImage1)) {
                            _tmpAuthorImage1 = null;
                        } else {
                            _tmpAuthorImage1 = _cursor.getString(_cursorIndexOfAuthorImage1);
                        }
                        // author_image_2 is argument 29, second of the six Strings.
                        final String _tmpAuthorImage2;
                        if (_cursor.isNull(_cursorIndexOfAuthorImage2)) {
                            _tmpAuthorImage2 = null;
                        } else {
                            _tmpAuthorImage2 = _cursor.getString(_cursorIndexOfAuthorImage2);
                        }
                        // author_image_3 is argument 30, third of the six Strings.
                        final String _tmpAuthorImage3;
                        if (_cursor.isNull(_cursorIndexOfAuthorImage3)) {
                            _tmpAuthorImage3 = null;
                        } else {
                            _tmpAuthorImage3 = _cursor.getString(_cursorIndexOfAuthorImage3);
                        }
                        // String argument 31 is fourth of the six Strings.
                        final String _tmpAmazonUrl;
                        if (_cursor.isNull(_cursorIndexOfAmazonUrl)) {
                            _tmpAmazonUrl = null;
                        } else {
                            _tmpAmazonUrl = _cursor.getString(_cursorIndexOfAmazonUrl);
                        }
                        // String argument 32 is fifth of the six Strings.
                        final String _tmpBranchLink;
                        if (_cursor.isNull(_cursorIndexOfBranchLink)) {
                            _tmpBranchLink = null;
                        } else {
                            _tmpBranchLink = _cursor.getString(_cursorIndexOfBranchLink);
                        }
                        // web_link is argument 33, the sixth and last of that run.
                        final String _tmpWebLink;
                        if (_cursor.isNull(_cursorIndexOfWebLink)) {
                            _tmpWebLink = null;
                        } else {
                            _tmpWebLink = _cursor.getString(_cursorIndexOfWebLink);
                        }
                        // disable_web_link is argument 34 through _tmp_3, a lone flag between two
                        // String runs.
                        final Boolean _tmpDisableWebLink;
                        final Integer _tmp_3;
                        if (_cursor.isNull(_cursorIndexOfDisableWebLink)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getInt(_cursorIndexOfDisableWebLink);
                        }
                        _tmpDisableWebLink = _tmp_3 == null ? null : _tmp_3 != 0;
                        // node_style_font_size is argument 35, first of four Strings, 35 to 38.
                        final String _tmpNodeStyleFontSize;
                        if (_cursor.isNull(_cursorIndexOfNodeStyleFontSize)) {
                            _tmpNodeStyleFontSize = null;
                        } else {
                            _tmpNodeStyleFontSize = _cursor.getString(_cursorIndexOfNodeStyleFontSize);
                        }
                        // node_style is argument 36, second of the four.
                        final String _tmpNodeStyle;
                        if (_cursor.isNull(_cursorIndexOfNodeStyle)) {
                            _tmpNodeStyle = null;
                        } else {
                            _tmpNodeStyle = _cursor.getString(_cursorIndexOfNodeStyle);
                        }
                        // node_style_font_name is argument 37, third of the four.
                        final String _tmpNodeStyleFontName;
                        if (_cursor.isNull(_cursorIndexOfNodeStyleFontName)) {
                            _tmpNodeStyleFontName = null;
                        } else {
                            _tmpNodeStyleFontName = _cursor.getString(_cursorIndexOfNodeStyleFontName);
                        }
                        // type is argument 38, the last of the four Strings.
                        final String _tmpType;
                        if (_cursor.isNull(_cursorIndexOfType)) {
                            _tmpType = null;
                        } else {
                            _tmpType = _cursor.getString(_cursorIndexOfType);
                        }
                        // hidden is argument 39 through _tmp_4, first of nine flags, 39 to 47.
                        final Boolean _tmpHidden;
                        final Integer _tmp_4;
                        if (_cursor.isNull(_cursorIndexOfHidden)) {
                            _tmp_4 = null;
                        } else {
                            _tmp_4 = _cursor.getInt(_cursorIndexOfHidden);
                        }
                        _tmpHidden = _tmp_4 == null ? null : _tmp_4 != 0;
                        // is_active is argument 40 through _tmp_5, second of the nine flags.
                        final Boolean _tmpIsActive;
                        final Integer _tmp_5;
                        if (_cursor.isNull(_cursorIndexOfIsActive)) {
                            _tmp_5 = null;
                        } else {
                            _tmp_5 = _cursor.getInt(_cursorIndexOfIsActive);
                        }
                        _tmpIsActive = _tmp_5 == null ? null : _tmp_5 != 0;
                        // is_indented is argument 41 through _tmp_6, third of the nine.
                        final Boolean _tmpIsIndented;
                        final Integer _tmp_6;
                        if (_cursor.isNull(_cursorIndexOfIsIndented)) {
                            _tmp_6 = null;
                        } else {
                            _tmp_6 = _cursor.getInt(_cursorIndexOfIsIndented);
                        }
                        _tmpIsIndented = _tmp_6 == null ? null : _tmp_6 != 0;
                        // coming_soon is argument 42 through _tmp_7, fourth of the nine.
                        final Boolean _tmpComingSoon;
                        final Integer _tmp_7;
                        if (_cursor.isNull(_cursorIndexOfComingSoon)) {
                            _tmp_7 = null;
                        } else {
                            _tmp_7 = _cursor.getInt(_cursorIndexOfComingSoon);
                        }
                        _tmpComingSoon = _tmp_7 == null ? null : _tmp_7 != 0;
                        // should_download_content is argument 43 through _tmp_8, fifth of the
                        // nine.
                        final Boolean _tmpShouldDownloadContent;
                        final Integer _tmp_8;
                        if (_cursor.isNull(_cursorIndexOfShouldDownloadContent)) {
                            _tmp_8 = null;
                        } else {
                            _tmp_8 = _cursor.getInt(_cursorIndexOfShouldDownloadContent);
                        }
                        _tmpShouldDownloadContent = _tmp_8 == null ? null : _tmp_8 != 0;
                        // is_card is argument 44 through _tmp_9, sixth of the nine.
                        final Boolean _tmpIsCard;
                        final Integer _tmp_9;
                        if (_cursor.isNull(_cursorIndexOfIsCard)) {
                            _tmp_9 = null;
                        } else {
                            _tmp_9 = _cursor.getInt(_cursorIndexOfIsCard);
                        }
                        _tmpIsCard = _tmp_9 == null ? null : _tmp_9 != 0;
                        // premium is argument 45 through _tmp_10, seventh of the nine.
                        final Boolean _tmpPremium;
                        final Integer _tmp_10;
                        if (_cursor.isNull(_cursorIndexOfPremium)) {
                            _tmp_10 = null;
                        } else {
                            _tmp_10 = _cursor.getInt(_cursorIndexOfPremium);
                        }
                        _tmpPremium = _tmp_10 == null ? null : _tmp_10 != 0;
                        // is_alternative_starter is argument 46 through _tmp_11, eighth of the
                        // nine.
                        final Boolean _tmpIsAlternativeStarter;
                        final Integer _tmp_11;
                        if (_cursor.isNull(_cursorIndexOfIsAlternativeStarter)) {
                            _tmp_11 = null;
                        } else {
                            _tmp_11 = _cursor.getInt(_cursorIndexOfIsAlternativeStarter);
                        }
                        _tmpIsAlternativeStarter = _tmp_11 == null ? null : _tmp_11 != 0;
                        // should_show_save_card_tutorial is argument 47 through _tmp_12, ninth and
                        // last of the run.
                        final Boolean _tmpShouldShowSaveCardTutorial;
                        final Integer _tmp_12;
                        if (_cursor.isNull(_cursorIndexOfShouldShowSaveCardTutorial)) {
                            _tmp_12 = null;
                        } else {
                            _tmp_12 = _cursor.getInt(_cursorIndexOfShouldShowSaveCardTutorial);
                        }
                        _tmpShouldShowSaveCardTutorial = _tmp_12 == null ? null : _tmp_12 != 0;
                        // media is argument 48, first of a two-String pair.
                        final String _tmpMedia;
                        if (_cursor.isNull(_cursorIndexOfMedia)) {
                            _tmpMedia = null;
                        } else {
                            _tmpMedia = _cursor.getString(_cursorIndexOfMedia);
                        }
                        // card_type is argument 49, second of that pair.
                        final String _tmpCardType;
                        if (_cursor.isNull(_cursorIndexOfCardType)) {
                            _tmpCardType = null;
                        } else {
                            _tmpCardType = _cursor.getString(_cursorIndexOfCardType);
                        }
                        // gif_loops is argument 50, the second of the four boxed Integers.
                        final Integer _tmpGifLoops;
                        if (_cursor.isNull(_cursorIndexOfGifLoops)) {
                            _tmpGifLoops = null;
                        } else {
                            _tmpGifLoops = _cursor.getInt(_cursorIndexOfGifLoops);
                        }
                        // animate_image is argument 51 through _tmp_13, first of a pair of flags.
                        final Boolean _tmpAnimateImage;
                        final Integer _tmp_13;
                        if (_cursor.isNull(_cursorIndexOfAnimateImage)) {
                            _tmp_13 = null;
                        } else {
                            _tmp_13 = _cursor.getInt(_cursorIndexOfAnimateImage);
                        }
                        _tmpAnimateImage = _tmp_13 == null ? null : _tmp_13 != 0;
                        // animate_text is argument 52 through _tmp_14, second of that pair.
                        final Boolean _tmpAnimateText;
                        final Integer _tmp_14;
                        if (_cursor.isNull(_cursorIndexOfAnimateText)) {
                            _tmp_14 = null;
                        } else {
                            _tmp_14 = _cursor.getInt(_cursorIndexOfAnimateText);
                        }
                        _tmpAnimateText = _tmp_14 == null ? null : _tmp_14 != 0;
                        // top_level_book_id is argument 53, a lone String.
                        final String _tmpTopLevelBookId;
                        if (_cursor.isNull(_cursorIndexOfTopLevelBookId)) {
                            _tmpTopLevelBookId = null;
                        } else {
                            _tmpTopLevelBookId = _cursor.getString(_cursorIndexOfTopLevelBookId);
                        }
                        // is_original_content is argument 54 through _tmp_15, a lone flag.
                        final Boolean _tmpIsOriginalContent;
                        final Integer _tmp_15;
                        if (_cursor.isNull(_cursorIndexOfIsOriginalContent)) {
                            _tmp_15 = null;
                        } else {
                            _tmp_15 = _cursor.getInt(_cursorIndexOfIsOriginalContent);
                        }
                        _tmpIsOriginalContent = _tmp_15 == null ? null : _tmp_15 != 0;
                        // Read without a null check, because the entity field is a primitive long.
                        final long _tmpLastUpdated;
                        // last_updated stands alone at argument 55. Its temporary is a primitive,
                        // so there is no boxed step like the one the flags use.
                        _tmpLastUpdated = _cursor.getLong(_cursorIndexOfLastUpdated);
                        // preview_url is argument 56, a lone String between the long and eight
                        // flags.
                        final String _tmpPreviewUrl;
                        if (_cursor.isNull(_cursorIndexOfPreviewUrl)) {
                            _tmpPreviewUrl = null;
                        } else {
                            _tmpPreviewUrl = _cursor.getString(_cursorIndexOfPreviewUrl);
                        }
                        // answer_is_multi_select is argument 57 through _tmp_16, first of eight
                        // flags, 57 to 64.
                        final Boolean _tmpAnswerIsMultiSelect;
                        final Integer _tmp_16;
                        if (_cursor.isNull(_cursorIndexOfAnswerIsMultiSelect)) {
                            _tmp_16 = null;
                        } else {
                            _tmp_16 = _cursor.getInt(_cursorIndexOfAnswerIsMultiSelect);
                        }
                        _tmpAnswerIsMultiSelect = _tmp_16 == null ? null : _tmp_16 != 0;
                        // answer_is_grid_select is argument 58 through _tmp_17, second of the
                        // eight.
                        final Boolean _tmpAnswerIsGridSelect;
                        final Integer _tmp_17;
                        if (_cursor.isNull(_cursorIndexOfAnswerIsGridSelect)) {
                            _tmp_17 = null;
                        } else {
                            _tmp_17 = _cursor.getInt(_cursorIndexOfAnswerIsGridSelect);
                        }
                        _tmpAnswerIsGridSelect = _tmp_17 == null ? null : _tmp_17 != 0;
                        // answer_is_rapid_fire is argument 59 through _tmp_18, third of the eight.
                        final Boolean _tmpAnswerIsRapidFire;
                        final Integer _tmp_18;
                        if (_cursor.isNull(_cursorIndexOfAnswerIsRapidFire)) {
                            _tmp_18 = null;
                        } else {
                            _tmp_18 = _cursor.getInt(_cursorIndexOfAnswerIsRapidFire);
                        }
                        _tmpAnswerIsRapidFire = _tmp_18 == null ? null : _tmp_18 != 0;
                        // answer_is_dropdown is argument 60 through _tmp_19, fourth of the eight.
                        final Boolean _tmpAnswerIsDropdown;
                        final Integer _tmp_19;
                        if (_cursor.isNull(_cursorIndexOfAnswerIsDropdown)) {
                            _tmp_19 = null;
                        } else {
                            _tmp_19 = _cursor.getInt(_cursorIndexOfAnswerIsDropdown);
                        }
                        _tmpAnswerIsDropdown = _tmp_19 == null ? null : _tmp_19 != 0;
                        // answer_is_not_selectable is argument 61 through _tmp_20, fifth of the
                        // eight.
                        final Boolean _tmpAnswerIsNotSelectable;
                        final Integer _tmp_20;
                        if (_cursor.isNull(_cursorIndexOfAnswerIsNotSelectable)) {
                            _tmp_20 = null;
                        } else {
                            _tmp_20 = _cursor.getInt(_cursorIndexOfAnswerIsNotSelectable);
                        }
                        _tmpAnswerIsNotSelectable = _tmp_20 == null ? null : _tmp_20 != 0;
                        // answer_is_not_required is argument 62 through _tmp_21, sixth of the
                        // eight.
                        final Boolean _tmpAnswerIsNotRequired;
                        final Integer _tmp_21;
                        if (_cursor.isNull(_cursorIndexOfAnswerIsNotRequired)) {
                            _tmp_21 = null;
                        } else {
                            _tmp_21 = _cursor.getInt(_cursorIndexOfAnswerIsNotRequired);
                        }
                        _tmpAnswerIsNotRequired = _tmp_21 == null ? null : _tmp_21 != 0;
                        // answer_should_appear is argument 63 through _tmp_22, seventh of the
                        // eight.
                        final Boolean _tmpAnswerShouldAppear;
                        final Integer _tmp_22;
                        if (_cursor.isNull(_cursorIndexOfAnswerShouldAppear)) {
                            _tmp_22 = null;
                        } else {
                            _tmp_22 = _cursor.getInt(_cursorIndexOfAnswerShouldAppear);
                        }
                        _tmpAnswerShouldAppear = _tmp_22 == null ? null : _tmp_22 != 0;
                        // remove_from_starting_deck is argument 64 through _tmp_23, eighth and
                        // last of the run.
                        final Boolean _tmpRemoveFromStartingDeck;
                        final Integer _tmp_23;
                        if (_cursor.isNull(_cursorIndexOfRemoveFromStartingDeck)) {
                            _tmp_23 = null;
                        } else {
                            _tmp_23 = _cursor.getInt(_cursorIndexOfRemoveFromStartingDeck);
                        }
                        _tmpRemoveFromStartingDeck = _tmp_23 == null ? null : _tmp_23 != 0;
                        // next_card_id is argument 65, a lone String.
                        final String _tmpNextCardId;
                        if (_cursor.isNull(_cursorIndexOfNextCardId)) {
                            _tmpNextCardId = null;
                        } else {
                            _tmpNextCardId = _cursor.getString(_cursorIndexOfNextCardId);
                        }
                        // next_card_id_is_prioritized is argument 66 through _tmp_24, a lone flag.
                        final Boolean _tmpNextCardIdIsPrioritized;
                        final Integer _tmp_24;
                        if (_cursor.isNull(_cursorIndexOfNextCardIdIsPrioritized)) {
                            _tmp_24 = null;
                        } else {
                            _tmp_24 = _cursor.getInt(_cursorIndexOfNextCardIdIsPrioritized);
                        }
                        _tmpNextCardIdIsPrioritized = _tmp_24 == null ? null : _tmp_24 != 0;
                        // result_card_id is argument 67, a lone String.
                        final String _tmpResultCardId;
                        if (_cursor.isNull(_cursorIndexOfResultCardId)) {
                            _tmpResultCardId = null;
                        } else {
                            _tmpResultCardId = _cursor.getString(_cursorIndexOfResultCardId);
                        }
                        // locked_delay is argument 68, the third of the four boxed Integers.
                        final Integer _tmpLockedDelay;
                        if (_cursor.isNull(_cursorIndexOfLockedDelay)) {
                            _tmpLockedDelay = null;
                        } else {
                            _tmpLockedDelay = _cursor.getInt(_cursorIndexOfLockedDelay);
                        }
                        // slider_caption_style is argument 69, a lone String.
                        final String _tmpSliderCaptionStyle;
                        if (_cursor.isNull(_cursorIndexOfSliderCaptionStyle)) {
                            _tmpSliderCaptionStyle = null;
                        } else {
                            _tmpSliderCaptionStyle = _cursor.getString(_cursorIndexOfSliderCaptionStyle);
                        }
                        // milestone is argument 70 through _tmp_25, first of a pair of flags.
                        final Boolean _tmpMilestone;
                        final Integer _tmp_25;
                        if (_cursor.isNull(_cursorIndexOfMilestone)) {
                            _tmp_25 = null;
                        } else {
                            _tmp_25 = _cursor.getInt(_cursorIndexOfMilestone);
                        }
                        _tmpMilestone = _tmp_25 == null ? null : _tmp_25 != 0;
                        // chapter_objective is argument 71 through _tmp_26, second of that pair.
                        final Boolean _tmpChapterObjective;
                        final Integer _tmp_26;
                        if (_cursor.isNull(_cursorIndexOfChapterObjective)) {
                            _tmp_26 = null;
                        } else {
                            _tmp_26 = _cursor.getInt(_cursorIndexOfChapterObjective);
                        }
                        _tmpChapterObjective = _tmp_26 == null ? null : _tmp_26 != 0;
                        // background_image is argument 72, first of ten Strings, 72 to 81.
                        final String _tmpBackgroundImage;
                        if (_cursor.isNull(_cursorIndexOfBackgroundImage)) {
                            _tmpBackgroundImage = null;
                        } else {
                            _tmpBackgroundImage = _cursor.getString(_cursorIndexOfBackgroundImage);
                        }
                        // badge_image is argument 73, second of the ten.
                        final String _tmpBadgeImage;
                        if (_cursor.isNull(_cursorIndexOfBadgeImage)) {
                            _tmpBadgeImage = null;
                        } else {
                            _tmpBadgeImage = _cursor.getString(_cursorIndexOfBadgeImage);
                        }
                        // daily_activity_subtitle is argument 74, third of the ten.
                        final String _tmpDailyActivitySubtitle;
                        if (_cursor.isNull(_cursorIndexOfDailyActivitySubtitle)) {
                            _tmpDailyActivitySubtitle = null;
                        } else {
                            _tmpDailyActivitySubtitle = _cursor.getString(_cursorIndexOfDailyActivitySubtitle);
                        }
                        // featured_image is argument 75, fourth of the ten.
                        final String _tmpFeaturedImage;
                        if (_cursor.isNull(_cursorIndexOfFeaturedImage)) {
                            _tmpFeaturedImage = null;
                        } else {
                            _tmpFeaturedImage = _cursor.getString(_cursorIndexOfFeaturedImage);
                        }
                        // featured_subtitle is argument 76, fifth of the ten.
                        final String _tmpFeaturedSubtitle;
                        if (_cursor.isNull(_cursorIndexOfFeaturedSubtitle)) {
                            _tmpFeaturedSubtitle = null;
                        } else {
                            _tmpFeaturedSubtitle = _cursor.getString(_cursorIndexOfFeaturedSubtitle);
                        }
                        // color_secondary is argument 77, sixth of the ten.
                        final String _tmpColorSecondary;
                        if (_cursor.isNull(_cursorIndexOfColorSecondary)) {
                            _tmpColorSecondary = null;
                        } else {
                            _tmpColorSecondary = _cursor.getString(_cursorIndexOfColorSecondary);
                        }
                        // color_dark is argument 78, seventh of the ten.
                        final String _tmpColorDark;
                        if (_cursor.isNull(_cursorIndexOfColorDark)) {
                            _tmpColorDark = null;
                        } else {
                            _tmpColorDark = _cursor.getString(_cursorIndexOfColorDark);
                        }
                        // color_secondary_dark is argument 79, eighth of the ten.
                        final String _tmpColorSecondaryDark;
                        if (_cursor.isNull(_cursorIndexOfColorSecondaryDark)) {
                            _tmpColorSecondaryDark = null;
                        } else {
                            _tmpColorSecondaryDark = _cursor.getString(_cursorIndexOfColorSecondaryDark);
                        }
                        // map_logo_image is argument 80, ninth of the ten.
                        final String _tmpMapLogoImage;
                        if (_cursor.isNull(_cursorIndexOfMapLogoImage)) {
                            _tmpMapLogoImage = null;
                        } else {
                            _tmpMapLogoImage = _cursor.getString(_cursorIndexOfMapLogoImage);
                        }
                        // new_home_lottie_art is argument 81, tenth and last of the run.
                        final String _tmpNewHomeLottieArt;
                        if (_cursor.isNull(_cursorIndexOfNewHomeLottieArt)) {
                            _tmpNewHomeLottieArt = null;
                        } else {
                            _tmpNewHomeLottieArt = _cursor.getString(_cursorIndexOfNewHomeLottieArt);
                        }
                        // total_chapter_count is argument 82, the fourth and last boxed Integer.
                        final Integer _tmpTotalChapterCount;
                        if (_cursor.isNull(_cursorIndexOfTotalChapterCount)) {
                            _tmpTotalChapterCount = null;
                        } else {
                            _tmpTotalChapterCount = _cursor.getInt(_cursorIndexOfTotalChapterCount);
                        }
                        // headline is argument 83, first of a String pair.
                        final String _tmpHeadline;
                        if (_cursor.isNull(_cursorIndexOfHeadline)) {
                            _tmpHeadline = null;
                        } else {
                            _tmpHeadline = _cursor.getString(_cursorIndexOfHeadline);
                        }
                        // subheadline is argument 84, second of that pair.
                        final String _tmpSubheadline;
                        if (_cursor.isNull(_cursorIndexOfSubheadline)) {
                            _tmpSubheadline = null;
                        } else {
                            _tmpSubheadline = _cursor.getString(_cursorIndexOfSubheadline);
                        }
                        // This flag is argument 85 through _tmp_27, the last flag temporary,
                        // making 28 in all.
                        final Boolean _tmpBrazeEnabled;
                        final Integer _tmp_27;
                        if (_cursor.isNull(_cursorIndexOfBrazeEnabled)) {
                            _tmp_27 = null;
                        } else {
                            _tmp_27 = _cursor.getInt(_cursorIndexOfBrazeEnabled);
                        }
                        _tmpBrazeEnabled = _tmp_27 == null ? null : _tmp_27 != 0;
                        // String argument 86 is the first of the final pair of Strings.
                        final String _tmpBrazeName;
                        if (_cursor.isNull(_cursorIndexOfBrazeName)) {
                            _tmpBrazeName = null;
                        } else {
                            _tmpBrazeName = _cursor.getString(_cursorIndexOfBrazeName);
                        }
                        // linked_content_id is argument 87, the last of the final pair and of the
                        // whole list.
                        final String _tmpLinkedContentId;
                        if (_cursor.isNull(_cursorIndexOfLinkedContentId)) {
                            _tmpLinkedContentId = null;
                        } else {
                            _tmpLinkedContentId = _cursor.getString(_cursorIndexOfLinkedContentId);
                        }
                        // The order of these arguments is the only link between a column and its
                        // field, so keep it aligned with the entity constructor.
                        _item = new ContentNodeEntity(_tmpNodeId, _tmpParentId, _tmpHighlightsReadMoreNodeId, _tmpOrder, _tmpIsLocked, _tmpTitle, _tmpSubtitle, _tmpAuthor, _tmpAboutTheAuthor, _tmpAboutTheBook, _tmpCategory, _tmpDescription, _tmpPublishedDate, _tmpEndOfChapterMessage, _tmpYear, _tmpColor, _tmpImage, _tmpImageLink, _tmpCover, _tmpNewHomeCoverArt, _tmpChapterListImage1, _tmpChapterListImage2, _tmpChapterListImage3, _tmpChapterListImage4, _tmpAudioFile, _tmpAudioEnabled, _tmpIsAuthorCollaboration, _tmpAuthorImage1, _tmpAuthorImage2, _tmpAuthorImage3, _tmpAmazonUrl, _tmpBranchLink, _tmpWebLink, _tmpDisableWebLink, _tmpNodeStyleFontSize, _tmpNodeStyle, _tmpNodeStyleFontName, _tmpType, _tmpHidden, _tmpIsActive, _tmpIsIndented, _tmpComingSoon, _tmpShouldDownloadContent, _tmpIsCard, _tmpPremium, _tmpIsAlternativeStarter, _tmpShouldShowSaveCardTutorial, _tmpMedia, _tmpCardType, _tmpGifLoops, _tmpAnimateImage, _tmpAnimateText, _tmpTopLevelBookId, _tmpIsOriginalContent, _tmpLastUpdated, _tmpPreviewUrl, _tmpAnswerIsMultiSelect, _tmpAnswerIsGridSelect, _tmpAnswerIsRapidFire, _tmpAnswerIsDropdown, _tmpAnswerIsNotSelectable, _tmpAnswerIsNotRequired, _tmpAnswerShouldAppear, _tmpRemoveFromStartingDeck, _tmpNextCardId, _tmpNextCardIdIsPrioritized, _tmpResultCardId, _tmpLockedDelay, _tmpSliderCaptionStyle, _tmpMilestone, _tmpChapterObjective, _tmpBackgroundImage, _tmpBadgeImage, _tmpDailyActivitySubtitle, _tmpFeaturedImage, _tmpFeaturedSubtitle, _tmpColorSecondary, _tmpColorDark, _tmpColorSecondaryDark, _tmpMapLogoImage, _tmpNewHomeLottieArt, _tmpTotalChapterCount, _tmpHeadline, _tmpSubheadline, _tmpBrazeEnabled, _tmpBrazeName, _tmpLinkedContentId);
                        // Each row gives exactly one entity, so the list size equals the number of
                        // matching rows.
                        _result.add(_item);
                    }
                    // The order of this list is the order of the rows, sorted by `order`.
                    return _result;
                } finally {
                    // Closed whether mapping finishes or throws.
                    _cursor.close();
                    // Returned to the pool after the cursor is closed, and not used again.
                    _statement.release();
                }
            }
        }, $completion);
    }

    // Suspending search over description. It returns matching rows in `order` order, or an empty
    // list.
    @Override
    public Object getMatchingBooksByDescription(final String searchTerm,
            final String searchTermWithSpaces, final Continuation<? super List<ContentNodeEntity>> $completion) {
        // Same parent_id filter and `order` sort, with the LIKE tests on description. Long
        // descriptions usually need a pattern with % on both sides to match anywhere inside them.
        // A NULL description never matches.
        final String _sql = "SELECT * FROM content_node WHERE (parent_id = '-LpFB6DkTKw6TxgzF3w6' OR parent_id = '-MEYFI_kd8bpJYLacnkE') AND (description LIKE ? OR description LIKE ?) ORDER BY `order`";
        // The 2 tracks the number of ? in the SQL.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        // A null searchTerm is bound as NULL, and "LIKE NULL" matches no row.
        if (searchTerm == null) {
            _statement.bindNull(_argIndex);
        } else {
            // A term such as "%focus%" makes SQLite check each candidate row's whole description,
            // because a pattern with a leading % cannot use an index.
            _statement.bindString(_argIndex, searchTerm);
        }
        // The second placeholder takes searchTermWithSpaces.
        _argIndex = 2;
        if (searchTermWithSpaces == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, searchTermWithSpaces);
        }
        // Lets cancelling the caller's coroutine reach this query.
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        // A read outside a transaction, run on Room's background executor.
        return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<List<ContentNodeEntity>>() {
            @Override
            public List<ContentNodeEntity> call() {
                // The cursor is used uncopied and must be consumed before this callable returns.
                final Cursor _cursor = DBUtil.query(db, _statement, false);
                // The try covers the lookups and the loop, so a failure in either still closes the
                // cursor.
                try {
                    // A missing column throws IllegalArgumentException here.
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
                    // This is the last name lookup. Each of the 87 resolved indexes is used once
                    // per row below.
                    final int _cursorIndexOfLinkedContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "linked_content_id");
                    // Zero rows give an empty, non-null list.
                    final List<ContentNodeEntity> _result = new ArrayList<ContentNodeEntity>(_cursor.getCount());
                    // Rows are appended in the query's sort order.
                    while (_cursor.moveToNext()) {
                        final ContentNodeEntity _item;
                        // node_id is read through the index resolved from "node_id" and becomes
                        // argument 1.
                        final String _tmpNodeId;
                        if (_cursor.isNull(_cursorIndexOfNodeId)) {
                            _tmpNodeId = null;
                        } else {
                            _tmpNodeId = _cursor.getString(_cursorIndexOfNodeId);
                        }
                        // parent_id is argument 2. Because of the WHERE filter, a row with a NULL
                        // parent_id never reaches this read.
                        final String _tmpParentId;
                        if (_cursor.isNull(_cursorIndexOfParentId)) {
                            _tmpParentId = null;
                        } else {
                            _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
                        }
                        // Argument 3 is read through the index resolved from
                        // "highlights_read_more_node_id".
                        final String _tmpHighlightsReadMoreNodeId;
                        if (_cursor.isNull(_cursorIndexOfHighlightsReadMoreNodeId)) {
                            _tmpHighlightsReadMoreNodeId = null;
                        } else {
                            _tmpHighlightsReadMoreNodeId = _cursor.getString(_cursorIndexOfHighlightsReadMoreNodeId);
                        }
                        // order is argument 4. A stored 3 becomes Integer 3.
                        final Integer _tmpOrder;
                        if (_cursor.isNull(_cursorIndexOfOrder)) {
                            _tmpOrder = null;
                        } else {
                            _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
                        }
                        // NULL becomes null, 0 becomes false, and any other integer becomes true.
                        final Boolean _tmpIsLocked;
                        // _tmp is declared apart from the Boolean so the null check can run before
                        // the != 0 test. The resulting Boolean is argument 5.
                        final Integer _tmp;
                        if (_cursor.isNull(_cursorIndexOfIsLocked)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(_cursorIndexOfIsLocked);
                        }
                        _tmpIsLocked = _tmp == null ? null : _tmp != 0;
                        // title is argument 6, read through the "title" index.
                        final String _tmpTitle;
                        if (_cursor.isNull(_cursorIndexOfTitle)) {
                            _tmpTitle = null;
                        } else {
                            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        }
                        // subtitle is argument 7, read through the "subtitle" index.
                        final String _tmpSubtitle;
                        if (_cursor.isNull(_cursorIndexOfSubtitle)) {
                            _tmpSubtitle = null;
                        } else {
                            _tmpSubtitle = _cursor.getString(_cursorIndexOfSubtitle);
                        }
                        // author is argument 8, read through the "author" index.
                        final String _tmpAuthor;
                        if (_cursor.isNull(_cursorIndexOfAuthor)) {
                            _tmpAuthor = null;
                        } else {
                            _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
                        }
                        // about_the_author is argument 9.
                        final String _tmpAboutTheAuthor;
                        if (_cursor.isNull(_cursorIndexOfAboutTheAuthor)) {
                            _tmpAboutTheAuthor = null;
                        } else {
                            _tmpAboutTheAuthor = _cursor.getString(_cursorIndexOfAboutTheAuthor);
                        }
                        // about_the_book is argument 10.
                        final String _tmpAboutTheBook;
                        if (_cursor.isNull(_cursorIndexOfAboutTheBook)) {
                            _tmpAboutTheBook = null;
                        } else {
                            _tmpAboutTheBook = _cursor.getString(_cursorIndexOfAboutTheBook);
                        }
                        // category is argument 11.
                        final String _tmpCategory;
                        if (_cursor.isNull(_cursorIndexOfCategory)) {
                            _tmpCategory = null;
                        } else {
                            _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
                        }
                        // description is argument 12 and the column this method matched, so it is
                        // non-null in every returned row. A description "A guide to focus" comes
                        // back for the term "%focus%".
                        final String _tmpDescription;
                        if (_cursor.isNull(_cursorIndexOfDescription)) {
                            _tmpDescription = null;
                        } else {
                            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                        }
                        // published_date is argument 13 and is kept as text.
                        final String _tmpPublishedDate;
                        if (_cursor.isNull(_cursorIndexOfPublishedDate)) {
                            _tmpPublishedDate = null;
                        } else {
                            _tmpPublishedDate = _cursor.getString(_cursorIndexOfPublishedDate);
                        }
                        // end_of_chapter_message is argument 14.
                        final String _tmpEndOfChapterMessage;
                        if (_cursor.isNull(_cursorIndexOfEndOfChapterMessage)) {
                            _tmpEndOfChapterMessage = null;
                        } else {
                            _tmpEndOfChapterMessage = _cursor.getString(_cursorIndexOfEndOfChapterMessage);
                        }
                        // year is argument 15 and is kept as text.
                        final String _tmpYear;
                        if (_cursor.isNull(_cursorIndexOfYear)) {
                            _tmpYear = null;
                        } else {
                            _tmpYear = _cursor.getString(_cursorIndexOfYear);
                        }
                        // color is argument 16 and is kept as text.
                        final String _tmpColor;
                        if (_cursor.isNull(_cursorIndexOfColor)) {
                            _tmpColor = null;
                        } else {
                            _tmpColor = _cursor.getString(_cursorIndexOfColor);
                        }
                        // image is argument 17.
                        final String _tmpImage;
                        if (_cursor.isNull(_cursorIndexOfImage)) {
                            _tmpImage = null;
                        } else {
                            _tmpImage = _cursor.getString(_cursorIndexOfImage);
                        }
                        // image_link is argument 18.
                        final String _tmpImageLink;
                        if (_cursor.isNull(_cursorIndexOfImageLink)) {
                            _tmpImageLink = null;
                        } else {
                            _tmpImageLink = _cursor.getString(_cursorIndexOfImageLink);
                        }
                        // cover is argument 19.
                        final String _tmpCover;
                        if (_cursor.isNull(_cursorIndexOfCover)) {
                            _tmpCover = null;
                        } else {
                            _tmpCover = _cursor.getString(_cursorIndexOfCover);
                        }
                        // new_home_cover_art is argument 20.
                        final String _tmpNewHomeCoverArt;
                        if (_cursor.isNull(_cursorIndexOfNewHomeCoverArt)) {
                            _tmpNewHomeCoverArt = null;
                        } else {
                            _tmpNewHomeCoverArt = _cursor.getString(_cursorIndexOfNewHomeCoverArt);
                        }
                        // chapter_list_image_1 is argument 21.
                        final String _tmpChapterListImage1;
                        if (_cursor.isNull(_cursorIndexOfChapterListImage1)) {
                            _tmpChapterListImage1 = null;
                        } else {
                            _tmpChapterListImage1 = _cursor.getString(_cursorIndexOfChapterListImage1);
                        }
                        // chapter_list_image_2 is argument 22.
                        final String _tmpChapterListImage2;
                        if (_cursor.isNull(_cursorIndexOfChapterListImage2)) {
                            _tmpChapterListImage2 = null;
                        } else {
                            _tmpChapterListImage2 = _cursor.getString(_cursorIndexOfChapterListImage2);
                        }
                        // chapter_list_image_3 is argument 23.
                        final String _tmpChapterListImage3;
                        if (_cursor.isNull(_cursorIndexOfChapterListImage3)) {
                            _tmpChapterListImage3 = null;
                        } else {
                            _tmpChapterListImage3 = _cursor.getString(_cursorIndexOfChapterListImage3);
                        }
                        // chapter_list_image_4 is argument 24.
                        final String _tmpChapterListImage4;
                        if (_cursor.isNull(_cursorIndexOfChapterListImage4)) {
                            _tmpChapterListImage4 = null;
                        } else {
                            _tmpChapterListImage4 = _cursor.getString(_cursorIndexOfChapterListImage4);
                        }
                        // audio_File is argument 25, read through the index looked up with its
                        // capital F.
                        final String _tmpAudioFile;
                        if (_cursor.isNull(_cursorIndexOfAudioFile)) {
                            _tmpAudioFile = null;
                        } else {
                            _tmpAudioFile = _cursor.getString(_cursorIndexOfAudioFile);
                        }
                        // audio_enabled is argument 26. A stored 2 gives true, just as 1 does.
                        final Boolean _tmpAudioEnabled;
                        final Integer _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfAudioEnabled)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getInt(_cursorIndexOfAudioEnabled);
                        }
                        _tmpAudioEnabled = _tmp_1 == null ? null : _tmp_1 != 0;
                        // is_author_collaboration is argument 27. A stored 0 gives false.
                        final Boolean _tmpIsAuthorCollaboration;
                        final Integer _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfIsAuthorCollaboration)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getInt(_cursorIndexOfIsAuthorCollaboration);
                        }
                        _tmpIsAuthorCollaboration = _tmp_2 == null ? null : _tmp_2 != 0;
                        // author_image_1 is argument 28.
                        final String _tmpAuthorImage1;
                        if (_cursor.isNull(_cursorIndexOfAuthorImage1)) {
                            _tmpAuthorImage1 = null;
                        } else {
                            _tmpAuthorImage1 = _cursor.getString(_cursorIndexOfAuthorImage1);
                        }
                        // author_image_2 is argument 29.
                        final String _tmpAuthorImage2;
                        if (_cursor.isNull(_cursorIndexOfAuthorImage2)) {
                            _tmpAuthorImage2 = null;
                        } else {
                            _tmpAuthorImage2 = _cursor.getString(_cursorIndexOfAuthorImage2);
                        }
                        // author_image_3 is argument 30.
                        final String _tmpAuthorImage3;
                        if (_cursor.isNull(_cursorIndexOfAuthorImage3)) {
                            _tmpAuthorImage3 = null;
                        } else {
                            _tmpAuthorImage3 = _cursor.getString(_cursorIndexOfAuthorImage3);
                        }
                        // String argument 31.
                        final String _tmpAmazonUrl;
                        if (_cursor.isNull(_cursorIndexOfAmazonUrl)) {
                            _tmpAmazonUrl = null;
                        } else {
                            _tmpAmazonUrl = _cursor.getString(_cursorIndexOfAmazonUrl);
                        }
                        // String argument 32.
                        final String _tmpBranchLink;
                        if (_cursor.isNull(_cursorIndexOfBranchLink)) {
                            _tmpBranchLink = null;
                        } else {
                            _tmpBranchLink = _cursor.getString(_cursorIndexOfBranchLink);
                        }
                        // web_link is argument 33.
                        final String _tmpWebLink;
                        if (_cursor.isNull(_cursorIndexOfWebLink)) {
                            _tmpWebLink = null;
                        } else {
                            _tmpWebLink = _cursor.getString(_cursorIndexOfWebLink);
                        }
                        // disable_web_link is argument 34. A NULL cell gives null, so false and
                        // unset stay distinct.
                        final Boolean _tmpDisableWebLink;
                        final Integer _tmp_3;
                        if (_cursor.isNull(_cursorIndexOfDisableWebLink)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getInt(_cursorIndexOfDisableWebLink);
                        }
                        _tmpDisableWebLink = _tmp_3 == null ? null : _tmp_3 != 0;
                        // node_style_font_size is argument 35, a string such as "18" rather than a
                        // number.
                        final String _tmpNodeStyleFontSize;
                        if (_cursor.isNull(_cursorIndexOfNodeStyleFontSize)) {
                            _tmpNodeStyleFontSize = null;
                        } else {
                            _tmpNodeStyleFontSize = _cursor.getString(_cursorIndexOfNodeStyleFontSize);
                        }
                        // node_style is argument 36.
                        final String _tmpNodeStyle;
                        if (_cursor.isNull(_cursorIndexOfNodeStyle)) {
                            _tmpNodeStyle = null;
                        } else {
                            _tmpNodeStyle = _cursor.getString(_cursorIndexOfNodeStyle);
                        }
                        // node_style_font_name is argument 37.
                        final String _tmpNodeStyleFontName;
                        if (_cursor.isNull(_cursorIndexOfNodeStyleFontName)) {
                            _tmpNodeStyleFontName = null;
                        } else {
                            _tmpNodeStyleFontName = _cursor.getString(_cursorIndexOfNodeStyleFontName);
                        }
                        // type is argument 38.
                        final String _tmpType;
                        if (_cursor.isNull(_cursorIndexOfType)) {
                            _tmpType = null;
                        } else {
                            _tmpType = _cursor.getString(_cursorIndexOfType);
                        }
                        // hidden is argument 39. A stored 1 gives true.
                        final Boolean _tmpHidden;
                        final Integer _tmp_4;
                        if (_cursor.isNull(_cursorIndexOfHidden)) {
                            _tmp_4 = null;
                        } else {
                            _tmp_4 = _cursor.getInt(_cursorIndexOfHidden);
                        }
                        _tmpHidden = _tmp_4 == null ? null : _tmp_4 != 0;
                        // is_active is argument 40. A stored 0 gives false.
                        final Boolean _tmpIsActive;
                        final Integer _tmp_5;
                        if (_cursor.isNull(_cursorIndexOfIsActive)) {
                            _tmp_5 = null;
                        } else {
                            _tmp_5 = _cursor.getInt(_cursorIndexOfIsActive);
                        }
                        _tmpIsActive = _tmp_5 == null ? null : _tmp_5 != 0;
                        // is_indented is argument 41. A NULL cell gives null.
                        final Boolean _tmpIsIndented;
                        final Integer _tmp_6;
                        if (_cursor.isNull(_cursorIndexOfIsIndented)) {
                            _tmp_6 = null;
                        } else {
                            _tmp_6 = _cursor.getInt(_cursorIndexOfIsIndented);
                        }
                        _tmpIsIndented = _tmp_6 == null ? null : _tmp_6 != 0;
                        // coming_soon is argument 42. A stored -1 is nonzero and so gives true.
                        final Boolean _tmpComingSoon;
                        final Integer _tmp_7;
                        if (_cursor.isNull(_cursorIndexOfComingSoon)) {
                            _tmp_7 = null;
                        } else {
                            _tmp_7 = _cursor.getInt(_cursorIndexOfComingSoon);
                        }
                        _tmpComingSoon = _tmp_7 == null ? null : _tmp_7 != 0;
                        // should_download_content is argument 43, through _tmp_8.
                        final Boolean _tmpShouldDownloadContent;
                        final Integer _tmp_8;
                        if (_cursor.isNull(_cursorIndexOfShouldDownloadContent)) {
                            _tmp_8 = null;
                        } else {
                            _tmp_8 = _cursor.getInt(_cursorIndexOfShouldDownloadContent);
                        }
                        _tmpShouldDownloadContent = _tmp_8 == null ? null : _tmp_8 != 0;
                        // is_card is argument 44, through _tmp_9.
                        final Boolean _tmpIsCard;
                        final Integer _tmp_9;
                        if (_cursor.isNull(_cursorIndexOfIsCard)) {
                            _tmp_9 = null;
                        } else {
                            _tmp_9 = _cursor.getInt(_cursorIndexOfIsCard);
                        }
                        _tmpIsCard = _tmp_9 == null ? null : _tmp_9 != 0;
                        // premium is argument 45, through _tmp_10.
                        final Boolean _tmpPremium;
                        final Integer _tmp_10;
                        if (_cursor.isNull(_cursorIndexOfPremium)) {
                            _tmp_10 = null;
                        } else {
                            _tmp_10 = _cursor.getInt(_cursorIndexOfPremium);
                        }
                        _tmpPremium = _tmp_10 == null ? null : _tmp_10 != 0;
                        // is_alternative_starter is argument 46, through _tmp_11.
                        final Boolean _tmpIsAlternativeStarter;
                        final Integer _tmp_11;
                        if (_cursor.isNull(_cursorIndexOfIsAlternativeStarter)) {
                            _tmp_11 = null;
                        } else {
                            _tmp_11 = _cursor.getInt(_cursorIndexOfIsAlternativeStarter);
                        }
                        _tmpIsAlternativeStarter = _tmp_11 == null ? null : _tmp_11 != 0;
                        // should_show_save_card_tutorial is argument 47, through _tmp_12.
                        final Boolean _tmpShouldShowSaveCardTutorial;
                        final Integer _tmp_12;
                        if (_cursor.isNull(_cursorIndexOfShouldShowSaveCardTutorial)) {
                            _tmp_12 = null;
                        } else {
                            _tmp_12 = _cursor.getInt(_cursorIndexOfShouldShowSaveCardTutorial);
                        }
                        _tmpShouldShowSaveCardTutorial = _tmp_12 == null ? null : _tmp_12 != 0;
                        // media is argument 48 and is kept as text.
                        final String _tmpMedia;
                        if (_cursor.isNull(_cursorIndexOfMedia)) {
                            _tmpMedia = null;
                        } else {
                            _tmpMedia = _cursor.getString(_cursorIndexOfMedia);
                        }
                        // card_type is argument 49.
                        final String _tmpCardType;
                        if (_cursor.isNull(_cursorIndexOfCardType)) {
                            _tmpCardType = null;
                        } else {
                            _tmpCardType = _cursor.getString(_cursorIndexOfCardType);
                        }
                        // gif_loops is argument 50. A stored 3 becomes Integer 3.
                        final Integer _tmpGifLoops;
                        if (_cursor.isNull(_cursorIndexOfGifLoops)) {
                            _tmpGifLoops = null;
                        } else {
                            _tmpGifLoops = _cursor.getInt(_cursorIndexOfGifLoops);
                        }
                        // animate_image is argument 51, through _tmp_13.
                        final Boolean _tmpAnimateImage;
                        final Integer _tmp_13;
                        if (_cursor.isNull(_cursorIndexOfAnimateImage)) {
                            _tmp_13 = null;
                        } else {
                            _tmp_13 = _cursor.getInt(_cursorIndexOfAnimateImage);
                        }
                        _tmpAnimateImage = _tmp_13 == null ? null : _tmp_13 != 0;
                        // animate_text is argument 52, through _tmp_14.
                        final Boolean _tmpAnimateText;
                        final Integer _tmp_14;
                        if (_cursor.isNull(_cursorIndexOfAnimateText)) {
                            _tmp_14 = null;
                        } else {
                            _tmp_14 = _cursor.getInt(_cursorIndexOfAnimateText);
                        }
                        _tmpAnimateText = _tmp_14 == null ? null : _tmp_14 != 0;
                        // top_level_book_id is argument 53.
                        final String _tmpTopLevelBookId;
                        if (_cursor.isNull(_cursorIndexOfTopLevelBookId)) {
                            _tmpTopLevelBookId = null;
                        } else {
                            _tmpTopLevelBookId = _cursor.getString(_cursorIndexOfTopLevelBookId);
                        }
                        // is_original_content is argument 54, through _tmp_15.
                        final Boolean _tmpIsOriginalContent;
                        final Integer _tmp_15;
                        if (_cursor.isNull(_cursorIndexOfIsOriginalContent)) {
                            _tmp_15 = null;
                        } else {
                            _tmp_15 = _cursor.getInt(_cursorIndexOfIsOriginalContent);
                        }
                        _tmpIsOriginalContent = _tmp_15 == null ? null : _tmp_15 != 0;
                        // No null check, because the entity takes a primitive long.
                        final long _tmpLastUpdated;
                        // last_updated is argument 55 and comes from getLong, the one 64-bit read
                        // here. Every other number goes through getInt.
                        _tmpLastUpdated = _cursor.getLong(_cursorIndexOfLastUpdated);
                        // preview_url is argument 56.
                        final String _tmpPreviewUrl;
                        if (_cursor.isNull(_cursorIndexOfPreviewUrl)) {
                            _tmpPreviewUrl = null;
                        } else {
                            _tmpPreviewUrl = _cursor.getString(_cursorIndexOfPreviewUrl);
                        }
                        // answer_is_multi_select is argument 57, through _tmp_16.
                        final Boolean _tmpAnswerIsMultiSelect;
                        final Integer _tmp_16;
                        if (_cursor.isNull(_cursorIndexOfAnswerIsMultiSelect)) {
                            _tmp_16 = null;
                        } else {
                            _tmp_16 = _cursor.getInt(_cursorIndexOfAnswerIsMultiSelect);
                        }
                        _tmpAnswerIsMultiSelect = _tmp_16 == null ? null : _tmp_16 != 0;
                        // answer_is_grid_select is argument 58, through _tmp_17.
                        final Boolean _tmpAnswerIsGridSelect;
                        final Integer _tmp_17;
                        if (_cursor.isNull(_cursorIndexOfAnswerIsGridSelect)) {
                            _tmp_17 = null;
                        } else {
                            _tmp_17 = _cursor.getInt(_cursorIndexOfAnswerIsGridSelect);
                        }
                        _tmpAnswerIsGridSelect = _tmp_17 == null ? null : _tmp_17 != 0;
                        // answer_is_rapid_fire is argument 59, through _tmp_18.
                        final Boolean _tmpAnswerIsRapidFire;
                        final Integer _tmp_18;
                        if (_cursor.isNull(_cursorIndexOfAnswerIsRapidFire)) {
                            _tmp_18 = null;
                        } else {
                            _tmp_18 = _cursor.getInt(_cursorIndexOfAnswerIsRapidFire);
                        }
                        _tmpAnswerIsRapidFire = _tmp_18 == null ? null : _tmp_18 != 0;
                        // answer_is_dropdown is argument 60, through _tmp_19.
                        final Boolean _tmpAnswerIsDropdown;
                        final Integer _tmp_19;
                        if (_cursor.isNull(_cursorIndexOfAnswerIsDropdown)) {
                            _tmp_19 = null;
                        } else {
                            _tmp_19 = _cursor.getInt(_cursorIndexOfAnswerIsDropdown);
                        }
                        _tmpAnswerIsDropdown = _tmp_19 == null ? null : _tmp_19 != 0;
                        // answer_is_not_selectable is argument 61, through _tmp_20.
                        final Boolean _tmpAnswerIsNotSelectable;
                        final Integer _tmp_20;
                        if (_cursor.isNull(_cursorIndexOfAnswerIsNotSelectable)) {
                            _tmp_20 = null;
                        } else {
                            _tmp_20 = _cursor.getInt(_cursorIndexOfAnswerIsNotSelectable);
                        }
                        _tmpAnswerIsNotSelectable = _tmp_20 == null ? null : _tmp_20 != 0;
                        // answer_is_not_required is argument 62, through _tmp_21.
                        final Boolean _tmpAnswerIsNotRequired;
                        final Integer _tmp_21;
                        if (_cursor.isNull(_cursorIndexOfAnswerIsNotRequired)) {
                            _tmp_21 = null;
                        } else {
                            _tmp_21 = _cursor.getInt(_cursorIndexOfAnswerIsNotRequired);
                        }
                        _tmpAnswerIsNotRequired = _tmp_21 == null ? null : _tmp_21 != 0;
                        // answer_should_appear is argument 63, through _tmp_22.
                        final Boolean _tmpAnswerShouldAppear;
                        final Integer _tmp_22;
                        if (_cursor.isNull(_cursorIndexOfAnswerShouldAppear)) {
                            _tmp_22 = null;
                        } else {
                            _tmp_22 = _cursor.getInt(_cursorIndexOfAnswerShouldAppear);
                        }
                        _tmpAnswerShouldAppear = _tmp_22 == null ? null : _tmp_22 != 0;
                        // remove_from_starting_deck is argument 64, through _tmp_23.
                        final Boolean _tmpRemoveFromStartingDeck;
                        final Integer _tmp_23;
                        if (_cursor.isNull(_cursorIndexOfRemoveFromStartingDeck)) {
                            _tmp_23 = null;
                        } else {
                            _tmp_23 = _cursor.getInt(_cursorIndexOfRemoveFromStartingDeck);
                        }
                        _tmpRemoveFromStartingDeck = _tmp_23 == null ? null : _tmp_23 != 0;
                        // next_card_id is argument 65.
                        final String _tmpNextCardId;
                        if (_cursor.isNull(_cursorIndexOfNextCardId)) {
                            _tmpNextCardId = null;
                        } else {
                            _tmpNextCardId = _cursor.getString(_cursorIndexOfNextCardId);
                        }
                        // next_card_id_is_prioritized is argument 66, through _tmp_24.
                        final Boolean _tmpNextCardIdIsPrioritized;
                        final Integer _tmp_24;
                        if (_cursor.isNull(_cursorIndexOfNextCardIdIsPrioritized)) {
                            _tmp_24 = null;
                        } else {
                            _tmp_24 = _cursor.getInt(_cursorIndexOfNextCardIdIsPrioritized);
                        }
                        _tmpNextCardIdIsPrioritized = _tmp_24 == null ? null : _tmp_24 != 0;
                        // result_card_id is argument 67.
                        final String _tmpResultCardId;
                        if (_cursor.isNull(_cursorIndexOfResultCardId)) {
                            _tmpResultCardId = null;
                        } else {
                            _tmpResultCardId = _cursor.getString(_cursorIndexOfResultCardId);
                        }
                        // locked_delay is argument 68 and is read through getInt, like the other
                        // three Integers.
                        final Integer _tmpLockedDelay;
                        if (_cursor.isNull(_cursorIndexOfLockedDelay)) {
                            _tmpLockedDelay = null;
                        } else {
                            _tmpLockedDelay = _cursor.getInt(_cursorIndexOfLockedDelay);
                        }
                        // slider_caption_style is argument 69.
                        final String _tmpSliderCaptionStyle;
                        if (_cursor.isNull(_cursorIndexOfSliderCaptionStyle)) {
                            _tmpSliderCaptionStyle = null;
                        } else {
                            _tmpSliderCaptionStyle = _cursor.getString(_cursorIndexOfSliderCaptionStyle);
                        }
                        // milestone is argument 70, through _tmp_25.
                        final Boolean _tmpMilestone;
                        final Integer _tmp_25;
                        if (_cursor.isNull(_cursorIndexOfMilestone)) {
                            _tmp_25 = null;
                        } else {
                            _tmp_25 = _cursor.getInt(_cursorIndexOfMilestone);
                        }
                        _tmpMilestone = _tmp_25 == null ? null : _tmp_25 != 0;
                        // chapter_objective is argument 71, through _tmp_26.
                        final Boolean _tmpChapterObjective;
                        final Integer _tmp_26;
                        if (_cursor.isNull(_cursorIndexOfChapterObjective)) {
                            _tmp_26 = null;
                        } else {
                            _tmp_26 = _cursor.getInt(_cursorIndexOfChapterObjective);
                        }
                        _tmpChapterObjective = _tmp_26 == null ? null : _tmp_26 != 0;
                        // background_image is argument 72.
                        final String _tmpBackgroundImage;
                        if (_cursor.isNull(_cursorIndexOfBackgroundImage)) {
                            _tmpBackgroundImage = null;
                        } else {
                            _tmpBackgroundImage = _cursor.getString(_cursorIndexOfBackgroundImage);
                        }
                        // badge_image is argument 73.
                        final String _tmpBadgeImage;
                        if (_cursor.isNull(_cursorIndexOfBadgeImage)) {
                            _tmpBadgeImage = null;
                        } else {
                            _tmpBadgeImage = _cursor.getString(_cursorIndexOfBadgeImage);
                        }
                        // daily_activity_subtitle is argument 74.
                        final String _tmpDailyActivitySubtitle;
                        if (_cursor.isNull(_cursorIndexOfDailyActivitySubtitle)) {
                            _tmpDailyActivitySubtitle = null;
                        } else {
                            _tmpDailyActivitySubtitle = _cursor.getString(_cursorIndexOfDailyActivitySubtitle);
                        }
                        // featured_image is argument 75.
                        final String _tmpFeaturedImage;
                        if (_cursor.isNull(_cursorIndexOfFeaturedImage)) {
                            _tmpFeaturedImage = null;
                        } else {
                            _tmpFeaturedImage = _cursor.getString(_cursorIndexOfFeaturedImage);
                        }
                        // featured_subtitle is argument 76.
                        final String _tmpFeaturedSubtitle;
                        if (_cursor.isNull(_cursorIndexOfFeaturedSubtitle)) {
                            _tmpFeaturedSubtitle = null;
                        } else {
                            _tmpFeaturedSubtitle = _cursor.getString(_cursorIndexOfFeaturedSubtitle);
                        }
                        // color_secondary is argument 77 and is kept as text.
                        final String _tmpColorSecondary;
                        if (_cursor.isNull(_cursorIndexOfColorSecondary)) {
                            _tmpColorSecondary = null;
                        } else {
                            _tmpColorSecondary = _cursor.getString(_cursorIndexOfColorSecondary);
                        }
                        // color_dark is argument 78 and is kept as text.
                        final String _tmpColorDark;
                        if (_cursor.isNull(_cursorIndexOfColorDark)) {
                            _tmpColorDark = null;
                        } else {
                            _tmpColorDark = _cursor.getString(_cursorIndexOfColorDark);
                        }
                        // color_secondary_dark is argument 79 and is kept as text.
                        final String _tmpColorSecondaryDark;
                        if (_cursor.isNull(_cursorIndexOfColorSecondaryDark)) {
                            _tmpColorSecondaryDark = null;
                        } else {
                            _tmpColorSecondaryDark = _cursor.getString(_cursorIndexOfColorSecondaryDark);
                        }
                        // map_logo_image is argument 80.
                        final String _tmpMapLogoImage;
                        if (_cursor.isNull(_cursorIndexOfMapLogoImage)) {
                            _tmpMapLogoImage = null;
                        } else {
                            _tmpMapLogoImage = _cursor.getString(_cursorIndexOfMapLogoImage);
                        }
                        // new_home_lottie_art is argument 81.
                        final String _tmpNewHomeLottieArt;
                        if (_cursor.isNull(_cursorIndexOfNewHomeLottieArt)) {
                            _tmpNewHomeLottieArt = null;
                        } else {
                            _tmpNewHomeLottieArt = _cursor.getString(_cursorIndexOfNewHomeLottieArt);
                        }
                        // total_chapter_count is argument 82 and is read through getInt.
                        final Integer _tmpTotalChapterCount;
                        if (_cursor.isNull(_cursorIndexOfTotalChapterCount)) {
                            _tmpTotalChapterCount = null;
                        } else {
                            _tmpTotalChapterCount = _cursor.getInt(_cursorIndexOfTotalChapterCount);
                        }
                        // headline is argument 83.
                        final String _tmpHeadline;
                        if (_cursor.isNull(_cursorIndexOfHeadline)) {
                            _tmpHeadline = null;
                        } else {
                            _tmpHeadline = _cursor.getString(_cursorIndexOfHeadline);
                        }
                        // subheadline is argument 84.
                        final String _tmpSubheadline;
                        if (_cursor.isNull(_cursorIndexOfSubheadline)) {
                            _tmpSubheadline = null;
                        } else {
                            _tmpSubheadline = _cursor.getString(_cursorIndexOfSubheadline);
                        }
                        // This flag is argument 85, through _tmp_27.
                        final Boolean _tmpBrazeEnabled;
                        final Integer _tmp_27;
                        if (_cursor.isNull(_cursorIndexOfBrazeEnabled)) {
                            _tmp_27 = null;
                        } else {
                            _tmp_27 = _cursor.getInt(_cursorIndexOfBrazeEnabled);
                        }
                        _tmpBrazeEnabled = _tmp_27 == null ? null : _tmp_27 != 0;
                        // String argument 86.
                        final String _tmpBrazeName;
                        if (_cursor.isNull(_cursorIndexOfBrazeName)) {
                            _tmpBrazeName = null;
                        } else {
                            _tmpBrazeName = _cursor.getString(_cursorIndexOfBrazeName);
                        }
                        // linked_content_id is argument 87, the last one passed.
                        final String _tmpLinkedContentId;
                        if (_cursor.isNull(_cursorIndexOfLinkedContentId)) {
                            _tmpLinkedContentId = null;
                        } else {
                            _tmpLinkedContentId = _cursor.getString(_cursorIndexOfLinkedContentId);
                        }
                        // These arguments are positional and must follow the entity constructor's
                        // parameter order exactly.
                        _item = new ContentNodeEntity(_tmpNodeId, _tmpParentId, _tmpHighlightsReadMoreNodeId, _tmpOrder, _tmpIsLocked, _tmpTitle, _tmpSubtitle, _tmpAuthor, _tmpAboutTheAuthor, _tmpAboutTheBook, _tmpCategory, _tmpDescription, _tmpPublishedDate, _tmpEndOfChapterMessage, _tmpYear, _tmpColor, _tmpImage, _tmpImageLink, _tmpCover, _tmpNewHomeCoverArt, _tmpChapterListImage1, _tmpChapterListImage2, _tmpChapterListImage3, _tmpChapterListImage4, _tmpAudioFile, _tmpAudioEnabled, _tmpIsAuthorCollaboration, _tmpAuthorImage1, _tmpAuthorImage2, _tmpAuthorImage3, _tmpAmazonUrl, _tmpBranchLink, _tmpWebLink, _tmpDisableWebLink, _tmpNodeStyleFontSize, _tmpNodeStyle, _tmpNodeStyleFontName, _tmpType, _tmpHidden, _tmpIsActive, _tmpIsIndented, _tmpComingSoon, _tmpShouldDownloadContent, _tmpIsCard, _tmpPremium, _tmpIsAlternativeStarter, _tmpShouldShowSaveCardTutorial, _tmpMedia, _tmpCardType, _tmpGifLoops, _tmpAnimateImage, _tmpAnimateText, _tmpTopLevelBookId, _tmpIsOriginalContent, _tmpLastUpdated, _tmpPreviewUrl, _tmpAnswerIsMultiSelect, _tmpAnswerIsGridSelect, _tmpAnswerIsRapidFire, _tmpAnswerIsDropdown, _tmpAnswerIsNotSelectable, _tmpAnswerIsNotRequired, _tmpAnswerShouldAppear, _tmpRemoveFromStartingDeck, _tmpNextCardId, _tmpNextCardIdIsPrioritized, _tmpResultCardId, _tmpLockedDelay, _tmpSliderCaptionStyle, _tmpMilestone, _tmpChapterObjective, _tmpBackgroundImage, _tmpBadgeImage, _tmpDailyActivitySubtitle, _tmpFeaturedImage, _tmpFeaturedSubtitle, _tmpColorSecondary, _tmpColorDark, _tmpColorSecondaryDark, _tmpMapLogoImage, _tmpNewHomeLottieArt, _tmpTotalChapterCount, _tmpHeadline, _tmpSubheadline, _tmpBrazeEnabled, _tmpBrazeName, _tmpLinkedContentId);
                        // An exception while mapping a later row skips the return, so nothing
                        // built so far reaches the caller.
                        _result.add(_item);
                    }
                    // A new list is returned on every call, so callers can change it without
                    // affecting later searches.
                    return _result;
                } finally {
                    // Closed on every exit path.
                    _cursor.close();
                    // Released back to the pool once the cursor is closed, and not used
                    // afterwards.
                    _statement.release();
                }
            }
        }, $completion);
    }

    // Suspending search over title. It returns matching rows in `order` order, or an empty list
    // when none match or both terms are null.
    @Override
    public Object getMatchingBooksByTitle(final String searchTerm, final String searchTermWithSpaces,
            final Continuation<? super List<ContentNodeEntity>> $completion) {
        // Same filter and sort as the other searches, with the LIKE tests on title. "%habit%"
        // matches "Atomic Habits" because ASCII case is ignored. "habit" without wildcards matches
        // only a title equal to it, and a NULL title never matches.
        final String _sql = "SELECT * FROM content_node WHERE (parent_id = '-LpFB6DkTKw6TxgzF3w6' OR parent_id = '-MEYFI_kd8bpJYLacnkE') AND (title LIKE ? OR title LIKE ?) ORDER BY `order`";
        // Two bind slots, one for each ? in the SQL.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        // A null first term is bound as NULL and matches nothing.
        if (searchTerm == null) {
            _statement.bindNull(_argIndex);
        } else {
            // A term "the%" matches titles starting with "The", such as "The Obstacle", and also
            // "Theory", because only the prefix is fixed.
            _statement.bindString(_argIndex, searchTerm);
        }
        // The second ? takes searchTermWithSpaces. Either term alone is enough for a row to match.
        _argIndex = 2;
        if (searchTermWithSpaces == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, searchTermWithSpaces);
        }
        // Connects this query to cancellation of the calling coroutine.
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        // The read runs outside a transaction, off the caller's thread.
        return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<List<ContentNodeEntity>>() {
            @Override
            public List<ContentNodeEntity> call() {
                // The cursor is not copied and is read entirely inside this callable.
                final Cursor _cursor = DBUtil.query(db, _statement, false);
                // Both the lookups and the loop sit inside this try, so the finally block runs
                // whichever of them throws.
                try {
                    // The name lookup fails fast with IllegalArgumentException if the result lacks
                    // a column.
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
                    // The last of the 87 lookups, one for each constructor argument.
                    final int _cursorIndexOfLinkedContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "linked_content_id");
                    // An empty, non-null list when nothing matches.
                    final List<ContentNodeEntity> _result = new ArrayList<ContentNodeEntity>(_cursor.getCount());
                    // One entity per row, kept in the order of the query.
                    while (_cursor.moveToNext()) {
                        final ContentNodeEntity _item;
                        // node_id is argument 1. Each search builds its own entities, so a node
                        // found by two searches arrives as two separate objects with the same
                        // node_id.
                        final String _tmpNodeId;
                        if (_cursor.isNull(_cursorIndexOfNodeId)) {
                            _tmpNodeId = null;
                        } else {
                            _tmpNodeId = _cursor.getString(_cursorIndexOfNodeId);
                        }
                        // parent_id is argument 2 and is one of the two filter ids.
                        final String _tmpParentId;
                        if (_cursor.isNull(_cursorIndexOfParentId)) {
                            _tmpParentId = null;
                        } else {
                            _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
                        }
                        // highlights_read_more_node_id is argument 3.
                        final String _tmpHighlightsReadMoreNodeId;
                        if (_cursor.isNull(_cursorIndexOfHighlightsReadMoreNodeId)) {
                            _tmpHighlightsReadMoreNodeId = null;
                        } else {
                            _tmpHighlightsReadMoreNodeId = _cursor.getString(_cursorIndexOfHighlightsReadMoreNodeId);
                        }
                        // order is argument 4, the sort key of this list.
                        final Integer _tmpOrder;
                        if (_cursor.isNull(_cursorIndexOfOrder)) {
                            _tmpOrder = null;
                        } else {
                            _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
                        }
                        // The integer flag becomes a three-valued Boolean.
                        final Boolean _tmpIsLocked;
                        // _tmp carries is_Locked for argument 5.
                        final Integer _tmp;
                        if (_cursor.isNull(_cursorIndexOfIsLocked)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(_cursorIndexOfIsLocked);
                        }
                        _tmpIsLocked = _tmp == null ? null : _tmp != 0;
                        // title is argument 6 and the matched column here, so it is non-null.
                        // "Mindset" comes back for the term "%mind%".
                        final String _tmpTitle;
                        if (_cursor.isNull(_cursorIndexOfTitle)) {
                            _tmpTitle = null;
                        } else {
                            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        }
                        // subtitle is argument 7. No search in this class matches on it.
                        final String _tmpSubtitle;
                        if (_cursor.isNull(_cursorIndexOfSubtitle)) {
                            _tmpSubtitle = null;
                        } else {
                            _tmpSubtitle = _cursor.getString(_cursorIndexOfSubtitle);
                        }
                        // author is argument 8, the column that getMatchingBooksByAuthor matches.
                        final String _tmpAuthor;
                        if (_cursor.isNull(_cursorIndexOfAuthor)) {
                            _tmpAuthor = null;
                        } else {
                            _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
                        }
                        // about_the_author is argument 9, the column that
                        // getMatchingBooksByAboutTheAuthor matches.
                        final String _tmpAboutTheAuthor;
                        if (_cursor.isNull(_cursorIndexOfAboutTheAuthor)) {
                            _tmpAboutTheAuthor = null;
                        } else {
                            _tmpAboutTheAuthor = _cursor.getString(_cursorIndexOfAboutTheAuthor);
                        }
                        // about_the_book is argument 10, the column that
                        // getMatchingBooksByAboutTheBook matches.
                        final String _tmpAboutTheBook;
                        if (_cursor.isNull(_cursorIndexOfAboutTheBook)) {
                            _tmpAboutTheBook = null;
                        } else {
                            _tmpAboutTheBook = _cursor.getString(_cursorIndexOfAboutTheBook);
                        }
                        // category is argument 11. No search here matches on it.
                        final String _tmpCategory;
                        if (_cursor.isNull(_cursorIndexOfCategory)) {
                            _tmpCategory = null;
                        } else {
                            _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
                        }
                        // description is argument 12, the column that
                        // getMatchingBooksByDescription matches.
                        final String _tmpDescription;
                        if (_cursor.isNull(_cursorIndexOfDescription)) {
                            _tmpDescription = null;
                        } else {
                            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                        }
                        // published_date is argument 13. It is text and no search here matches on
                        // it.
                        final String _tmpPublishedDate;
                        if (_cursor.isNull(_cursorIndexOfPublishedDate)) {
                            _tmpPublishedDate = null;
                        } else {
                            _tmpPublishedDate = _cursor.getString(_cursorIndexOfPublishedDate);
                        }
                        // end_of_chapter_message is argument 14.
                        final String _tmpEndOfChapterMessage;
                        if (_cursor.isNull(_cursorIndexOfEndOfChapterMessage)) {
                            _tmpEndOfChapterMessage = null;
                        } else {
                            _tmpEndOfChapterMessage = _cursor.getString(_cursorIndexOfEndOfChapterMessage);
                        }
                        // year is argument 15, as text.
                        final String _tmpYear;
                        if (_cursor.isNull(_cursorIndexOfYear)) {
                            _tmpYear = null;
                        } else {
                            _tmpYear = _cursor.getString(_cursorIndexOfYear);
                        }
                        // color is argument 16, as text.
                        final String _tmpColor;
                        if (_cursor.isNull(_cursorIndexOfColor)) {
                            _tmpColor = null;
                        } else {
                            _tmpColor = _cursor.getString(_cursorIndexOfColor);
                        }
                        // image is argument 17.
                        final String _tmpImage;
                        if (_cursor.isNull(_cursorIndexOfImage)) {
                            _tmpImage = null;
                        } else {
                            _tmpImage = _cursor.getString(_cursorIndexOfImage);
                        }
                        // image_link is argument 18.
                        final String _tmpImageLink;
                        if (_cursor.isNull(_cursorIndexOfImageLink)) {
                            _tmpImageLink = null;
                        } else {
                            _tmpImageLink = _cursor.getString(_cursorIndexOfImageLink);
                        }
                        // cover is argument 19.
                        final String _tmpCover;
                        if (_cursor.isNull(_cursorIndexOfCover)) {
                            _tmpCover = null;
                        } else {
                            _tmpCover = _cursor.getString(_cursorIndexOfCover);
                        }
                        // new_home_cover_art is argument 20.
                        final String _tmpNewHomeCoverArt;
                        if (_cursor.isNull(_cursorIndexOfNewHomeCoverArt)) {
                            _tmpNewHomeCoverArt = null;
                        } else {
                            _tmpNewHomeCoverArt = _cursor.getString(_cursorIndexOfNewHomeCoverArt);
                        }
                        // chapter_list_image_1 is argument 21.
                        final String _tmpChapterListImage1;
                        if (_cursor.isNull(_cursorIndexOfChapterListImage1)) {
                            _tmpChapterListImage1 = null;
                        } else {
                            _tmpChapterListImage1 = _cursor.getString(_cursorIndexOfChapterListImage1);
                        }
                        // chapter_list_image_2 is argument 22.
                        final String _tmpChapterListImage2;
                        if (_cursor.isNull(_cursorIndexOfChapterListImage2)) {
                            _tmpChapterListImage2 = null;
                        } else {
                            _tmpChapterListImage2 = _cursor.getString(_cursorIndexOfChapterListImage2);
                        }
                        // chapter_list_image_3 is argument 23.
                        final String _tmpChapterListImage3;
                        if (_cursor.isNull(_cursorIndexOfChapterListImage3)) {
                            _tmpChapterListImage3 = null;
                        } else {
                            _tmpChapterListImage3 = _cursor.getString(_cursorIndexOfChapterListImage3);
                        }
                        // chapter_list_image_4 is argument 24.
                        final String _tmpChapterListImage4;
                        if (_cursor.isNull(_cursorIndexOfChapterListImage4)) {
                            _tmpChapterListImage4 = null;
                        } else {
                            _tmpChapterListImage4 = _cursor.getString(_cursorIndexOfChapterListImage4);
                        }
                        // audio_File is argument 25.
                        final String _tmpAudioFile;
                        if (_cursor.isNull(_cursorIndexOfAudioFile)) {
                            _tmpAudioFile = null;
                        } else {
                            _tmpAudioFile = _cursor.getString(_cursorIndexOfAudioFile);
                        }
                        // audio_enabled is argument 26, through _tmp_1.
                        final Boolean _tmpAudioEnabled;
                        final Integer _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfAudioEnabled)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getInt(_cursorIndexOfAudioEnabled);
                        }
                        _tmpAudioEnabled = _tmp_1 == null ? null : _tmp_1 != 0;
                        // is_author_collaboration is argument 27, through _tmp_2.
                        final Boolean _tmpIsAuthorCollaboration;
                        final Integer _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfIsAuthorCollaboration)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getInt(_cursorIndexOfIsAuthorCollaboration);
                        }
                        _tmpIsAuthorCollaboration = _tmp_2 == null ? null : _tmp_2 != 0;
                        // author_image_1 is argument 28.
                        final String _tmpAuthorImage1;
                        if (_cursor.isNull(_cursorIndexOfAuthorImage1)) {
                            _tmpAuthorImage1 = null;
                        } else {
                            _tmpAuthorImage1 = _cursor.getString(_cursorIndexOfAuthorImage1);
                        }
                        // author_image_2 is argument 29.
                        final String _tmpAuthorImage2;
                        if (_cursor.isNull(_cursorIndexOfAuthorImage2)) {
                            _tmpAuthorImage2 = null;
                        } else {
                            _tmpAuthorImage2 = _cursor.getString(_cursorIndexOfAuthorImage2);
                        }
                        // author_image_3 is argument 30.
                        final String _tmpAuthorImage3;
                        if (_cursor.isNull(_cursorIndexOfAuthorImage3)) {
                            _tmpAuthorImage3 = null;
                        } else {
                            _tmpAuthorImage3 = _cursor.getString(_cursorIndexOfAuthorImage3);
                        }
                        // String argument 31.
                        final String _tmpAmazonUrl;
                        if (_cursor.isNull(_cursorIndexOfAmazonUrl)) {
                            _tmpAmazonUrl = null;
                        } else {
                            _tmpAmazonUrl = _cursor.getString(_cursorIndexOfAmazonUrl);
                        }
                        // String argument 32.
                        final String _tmpBranchLink;
                        if (_cursor.isNull(_cursorIndexOfBranchLink)) {
                            _tmpBranchLink = null;
                        } else {
                            _tmpBranchLink = _cursor.getString(_cursorIndexOfBranchLink);
                        }
                        // web_link is argument 33.
                        final String _tmpWebLink;
                        if (_cursor.isNull(_cursorIndexOfWebLink)) {
                            _tmpWebLink = null;
                        } else {
                            _tmpWebLink = _cursor.getString(_cursorIndexOfWebLink);
                        }
                        // disable_web_link is argument 34, through _tmp_3.
                        final Boolean _tmpDisableWebLink;
                        final Integer _tmp_3;
                        if (_cursor.isNull(_cursorIndexOfDisableWebLink)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getInt(_cursorIndexOfDisableWebLink);
                        }
                        _tmpDisableWebLink = _tmp_3 == null ? null : _tmp_3 != 0;
                        // node_style_font_size is argument 35, as text.
                        final String _tmpNodeStyleFontSize;
                        if (_cursor.isNull(_cursorIndexOfNodeStyleFontSize)) {
                            _tmpNodeStyleFontSize = null;
                        } else {
                            _tmpNodeStyleFontSize = _cursor.getString(_cursorIndexOfNodeStyleFontSize);
                        }
                        // node_style is argument 36.
                        final String _tmpNodeStyle;
                        if (_cursor.isNull(_cursorIndexOfNodeStyle)) {
                            _tmpNodeStyle = null;
                        } else {
                            _tmpNodeStyle = _cursor.getString(_cursorIndexOfNodeStyle);
                        }
                        // node_style_font_name is argument 37.
                        final String _tmpNodeStyleFontName;
                        if (_cursor.isNull(_cursorIndexOfNodeStyleFontName)) {
                            _tmpNodeStyleFontName = null;
                        } else {
                            _tmpNodeStyleFontName = _cursor.getString(_cursorIndexOfNodeStyleFontName);
                        }
                        // type is argument 38.
                        final String _tmpType;
                        if (_cursor.isNull(_cursorIndexOfType)) {
                            _tmpType = null;
                        } else {
                            _tmpType = _cursor.getString(_cursorIndexOfType);
                        }
                        // hidden is argument 39, through _tmp_4. The title search does not filter
                        // on it.
                        final Boolean _tmpHidden;
                        final Integer _tmp_4;
                        if (_cursor.isNull(_cursorIndexOfHidden)) {
                            _tmp_4 = null;
                        } else {
                            _tmp_4 = _cursor.getInt(_cursorIndexOfHidden);
                        }
                        _tmpHidden = _tmp_4 == null ? null : _tmp_4 != 0;
                        // is_active is argument 40, through _tmp_5.
                        final Boolean _tmpIsActive;
                        final Integer _tmp_5;
                        if (_cursor.isNull(_cursorIndexOfIsActive)) {
                            _tmp_5 = null;
                        } else {
                            _tmp_5 = _cursor.getInt(_cursorIndexOfIsActive);
                        }
                        _tmpIsActive = _tmp_5 == null ? null : _tmp_5 != 0;
                        // is_indented is argument 41, through _tmp_6.
                        final Boolean _tmpIsIndented;
                        final Integer _tmp_6;
                        if (_cursor.isNull(_cursorIndexOfIsIndented)) {
                            _tmp_6 = null;
                        } else {
                            _tmp_6 = _cursor.getInt(_cursorIndexOfIsIndented);
                        }
                        _tmpIsIndented = _tmp_6 == null ? null : _tmp_6 != 0;
                        // coming_soon is argument 42, through _tmp_7.
                        final Boolean _tmpComingSoon;
                        final Integer _tmp_7;
                        if (_cursor.isNull(_cursorIndexOfComingSoon)) {
                            _tmp_7 = null;
                        } else {
                            _tmp_7 = _cursor.getInt(_cursorIndexOfComingSoon);
                        }
                        _tmpComingSoon = _tmp_7 == null ? null : _tmp_7 != 0;
                        // should_download_content is argument 43, through _tmp_8.
                        final Boolean _tmpShouldDownloadContent;
                        final Integer _tmp_8;
                        if (_cursor.isNull(_cursorIndexOfShouldDownloadContent)) {
                            _tmp_8 = null;
                        } else {
                            _tmp_8 = _cursor.getInt(_cursorIndexOfShouldDownloadContent);
                        }
                        _tmpShouldDownloadContent = _tmp_8 == null ? null : _tmp_8 != 0;
                        // is_card is argument 44, through _tmp_9.
                        final Boolean _tmpIsCard;
                        final Integer _tmp_9;
                        if (_cursor.isNull(_cursorIndexOfIsCard)) {
                            _tmp_9 = null;
                        } else {
                            _tmp_9 = _cursor.getInt(_cursorIndexOfIsCard);
                        }
                        _tmpIsCard = _tmp_9 == null ? null : _tmp_9 != 0;
                        // premium is argument 45, through _tmp_10.
                        final Boolean _tmpPremium;
                        final Integer _tmp_10;
                        if (_cursor.isNull(_cursorIndexOfPremium)) {
                            _tmp_10 = null;
                        } else {
                            _tmp_10 = _cursor.getInt(_cursorIndexOfPremium);
                        }
                        _tmpPremium = _tmp_10 == null ? null : _tmp_10 != 0;
                        // is_alternative_starter is argument 46, through _tmp_11.
                        final Boolean _tmpIsAlternativeStarter;
                        final Integer _tmp_11;
                        if (_cursor.isNull(_cursorIndexOfIsAlternativeStarter)) {
                            _tmp_11 = null;
                        } else {
                            _tmp_11 = _cursor.getInt(_cursorIndexOfIsAlternativeStarter);
                        }
                        _tmpIsAlternativeStarter = _tmp_11 == null ? null : _tmp_11 != 0;
                        // should_show_save_card_tutorial is argument 47, through _tmp_12.
                        final Boolean _tmpShouldShowSaveCardTutorial;
                        final Integer _tmp_12;
                        if (_cursor.isNull(_cursorIndexOfShouldShowSaveCardTutorial)) {
                            _tmp_12 = null;
                        } else {
                            _tmp_12 = _cursor.getInt(_cursorIndexOfShouldShowSaveCardTutorial);
                        }
                        _tmpShouldShowSaveCardTutorial = _tmp_12 == null ? null : _tmp_12 != 0;
                        // media is argument 48.
                        final String _tmpMedia;
                        if (_cursor.isNull(_cursorIndexOfMedia)) {
                            _tmpMedia = null;
                        } else {
                            _tmpMedia = _cursor.getString(_cursorIndexOfMedia);
                        }
                        // card_type is argument 49.
                        final String _tmpCardType;
                        if (_cursor.isNull(_cursorIndexOfCardType)) {
                            _tmpCardType = null;
                        } else {
                            _tmpCardType = _cursor.getString(_cursorIndexOfCardType);
                        }
                        // gif_loops is argument 50, a boxed Integer.
                        final Integer _tmpGifLoops;
                        if (_cursor.isNull(_cursorIndexOfGifLoops)) {
                            _tmpGifLoops = null;
                        } else {
                            _tmpGifLoops = _cursor.getInt(_cursorIndexOfGifLoops);
                        }
                        // animate_image is argument 51, through _tmp_13.
                        final Boolean _tmpAnimateImage;
                        final Integer _tmp_13;
                        if (_cursor.isNull(_cursorIndexOfAnimateImage)) {
                            _tmp_13 = null;
                        } else {
                            _tmp_13 = _cursor.getInt(_cursorIndexOfAnimateImage);
                        }
                        _tmpAnimateImage = _tmp_13 == null ? null : _tmp_13 != 0;
                        // animate_text is argument 52, through _tmp_14.
                        final Boolean _tmpAnimateText;
                        final Integer _tmp_14;
                        if (_cursor.isNull(_cursorIndexOfAnimateText)) {
                            _tmp_14 = null;
                        } else {
                            _tmp_14 = _cursor.getInt(_cursorIndexOfAnimateText);
                        }
                        _tmpAnimateText = _tmp_14 == null ? null : _tmp_14 != 0;
                        // top_level_book_id is argument 53.
                        final String _tmpTopLevelBookId;
                        if (_cursor.isNull(_cursorIndexOfTopLevelBookId)) {
                            _tmpTopLevelBookId = null;
                        } else {
                            _tmpTopLevelBookId = _cursor.getString(_cursorIndexOfTopLevelBookId);
                        }
                        // is_original_content is argument 54, through _tmp_15.
                        final Boolean _tmpIsOriginalContent;
                        final Integer _tmp_15;
                        if (_cursor.isNull(_cursorIndexOfIsOriginalContent)) {
                            _tmp_15 = null;
                        } else {
                            _tmp_15 = _cursor.getInt(_cursorIndexOfIsOriginalContent);
                        }
                        _tmpIsOriginalContent = _tmp_15 == null ? null : _tmp_15 != 0;
                        // No null check, because the entity field is a primitive long.
                        final long _tmpLastUpdated;
                        // last_updated is argument 55, the single long.
                        _tmpLastUpdated = _cursor.getLong(_cursorIndexOfLastUpdated);
                        // preview_url is argument 56.
                        final String _tmpPreviewUrl;
                        if (_cursor.isNull(_cursorIndexOfPreviewUrl)) {
                            _tmpPreviewUrl = null;
                        } else {
                            _tmpPreviewUrl = _cursor.getString(_cursorIndexOfPreviewUrl);
                        }
                        // answer_is_multi_select is argument 57, through _tmp_16.
                        final Boolean _tmpAnswerIsMultiSelect;
                        final Integer _tmp_16;
                        if (_cursor.isNull(_cursorIndexOfAnswerIsMultiSelect)) {
                            _tmp_16 = null;
                        } else {
                            _tmp_16 = _cursor.getInt(_cursorIndexOfAnswerIsMultiSelect);
                        }
                        _tmpAnswerIsMultiSelect = _tmp_16 == null ? null : _tmp_16 != 0;
                        // answer_is_grid_select is argument 58, through _tmp_17.
                        final Boolean _tmpAnswerIsGridSelect;
                        final Integer _tmp_17;
                        if (_cursor.isNull(_cursorIndexOfAnswerIsGridSelect)) {
                            _tmp_17 = null;
                        } else {
                            _tmp_17 = _cursor.getInt(_cursorIndexOfAnswerIsGridSelect);
                        }
                        _tmpAnswerIsGridSelect = _tmp_17 == null ? null : _tmp_17 != 0;
                        // answer_is_rapid_fire is argument 59, through _tmp_18.
                        final Boolean _tmpAnswerIsRapidFire;
                        final Integer _tmp_18;
                        if (_cursor.isNull(_cursorIndexOfAnswerIsRapidFire)) {
                            _tmp_18 = null;
                        } else {
                            _tmp_18 = _cursor.getInt(_cursorIndexOfAnswerIsRapidFire);
                        }
                        _tmpAnswerIsRapidFire = _tmp_18 == null ? null : _tmp_18 != 0;
                        // answer_is_dropdown is argument 60, through _tmp_19.
                        final Boolean _tmpAnswerIsDropdown;
                        final Integer _tmp_19;
                        if (_cursor.isNull(_cursorIndexOfAnswerIsDropdown)) {
                            _tmp_19 = null;
                        } else {
                            _tmp_19 = _cursor.getInt(_cursorIndexOfAnswerIsDropdown);
                        }
                        _tmpAnswerIsDropdown = _tmp_19 == null ? null : _tmp_19 != 0;
                        // answer_is_not_selectable is argument 61, through _tmp_20.
                        final Boolean _tmpAnswerIsNotSelectable;
                        final Integer _tmp_20;
                        if (_cursor.isNull(_cursorIndexOfAnswerIsNotSelectable)) {
                            _tmp_20 = null;
                        } else {
                            _tmp_20 = _cursor.getInt(_cursorIndexOfAnswerIsNotSelectable);
                        }
                        _tmpAnswerIsNotSelectable = _tmp_20 == null ? null : _tmp_20 != 0;
                        // answer_is_not_required is argument 62, through _tmp_21.
                        final Boolean _tmpAnswerIsNotRequired;
                        final Integer _tmp_21;
                        if (_cursor.isNull(_cursorIndexOfAnswerIsNotRequired)) {
                            _tmp_21 = null;
                        } else {
                            _tmp_21 = _cursor.getInt(_cursorIndexOfAnswerIsNotRequired);
                        }
                        _tmpAnswerIsNotRequired = _tmp_21 == null ? null : _tmp_21 != 0;
                        // answer_should_appear is argument 63, through _tmp_22.
                        final Boolean _tmpAnswerShouldAppear;
                        final Integer _tmp_22;
                        if (_cursor.isNull(_cursorIndexOfAnswerShouldAppear)) {
                            _tmp_22 = null;
                        } else {
                            _tmp_22 = _cursor.getInt(_cursorIndexOfAnswerShouldAppear);
                        }
                        _tmpAnswerShouldAppear = _tmp_22 == null ? null : _tmp_22 != 0;
                        // remove_from_starting_deck is argument 64, through _tmp_23.
                        final Boolean _tmpRemoveFromStartingDeck;
                        final Integer _tmp_23;
                        if (_cursor.isNull(_cursorIndexOfRemoveFromStartingDeck)) {
                            _tmp_23 = null;
                        } else {
                            _tmp_23 = _cursor.getInt(_cursorIndexOfRemoveFromStartingDeck);
                        }
                        _tmpRemoveFromStartingDeck = _tmp_23 == null ? null : _tmp_23 != 0;
                        // next_card_id is argument 65.
                        final String _tmpNextCardId;
                        if (_cursor.isNull(_cursorIndexOfNextCardId)) {
                            _tmpNextCardId = null;
                        } else {
                            _tmpNextCardId = _cursor.getString(_cursorIndexOfNextCardId);
                        }
                        // next_card_id_is_prioritized is argument 66, through _tmp_24.
                        final Boolean _tmpNextCardIdIsPrioritized;
                        final Integer _tmp_24;
                        if (_cursor.isNull(_cursorIndexOfNextCardIdIsPrioritized)) {
                            _tmp_24 = null;
                        } else {
                            _tmp_24 = _cursor.getInt(_cursorIndexOfNextCardIdIsPrioritized);
                        }
                        _tmpNextCardIdIsPrioritized = _tmp_24 == null ? null : _tmp_24 != 0;
                        // result_card_id is argument 67.
                        final String _tmpResultCardId;
                        if (_cursor.isNull(_cursorIndexOfResultCardId)) {
                            _tmpResultCardId = null;
                        } else {
                            _tmpResultCardId = _cursor.getString(_cursorIndexOfResultCardId);
                        }
                        // locked_delay is argument 68, a boxed Integer.
                        final Integer _tmpLockedDelay;
                        if (_cursor.isNull(_cursorIndexOfLockedDelay)) {
                            _tmpLockedDelay = null;
                        } else {
                            _tmpLockedDelay = _cursor.getInt(_cursorIndexOfLockedDelay);
                        }
                        // slider_caption_style is argument 69.
                        final String _tmpSliderCaptionStyle;
                        if (_cursor.isNull(_cursorIndexOfSliderCaptionStyle)) {
                            _tmpSliderCaptionStyle = null;
                        } else {
                            _tmpSliderCaptionStyle = _cursor.getString(_cursorIndexOfSliderCaptionStyle);
                        }
                        // milestone is argument 70, through _tmp_25.
                        final Boolean _tmpMilestone;
                        final Integer _tmp_25;
                        if (_cursor.isNull(_cursorIndexOfMilestone)) {
                            _tmp_25 = null;
                        } else {
                            _tmp_25 = _cursor.getInt(_cursorIndexOfMilestone);
                        }
                        _tmpMilestone = _tmp_25 == null ? null : _tmp_25 != 0;
                        // chapter_objective is argument 71, through _tmp_26.
                        final Boolean _tmpChapterObjective;
                        final Integer _tmp_26;
                        if (_cursor.isNull(_cursorIndexOfChapterObjective)) {
                            _tmp_26 = null;
                        } else {
                            _tmp_26 = _cursor.getInt(_cursorIndexOfChapterObjective);
                        }
                        _tmpChapterObjective = _tmp_26 == null ? null : _tmp_26 != 0;
                        // background_image is argument 72.
                        final String _tmpBackgroundImage;
                        if (_cursor.isNull(_cursorIndexOfBackgroundImage)) {
                            _tmpBackgroundImage = null;
                        } else {
                            _tmpBackgroundImage = _cursor.getString(_cursorIndexOfBackgroundImage);
                        }
                        // badge_image is argument 73.
                        final String _tmpBadgeImage;
                        if (_cursor.isNull(_cursorIndexOfBadgeImage)) {
                            _tmpBadgeImage = null;
                        } else {
                            _tmpBadgeImage = _cursor.getString(_cursorIndexOfBadgeImage);
                        }
                        // daily_activity_subtitle is argument 74.
                        final String _tmpDailyActivitySubtitle;
                        if (_cursor.isNull(_cursorIndexOfDailyActivitySubtitle)) {
                            _tmpDailyActivitySubtitle = null;
                        } else {
                            _tmpDailyActivitySubtitle = _cursor.getString(_cursorIndexOfDailyActivitySubtitle);
                        }
                        // featured_image is argument 75.
                        final String _tmpFeaturedImage;
                        if (_cursor.isNull(_cursorIndexOfFeaturedImage)) {
                            _tmpFeaturedImage = null;
                        } else {
                            _tmpFeaturedImage = _cursor.getString(_cursorIndexOfFeaturedImage);
                        }
                        // featured_subtitle is argument 76.
                        final String _tmpFeaturedSubtitle;
                        if (_cursor.isNull(_cursorIndexOfFeaturedSubtitle)) {
                            _tmpFeaturedSubtitle = null;
                        } else {
                            _tmpFeaturedSubtitle = _cursor.getString(_cursorIndexOfFeaturedSubtitle);
                        }
                        // color_secondary is argument 77.
                        final String _tmpColorSecondary;
                        if (_cursor.isNull(_cursorIndexOfColorSecondary)) {
                            _tmpColorSecondary = null;
                        } else {
                            _tmpColorSecondary = _cursor.getString(_cursorIndexOfColorSecondary);
                        }
                        // color_dark is argument 78.
                        final String _tmpColorDark;
                        if (_cursor.isNull(_cursorIndexOfColorDark)) {
                            _tmpColorDark = null;
                        } else {
                            _tmpColorDark = _cursor.getString(_cursorIndexOfColorDark);
                        }
                        // color_secondary_dark is argument 79.
                        final String _tmpColorSecondaryDark;
                        if (_cursor.isNull(_cursorIndexOfColorSecondaryDark)) {
                            _tmpColorSecondaryDark = null;
                        } else {
                            _tmpColorSecondaryDark = _cursor.getString(_cursorIndexOfColorSecondaryDark);
                        }
                        // map_logo_image is argument 80.
                        final String _tmpMapLogoImage;
                        if (_cursor.isNull(_cursorIndexOfMapLogoImage)) {
                            _tmpMapLogoImage = null;
                        } else {
                            _tmpMapLogoImage = _cursor.getString(_cursorIndexOfMapLogoImage);
                        }
                        // new_home_lottie_art is argument 81.
                        final String _tmpNewHomeLottieArt;
                        if (_cursor.isNull(_cursorIndexOfNewHomeLottieArt)) {
                            _tmpNewHomeLottieArt = null;
                        } else {
                            _tmpNewHomeLottieArt = _cursor.getString(_cursorIndexOfNewHomeLottieArt);
                        }
                        // total_chapter_count is argument 82, a boxed Integer.
                        final Integer _tmpTotalChapterCount;
                        if (_cursor.isNull(_cursorIndexOfTotalChapterCount)) {
                            _tmpTotalChapterCount = null;
                        } else {
                            _tmpTotalChapterCount = _cursor.getInt(_cursorIndexOfTotalChapterCount);
                        }
                        // headline is argument 83.
                        final String _tmpHeadline;
                        if (_cursor.isNull(_cursorIndexOfHeadline)) {
                            _tmpHeadline = null;
                        } else {
                            _tmpHeadline = _cursor.getString(_cursorIndexOfHeadline);
                        }
                        // subheadline is argument 84.
                        final String _tmpSubheadline;
                        if (_cursor.isNull(_cursorIndexOfSubheadline)) {
                            _tmpSubheadline = null;
                        } else {
                            _tmpSubheadline = _cursor.getString(_cursorIndexOfSubheadline);
                        }
                        // This flag is argument 85, through _tmp_27.
                        final Boolean _tmpBrazeEnabled;
                        final Integer _tmp_27;
                        if (_cursor.isNull(_cursorIndexOfBrazeEnabled)) {
                            _tmp_27 = null;
                        } else {
                            _tmp_27 = _cursor.getInt(_cursorIndexOfBrazeEnabled);
                        }
                        _tmpBrazeEnabled = _tmp_27 == null ? null : _tmp_27 != 0;
                        // String argument 86.
                        final String _tmpBrazeName;
                        if (_cursor.isNull(_cursorIndexOfBrazeName)) {
                            _tmpBrazeName = null;
                        } else {
                            _tmpBrazeName = _cursor.getString(_cursorIndexOfBrazeName);
                        }
                        // linked_content_id is argument 87, the final argument.
                        final String _tmpLinkedContentId;
                        if (_cursor.isNull(_cursorIndexOfLinkedContentId)) {
                            _tmpLinkedContentId = null;
                        } else {
                            _tmpLinkedContentId = _cursor.getString(_cursorIndexOfLinkedContentId);
                        }
                        // Positional arguments: reordering or inserting one here without changing
                        // the entity constructor the same way misassigns every field after it.
                        _item = new ContentNodeEntity(_tmpNodeId, _tmpParentId, _tmpHighlightsReadMoreNodeId, _tmpOrder, _tmpIsLocked, _tmpTitle, _tmpSubtitle, _tmpAuthor, _tmpAboutTheAuthor, _tmpAboutTheBook, _tmpCategory, _tmpDescription, _tmpPublishedDate, _tmpEndOfChapterMessage, _tmpYear, _tmpColor, _tmpImage, _tmpImageLink, _tmpCover, _tmpNewHomeCoverArt, _tmpChapterListImage1, _tmpChapterListImage2, _tmpChapterListImage3, _tmpChapterListImage4, _tmpAudioFile, _tmpAudioEnabled, _tmpIsAuthorCollaboration, _tmpAuthorImage1, _tmpAuthorImage2, _tmpAuthorImage3, _tmpAmazonUrl, _tmpBranchLink, _tmpWebLink, _tmpDisableWebLink, _tmpNodeStyleFontSize, _tmpNodeStyle, _tmpNodeStyleFontName, _tmpType, _tmpHidden, _tmpIsActive, _tmpIsIndented, _tmpComingSoon, _tmpShouldDownloadContent, _tmpIsCard, _tmpPremium, _tmpIsAlternativeStarter, _tmpShouldShowSaveCardTutorial, _tmpMedia, _tmpCardType, _tmpGifLoops, _tmpAnimateImage, _tmpAnimateText, _tmpTopLevelBookId, _tmpIsOriginalContent, _tmpLastUpdated, _tmpPreviewUrl, _tmpAnswerIsMultiSelect, _tmpAnswerIsGridSelect, _tmpAnswerIsRapidFire, _tmpAnswerIsDropdown, _tmpAnswerIsNotSelectable, _tmpAnswerIsNotRequired, _tmpAnswerShouldAppear, _tmpRemoveFromStartingDeck, _tmpNextCardId, _tmpNextCardIdIsPrioritized, _tmpResultCardId, _tmpLockedDelay, _tmpSliderCaptionStyle, _tmpMilestone, _tmpChapterObjective, _tmpBackgroundImage, _tmpBadgeImage, _tmpDailyActivitySubtitle, _tmpFeaturedImage, _tmpFeaturedSubtitle, _tmpColorSecondary, _tmpColorDark, _tmpColorSecondaryDark, _tmpMapLogoImage, _tmpNewHomeLottieArt, _tmpTotalChapterCount, _tmpHeadline, _tmpSubheadline, _tmpBrazeEnabled, _tmpBrazeName, _tmpLinkedContentId);
                        // Rows are appended in cursor order, so the list follows the `order` sort
                        // of the query.
                        _result.add(_item);
                    }
                    // Only a fully mapped list is returned, and CoroutinesRoom hands it to the
                    // suspended caller.
                    return _result;
                } finally {
                    // Closed whether mapping finishes or throws.
                    _cursor.close();
                    // The pooled statement goes back only after its cursor is closed, and is not
                    // reused afterwards.
                    _statement.release();
                }
            }
        }, $completion);
    }
}
