/*
 * Reads content nodes and their related accolades, genres and tags from the Room database by
 * delegating each call to the content node DAO. Flow-returning methods re-emit as the underlying
 * data changes, while the OneShot suspend variants return a single snapshot. The only logic of its
 * own builds an ordered list of the nodes two levels under a book and uses it to turn a node id
 * into a 1-based lesson number.
 */
package com.brisazo.lucid.repositories

import app.content.Accolade
import app.content.ContentNodeEntity
import app.content.ContentNodeGenreEntity
import app.content.ContentNodeOtherTagEntity
import com.brisazo.lucid.room.AppDatabase
import kotlinx.coroutines.flow.Flow

class ContentNodeRepository(
    private val database: AppDatabase,
) : ContentRepository {
    /**
     * Lightweight row for the two-level ordering walk; parentId lets results from one multi-parent
     * query be regrouped under their parents.
     */
    data class SimpleContentNodeEntity(
        val nodeId: String,
        val order: Int?,
        val comingSoon: Boolean?,
        val parentId: String
    )

    override suspend fun getChildrenNodesOneShot(parentId: String): List<ContentNodeEntity> {
        return database.contentNodeDao().getNodesWithParentIdOneShot(parentId)
    }

    override suspend fun getChildrenNodesOneShot(parentIds: List<String>): List<SimpleContentNodeEntity> {
        return database.contentNodeDao().getNodesWithParentIdsOneShotSimple(parentIds)
    }

    /**
     * Walks top-level book, then its children, then their children, flattening the grandchildren
     * in parent order and then their own order.
     */
    private suspend fun getMapChapterNodesOrdered(topLevelBookId: String): List<SimpleContentNodeEntity> {
        // sortedBy on a nullable Int places nodes with a null order before all ordered ones.
        val topLevelNodes = getChildrenNodesOneShot(topLevelBookId).sortedBy { it.order }
        val chapterIds = topLevelNodes.map { it.nodeId }
        val chapterNodes = getChildrenNodesOneShot(chapterIds)
        val finalOrdering = mutableListOf<SimpleContentNodeEntity>()
        // Children are regrouped by parent here, so only one DAO query is needed for all parents;
        // for example, parents B(order 1) and A(order 2) with children B2, B1 and A1 give B1, B2,
        // A1.
        topLevelNodes.forEach { node ->
            val children = chapterNodes.filter { it.parentId == node.nodeId }
            // Sort the chapter nodes (children)
            finalOrdering.addAll(children.sortedBy { it.order })
        }
        return finalOrdering
    }

    suspend fun deleteNode(nodeId: String) {
        database.contentNodeDao().deleteNode(nodeId)
    }

    override suspend fun getAccolades(nodeId: String): List<Accolade> {
        return database.contentNodeDao().getAccolades(nodeId = nodeId)
    }

    override suspend fun getChildrenNodeCount(parentId: String): Int {
        return database.contentNodeDao().getChildrenNodeCount(parentId)
    }

    override fun getChildrenNodes(parentId: String): Flow<List<ContentNodeEntity>> {
        return database.contentNodeDao().getNodesWithParentId(parentId)
    }

    override fun getContentNode(nodeId: String): Flow<ContentNodeEntity?> {
        return database.contentNodeDao().getNode(nodeId)
    }

    override suspend fun getContentNodeOneShot(nodeId: String): ContentNodeEntity {
        return database.contentNodeDao().getNodeOneShot(nodeId)
    }

    override suspend fun getContentNodeOneShotOrNull(nodeId: String): ContentNodeEntity? {
        return database.contentNodeDao().getNodeOneShotOrNull(nodeId)
    }

    override fun getContentNodes(nodeIds: List<String>): Flow<List<ContentNodeEntity>> {
        return database.contentNodeDao().getNodes(nodeIds)
    }

    override suspend fun getContentNodesOneShot(nodeIds: List<String>): List<ContentNodeEntity> {
        return database.contentNodeDao().getNodesOneShot(nodeIds)
    }

    override suspend fun getGenres(nodeId: String): List<ContentNodeGenreEntity> {
        return database.contentNodeDao().getGenres(nodeId = nodeId)
    }

    suspend fun getMapChapterCount(nodeId: String): Int {
        return database.contentNodeDao().countLessonNodesInMap(nodeId)
    }

    override suspend fun getMapLessonNumber(nodeId: String): Int {
        val node = getContentNodeOneShot(nodeId)
        val chapters = getMapChapterNodesOrdered(node.topLevelBookId)
        // Converts the 0-based index to a lesson number; in the example above A1 yields 3, and a
        // node not in the list yields 0 because indexOfFirst returns -1.
        return chapters.indexOfFirst { it.nodeId == nodeId } + 1
    }

    suspend fun getNodeIdsWithTopLevelNodeId(nodeId: String): List<String> {
        return database.contentNodeDao().getNodeIdsWithTopLevelNodeId(nodeId)
    }

    override suspend fun getOtherTags(nodeId: String): List<ContentNodeOtherTagEntity> {
        return database.contentNodeDao().getOtherTags(nodeId = nodeId)
    }
}
