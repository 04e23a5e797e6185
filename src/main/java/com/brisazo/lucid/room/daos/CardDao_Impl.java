/*
 * Loads content_node rows and returns each as a Card2 that bundles the node with its multiline
 * texts, dropdowns, card answers and an optional saved card. Both query methods pass a callable to
 * CoroutinesRoom.execute, which runs it in a transaction, and each callable reads the node rows
 * twice. The first pass collects node ids into four ArrayMaps keyed by node_id. Those maps go to
 * four private fetch methods that query the child tables with IN lists of at most 999 ids and fill
 * the maps in place. The second pass reads the rewound cursor and builds one Card2 per row from
 * the filled maps. The fetches must therefore run between the two passes.
 */
package com.brisazo.lucid.room.daos;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import card.Card2;
import app.content.CardMultilineTextEntity;
import app.content.ContentNodeCardAnswersEntity;
import app.content.ContentNodeEntity;
import app.content.DropdownEntity;
import kotlin.coroutines.Continuation;
import savedcards.SavedCardEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

/**
 * Reads content_node rows and assembles each one with its multiline texts, dropdowns, card answers
 * and optional saved card into a Card2. Every method works through the single RoomDatabase passed
 * in.
 */
public final class CardDao_Impl implements CardDao {
    /**
     * Every query in the class goes through this one database. The public methods open their
     * transaction on it, and the four fetch helpers query it while that transaction is still open
     * on the same thread, so parent rows and child rows are read from the same state. The
     * reference is final and set once by the constructor, so all calls on one instance use the
     * same database.
     */
    private final RoomDatabase __db;

    /**
     * Only stores the database; no statement is compiled here. Each method acquires and binds its
     * own RoomSQLiteQuery when called, so one instance can serve repeated calls without carrying
     * query state from one call to the next.
     */
    public CardDao_Impl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
    }

    /**
     * This DAO uses no type converters; every column maps to a String, Integer, Boolean or long
     * directly.
     */
    public static List<Class<?>> getRequiredConverters() {
        // Collections.emptyList returns a shared immutable list, so a caller that tries to add a
        // converter to the result gets an UnsupportedOperationException instead of a modified
        // list.
        return Collections.emptyList();
    }

    /**
     * Returns one Card2 per content_node row whose parent_id equals str. The SELECT has no ORDER
     * BY, so the list follows whatever row order SQLite returns, not the order column. The Object
     * return type is how a Kotlin suspend function looks from Java: the list is delivered through
     * continuation, and the returned value may be the suspension marker rather than the list
     * itself.
     */
    @Override
    public Object getCards(String str, Continuation<? super List<Card2>> continuation) {
        // The second argument of acquire is the number of "?" placeholders; it must equal the
        // highest index bound below.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM content_node WHERE parent_id = ?", 1);
        // Binding NULL makes the condition "parent_id = NULL", which is never true in SQL. A null
        // argument therefore yields an empty list, not the root-level nodes.
        if (str == null) {
            acquire.bindNull(1);
        } else {
            // A bound argument is compared as a value, so any quote marks or SQL keywords inside
            // str are matched literally and never become part of the statement text. Index 1 is
            // the only slot the query declared.
            acquire.bindString(1, str);
        }
        // The flag true runs the callable inside a database transaction. The result is returned
        // through the continuation, so the caller suspends until the main query and the four
        // relation queries have all finished.
        return CoroutinesRoom.execute(this.__db, true, new CancellationSignal(), new Callable<List<Card2>>() {
            // This body runs once, on the thread CoroutinesRoom.execute dispatches it to. It does
            // all the database work, from the main SELECT through the four relation loads to
            // building the cards, so the continuation only resumes once every Card2 is complete.
            @Override
            public List<Card2> call() {
                // The explicit transaction keeps the content_node rows and their child rows from
                // changing between the separate SELECTs. Writes landing between them could
                // otherwise pair nodes with stale or missing children.
                CardDao_Impl.this.__db.beginTransaction();
                // The outer try exists to guarantee endTransaction. Everything from opening the
                // cursor to returning the list sits inside it, so an exception from a column
                // lookup, a relation load or an entity constructor still closes the transaction.
                try {
                    // The cursor is opened after beginTransaction so its rows come from inside the
                    // transaction. It stays open through both passes and the four fetch calls,
                    // which each open and close their own cursors on the same database while this
                    // one waits at its rewound position.
                    Cursor query = DBUtil.query(CardDao_Impl.this.__db, acquire, true);
                    // Anything that reads the cursor must stay inside this inner try. Code placed
                    // between it and the outer try would leave the cursor open and the query
                    // unreleased if it threw.
                    try {
                        // Column positions are looked up once, before any row is read.
                        // getColumnIndexOrThrow throws if the table lacks a column, so a schema
                        // without any of these 87 names fails here rather than while building a
                        // row.
                        int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "node_id");
                        // The numeric suffixes only follow the order of this list. Each variable
                        // holds whatever position SELECT * gave that column in the cursor, and
                        // every later read must use the variable for the matching name, never a
                        // literal position.
                        int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "parent_id");
                        int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "highlights_read_more_node_id");
                        // order is an SQL keyword, but here it is only a string matched against
                        // the cursor's column names, so it needs no backquotes. The child-table
                        // SELECTs further down name their order column inside backquotes.
                        int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "order");
                        int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "is_Locked");
                        int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "title");
                        int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "subtitle");
                        int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "author");
                        int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "about_the_author");
                        int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "about_the_book");
                        int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "category");
                        int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, "description");
                        int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query, "published_date");
                        int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(query, "end_of_chapter_message");
                        int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(query, "year");
                        int columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(query, "color");
                        int columnIndexOrThrow17 = CursorUtil.getColumnIndexOrThrow(query, "image");
                        int columnIndexOrThrow18 = CursorUtil.getColumnIndexOrThrow(query, "image_link");
                        int columnIndexOrThrow19 = CursorUtil.getColumnIndexOrThrow(query, "cover");
                        int columnIndexOrThrow20 = CursorUtil.getColumnIndexOrThrow(query, "new_home_cover_art");
                        int columnIndexOrThrow21 = CursorUtil.getColumnIndexOrThrow(query, "chapter_list_image_1");
                        int columnIndexOrThrow22 = CursorUtil.getColumnIndexOrThrow(query, "chapter_list_image_2");
                        int columnIndexOrThrow23 = CursorUtil.getColumnIndexOrThrow(query, "chapter_list_image_3");
                        int columnIndexOrThrow24 = CursorUtil.getColumnIndexOrThrow(query, "chapter_list_image_4");
                        int columnIndexOrThrow25 = CursorUtil.getColumnIndexOrThrow(query, "audio_File");
                        int columnIndexOrThrow26 = CursorUtil.getColumnIndexOrThrow(query, "audio_enabled");
                        int columnIndexOrThrow27 = CursorUtil.getColumnIndexOrThrow(query, "is_author_collaboration");
                        int columnIndexOrThrow28 = CursorUtil.getColumnIndexOrThrow(query, "author_image_1");
                        int columnIndexOrThrow29 = CursorUtil.getColumnIndexOrThrow(query, "author_image_2");
                        int columnIndexOrThrow30 = CursorUtil.getColumnIndexOrThrow(query, "author_image_3");
                        int columnIndexOrThrow31 = CursorUtil.getColumnIndexOrThrow(query, "amazon_url");
                        int columnIndexOrThrow32 = CursorUtil.getColumnIndexOrThrow(query, "branch_link");
                        int columnIndexOrThrow33 = CursorUtil.getColumnIndexOrThrow(query, "web_link");
                        int columnIndexOrThrow34 = CursorUtil.getColumnIndexOrThrow(query, "disable_web_link");
                        int columnIndexOrThrow35 = CursorUtil.getColumnIndexOrThrow(query, "node_style_font_size");
                        int columnIndexOrThrow36 = CursorUtil.getColumnIndexOrThrow(query, "node_style");
                        int columnIndexOrThrow37 = CursorUtil.getColumnIndexOrThrow(query, "node_style_font_name");
                        int columnIndexOrThrow38 = CursorUtil.getColumnIndexOrThrow(query, "type");
                        int columnIndexOrThrow39 = CursorUtil.getColumnIndexOrThrow(query, "hidden");
                        int columnIndexOrThrow40 = CursorUtil.getColumnIndexOrThrow(query, "is_active");
                        int columnIndexOrThrow41 = CursorUtil.getColumnIndexOrThrow(query, "is_indented");
                        int columnIndexOrThrow42 = CursorUtil.getColumnIndexOrThrow(query, "coming_soon");
                        int columnIndexOrThrow43 = CursorUtil.getColumnIndexOrThrow(query, "should_download_content");
                        int columnIndexOrThrow44 = CursorUtil.getColumnIndexOrThrow(query, "is_card");
                        int columnIndexOrThrow45 = CursorUtil.getColumnIndexOrThrow(query, "premium");
                        int columnIndexOrThrow46 = CursorUtil.getColumnIndexOrThrow(query, "is_alternative_starter");
                        int columnIndexOrThrow47 = CursorUtil.getColumnIndexOrThrow(query, "should_show_save_card_tutorial");
                        int columnIndexOrThrow48 = CursorUtil.getColumnIndexOrThrow(query, "media");
                        // card_type is read as text. getCards puts no condition on it, so rows
                        // with a NULL card_type are returned here, unlike in getCardsForBook.
                        int columnIndexOrThrow49 = CursorUtil.getColumnIndexOrThrow(query, "card_type");
                        int columnIndexOrThrow50 = CursorUtil.getColumnIndexOrThrow(query, "gif_loops");
                        int columnIndexOrThrow51 = CursorUtil.getColumnIndexOrThrow(query, "animate_image");
                        int columnIndexOrThrow52 = CursorUtil.getColumnIndexOrThrow(query, "animate_text");
                        // top_level_book_id is the column getCardsForBook filters on. In this
                        // method it is only read into the entity and plays no part in which rows
                        // are chosen.
                        int columnIndexOrThrow53 = CursorUtil.getColumnIndexOrThrow(query, "top_level_book_id");
                        int columnIndexOrThrow54 = CursorUtil.getColumnIndexOrThrow(query, "is_original_content");
                        int columnIndexOrThrow55 = CursorUtil.getColumnIndexOrThrow(query, "last_updated");
                        int columnIndexOrThrow56 = CursorUtil.getColumnIndexOrThrow(query, "preview_url");
                        int columnIndexOrThrow57 = CursorUtil.getColumnIndexOrThrow(query, "answer_is_multi_select");
                        int columnIndexOrThrow58 = CursorUtil.getColumnIndexOrThrow(query, "answer_is_grid_select");
                        int columnIndexOrThrow59 = CursorUtil.getColumnIndexOrThrow(query, "answer_is_rapid_fire");
                        int columnIndexOrThrow60 = CursorUtil.getColumnIndexOrThrow(query, "answer_is_dropdown");
                        int columnIndexOrThrow61 = CursorUtil.getColumnIndexOrThrow(query, "answer_is_not_selectable");
                        int columnIndexOrThrow62 = CursorUtil.getColumnIndexOrThrow(query, "answer_is_not_required");
                        int columnIndexOrThrow63 = CursorUtil.getColumnIndexOrThrow(query, "answer_should_appear");
                        int columnIndexOrThrow64 = CursorUtil.getColumnIndexOrThrow(query, "remove_from_starting_deck");
                        int columnIndexOrThrow65 = CursorUtil.getColumnIndexOrThrow(query, "next_card_id");
                        int columnIndexOrThrow66 = CursorUtil.getColumnIndexOrThrow(query, "next_card_id_is_prioritized");
                        int columnIndexOrThrow67 = CursorUtil.getColumnIndexOrThrow(query, "result_card_id");
                        int columnIndexOrThrow68 = CursorUtil.getColumnIndexOrThrow(query, "locked_delay");
                        int columnIndexOrThrow69 = CursorUtil.getColumnIndexOrThrow(query, "slider_caption_style");
                        int columnIndexOrThrow70 = CursorUtil.getColumnIndexOrThrow(query, "milestone");
                        int columnIndexOrThrow71 = CursorUtil.getColumnIndexOrThrow(query, "chapter_objective");
                        int columnIndexOrThrow72 = CursorUtil.getColumnIndexOrThrow(query, "background_image");
                        int columnIndexOrThrow73 = CursorUtil.getColumnIndexOrThrow(query, "badge_image");
                        int columnIndexOrThrow74 = CursorUtil.getColumnIndexOrThrow(query, "daily_activity_subtitle");
                        int columnIndexOrThrow75 = CursorUtil.getColumnIndexOrThrow(query, "featured_image");
                        int columnIndexOrThrow76 = CursorUtil.getColumnIndexOrThrow(query, "featured_subtitle");
                        int columnIndexOrThrow77 = CursorUtil.getColumnIndexOrThrow(query, "color_secondary");
                        int columnIndexOrThrow78 = CursorUtil.getColumnIndexOrThrow(query, "color_dark");
                        int columnIndexOrThrow79 = CursorUtil.getColumnIndexOrThrow(query, "color_secondary_dark");
                        int columnIndexOrThrow80 = CursorUtil.getColumnIndexOrThrow(query, "map_logo_image");
                        int columnIndexOrThrow81 = CursorUtil.getColumnIndexOrThrow(query, "new_home_lottie_art");
                        int columnIndexOrThrow82 = CursorUtil.getColumnIndexOrThrow(query, "total_chapter_count");
                        int columnIndexOrThrow83 = CursorUtil.getColumnIndexOrThrow(query, "headline");
                        int columnIndexOrThrow84 = CursorUtil.getColumnIndexOrThrow(query, "subheadline");
                        int columnIndexOrThrow85 = CursorUtil.getColumnIndexOrThrow(query, "braze_enabled");
                        int columnIndexOrThrow86 = CursorUtil.getColumnIndexOrThrow(query, "braze_name");
                        // This is the last of the lookups. A new content_node column needs a
                        // lookup here, a read in the building loop and a constructor argument, and
                        // the same three changes again in getCardsForBook, because the two methods
                        // repeat this list separately.
                        int columnIndexOrThrow87 = CursorUtil.getColumnIndexOrThrow(query, "linked_content_id");
                        // One map per relation, all keyed by node_id. They are filled with empty
                        // slots first, then populated in bulk so that each relation costs one
                        // query per 999 nodes instead of one per row.
                        ArrayMap<String, ArrayList<CardMultilineTextEntity>> arrayMap = new ArrayMap<>();
                        // ArrayMap finds keys by binary search over sorted hash codes, so each get
                        // or put costs a search rather than a hash-bucket lookup. All four maps
                        // receive the same node_id strings in the loop below, so after the first
                        // pass they hold the same key set.
                        ArrayMap<String, ArrayList<DropdownEntity>> arrayMap2 = new ArrayMap<>();
                        // Values in this map start as null and stay null for nodes without a saved
                        // card, so a null from get here cannot tell a missing key from a node that
                        // simply has no saved card.
                        ArrayMap<String, SavedCardEntity> arrayMap3 = new ArrayMap<>();
                        // Card answers are collected into lists like the texts and dropdowns, so
                        // one node can receive any number of them, including none.
                        ArrayMap<String, ArrayList<ContentNodeCardAnswersEntity>> arrayMap4 = new ArrayMap<>();
                        // Collect the node ids first, then load every relation in one pass each
                        while (query.moveToNext()) {
                            // First pass: register every node_id once in each relation map. The
                            // null check keeps one list per id if the same id shows up on several
                            // rows. A NULL node_id comes back as a null key, and ArrayMap accepts
                            // it. Binding that key later as NULL inside IN (...) matches no child
                            // row, so its lists stay empty.
                            String string = query.getString(columnIndexOrThrow);
                            // get returns null for an absent key, and the lists stored here are
                            // never null, so this test is exactly a missing-key check. For a
                            // node_id seen on rows 1 and 4, row 1 creates the list and row 4 finds
                            // it and leaves it alone.
                            if (arrayMap.get(string) == null) {
                                // This ArrayList is the same object that Card2 later receives.
                                // fetchCardMultilineText appends into it and never replaces it, so
                                // the map does not need to be written again after the fetch.
                                arrayMap.put(string, new ArrayList<>());
                            }
                            // The node_id is read again for each map instead of reusing string.
                            // Within one row the read gives the same value, so all four maps get
                            // the same key.
                            String string2 = query.getString(columnIndexOrThrow);
                            if (arrayMap2.get(string2) == null) {
                                arrayMap2.put(string2, new ArrayList<>());
                            }
                            // Saved cards map one entity per node, so the key is only reserved
                            // here with a null value. fetchSavedCards replaces the null when a
                            // saved_card row with that card_id exists. Otherwise it stays null and
                            // Card2 receives null.
                            arrayMap3.put(query.getString(columnIndexOrThrow), null);
                            String string3 = query.getString(columnIndexOrThrow);
                            if (arrayMap4.get(string3) == null) {
                                arrayMap4.put(string3, new ArrayList<>());
                            }
                        }
                        // Moves the cursor back before the first row so the second moveToNext loop
                        // starts at row 0 again. Without this, the loop below would find the
                        // cursor already past the end and return an empty list.
                        query.moveToPosition(-1);
                        // All four relation loads must finish before the second pass, because that
                        // pass only reads the maps these calls fill in place. They run inside the
                        // same transaction as the main query, so parents and children are read
                        // from one consistent state.
                        CardDao_Impl.this.fetchCardMultilineText(arrayMap);
                        CardDao_Impl.this.fetchDropdown(arrayMap2);
                        // fetchSavedCards writes entities into arrayMap3 with put, while the other
                        // three helpers only append to lists already stored in their maps. Either
                        // way the maps passed here hold the results once each call returns.
                        CardDao_Impl.this.fetchSavedCards(arrayMap3);
                        CardDao_Impl.this.fetchCardAnswers(arrayMap4);
                        // getCount is only a capacity hint; the list ends up with exactly one
                        // Card2 per content_node row.
                        ArrayList<Card2> arrayList = new ArrayList<>(query.getCount());
                        // The cursor gives the same rows in the same order as in the first pass,
                        // so every node_id met here was registered in all four maps before the
                        // fetches ran.
                        while (query.moveToNext()) {
                            // In this second pass node_id is null-checked before reading. The map
                            // lookups below use the plain getString value, which is null for a
                            // NULL id and so matches the null key stored in the first pass.
                            String string = query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow);
                            // parent_id is read back from the row even though the WHERE clause
                            // fixed it. Every row here has parent_id equal to the bound argument,
                            // so this value is the same for each card in the returned list.
                            String string2 = query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2);
                            String string3 = query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3);
                            // Integer columns check isNull before getInt because getInt does not
                            // report NULL as such. With the check, a NULL order becomes null while
                            // a stored 0 stays 0.
                            Integer valueOf = query.isNull(columnIndexOrThrow4) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow4));
                            // is_Locked is read as an Integer first so the Boolean built from it
                            // can keep NULL apart from 0. A stored 2, for example, becomes Integer
                            // 2 here and Boolean true on the next step.
                            Integer valueOf2 = query.isNull(columnIndexOrThrow5) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow5));
                            // SQLite stores these flags as integers: 0 maps to false, any other
                            // value to true, and NULL stays null. The same three-way mapping is
                            // used for every Boolean column below.
                            Boolean valueOf3 = valueOf2 == null ? null : Boolean.valueOf(valueOf2.intValue() != 0);
                            String string4 = query.isNull(columnIndexOrThrow6) ? null : query.getString(columnIndexOrThrow6);
                            String string5 = query.isNull(columnIndexOrThrow7) ? null : query.getString(columnIndexOrThrow7);
                            String string6 = query.isNull(columnIndexOrThrow8) ? null : query.getString(columnIndexOrThrow8);
                            String string7 = query.isNull(columnIndexOrThrow9) ? null : query.getString(columnIndexOrThrow9);
                            String string8 = query.isNull(columnIndexOrThrow10) ? null : query.getString(columnIndexOrThrow10);
                            String string9 = query.isNull(columnIndexOrThrow11) ? null : query.getString(columnIndexOrThrow11);
                            String string10 = query.isNull(columnIndexOrThrow12) ? null : query.getString(columnIndexOrThrow12);
                            String string11 = query.isNull(columnIndexOrThrow13) ? null : query.getString(columnIndexOrThrow13);
                            String string12 = query.isNull(columnIndexOrThrow14) ? null : query.getString(columnIndexOrThrow14);
                            // year is read with getString, not getInt. An integer stored in that
                            // column reaches the entity in its text form, so a stored 5 arrives as
                            // the string "5".
                            String string13 = query.isNull(columnIndexOrThrow15) ? null : query.getString(columnIndexOrThrow15);
                            String string14 = query.isNull(columnIndexOrThrow16) ? null : query.getString(columnIndexOrThrow16);
                            String string15 = query.isNull(columnIndexOrThrow17) ? null : query.getString(columnIndexOrThrow17);
                            String string16 = query.isNull(columnIndexOrThrow18) ? null : query.getString(columnIndexOrThrow18);
                            String string17 = query.isNull(columnIndexOrThrow19) ? null : query.getString(columnIndexOrThrow19);
                            String string18 = query.isNull(columnIndexOrThrow20) ? null : query.getString(columnIndexOrThrow20);
                            String string19 = query.isNull(columnIndexOrThrow21) ? null : query.getString(columnIndexOrThrow21);
                            String string20 = query.isNull(columnIndexOrThrow22) ? null : query.getString(columnIndexOrThrow22);
                            String string21 = query.isNull(columnIndexOrThrow23) ? null : query.getString(columnIndexOrThrow23);
                            String string22 = query.isNull(columnIndexOrThrow24) ? null : query.getString(columnIndexOrThrow24);
                            String string23 = query.isNull(columnIndexOrThrow25) ? null : query.getString(columnIndexOrThrow25);
                            Integer valueOf4 = query.isNull(columnIndexOrThrow26) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow26));
                            Boolean valueOf5 = valueOf4 == null ? null : Boolean.valueOf(valueOf4.intValue() != 0);
                            Integer valueOf6 = query.isNull(columnIndexOrThrow27) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow27));
                            Boolean valueOf7 = valueOf6 == null ? null : Boolean.valueOf(valueOf6.intValue() != 0);
                            String string24 = query.isNull(columnIndexOrThrow28) ? null : query.getString(columnIndexOrThrow28);
                            String string25 = query.isNull(columnIndexOrThrow29) ? null : query.getString(columnIndexOrThrow29);
                            String string26 = query.isNull(columnIndexOrThrow30) ? null : query.getString(columnIndexOrThrow30);
                            String string27 = query.isNull(columnIndexOrThrow31) ? null : query.getString(columnIndexOrThrow31);
                            String string28 = query.isNull(columnIndexOrThrow32) ? null : query.getString(columnIndexOrThrow32);
                            String string29 = query.isNull(columnIndexOrThrow33) ? null : query.getString(columnIndexOrThrow33);
                            Integer valueOf8 = query.isNull(columnIndexOrThrow34) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow34));
                            Boolean valueOf9 = valueOf8 == null ? null : Boolean.valueOf(valueOf8.intValue() != 0);
                            String string30 = query.isNull(columnIndexOrThrow35) ? null : query.getString(columnIndexOrThrow35);
                            String string31 = query.isNull(columnIndexOrThrow36) ? null : query.getString(columnIndexOrThrow36);
                            String string32 = query.isNull(columnIndexOrThrow37) ? null : query.getString(columnIndexOrThrow37);
                            String string33 = query.isNull(columnIndexOrThrow38) ? null : query.getString(columnIndexOrThrow38);
                            Integer valueOf10 = query.isNull(columnIndexOrThrow39) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow39));
                            Boolean valueOf11 = valueOf10 == null ? null : Boolean.valueOf(valueOf10.intValue() != 0);
                            Integer valueOf12 = query.isNull(columnIndexOrThrow40) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow40));
                            Boolean valueOf13 = valueOf12 == null ? null : Boolean.valueOf(valueOf12.intValue() != 0);
                            Integer valueOf14 = query.isNull(columnIndexOrThrow41) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow41));
                            Boolean valueOf15 = valueOf14 == null ? null : Boolean.valueOf(valueOf14.intValue() != 0);
                            Integer valueOf16 = query.isNull(columnIndexOrThrow42) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow42));
                            Boolean valueOf17 = valueOf16 == null ? null : Boolean.valueOf(valueOf16.intValue() != 0);
                            Integer valueOf18 = query.isNull(columnIndexOrThrow43) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow43));
                            Boolean valueOf19 = valueOf18 == null ? null : Boolean.valueOf(valueOf18.intValue() != 0);
                            Integer valueOf20 = query.isNull(columnIndexOrThrow44) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow44));
                            Boolean valueOf21 = valueOf20 == null ? null : Boolean.valueOf(valueOf20.intValue() != 0);
                            Integer valueOf22 = query.isNull(columnIndexOrThrow45) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow45));
                            Boolean valueOf23 = valueOf22 == null ? null : Boolean.valueOf(valueOf22.intValue() != 0);
                            Integer valueOf24 = query.isNull(columnIndexOrThrow46) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow46));
                            Boolean valueOf25 = valueOf24 == null ? null : Boolean.valueOf(valueOf24.intValue() != 0);
                            Integer valueOf26 = query.isNull(columnIndexOrThrow47) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow47));
                            Boolean valueOf27 = valueOf26 == null ? null : Boolean.valueOf(valueOf26.intValue() != 0);
                            String string34 = query.isNull(columnIndexOrThrow48) ? null : query.getString(columnIndexOrThrow48);
                            String string35 = query.isNull(columnIndexOrThrow49) ? null : query.getString(columnIndexOrThrow49);
                            // gif_loops stays an Integer with no Boolean step, so a count such as
                            // 3 reaches the entity unchanged. locked_delay and total_chapter_count
                            // further down are kept as plain Integers in the same way.
                            Integer valueOf28 = query.isNull(columnIndexOrThrow50) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow50));
                            Integer valueOf29 = query.isNull(columnIndexOrThrow51) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow51));
                            Boolean valueOf30 = valueOf29 == null ? null : Boolean.valueOf(valueOf29.intValue() != 0);
                            Integer valueOf31 = query.isNull(columnIndexOrThrow52) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow52));
                            Boolean valueOf32 = valueOf31 == null ? null : Boolean.valueOf(valueOf31.intValue() != 0);
                            String string36 = query.isNull(columnIndexOrThrow53) ? null : query.getString(columnIndexOrThrow53);
                            Integer valueOf33 = query.isNull(columnIndexOrThrow54) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow54));
                            Boolean valueOf34 = valueOf33 == null ? null : Boolean.valueOf(valueOf33.intValue() != 0);
                            // last_updated is the only column here read without an isNull check
                            // and into a primitive long. A NULL in that column becomes 0, not
                            // null.
                            long j = query.getLong(columnIndexOrThrow55);
                            String string37 = query.isNull(columnIndexOrThrow56) ? null : query.getString(columnIndexOrThrow56);
                            Integer valueOf35 = query.isNull(columnIndexOrThrow57) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow57));
                            Boolean valueOf36 = valueOf35 == null ? null : Boolean.valueOf(valueOf35.intValue() != 0);
                            Integer valueOf37 = query.isNull(columnIndexOrThrow58) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow58));
                            Boolean valueOf38 = valueOf37 == null ? null : Boolean.valueOf(valueOf37.intValue() != 0);
                            Integer valueOf39 = query.isNull(columnIndexOrThrow59) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow59));
                            Boolean valueOf40 = valueOf39 == null ? null : Boolean.valueOf(valueOf39.intValue() != 0);
                            Integer valueOf41 = query.isNull(columnIndexOrThrow60) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow60));
                            Boolean valueOf42 = valueOf41 == null ? null : Boolean.valueOf(valueOf41.intValue() != 0);
                            Integer valueOf43 = query.isNull(columnIndexOrThrow61) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow61));
                            Boolean valueOf44 = valueOf43 == null ? null : Boolean.valueOf(valueOf43.intValue() != 0);
                            Integer valueOf45 = query.isNull(columnIndexOrThrow62) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow62));
                            Boolean valueOf46 = valueOf45 == null ? null : Boolean.valueOf(valueOf45.intValue() != 0);
                            Integer valueOf47 = query.isNull(columnIndexOrThrow63) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow63));
                            Boolean valueOf48 = valueOf47 == null ? null : Boolean.valueOf(valueOf47.intValue() != 0);
                            Integer valueOf49 = query.isNull(columnIndexOrThrow64) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow64));
                            Boolean valueOf50 = valueOf49 == null ? null : Boolean.valueOf(valueOf49.intValue() != 0);
                            String string38 = query.isNull(columnIndexOrThrow65) ? null : query.getString(columnIndexOrThrow65);
                            Integer valueOf51 = query.isNull(columnIndexOrThrow66) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow66));
                            Boolean valueOf52 = valueOf51 == null ? null : Boolean.valueOf(valueOf51.intValue() != 0);
                            String string39 = query.isNull(columnIndexOrThrow67) ? null : query.getString(columnIndexOrThrow67);
                            Integer valueOf53 = query.isNull(columnIndexOrThrow68) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow68));
                            String string40 = query.isNull(columnIndexOrThrow69) ? null : query.getString(columnIndexOrThrow69);
                            // milestone and chapter_objective are stored as integers but passed on
                            // as Booleans, so a chapter_objective of 0 arrives as false and a NULL
                            // one as null.
                            Integer valueOf54 = query.isNull(columnIndexOrThrow70) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow70));
                            Boolean valueOf55 = valueOf54 == null ? null : Boolean.valueOf(valueOf54.intValue() != 0);
                            Integer valueOf56 = query.isNull(columnIndexOrThrow71) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow71));
                            Boolean valueOf57 = valueOf56 == null ? null : Boolean.valueOf(valueOf56.intValue() != 0);
                            String string41 = query.isNull(columnIndexOrThrow72) ? null : query.getString(columnIndexOrThrow72);
                            String string42 = query.isNull(columnIndexOrThrow73) ? null : query.getString(columnIndexOrThrow73);
                            String string43 = query.isNull(columnIndexOrThrow74) ? null : query.getString(columnIndexOrThrow74);
                            String string44 = query.isNull(columnIndexOrThrow75) ? null : query.getString(columnIndexOrThrow75);
                            String string45 = query.isNull(columnIndexOrThrow76) ? null : query.getString(columnIndexOrThrow76);
                            String string46 = query.isNull(columnIndexOrThrow77) ? null : query.getString(columnIndexOrThrow77);
                            String string47 = query.isNull(columnIndexOrThrow78) ? null : query.getString(columnIndexOrThrow78);
                            String string48 = query.isNull(columnIndexOrThrow79) ? null : query.getString(columnIndexOrThrow79);
                            String string49 = query.isNull(columnIndexOrThrow80) ? null : query.getString(columnIndexOrThrow80);
                            String string50 = query.isNull(columnIndexOrThrow81) ? null : query.getString(columnIndexOrThrow81);
                            Integer valueOf58 = query.isNull(columnIndexOrThrow82) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow82));
                            String string51 = query.isNull(columnIndexOrThrow83) ? null : query.getString(columnIndexOrThrow83);
                            String string52 = query.isNull(columnIndexOrThrow84) ? null : query.getString(columnIndexOrThrow84);
                            Integer valueOf59 = query.isNull(columnIndexOrThrow85) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow85));
                            Boolean valueOf60 = valueOf59 == null ? null : Boolean.valueOf(valueOf59.intValue() != 0);
                            String string53 = query.isNull(columnIndexOrThrow86) ? null : query.getString(columnIndexOrThrow86);
                            // linked_content_id is the last column read, and its variable string54
                            // is also the last constructor argument below.
                            String string54 = query.isNull(columnIndexOrThrow87) ? null : query.getString(columnIndexOrThrow87);
                            // Arguments must follow the ContentNodeEntity constructor's parameter
                            // order exactly. Many neighbours share a type (String, Boolean,
                            // Integer), so a swap still compiles but puts values in the wrong
                            // fields. Keep this list, the column lookups above and the entity's
                            // fields in step when the schema changes.
                            ContentNodeEntity contentNodeEntity = new ContentNodeEntity(string, string2, string3, valueOf, valueOf3, string4, string5, string6, string7, string8, string9, string10, string11, string12, string13,
                                    string14, string15, string16, string17, string18, string19, string20, string21, string22, string23, valueOf5, valueOf7, string24, string25, string26, string27, string28,
                                    string29, valueOf9, string30, string31, string32, string33, valueOf11, valueOf13, valueOf15, valueOf17, valueOf19, valueOf21, valueOf23, valueOf25, valueOf27, string34,
                                    string35, valueOf28, valueOf30, valueOf32, string36, valueOf34, j, string37, valueOf36, valueOf38, valueOf40, valueOf42, valueOf44, valueOf46,
                                    valueOf48, valueOf50, string38, valueOf52, string39, valueOf53, string40, valueOf55, valueOf57, string41, string42, string43, string44, string45,
                                    string46, string47, string48, string49, string50, valueOf58, string51, string52, valueOf60, string53, string54);
                            // Every id collected in the first pass has a list, so the fallback
                            // only guards against a lookup miss. Card2 then always gets a non-null
                            // list for texts, dropdowns and answers, while savedCardEntity below
                            // may be null.
                            ArrayList<CardMultilineTextEntity> multilineTexts = arrayMap.get(query.getString(columnIndexOrThrow));
                            // The fallback is a fresh empty list that is not stored back into the
                            // map, so each card that needs it gets its own list rather than one
                            // shared with other cards.
                            if (multilineTexts == null) {
                                multilineTexts = new ArrayList<>();
                            }
                            ArrayList<DropdownEntity> dropdowns = arrayMap2.get(query.getString(columnIndexOrThrow));
                            if (dropdowns == null) {
                                dropdowns = new ArrayList<>();
                            }
                            // A null here means no saved_card row matched this node_id. Unlike the
                            // list relations, no default is substituted.
                            SavedCardEntity savedCardEntity = arrayMap3.get(query.getString(columnIndexOrThrow));
                            // Card answers follow the same lookup and empty-list fallback as the
                            // texts and dropdowns.
                            ArrayList<ContentNodeCardAnswersEntity> cardAnswers = arrayMap4.get(query.getString(columnIndexOrThrow));
                            if (cardAnswers == null) {
                                cardAnswers = new ArrayList<>();
                            }
                            // Card2 receives the map's own list objects, the ones the fetch
                            // helpers filled. The maps are local to call, so once it returns
                            // nothing in this class keeps a reference to them.
                            arrayList.add(new Card2(contentNodeEntity, multilineTexts, dropdowns, savedCardEntity, cardAnswers));
                        }
                        // Marked successful only after every row has been built. If an exception
                        // is thrown earlier, endTransaction rolls back. Nothing here writes, so
                        // rollback only ends the read.
                        CardDao_Impl.this.__db.setTransactionSuccessful();
                        // The list is returned from inside the try, so both finally blocks run
                        // before CoroutinesRoom.execute receives it. An empty cursor gives an
                        // empty list: both loops run zero times and all four fetch helpers return
                        // at once on their empty maps without querying.
                        return arrayList;
                    } finally {
                        // The cursor is closed and the pooled query released before endTransaction
                        // runs in the outer finally. This inner finally runs on both success and
                        // failure.
                        query.close();
                        // release hands the RoomSQLiteQuery back to Room's shared pool, so acquire
                        // must not be bound or read after this point.
                        acquire.release();
                    }
                } finally {
                    // Each beginTransaction needs one matching endTransaction. Placing it in
                    // finally keeps that pairing on the return path and on every exception path
                    // out of the try.
                    CardDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Returns one Card2 for each content_node row whose top_level_book_id equals str and whose
     * card_type is not NULL. parent_id plays no part, so rows with any parent come back in one
     * flat list, in the order SQLite returns them because there is no ORDER BY.
     */
    @Override
    public Object getCardsForBook(String str, Continuation<? super List<Card2>> continuation) {
        // Same loading as getCards, but selected by book and limited to rows whose card_type is
        // set. A null book id matches no row, for the same reason as in getCards.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM content_node WHERE top_level_book_id = ? AND card_type IS NOT NULL", 1);
        if (str == null) {
            acquire.bindNull(1);
        } else {
            // The book id is bound as a value into the single placeholder, so its text is compared
            // literally and never parsed as SQL.
            acquire.bindString(1, str);
        }
        // The transaction, two-pass relation loading, rewind and cleanup order are the same as in
        // getCards, and the same constraints apply.
        return CoroutinesRoom.execute(this.__db, true, new CancellationSignal(), new Callable<List<Card2>>() {
            // This callable shares no helper with the one in getCards. A change to how columns are
            // read in one method needs the same change in the other, or the two methods will build
            // different Card2 objects from the same row.
            @Override
            public List<Card2> call() {
                // Opened before the query so the book's rows and the four relation reads come from
                // one consistent state, as in getCards.
                CardDao_Impl.this.__db.beginTransaction();
                try {
                    Cursor query = DBUtil.query(CardDao_Impl.this.__db, acquire, true);
                    try {
                        // These lookups repeat the getCards list with the same names in the same
                        // order, so each numbered variable refers to the same column in both
                        // methods.
                        int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "node_id");
                        int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "parent_id");
                        int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "highlights_read_more_node_id");
                        int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "order");
                        int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "is_Locked");
                        int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "title");
                        int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "subtitle");
                        int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "author");
                        int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "about_the_author");
                        int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "about_the_book");
                        int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "category");
                        int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, "description");
                        int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query, "published_date");
                        int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(query, "end_of_chapter_message");
                        int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(query, "year");
                        int columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(query, "color");
                        int columnIndexOrThrow17 = CursorUtil.getColumnIndexOrThrow(query, "image");
                        int columnIndexOrThrow18 = CursorUtil.getColumnIndexOrThrow(query, "image_link");
                        int columnIndexOrThrow19 = CursorUtil.getColumnIndexOrThrow(query, "cover");
                        int columnIndexOrThrow20 = CursorUtil.getColumnIndexOrThrow(query, "new_home_cover_art");
                        int columnIndexOrThrow21 = CursorUtil.getColumnIndexOrThrow(query, "chapter_list_image_1");
                        int columnIndexOrThrow22 = CursorUtil.getColumnIndexOrThrow(query, "chapter_list_image_2");
                        int columnIndexOrThrow23 = CursorUtil.getColumnIndexOrThrow(query, "chapter_list_image_3");
                        int columnIndexOrThrow24 = CursorUtil.getColumnIndexOrThrow(query, "chapter_list_image_4");
                        int columnIndexOrThrow25 = CursorUtil.getColumnIndexOrThrow(query, "audio_File");
                        int columnIndexOrThrow26 = CursorUtil.getColumnIndexOrThrow(query, "audio_enabled");
                        int columnIndexOrThrow27 = CursorUtil.getColumnIndexOrThrow(query, "is_author_collaboration");
                        int columnIndexOrThrow28 = CursorUtil.getColumnIndexOrThrow(query, "author_image_1");
                        int columnIndexOrThrow29 = CursorUtil.getColumnIndexOrThrow(query, "author_image_2");
                        int columnIndexOrThrow30 = CursorUtil.getColumnIndexOrThrow(query, "author_image_3");
                        int columnIndexOrThrow31 = CursorUtil.getColumnIndexOrThrow(query, "amazon_url");
                        int columnIndexOrThrow32 = CursorUtil.getColumnIndexOrThrow(query, "branch_link");
                        int columnIndexOrThrow33 = CursorUtil.getColumnIndexOrThrow(query, "web_link");
                        int columnIndexOrThrow34 = CursorUtil.getColumnIndexOrThrow(query, "disable_web_link");
                        int columnIndexOrThrow35 = CursorUtil.getColumnIndexOrThrow(query, "node_style_font_size");
                        int columnIndexOrThrow36 = CursorUtil.getColumnIndexOrThrow(query, "node_style");
                        int columnIndexOrThrow37 = CursorUtil.getColumnIndexOrThrow(query, "node_style_font_name");
                        int columnIndexOrThrow38 = CursorUtil.getColumnIndexOrThrow(query, "type");
                        int columnIndexOrThrow39 = CursorUtil.getColumnIndexOrThrow(query, "hidden");
                        int columnIndexOrThrow40 = CursorUtil.getColumnIndexOrThrow(query, "is_active");
                        int columnIndexOrThrow41 = CursorUtil.getColumnIndexOrThrow(query, "is_indented");
                        int columnIndexOrThrow42 = CursorUtil.getColumnIndexOrThrow(query, "coming_soon");
                        int columnIndexOrThrow43 = CursorUtil.getColumnIndexOrThrow(query, "should_download_content");
                        int columnIndexOrThrow44 = CursorUtil.getColumnIndexOrThrow(query, "is_card");
                        int columnIndexOrThrow45 = CursorUtil.getColumnIndexOrThrow(query, "premium");
                        int columnIndexOrThrow46 = CursorUtil.getColumnIndexOrThrow(query, "is_alternative_starter");
                        int columnIndexOrThrow47 = CursorUtil.getColumnIndexOrThrow(query, "should_show_save_card_tutorial");
                        int columnIndexOrThrow48 = CursorUtil.getColumnIndexOrThrow(query, "media");
                        // Every row selected here has a non-NULL card_type because of the WHERE
                        // clause, so the isNull guard on this column in the building loop never
                        // takes its null branch in this method.
                        int columnIndexOrThrow49 = CursorUtil.getColumnIndexOrThrow(query, "card_type");
                        int columnIndexOrThrow50 = CursorUtil.getColumnIndexOrThrow(query, "gif_loops");
                        int columnIndexOrThrow51 = CursorUtil.getColumnIndexOrThrow(query, "animate_image");
                        int columnIndexOrThrow52 = CursorUtil.getColumnIndexOrThrow(query, "animate_text");
                        // Each row's top_level_book_id equals the bound book id, so every card in
                        // the result carries that same value in this field.
                        int columnIndexOrThrow53 = CursorUtil.getColumnIndexOrThrow(query, "top_level_book_id");
                        int columnIndexOrThrow54 = CursorUtil.getColumnIndexOrThrow(query, "is_original_content");
                        int columnIndexOrThrow55 = CursorUtil.getColumnIndexOrThrow(query, "last_updated");
                        int columnIndexOrThrow56 = CursorUtil.getColumnIndexOrThrow(query, "preview_url");
                        int columnIndexOrThrow57 = CursorUtil.getColumnIndexOrThrow(query, "answer_is_multi_select");
                        int columnIndexOrThrow58 = CursorUtil.getColumnIndexOrThrow(query, "answer_is_grid_select");
                        int columnIndexOrThrow59 = CursorUtil.getColumnIndexOrThrow(query, "answer_is_rapid_fire");
                        int columnIndexOrThrow60 = CursorUtil.getColumnIndexOrThrow(query, "answer_is_dropdown");
                        int columnIndexOrThrow61 = CursorUtil.getColumnIndexOrThrow(query, "answer_is_not_selectable");
                        int columnIndexOrThrow62 = CursorUtil.getColumnIndexOrThrow(query, "answer_is_not_required");
                        int columnIndexOrThrow63 = CursorUtil.getColumnIndexOrThrow(query, "answer_should_appear");
                        int columnIndexOrThrow64 = CursorUtil.getColumnIndexOrThrow(query, "remove_from_starting_deck");
                        int columnIndexOrThrow65 = CursorUtil.getColumnIndexOrThrow(query, "next_card_id");
                        int columnIndexOrThrow66 = CursorUtil.getColumnIndexOrThrow(query, "next_card_id_is_prioritized");
                        int columnIndexOrThrow67 = CursorUtil.getColumnIndexOrThrow(query, "result_card_id");
                        int columnIndexOrThrow68 = CursorUtil.getColumnIndexOrThrow(query, "locked_delay");
                        int columnIndexOrThrow69 = CursorUtil.getColumnIndexOrThrow(query, "slider_caption_style");
                        int columnIndexOrThrow70 = CursorUtil.getColumnIndexOrThrow(query, "milestone");
                        int columnIndexOrThrow71 = CursorUtil.getColumnIndexOrThrow(query, "chapter_objective");
                        int columnIndexOrThrow72 = CursorUtil.getColumnIndexOrThrow(query, "background_image");
                        int columnIndexOrThrow73 = CursorUtil.getColumnIndexOrThrow(query, "badge_image");
                        int columnIndexOrThrow74 = CursorUtil.getColumnIndexOrThrow(query, "daily_activity_subtitle");
                        int columnIndexOrThrow75 = CursorUtil.getColumnIndexOrThrow(query, "featured_image");
                        int columnIndexOrThrow76 = CursorUtil.getColumnIndexOrThrow(query, "featured_subtitle");
                        int columnIndexOrThrow77 = CursorUtil.getColumnIndexOrThrow(query, "color_secondary");
                        int columnIndexOrThrow78 = CursorUtil.getColumnIndexOrThrow(query, "color_dark");
                        int columnIndexOrThrow79 = CursorUtil.getColumnIndexOrThrow(query, "color_secondary_dark");
                        int columnIndexOrThrow80 = CursorUtil.getColumnIndexOrThrow(query, "map_logo_image");
                        int columnIndexOrThrow81 = CursorUtil.getColumnIndexOrThrow(query, "new_home_lottie_art");
                        int columnIndexOrThrow82 = CursorUtil.getColumnIndexOrThrow(query, "total_chapter_count");
                        int columnIndexOrThrow83 = CursorUtil.getColumnIndexOrThrow(query, "headline");
                        int columnIndexOrThrow84 = CursorUtil.getColumnIndexOrThrow(query, "subheadline");
                        int columnIndexOrThrow85 = CursorUtil.getColumnIndexOrThrow(query, "braze_enabled");
                        int columnIndexOrThrow86 = CursorUtil.getColumnIndexOrThrow(query, "braze_name");
                        int columnIndexOrThrow87 = CursorUtil.getColumnIndexOrThrow(query, "linked_content_id");
                        ArrayMap<String, ArrayList<CardMultilineTextEntity>> arrayMap = new ArrayMap<>();
                        ArrayMap<String, ArrayList<DropdownEntity>> arrayMap2 = new ArrayMap<>();
                        // As in getCards, a saved card is a single value per node, with null
                        // meaning that no saved_card row was found.
                        ArrayMap<String, SavedCardEntity> arrayMap3 = new ArrayMap<>();
                        ArrayMap<String, ArrayList<ContentNodeCardAnswersEntity>> arrayMap4 = new ArrayMap<>();
                        // Collect the node ids first, then load every relation in one pass each
                        while (query.moveToNext()) {
                            // The loop variables here are named string2 to string4 and live only
                            // inside this loop body, so they do not clash with string2 and the
                            // others declared again in the building loop below.
                            String string2 = query.getString(columnIndexOrThrow);
                            if (arrayMap.get(string2) == null) {
                                arrayMap.put(string2, new ArrayList<>());
                            }
                            String string3 = query.getString(columnIndexOrThrow);
                            if (arrayMap2.get(string3) == null) {
                                arrayMap2.put(string3, new ArrayList<>());
                            }
                            // Reserving the key with null tells fetchSavedCards which card_id
                            // values to ask for; a repeated node_id just writes null over null.
                            arrayMap3.put(query.getString(columnIndexOrThrow), null);
                            String string4 = query.getString(columnIndexOrThrow);
                            if (arrayMap4.get(string4) == null) {
                                arrayMap4.put(string4, new ArrayList<>());
                            }
                        }
                        // Rewind so the building loop below sees every row again; without it the
                        // returned list would be empty.
                        query.moveToPosition(-1);
                        // The relation maps must be filled before the building loop reads them.
                        CardDao_Impl.this.fetchCardMultilineText(arrayMap);
                        CardDao_Impl.this.fetchDropdown(arrayMap2);
                        CardDao_Impl.this.fetchSavedCards(arrayMap3);
                        CardDao_Impl.this.fetchCardAnswers(arrayMap4);
                        // Capacity is the cursor's row count, and the building loop adds exactly
                        // one card per row, so the list does not need to grow.
                        ArrayList<Card2> arrayList = new ArrayList<>(query.getCount());
                        // Every row is visited again from the start because of the rewind above.
                        // Each read below must use the index variable for the same column name as
                        // in getCards.
                        while (query.moveToNext()) {
                            String string = query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow);
                            String string2 = query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2);
                            String string3 = query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3);
                            Integer valueOf = query.isNull(columnIndexOrThrow4) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow4));
                            Integer valueOf2 = query.isNull(columnIndexOrThrow5) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow5));
                            Boolean valueOf3 = valueOf2 == null ? null : Boolean.valueOf(valueOf2.intValue() != 0);
                            String string4 = query.isNull(columnIndexOrThrow6) ? null : query.getString(columnIndexOrThrow6);
                            String string5 = query.isNull(columnIndexOrThrow7) ? null : query.getString(columnIndexOrThrow7);
                            String string6 = query.isNull(columnIndexOrThrow8) ? null : query.getString(columnIndexOrThrow8);
                            String string7 = query.isNull(columnIndexOrThrow9) ? null : query.getString(columnIndexOrThrow9);
                            String string8 = query.isNull(columnIndexOrThrow10) ? null : query.getString(columnIndexOrThrow10);
                            String string9 = query.isNull(columnIndexOrThrow11) ? null : query.getString(columnIndexOrThrow11);
                            String string10 = query.isNull(columnIndexOrThrow12) ? null : query.getString(columnIndexOrThrow12);
                            String string11 = query.isNull(columnIndexOrThrow13) ? null : query.getString(columnIndexOrThrow13);
                            String string12 = query.isNull(columnIndexOrThrow14) ? null : query.getString(columnIndexOrThrow14);
                            String string13 = query.isNull(columnIndexOrThrow15) ? null : query.getString(columnIndexOrThrow15);
                            String string14 = query.isNull(columnIndexOrThrow16) ? null : query.getString(columnIndexOrThrow16);
                            String string15 = query.isNull(columnIndexOrThrow17) ? null : query.getString(columnIndexOrThrow17);
                            String string16 = query.isNull(columnIndexOrThrow18) ? null : query.getString(columnIndexOrThrow18);
                            String string17 = query.isNull(columnIndexOrThrow19) ? null : query.getString(columnIndexOrThrow19);
                            String string18 = query.isNull(columnIndexOrThrow20) ? null : query.getString(columnIndexOrThrow20);
                            String string19 = query.isNull(columnIndexOrThrow21) ? null : query.getString(columnIndexOrThrow21);
                            String string20 = query.isNull(columnIndexOrThrow22) ? null : query.getString(columnIndexOrThrow22);
                            String string21 = query.isNull(columnIndexOrThrow23) ? null : query.getString(columnIndexOrThrow23);
                            String string22 = query.isNull(columnIndexOrThrow24) ? null : query.getString(columnIndexOrThrow24);
                            String string23 = query.isNull(columnIndexOrThrow25) ? null : query.getString(columnIndexOrThrow25);
                            Integer valueOf4 = query.isNull(columnIndexOrThrow26) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow26));
                            Boolean valueOf5 = valueOf4 == null ? null : Boolean.valueOf(valueOf4.intValue() != 0);
                            Integer valueOf6 = query.isNull(columnIndexOrThrow27) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow27));
                            Boolean valueOf7 = valueOf6 == null ? null : Boolean.valueOf(valueOf6.intValue() != 0);
                            String string24 = query.isNull(columnIndexOrThrow28) ? null : query.getString(columnIndexOrThrow28);
                            String string25 = query.isNull(columnIndexOrThrow29) ? null : query.getString(columnIndexOrThrow29);
                            String string26 = query.isNull(columnIndexOrThrow30) ? null : query.getString(columnIndexOrThrow30);
                            String string27 = query.isNull(columnIndexOrThrow31) ? null : query.getString(columnIndexOrThrow31);
                            String string28 = query.isNull(columnIndexOrThrow32) ? null : query.getString(columnIndexOrThrow32);
                            String string29 = query.isNull(columnIndexOrThrow33) ? null : query.getString(columnIndexOrThrow33);
                            Integer valueOf8 = query.isNull(columnIndexOrThrow34) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow34));
                            Boolean valueOf9 = valueOf8 == null ? null : Boolean.valueOf(valueOf8.intValue() != 0);
                            String string30 = query.isNull(columnIndexOrThrow35) ? null : query.getString(columnIndexOrThrow35);
                            String string31 = query.isNull(columnIndexOrThrow36) ? null : query.getString(columnIndexOrThrow36);
                            String string32 = query.isNull(columnIndexOrThrow37) ? null : query.getString(columnIndexOrThrow37);
                            String string33 = query.isNull(columnIndexOrThrow38) ? null : query.getString(columnIndexOrThrow38);
                            Integer valueOf10 = query.isNull(columnIndexOrThrow39) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow39));
                            Boolean valueOf11 = valueOf10 == null ? null : Boolean.valueOf(valueOf10.intValue() != 0);
                            Integer valueOf12 = query.isNull(columnIndexOrThrow40) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow40));
                            Boolean valueOf13 = valueOf12 == null ? null : Boolean.valueOf(valueOf12.intValue() != 0);
                            Integer valueOf14 = query.isNull(columnIndexOrThrow41) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow41));
                            Boolean valueOf15 = valueOf14 == null ? null : Boolean.valueOf(valueOf14.intValue() != 0);
                            Integer valueOf16 = query.isNull(columnIndexOrThrow42) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow42));
                            Boolean valueOf17 = valueOf16 == null ? null : Boolean.valueOf(valueOf16.intValue() != 0);
                            Integer valueOf18 = query.isNull(columnIndexOrThrow43) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow43));
                            Boolean valueOf19 = valueOf18 == null ? null : Boolean.valueOf(valueOf18.intValue() != 0);
                            Integer valueOf20 = query.isNull(columnIndexOrThrow44) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow44));
                            Boolean valueOf21 = valueOf20 == null ? null : Boolean.valueOf(valueOf20.intValue() != 0);
                            Integer valueOf22 = query.isNull(columnIndexOrThrow45) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow45));
                            Boolean valueOf23 = valueOf22 == null ? null : Boolean.valueOf(valueOf22.intValue() != 0);
                            Integer valueOf24 = query.isNull(columnIndexOrThrow46) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow46));
                            Boolean valueOf25 = valueOf24 == null ? null : Boolean.valueOf(valueOf24.intValue() != 0);
                            Integer valueOf26 = query.isNull(columnIndexOrThrow47) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow47));
                            Boolean valueOf27 = valueOf26 == null ? null : Boolean.valueOf(valueOf26.intValue() != 0);
                            String string34 = query.isNull(columnIndexOrThrow48) ? null : query.getString(columnIndexOrThrow48);
                            String string35 = query.isNull(columnIndexOrThrow49) ? null : query.getString(columnIndexOrThrow49);
                            Integer valueOf28 = query.isNull(columnIndexOrThrow50) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow50));
                            Integer valueOf29 = query.isNull(columnIndexOrThrow51) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow51));
                            Boolean valueOf30 = valueOf29 == null ? null : Boolean.valueOf(valueOf29.intValue() != 0);
                            Integer valueOf31 = query.isNull(columnIndexOrThrow52) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow52));
                            Boolean valueOf32 = valueOf31 == null ? null : Boolean.valueOf(valueOf31.intValue() != 0);
                            String string36 = query.isNull(columnIndexOrThrow53) ? null : query.getString(columnIndexOrThrow53);
                            Integer valueOf33 = query.isNull(columnIndexOrThrow54) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow54));
                            Boolean valueOf34 = valueOf33 == null ? null : Boolean.valueOf(valueOf33.intValue() != 0);
                            // As in getCards, a NULL last_updated becomes 0, because getLong is
                            // used without an isNull check.
                            long j = query.getLong(columnIndexOrThrow55);
                            String string37 = query.isNull(columnIndexOrThrow56) ? null : query.getString(columnIndexOrThrow56);
                            Integer valueOf35 = query.isNull(columnIndexOrThrow57) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow57));
                            Boolean valueOf36 = valueOf35 == null ? null : Boolean.valueOf(valueOf35.intValue() != 0);
                            Integer valueOf37 = query.isNull(columnIndexOrThrow58) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow58));
                            Boolean valueOf38 = valueOf37 == null ? null : Boolean.valueOf(valueOf37.intValue() != 0);
                            Integer valueOf39 = query.isNull(columnIndexOrThrow59) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow59));
                            Boolean valueOf40 = valueOf39 == null ? null : Boolean.valueOf(valueOf39.intValue() != 0);
                            Integer valueOf41 = query.isNull(columnIndexOrThrow60) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow60));
                            Boolean valueOf42 = valueOf41 == null ? null : Boolean.valueOf(valueOf41.intValue() != 0);
                            Integer valueOf43 = query.isNull(columnIndexOrThrow61) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow61));
                            Boolean valueOf44 = valueOf43 == null ? null : Boolean.valueOf(valueOf43.intValue() != 0);
                            Integer valueOf45 = query.isNull(columnIndexOrThrow62) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow62));
                            Boolean valueOf46 = valueOf45 == null ? null : Boolean.valueOf(valueOf45.intValue() != 0);
                            Integer valueOf47 = query.isNull(columnIndexOrThrow63) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow63));
                            Boolean valueOf48 = valueOf47 == null ? null : Boolean.valueOf(valueOf47.intValue() != 0);
                            Integer valueOf49 = query.isNull(columnIndexOrThrow64) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow64));
                            Boolean valueOf50 = valueOf49 == null ? null : Boolean.valueOf(valueOf49.intValue() != 0);
                            String string38 = query.isNull(columnIndexOrThrow65) ? null : query.getString(columnIndexOrThrow65);
                            Integer valueOf51 = query.isNull(columnIndexOrThrow66) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow66));
                            Boolean valueOf52 = valueOf51 == null ? null : Boolean.valueOf(valueOf51.intValue() != 0);
                            String string39 = query.isNull(columnIndexOrThrow67) ? null : query.getString(columnIndexOrThrow67);
                            Integer valueOf53 = query.isNull(columnIndexOrThrow68) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow68));
                            String string40 = query.isNull(columnIndexOrThrow69) ? null : query.getString(columnIndexOrThrow69);
                            Integer valueOf54 = query.isNull(columnIndexOrThrow70) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow70));
                            Boolean valueOf55 = valueOf54 == null ? null : Boolean.valueOf(valueOf54.intValue() != 0);
                            Integer valueOf56 = query.isNull(columnIndexOrThrow71) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow71));
                            Boolean valueOf57 = valueOf56 == null ? null : Boolean.valueOf(valueOf56.intValue() != 0);
                            String string41 = query.isNull(columnIndexOrThrow72) ? null : query.getString(columnIndexOrThrow72);
                            String string42 = query.isNull(columnIndexOrThrow73) ? null : query.getString(columnIndexOrThrow73);
                            String string43 = query.isNull(columnIndexOrThrow74) ? null : query.getString(columnIndexOrThrow74);
                            String string44 = query.isNull(columnIndexOrThrow75) ? null : query.getString(columnIndexOrThrow75);
                            String string45 = query.isNull(columnIndexOrThrow76) ? null : query.getString(columnIndexOrThrow76);
                            String string46 = query.isNull(columnIndexOrThrow77) ? null : query.getString(columnIndexOrThrow77);
                            String string47 = query.isNull(columnIndexOrThrow78) ? null : query.getString(columnIndexOrThrow78);
                            String string48 = query.isNull(columnIndexOrThrow79) ? null : query.getString(columnIndexOrThrow79);
                            String string49 = query.isNull(columnIndexOrThrow80) ? null : query.getString(columnIndexOrThrow80);
                            String string50 = query.isNull(columnIndexOrThrow81) ? null : query.getString(columnIndexOrThrow81);
                            Integer valueOf58 = query.isNull(columnIndexOrThrow82) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow82));
                            String string51 = query.isNull(columnIndexOrThrow83) ? null : query.getString(columnIndexOrThrow83);
                            String string52 = query.isNull(columnIndexOrThrow84) ? null : query.getString(columnIndexOrThrow84);
                            Integer valueOf59 = query.isNull(columnIndexOrThrow85) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow85));
                            Boolean valueOf60 = valueOf59 == null ? null : Boolean.valueOf(valueOf59.intValue() != 0);
                            String string53 = query.isNull(columnIndexOrThrow86) ? null : query.getString(columnIndexOrThrow86);
                            String string54 = query.isNull(columnIndexOrThrow87) ? null : query.getString(columnIndexOrThrow87);
                            // The argument order must match the ContentNodeEntity constructor, as
                            // in getCards; the two lists must stay identical.
                            ContentNodeEntity contentNodeEntity = new ContentNodeEntity(string, string2, string3, valueOf, valueOf3, string4, string5, string6, string7, string8, string9, string10, string11, string12, string13,
                                    string14, string15, string16, string17, string18, string19, string20, string21, string22, string23, valueOf5, valueOf7, string24, string25, string26, string27, string28,
                                    string29, valueOf9, string30, string31, string32, string33, valueOf11, valueOf13, valueOf15, valueOf17, valueOf19, valueOf21, valueOf23, valueOf25, valueOf27, string34,
                                    string35, valueOf28, valueOf30, valueOf32, string36, valueOf34, j, string37, valueOf36, valueOf38, valueOf40, valueOf42, valueOf44, valueOf46,
                                    valueOf48, valueOf50, string38, valueOf52, string39, valueOf53, string40, valueOf55, valueOf57, string41, string42, string43, string44, string45,
                                    string46, string47, string48, string49, string50, valueOf58, string51, string52, valueOf60, string53, string54);
                            // Looked up with the raw getString value for node_id, the same call
                            // that produced the key in the first loop, so the row finds the list
                            // registered for it.
                            ArrayList<CardMultilineTextEntity> multilineTexts = arrayMap.get(query.getString(columnIndexOrThrow));
                            if (multilineTexts == null) {
                                multilineTexts = new ArrayList<>();
                            }
                            ArrayList<DropdownEntity> dropdowns = arrayMap2.get(query.getString(columnIndexOrThrow));
                            if (dropdowns == null) {
                                dropdowns = new ArrayList<>();
                            }
                            // May be null when the node has no saved card; the three list
                            // relations fall back to empty lists instead.
                            SavedCardEntity savedCardEntity = arrayMap3.get(query.getString(columnIndexOrThrow));
                            // Card answers use the same lookup and empty-list fallback as the two
                            // relations above.
                            ArrayList<ContentNodeCardAnswersEntity> cardAnswers = arrayMap4.get(query.getString(columnIndexOrThrow));
                            if (cardAnswers == null) {
                                cardAnswers = new ArrayList<>();
                            }
                            // Cards are appended in cursor order, one per selected row.
                            arrayList.add(new Card2(contentNodeEntity, multilineTexts, dropdowns, savedCardEntity, cardAnswers));
                        }
                        // Committed only after all cards are built; the finally blocks close the
                        // cursor, release the query and then end the transaction.
                        CardDao_Impl.this.__db.setTransactionSuccessful();
                        return arrayList;
                    } finally {
                        // Runs whether the building loop returned or threw, so the cursor does not
                        // outlive this callable.
                        query.close();
                        // After release the query object is back in Room's pool and another call
                        // may rebind it, so nothing after this line touches acquire.
                        acquire.release();
                    }
                } finally {
                    // Ends the book query's transaction on every exit path; on the normal path
                    // setTransactionSuccessful has already run before this point.
                    CardDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Appends each content_node_card_answers row to the list already stored under its node_id. The
     * caller's map is filled in place and never re-keyed. An empty map returns at once, without
     * running a query.
     */
    private void fetchCardAnswers(ArrayMap<String, ArrayList<ContentNodeCardAnswersEntity>> arrayMap) {
        // keySet is a live view of the caller's map. Its size sets the placeholder count and its
        // iteration order sets the binding order, and because both come from the same map they
        // agree.
        Set<String> keySet = arrayMap.keySet();
        if (keySet.isEmpty()) {
            return;
        }
        // Query in batches of at most 999 keys
        if (arrayMap.size() > 999) {
            // Capacity 999 lets a full batch fill without the map growing.
            ArrayMap<String, ArrayList<ContentNodeCardAnswersEntity>> arrayMap2 = new ArrayMap<>(999);
            // i indexes the caller's map through keyAt and valueAt; i2 counts the keys in the
            // batch being built and is reset after each full batch.
            int size = arrayMap.size();
            int i = 0;
            int i2 = 0;
            while (i < size) {
                // The value put here is the caller's own ArrayList, not a copy. So when the
                // recursive call fills the batch, it fills the caller's lists directly, and
                // nothing needs merging back. For example, 2500 keys run as batches of 999, 999
                // and 502.
                arrayMap2.put(arrayMap.keyAt(i), arrayMap.valueAt(i));
                i++;
                i2++;
                if (i2 == 999) {
                    // The batch holds exactly 999 keys, so the recursive call skips the splitting
                    // branch and goes straight to the single query. The recursion is therefore
                    // only one level deep.
                    fetchCardAnswers(arrayMap2);
                    // A new map is started so the keys just queried are not sent again with the
                    // next batch.
                    arrayMap2 = new ArrayMap<>(999);
                    i2 = 0;
                }
            }
            // Runs the leftover keys, fewer than 999. When the size is an exact multiple of 999,
            // such as 1998, i2 is 0 here and no empty query is made.
            if (i2 > 0) {
                fetchCardAnswers(arrayMap2);
            }
            // Returning here skips the single-query path, since every key has already been handled
            // by a batch.
            return;
        }
        // Only fixed SQL text and placeholders go into this builder; the node ids reach SQLite
        // solely through the bind calls below.
        StringBuilder newStringBuilder = StringUtil.newStringBuilder();
        // The column order in this SELECT fixes the numeric positions 0 to 14 read below. Adding
        // or reordering a column here means renumbering every getInt and getString call in the
        // constructor.
        newStringBuilder.append("SELECT `primary_key`,`node_id`,`id`,`title`,`subtitle`,`image_name`,`icon_name`,`next_card_id`,`result_card_id`,`priority`,`result`,`result_value`,`correct_answer`,`order`,`removable` FROM `content_node_card_answers` WHERE `node_id` IN (");
        int size2 = keySet.size();
        // One placeholder per key; size2 never exceeds 999 at this point, because larger maps were
        // split above.
        StringUtil.appendPlaceholders(newStringBuilder, size2);
        // Closes the IN list. For three keys the statement ends in IN (?,?,?).
        newStringBuilder.append(")");
        // The argument count given to acquire equals the placeholders just written, and the bind
        // loop below fills exactly that many slots.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(newStringBuilder.toString(), size2);
        int i3 = 1;
        // Parameters are 1-based. Key order does not matter for an IN list, but every key needs
        // its own slot, so the counter must advance even for a null key.
        for (String str : keySet) {
            if (str == null) {
                acquire.bindNull(i3);
            } else {
                acquire.bindString(i3, str);
            }
            i3++;
        }
        // This helper runs inside the transaction the public method opened, so it starts none of
        // its own. The cursor is read once, front to back, and closed in the finally below.
        Cursor query = DBUtil.query(this.__db, acquire, false);
        try {
            // getColumnIndex returns -1 rather than throwing. The method then returns without
            // adding anything, leaving every list empty, and the finally still closes the cursor.
            int columnIndex = CursorUtil.getColumnIndex(query, "node_id");
            if (columnIndex == -1) {
                return;
            }
            // Rows for all keys in the batch arrive in one cursor. Because the SELECT has no ORDER
            // BY, the order inside each node's list is whatever SQLite returns, not the order
            // column.
            while (query.moveToNext()) {
                // A row whose node_id is not a key in this batch is skipped. Several rows for the
                // same node are all appended, in the order the query returns them.
                ArrayList<ContentNodeCardAnswersEntity> arrayList = arrayMap.get(query.getString(columnIndex));
                if (arrayList != null) {
                    // primary_key is read with getInt and no null check. The columns at positions
                    // 12 and 14 become Booleans as 0 for false, nonzero for true, NULL for null.
                    // Positions 9, 11 and 13 stay Integers.
                    arrayList.add(new ContentNodeCardAnswersEntity(query.getInt(0), query.isNull(1) ? null : query.getString(1), query.isNull(2) ? null : query.getString(2), query.isNull(3) ? null : query.getString(3), query.isNull(4) ? null : query.getString(4), query.isNull(5) ? null : query.getString(5), query.isNull(6) ? null : query.getString(6), query.isNull(7) ? null : query.getString(7), query.isNull(8) ? null : query.getString(8), query.isNull(9) ? null : Integer.valueOf(query.getInt(9)), query.isNull(10) ? null : query.getString(10), query.isNull(11) ? null : Integer.valueOf(query.getInt(11)), query.isNull(12) ? null : Boolean.valueOf(query.getInt(12) != 0), query.isNull(13) ? null : Integer.valueOf(query.getInt(13)), query.isNull(14) ? null : Boolean.valueOf(query.getInt(14) != 0)));
                }
            }
        } finally {
            query.close();
        }
    }

    /**
     * Same pattern as fetchCardAnswers, for content_node_card_multiline_text rows: lists are
     * filled in place, and an empty map runs no query.
     */
    private void fetchCardMultilineText(ArrayMap<String, ArrayList<CardMultilineTextEntity>> arrayMap) {
        Set<String> keySet = arrayMap.keySet();
        if (keySet.isEmpty()) {
            return;
        }
        // Query in batches of at most 999 keys
        if (arrayMap.size() > 999) {
            ArrayMap<String, ArrayList<CardMultilineTextEntity>> arrayMap2 = new ArrayMap<>(999);
            int size = arrayMap.size();
            int i = 0;
            int i2 = 0;
            while (i < size) {
                arrayMap2.put(arrayMap.keyAt(i), arrayMap.valueAt(i));
                i++;
                i2++;
                // With 1000 keys this fires once after 999 keys, and the single key left over
                // becomes the final batch.
                if (i2 == 999) {
                    fetchCardMultilineText(arrayMap2);
                    arrayMap2 = new ArrayMap<>(999);
                    i2 = 0;
                }
            }
            // A partial batch of at least one key remains unless the size is a multiple of 999.
            if (i2 > 0) {
                fetchCardMultilineText(arrayMap2);
            }
            return;
        }
        StringBuilder newStringBuilder = StringUtil.newStringBuilder();
        // The positions 0 to 6 used in the constructor below follow this column order.
        newStringBuilder.append("SELECT `primary_key`,`node_id`,`line_id`,`line_color`,`line_text`,`order`,`is_active` FROM `content_node_card_multiline_text` WHERE `node_id` IN (");
        int size2 = keySet.size();
        // For n keys this writes n question marks separated by commas, matching the n slots
        // acquire reserves a few lines down.
        StringUtil.appendPlaceholders(newStringBuilder, size2);
        newStringBuilder.append(")");
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(newStringBuilder.toString(), size2);
        int i3 = 1;
        // Binds the same keys the placeholder count came from, one slot each, in the key set's
        // iteration order.
        for (String str : keySet) {
            if (str == null) {
                acquire.bindNull(i3);
            } else {
                acquire.bindString(i3, str);
            }
            i3++;
        }
        // Uses the transaction already open in the calling method, so these rows come from the
        // same state as the node rows.
        Cursor query = DBUtil.query(this.__db, acquire, false);
        try {
            // node_id is found by name only to route rows to lists; the constructor reads use the
            // fixed positions of the SELECT list.
            int columnIndex = CursorUtil.getColumnIndex(query, "node_id");
            if (columnIndex == -1) {
                return;
            }
            while (query.moveToNext()) {
                // Each row goes to its node's list; a node_id outside this batch finds nothing and
                // the row is dropped.
                ArrayList<CardMultilineTextEntity> arrayList = arrayMap.get(query.getString(columnIndex));
                if (arrayList != null) {
                    // Position 5, order, is read with getInt and no null check, so a NULL order
                    // becomes 0. is_active keeps NULL as null.
                    arrayList.add(new CardMultilineTextEntity(query.getInt(0), query.isNull(1) ? null : query.getString(1), query.isNull(2) ? null : query.getString(2), query.isNull(3) ? null : query.getString(3), query.isNull(4) ? null : query.getString(4), query.getInt(5), query.isNull(6) ? null : Boolean.valueOf(query.getInt(6) != 0)));
                }
            }
        } finally {
            // Closed on every path, including the early return when node_id is not found.
            query.close();
        }
    }

    /**
     * Same pattern as fetchCardAnswers, for content_node_dropdown rows: each row is appended to
     * its node's list, and an empty map runs no query.
     */
    private void fetchDropdown(ArrayMap<String, ArrayList<DropdownEntity>> arrayMap) {
        Set<String> keySet = arrayMap.keySet();
        if (keySet.isEmpty()) {
            return;
        }
        // Query in batches of at most 999 keys
        if (arrayMap.size() > 999) {
            ArrayMap<String, ArrayList<DropdownEntity>> arrayMap2 = new ArrayMap<>(999);
            int size = arrayMap.size();
            int i = 0;
            int i2 = 0;
            while (i < size) {
                // As in fetchCardAnswers, the batch holds the caller's own lists, so results from
                // the recursive call land straight in them.
                arrayMap2.put(arrayMap.keyAt(i), arrayMap.valueAt(i));
                i++;
                i2++;
                if (i2 == 999) {
                    // A batch of 999 goes straight to the single-query path inside the recursive
                    // call.
                    fetchDropdown(arrayMap2);
                    arrayMap2 = new ArrayMap<>(999);
                    i2 = 0;
                }
            }
            if (i2 > 0) {
                fetchDropdown(arrayMap2);
            }
            return;
        }
        StringBuilder newStringBuilder = StringUtil.newStringBuilder();
        // The positions 0 to 7 used in the constructor below follow this column order; all but
        // primary_key are nullable strings.
        newStringBuilder.append("SELECT `primary_key`,`node_id`,`label`,`dropdown_id`,`correct_answer`,`dropdown_direction`,`html`,`placeholder` FROM `content_node_dropdown` WHERE `node_id` IN (");
        int size2 = keySet.size();
        // One placeholder per key, at most 999 at this point.
        StringUtil.appendPlaceholders(newStringBuilder, size2);
        newStringBuilder.append(")");
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(newStringBuilder.toString(), size2);
        int i3 = 1;
        // Null keys are bound as NULL so every placeholder still gets a value; NULL inside IN
        // matches no dropdown row.
        for (String str : keySet) {
            if (str == null) {
                acquire.bindNull(i3);
            } else {
                acquire.bindString(i3, str);
            }
            i3++;
        }
        // Reads within the caller's transaction, like the other helpers.
        Cursor query = DBUtil.query(this.__db, acquire, false);
        try {
            // If the result has no node_id column, the method returns early and every dropdown
            // list stays empty.
            int columnIndex = CursorUtil.getColumnIndex(query, "node_id");
            if (columnIndex == -1) {
                return;
            }
            while (query.moveToNext()) {
                // Dropdown rows are appended in cursor order; two rows for one node become two
                // entries in its list.
                ArrayList<DropdownEntity> arrayList = arrayMap.get(query.getString(columnIndex));
                if (arrayList != null) {
                    // Positions 2 to 7 are label, dropdown_id, correct_answer, dropdown_direction,
                    // html and placeholder, in the SELECT's order. primary_key at position 0 is
                    // read with getInt and no isNull check.
                    arrayList.add(new DropdownEntity(query.getInt(0), query.isNull(1) ? null : query.getString(1), query.isNull(2) ? null : query.getString(2), query.isNull(3) ? null : query.getString(3), query.isNull(4) ? null : query.getString(4), query.isNull(5) ? null : query.getString(5), query.isNull(6) ? null : query.getString(6), query.isNull(7) ? null : query.getString(7)));
                }
            }
        } finally {
            // Closes the cursor whether rows were added or the method left early.
            query.close();
        }
    }

    /**
     * Fills at most one SavedCardEntity per key, matching saved_card.card_id against the node ids.
     * Keys without a matching row keep their null value.
     */
    private void fetchSavedCards(ArrayMap<String, SavedCardEntity> arrayMap) {
        // Here the key set is the list of card ids to look up, because the caller registered every
        // node_id with a null value.
        Set<String> keySet = arrayMap.keySet();
        if (keySet.isEmpty()) {
            return;
        }
        // Query in batches of at most 999 keys, merging each batch's results back
        if (arrayMap.size() > 999) {
            ArrayMap<String, SavedCardEntity> arrayMap2 = new ArrayMap<>(999);
            int size = arrayMap.size();
            int i = 0;
            int i2 = 0;
            // i walks the caller's keys by position; i2 counts how many have gone into the current
            // batch.
            while (i < size) {
                // The batch starts with null values; its results reach the caller only through the
                // putAll that follows each recursive call.
                arrayMap2.put(arrayMap.keyAt(i), null);
                i++;
                i2++;
                if (i2 == 999) {
                    // With 999 keys the recursive call runs the single query directly and does not
                    // split again.
                    fetchSavedCards(arrayMap2);
                    // The sub-map holds its own value slots, so the entities this batch found must
                    // be copied back into the caller's map with putAll. The relation methods with
                    // list values skip this step because their sub-maps share the caller's
                    // ArrayList objects. Without this copy, every saved card past the first 999
                    // keys would come back as null.
                    arrayMap.putAll((SimpleArrayMap<? extends String, ? extends SavedCardEntity>) arrayMap2);
                    // A new batch map is started so the next recursive query binds only the next
                    // keys.
                    arrayMap2 = new ArrayMap<>(999);
                    i2 = 0;
                }
            }
            if (i2 > 0) {
                fetchSavedCards(arrayMap2);
                // The final partial batch, for example 502 of 2500 keys, is merged the same way as
                // the full ones.
                arrayMap.putAll((SimpleArrayMap<? extends String, ? extends SavedCardEntity>) arrayMap2);
            }
            // All batches have run and been merged, so the single-query path is skipped.
            return;
        }
        StringBuilder newStringBuilder = StringUtil.newStringBuilder();
        // The positions 0 to 5 used below follow this column order; here card_id is the key, not
        // node_id.
        newStringBuilder.append("SELECT `card_id`,`chapter_id`,`book_id`,`timestamp`,`is_deleted`,`image_file_name` FROM `saved_card` WHERE `card_id` IN (");
        // size2 is at most 999 because larger maps took the branch above.
        int size2 = keySet.size();
        StringUtil.appendPlaceholders(newStringBuilder, size2);
        newStringBuilder.append(")");
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(newStringBuilder.toString(), size2);
        int i3 = 1;
        // Null keys bind as NULL so every slot gets a value; NULL inside IN matches no saved_card
        // row, so a null key keeps its null value.
        for (String str : keySet) {
            if (str == null) {
                acquire.bindNull(i3);
            } else {
                acquire.bindString(i3, str);
            }
            i3++;
        }
        // Reads inside the caller's transaction, so saved cards come from the same state as the
        // nodes.
        Cursor query = DBUtil.query(this.__db, acquire, false);
        try {
            // card_id is the column matched against the keys. If it is missing, every value stays
            // null.
            int columnIndex = CursorUtil.getColumnIndex(query, "card_id");
            if (columnIndex == -1) {
                return;
            }
            while (query.moveToNext()) {
                // card_id is read once and used both for the membership test and as the key the
                // entity is stored under.
                String string = query.getString(columnIndex);
                // containsKey is needed because every value starts as null, so a get would not
                // tell a wanted key from an unknown one. If several rows share a card_id, the last
                // one read replaces the earlier ones.
                if (arrayMap.containsKey(string)) {
                    // timestamp and is_deleted are read without null checks, so NULL becomes 0 and
                    // false respectively.
                    arrayMap.put(string, new SavedCardEntity(query.isNull(0) ? null : query.getString(0), query.isNull(1) ? null : query.getString(1), query.isNull(2) ? null : query.getString(2), query.getLong(3), query.getInt(4) != 0, query.isNull(5) ? null : query.getString(5)));
                }
            }
        } finally {
            // Runs even on the early return when card_id is missing, so the cursor is closed on
            // every path.
            query.close();
        }
    }
}
