/*
 * Keeps a local Room copy of Teach maps in step with a Firestore index document. A snapshot
 * listener on the index parses each snapshot and launches syncFromIndex on appScope. Under a
 * mutex, syncFromIndex compares each active map's remote timestamp with the stored one. It fetches
 * stale or missing maps with their lessons, and save writes them in one transaction. It then
 * evicts stored maps that are not in the active set, and the read methods query the same DAO.
 */
package com.brisazo.lucid.repositories.teach

import androidx.room.withTransaction
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.ListenerRegistration
import com.google.firebase.firestore.Source
import app.content.ContentNodeEntity
import com.brisazo.lucid.room.AppDatabase
import com.brisazo.lucid.room.daos.LessonMapDao
import kotlinx.coroutines.CoroutineScope
import teach.TeachLessonEntity
import teach.TeachMapEntity
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.tasks.await
import java.util.concurrent.CancellationException
import timber.log.Timber

class TeachMapRepository(
    private val database: AppDatabase,
    private val appScope: CoroutineScope,
) {

    // ── Live index listener ──────────────────────────────────────────────────

    private var indexListener: ListenerRegistration? = null

    // Serializes index syncs so two snapshots never sync at the same time.
    private val syncMutex = Mutex()

    /** Starts listening to the `all_data` index doc. Idempotent. */
    fun startListening() {
        // Only the first call registers a listener; later calls return without adding a second
        // one.
        if (indexListener != null) return
        indexListener = FirebaseFirestore.getInstance()
            .collection(INDEX_COLLECTION)
            .document(INDEX_DOC)
            .addSnapshotListener { snapshot: DocumentSnapshot?, e: FirebaseFirestoreException? ->
                if (e != null) {
                    Timber.e(e, "TeachMapRepository: index listener failed")
                    return@addSnapshotListener
                }
                // A null snapshot or a missing document starts no sync, so nothing is evicted in
                // that case.
                val data = snapshot?.data ?: return@addSnapshotListener
                val index = TeachMapsIndex.fromFirestore(data)
                // The callback returns at once. Snapshots that arrive close together each launch a
                // coroutine, and syncMutex makes those syncs run one after another.
                appScope.launch { syncFromIndex(index) }
            }
    }

    // ── Local reads ──────────────────────────────────────────────────────────

    suspend fun isTeachMap(mapId: String): Boolean = getDao().isTeachMap(mapId)

    /** The downloaded Teach map owning a lesson row, or null. */
    suspend fun mapIdForLesson(lessonId: String): String? = getDao().mapIdForLesson(lessonId)

    /**
     * True exactly when a stored lesson row maps to some map id.
     */
    suspend fun isTeachLesson(lessonId: String): Boolean = mapIdForLesson(lessonId) != null

    suspend fun getLesson(lessonId: String): TeachMapLesson? = getDao().getLesson(lessonId)?.toLesson()

    /** Every node row owned by a downloaded Teach map. */
    suspend fun activeMapNodes(): List<ContentNodeEntity> = getDao().getMapNodes()

    // ── Sync ──────────────────────────────────────────────────────────────────

    private suspend fun syncFromIndex(index: TeachMapsIndex) {
        syncMutex.withLock {
            val activeIds = index.activeIdsProduction
            // Stored timestamps are read once, before any fetch, as a map from map id to
            // lastModified.
            val existing = getDao().getMaps().associate { it.mapId to it.lastModified }
            for (mapId in activeIds) {
                val localLastModified = existing[mapId]
                // An id missing from index.items gets 0, so any stored copy of it counts as fresh.
                val remoteLastModified = index.items[mapId]?.lastModified ?: 0L
                // Example: stored 5000 and remote 5000 skips the map, remote 6000 refetches it,
                // and a map with no stored row is always fetched.
                if (localLastModified != null && localLastModified >= remoteLastModified) continue // fresh copy already local
                try {
                    fetchAndSave(mapId)
                } catch (e: Exception) {
                    // Cancellation is rethrown so the coroutine can stop. Other failures are
                    // logged, and the loop moves on while that map keeps its old rows.
                    if (e is CancellationException) throw e
                    Timber.e(e, "TeachMapRepository: sync $mapId failed")
                }
            }
            // Eviction uses the index's active ids, not the ids fetched, so an active map whose
            // fetch failed is not deleted.
            evictInactive(activeIds.toSet())
        }
    }

    private suspend fun fetchAndSave(mapId: String): TeachMapBundle {
        val firestore = FirebaseFirestore.getInstance()
        val mapDoc = firestore.collection(MAPS_COLLECTION)
            .document(mapId)
            .get(Source.DEFAULT)
            .await()
        // A missing map document throws here, and the syncFromIndex loop catches it.
        val mapData = mapDoc.data ?: error("teach map $mapId not found")
        val map = teachMapFromFirestore(mapId, mapData)

        val lessonDocs = firestore.collection(LESSONS_COLLECTION)
            .whereEqualTo("teach_map_id", mapId)
            .get(Source.DEFAULT)
            .await()
            .documents
        // Lesson documents without data are dropped, and the rest are ordered by chapterOrder.
        val lessons = lessonDocs
            .mapNotNull { doc -> doc.data?.let { teachMapLessonFromFirestore(doc.id, it) } }
            .sortedBy { it.chapterOrder }

        // Newest of the map doc and any lesson doc.
        val lessonModified = lessonDocs.maxOfOrNull { toEpochMillis(it.data?.get("date_modified")) } ?: 0L
        // Example: map 100 with lessons 150 and 120 gives 150. With no lesson documents the lesson
        // side is 0, so the map's own value wins.
        val lastModified = maxOf(toEpochMillis(mapData["date_modified"]), lessonModified)

        val bundle = TeachMapBundle(map, lessons, lastModified)
        // The rows are written before the bundle is returned. syncFromIndex ignores the returned
        // value.
        save(bundle)
        return bundle
    }

    /**
     * Deletes every downloaded map that is no longer in the active set, with
     * its lessons and content nodes, in one Room transaction.
     */
    internal suspend fun evictInactive(activeIds: Set<String>) {
        // The whole eviction runs in one transaction, so a failure part way leaves no map half
        // deleted.
        database.withTransaction {
            for (map in getDao().getMaps()) {
                if (map.mapId in activeIds) continue
                getDao().deleteLessons(map.mapId)
                getDao().deleteMap(map.mapId)
                // Content nodes are removed by top-level book id, which save sets to the map id on
                // every node it writes.
                database.contentNodeDao().deleteNodesWithTopLevelBookId(map.mapId)
            }
        }
    }

    internal suspend fun save(bundle: TeachMapBundle) {
        // Node and lesson rows are built before the transaction opens, so it holds only database
        // writes.
        val nodes = structuralNodes(bundle)
        val lessonRows = bundle.lessons.map { lesson ->
            TeachLessonEntity(
                lessonId = lesson.id,
                mapId = bundle.map.id,
                chapterOrder = lesson.chapterOrder,
                title = lesson.title,
                html = lesson.html,
            )
        }
        // Atomic: a reader never sees a cover without its lessons.
        database.withTransaction {
            // This replaces every node whose top-level book is this map. The empty lists leave the
            // nodes' other tables without rows.
            database.contentNodeDao().insertContentNodesAfterDeleting(
                nodes = nodes,
                accolades = emptyList(),
                multilineTexts = emptyList(),
                timestamps = emptyList(),
                dropdowns = emptyList(),
                dropdownOptions = emptyList(),
                genres = emptyList(),
                otherTags = emptyList(),
                cardAnswers = emptyList(),
                bookId = bundle.map.id,
            )
            // Nodes first, map row last.
            getDao().deleteLessons(bundle.map.id)
            // Deleting before inserting drops lessons that no longer exist remotely.
            getDao().insertLessons(lessonRows)
            // The stored lastModified is what syncFromIndex compares against. A map row therefore
            // appears only once its nodes and lessons have been written.
            getDao().insertMap(TeachMapEntity(bundle.map.id, bundle.lastModified))
        }
    }

    /**
     * Content node rows for a map: the root, one per unit, and one per lesson
     * found for a unit's chapter index. Lessons without a title fall back to
     * the map's chapter title.
     */
    private fun structuralNodes(bundle: TeachMapBundle): List<ContentNodeEntity> {
        val map = bundle.map
        // The root node hangs under a fixed parent id, and its cover image also serves as its
        // image.
        val rootNode = ContentNodeEntity(
            nodeId = map.id,
            parentId = "-NRdOqr1_SirJAgY1QQL",
            title = map.subject,
            description = map.subtitle,
            cover = map.coverImage,
            image = map.coverImage,
            topLevelBookId = map.id,
            lastUpdated = bundle.lastModified,
            mapLogoImage = map.mapLogoImage,
        )

        val units = bundle.unitGroups()
        val unitNodes = units.map { unit ->
            ContentNodeEntity(
                nodeId = unit.unitId,
                parentId = map.id,
                order = unit.order,
                title = unit.title,
                description = unit.subtitle,
                cover = unit.coverImage,
                image = unit.coverImage,
                topLevelBookId = map.id,
                lastUpdated = bundle.lastModified,
                badgeImage = unit.badgeImage,
            )
        }

        // A chapter index with no matching lesson gives no node, and find takes the first lesson
        // with that chapterOrder. Example: chapterIndexes [0, 2] with lessons at orders 0 and 1
        // gives one lesson node.
        val lessonNodes = units.flatMap { unit ->
            unit.chapterIndexes.mapNotNull { courseChapter ->
                val lesson = bundle.lessons.find { it.chapterOrder == courseChapter }
                    ?: return@mapNotNull null
                // An index past the end of map.chapters gives null, so the fallback title is
                // empty.
                val chapterTitle = map.chapters.getOrNull(courseChapter)?.title
                ContentNodeEntity(
                    nodeId = lesson.id,
                    parentId = unit.unitId,
                    order = courseChapter,
                    title = lesson.title.ifEmpty { chapterTitle.orEmpty() },
                    topLevelBookId = map.id,
                    lastUpdated = bundle.lastModified,
                )
            }
        }

        // The rows come out in order: root, then units, then lessons.
        return listOf(rootNode) + unitNodes + lessonNodes
    }

    private fun getDao(): LessonMapDao = database.teachMapDao()

    /**
     * Turns a stored lesson row back into the model that getLesson returns.
     */
    private fun TeachLessonEntity.toLesson(): TeachMapLesson =
        TeachMapLesson(id = lessonId, teachMapId = mapId, chapterOrder = chapterOrder, title = title, html = html)

    /**
     * Firestore collection and document names used by the listener and by fetchAndSave.
     */
    companion object {
        private const val INDEX_COLLECTION = "teach_maps_index"
        private const val INDEX_DOC = "all_data"
        private const val MAPS_COLLECTION = "teach_maps"
        private const val LESSONS_COLLECTION = "teach_maps_lessons"
    }
}
