package com.brisazo.lucid.repositories

import com.brisazo.lucid.repositories.teach.TeachMapRepository
import com.brisazo.lucid.room.AppDatabase
import entity.MapEntity

/**
 * Merges the legacy [MapEntity] content from [AppDatabase] with the active
 * map nodes from [TeachMapRepository].
 *
 * Teach nodes whose node ID already appears in the legacy map are skipped;
 * the rest are appended after the legacy nodes, ordered after the highest
 * legacy order.
 */
class MapRepository(
    private val database: AppDatabase,
    private val teachMapRepository: TeachMapRepository,
) {

    suspend fun getMapEntities(): List<MapEntity> {
        val legacy = database.mapDao().getMapEntitiesOneShot()
        val legacyNodeIds = legacy.map { it.nodeId }.toSet()
        // Null orders count as 0; e.g. orders 3, null, 7 give nextOrder 8, and an empty legacy
        // list gives 1.
        val nextOrder = (legacy.maxOfOrNull { it.order ?: 0 } ?: 0) + 1

        // Filtering before mapIndexed keeps the appended orders contiguous, with no gaps for
        // skipped nodes. Teach nodes sharing an ID with each other are all kept.
        val teachNodes = teachMapRepository.activeMapNodes()
            .filter { it.nodeId !in legacyNodeIds }
            .mapIndexed { i, node ->
                MapEntity(
                    nodeId = node.nodeId,
                    bookTitle = node.title,
                    order = nextOrder + i,
                    textField = node.subtitle,
                )
            }

        return legacy + teachNodes
    }
}
