/*
 * Stores and reads content nodes and their per-node side tables (accolades, card answers,
 * multiline texts, dropdowns, dropdown options, genres, other tags and timestamps) through Room.
 * Writes are list inserts that replace on conflict. Reads are either Flows that re-emit when the
 * queried table changes or one-shot suspend queries. Side rows share a node_id column and are
 * removed table by table by the delete helpers. insertContentNodesAfterDeleting refreshes a whole
 * book in one transaction, and getNodesThatNeedUpdate compares given timestamps with stored
 * last_updated to pick ids for refreshing.
 */
package com.brisazo.lucid.room.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import app.content.Accolade
import app.content.CardMultilineTextEntity
import app.content.ContentNodeCardAnswersEntity
import app.content.ContentNodeEntity
import app.content.ContentNodeGenreEntity
import app.content.ContentNodeOtherTagEntity
import app.content.DropdownEntity
import app.content.DropdownOptionsEntity
import app.content.TimestampsEntity
import com.brisazo.lucid.repositories.ContentNodeRepository
import kotlinx.coroutines.flow.Flow

/**
 * Room generates the implementation; the methods with bodies below run inside it and combine the
 * annotated queries.
 */
@Dao
interface ContentNodeDao {

    /*
    * Insert
    * */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertNodes(nodes: List<ContentNodeEntity>)

    /**
     * REPLACE deletes any row with a clashing primary key and then inserts the new one, so
     * re-inserting a side row overwrites it instead of failing. The other inserts behave the same
     * way.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertNodeAccolade(accolades: List<Accolade>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertCardMultilineText(multilineTexts: List<CardMultilineTextEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertTimestamps(timestamps: List<TimestampsEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertDropdowns(
        dropdowns: List<DropdownEntity>
    )

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertDropdownOptions(
        dropdownOptions: List<DropdownOptionsEntity>
    )

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertGenres(
        genres: List<ContentNodeGenreEntity>
    )

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertOtherTags(
        otherTags: List<ContentNodeOtherTagEntity>
    )

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertCardAnswers(cardAnswers: List<ContentNodeCardAnswersEntity>)

    /**
     * Sorted by the order column, so siblings come out in display order; re-emits on every
     * content_node write.
     */
    @Query("SELECT * FROM content_node c WHERE c.parent_id = :id ORDER BY `order` ASC")
    fun getNodesWithParentId(id: String): Flow<List<ContentNodeEntity>>

    /**
     * Emits null while no row has this id, and emits again whenever content_node changes.
     */
    @Query("SELECT * FROM content_node c WHERE c.node_id = :id")
    fun getNode(id: String): Flow<ContentNodeEntity?>

    /**
     * Room expands the list into one bind variable per id; an empty list matches nothing and emits
     * an empty list.
     */
    @Query("SELECT * FROM content_node c WHERE c.node_id IN (:nodeIds) ORDER BY `order` ASC")
    fun getNodes(nodeIds: List<String>): Flow<List<ContentNodeEntity>>

    @Query("SELECT * FROM content_node_accolade WHERE node_id = :nodeId")
    suspend fun getAccolades(nodeId: String): List<Accolade>

    /**
     * Not suspend and not a Flow, so it runs a blocking query on the caller's thread.
     */
    @Query("SELECT * FROM content_node c WHERE node_id = :nodeId")
    fun getSingleNode(nodeId: String): ContentNodeEntity

    @Query("SELECT * FROM content_node c WHERE node_id = :id")
    suspend fun getNodeOneShot(id: String): ContentNodeEntity

    @Query("SELECT * FROM content_node c WHERE node_id = :id")
    suspend fun getNodeOneShotOrNull(id: String): ContentNodeEntity?

    @Query("SELECT * FROM content_node c WHERE node_id IN (:ids)")
    suspend fun getNodesOneShot(ids: List<String>): List<ContentNodeEntity>

    /**
     * Reads only node_id, order, coming_soon and parent_id into the lighter SimpleContentNodeEntity.
     */
    @Query("select node_id, `order`, coming_soon, parent_id from content_node WHERE parent_id IN (:ids)")
    suspend fun getNodesWithParentIdsOneShotSimple(ids: List<String>): List<ContentNodeRepository.SimpleContentNodeEntity>

    /**
     * Unlike getNodesWithParentId, there is no ORDER BY, so row order is whatever SQLite returns.
     */
    @Query("SELECT * FROM content_node WHERE parent_id = :parentId")
    suspend fun getNodesWithParentIdOneShot(parentId: String): List<ContentNodeEntity>

    /**
     * Matches on top_level_book_id, not parent_id, so it counts every node tagged with this book,
     * not only its direct children.
     */
    @Query("""
        SELECT COUNT(node_id)
        FROM content_node
        WHERE top_level_book_id = :id
    """)
    suspend fun getChildrenNodeCount(id: String): Int

    /**
     * Same scope as getChildrenNodeCount, but only rows whose type is the literal 'LESSON'.
     */
    @Query("""
        SELECT COUNT(node_id)
        FROM content_node
        WHERE top_level_book_id = :id
        AND type = 'LESSON'
    """)
    suspend fun countLessonNodesInMap(id: String): Int

    /**
     * EXISTS yields 0 or 1, which Room maps to false or true.
     */
    @Query("""
        SELECT EXISTS (
            SELECT 1
            FROM content_node
            WHERE node_id = :id
        )
    """)
    suspend fun nodeExists(id: String): Boolean

    @Query("""
        SELECT EXISTS (
            SELECT 1
            FROM content_node
            WHERE node_id = :id AND last_updated < :timestamp
        )
    """)
    /**
     * The comparison is strict: a stored last_updated of 100 needs an update for 150 but not for
     * 100. A missing node yields false.
     */
    suspend fun nodeNeedsUpdate(id: String, timestamp: Long): Boolean

    /**
     * Each single-id delete below has a list twin that takes an IN clause, and
     * deleteContentNodeList uses the twins in batches.
     */
    @Query("DELETE FROM content_node WHERE node_id = :id")
    suspend fun deleteNode(id: String)

    @Query("DELETE FROM content_node WHERE node_id IN (:ids)")
    suspend fun deleteNodeList(ids: List<String>)

    @Query("""
        DELETE FROM content_node_accolade WHERE node_id = :id
    """)
    suspend fun deleteNodeAccolade(id: String)

    @Query("""
        DELETE FROM content_node_accolade WHERE node_id IN (:ids)
    """)
    suspend fun deleteNodeAccoladeList(ids: List<String>)

    @Query("""
        DELETE FROM content_node_card_answers WHERE node_id = :id
    """)
    suspend fun deleteCardAnswers(id: String)

    @Query("""
        DELETE FROM content_node_card_answers WHERE node_id IN (:ids)
    """)
    suspend fun deleteCardAnswersList(ids: List<String>)

    @Query("""
        DELETE FROM content_node_card_multiline_text WHERE node_id = :id
    """)
    suspend fun deleteCardMultilineText(id: String)

    @Query("""
        DELETE FROM content_node_card_multiline_text WHERE node_id IN (:ids)
    """)
    suspend fun deleteCardMultilineTextList(ids: List<String>)

    @Query("""
        DELETE FROM content_node_dropdown WHERE node_id = :id
    """)
    suspend fun deleteDropdowns(id: String)

    @Query("""
        DELETE FROM content_node_dropdown WHERE node_id IN (:ids)
    """)
    suspend fun deleteDropdownsList(ids: List<String>)

    @Query("""
        DELETE FROM content_node_dropdown_option WHERE node_id = :id
    """)
    suspend fun deleteDropdownOptions(id: String)

    @Query("""
        DELETE FROM content_node_dropdown_option WHERE node_id IN (:ids)
    """)
    suspend fun deleteDropdownOptionsList(ids: List<String>)

    @Query("""
        DELETE FROM content_node_genres WHERE node_id = :id
    """)
    suspend fun deleteGenres(id: String)

    @Query("""
        DELETE FROM content_node_genres WHERE node_id IN (:ids)
    """)
    suspend fun deleteGenresList(ids: List<String>)

    @Query("""
        DELETE FROM content_node_other_tags WHERE node_id = :id
    """)
    suspend fun deleteOtherTags(id: String)

    @Query("""
        DELETE FROM content_node_other_tags WHERE node_id IN (:ids)
    """)
    suspend fun deleteOtherTagsList(ids: List<String>)

    @Query("""
        DELETE FROM content_node_timestamp WHERE node_id = :id
    """)
    suspend fun deleteTimestamps(id: String)

    @Query("""
        DELETE FROM content_node_timestamp WHERE node_id IN (:ids)
    """)
    suspend fun deleteTimestampsList(ids: List<String>)

    suspend fun deleteContentNode(id: String) {
        deleteNode(id)
        deleteNodeAccolade(id)
        deleteCardAnswers(id)
        deleteCardMultilineText(id)
        deleteDropdowns(id)
        deleteDropdownOptions(id)
        deleteGenres(id)
        deleteOtherTags(id)
        deleteTimestamps(id)
    }

    /**
     * Example: 2000 ids split into batches of 950, 950 and 100, giving three passes of nine
     * deletes each. An empty list makes no queries.
     */
    suspend fun deleteContentNodeList(ids: List<String>) {
        // Batches keep each IN clause under SQLite's bind variable limit
        val maxInClauseSize = 950

        for (batch in ids.chunked(maxInClauseSize)) {
            deleteNodeList(batch)
            deleteNodeAccoladeList(batch)
            deleteCardAnswersList(batch)
            deleteCardMultilineTextList(batch)
            deleteDropdownsList(batch)
            deleteDropdownOptionsList(batch)
            deleteGenresList(batch)
            deleteOtherTagsList(batch)
            deleteTimestampsList(batch)
        }
    }

    /**
     * Runs one EXISTS query per entry and keeps keys in map iteration order. Ids missing from the
     * table are dropped because nodeNeedsUpdate is false for them. Example: stored a=100 and b=100
     * with input {a:150, b:100, z:500} gives [a].
     */
    suspend fun getNodesThatNeedUpdate(map: Map<String, Long>) =
        map.filter { (id, updatedAt) -> nodeNeedsUpdate(id = id, timestamp = updatedAt) }.keys.toList()

    @Query("SELECT * FROM content_node_genres WHERE node_id = :nodeId")
    suspend fun getGenres(nodeId: String): List<ContentNodeGenreEntity>

    @Query("SELECT * FROM content_node_other_tags WHERE node_id = :nodeId")
    suspend fun getOtherTags(nodeId: String): List<ContentNodeOtherTagEntity>

    @Transaction
    suspend fun insertContentNodesAfterDeleting(
        nodes: List<ContentNodeEntity>,
        accolades: List<Accolade>,
        multilineTexts: List<CardMultilineTextEntity>,
        timestamps: List<TimestampsEntity>,
        dropdowns: List<DropdownEntity>,
        dropdownOptions: List<DropdownOptionsEntity>,
        genres: List<ContentNodeGenreEntity>,
        otherTags: List<ContentNodeOtherTagEntity>,
        cardAnswers: List<ContentNodeCardAnswersEntity>,
        bookId: String
    ) {
        // This only clears content_node rows under the book. Child-table rows are removed next,
        // for the ids previously under the book and the ids being re-inserted.
        val previousIds = getNodeIdsWithTopLevelNodeId(bookId)
        // previousIds has to be read before this delete, or the book's old ids would be gone and
        // their side rows left behind.
        deleteNodesWithTopLevelBookId(bookId)
        // Example: old ids [a, b] and new nodes [b, c] clear side rows for a, b and c. If c sat
        // under another book, its content_node row is deleted here too, and the inserts then
        // restore it.
        deleteContentNodeList((previousIds + nodes.map { it.nodeId }).distinct())
        // Inserts come after all deletes so that none of the new rows are removed by the cleanup
        // above.
        insertNodes(nodes)
        insertNodeAccolade(accolades)
        insertCardMultilineText(multilineTexts)
        insertTimestamps(timestamps)
        insertDropdowns(dropdowns)
        insertDropdownOptions(dropdownOptions)
        insertGenres(genres)
        insertOtherTags(otherTags)
        insertCardAnswers(cardAnswers)
    }

    @Query("DELETE FROM content_node WHERE top_level_book_id = :bookId")
    suspend fun deleteNodesWithTopLevelBookId(bookId: String)

    /**
     * Returns ids only; insertContentNodesAfterDeleting uses them to find side rows to clear
     * before the nodes themselves are deleted.
     */
    @Query("SELECT node_id FROM content_node WHERE top_level_book_id = :id")
    suspend fun getNodeIdsWithTopLevelNodeId(id: String): List<String>
}
