/*
 * Keeps per-node progress values in the local Room database and syncs them with a per-user map in
 * Firebase Realtime Database, keyed by node id. Each update path keeps the higher of the stored
 * and incoming value. Pulling reads the remote map, merges it with local rows and writes the
 * result locally. Pushing pulls first, then uploads the whole local table as the new remote map.
 * Reads return either DAO Flows or one-shot snapshots.
 */
package com.brisazo.lucid.repositories

import app.progress.ProgressEntity
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.database.GenericTypeIndicator
import progress.ProgressValue
import com.brisazo.lucid.DatabaseRefs
import com.brisazo.lucid.room.AppDatabase
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.tasks.await

class ProgressPointsRepository(
    private val database: AppDatabase
) {

    fun getAllProgressPoints(): Flow<List<ProgressEntity>> {
        return database.progressDao().getAllProgressPoints()
    }

    private suspend fun getAllProgressOneShot(): List<ProgressEntity> =
        database.progressDao().getAllProgressPointsForUserOneShot()

    suspend fun clearProgress() = database.progressDao().clearProgress()

    /**
     * A missing row counts as 0.0, so the write happens only when the new value is strictly
     * higher. For example, stored 0.4 with new 0.7 writes 0.7, while new 0.3 writes nothing. A
     * missing node with progress 0.0 is not written.
     */
    suspend fun updateProgressIfPossible(nodeId: String, progress: ProgressValue) {
        val dbProgressPoints = database.progressDao().getProgressForNode(nodeId) ?: 0.0
        if (dbProgressPoints < progress.value) {
            database.progressDao().updateProgress(
                ProgressEntity(
                    nodeId = nodeId,
                    progress = progress.value
                )
            )
        }
    }

    suspend fun updateProgressIfPossible(progressEntities: List<ProgressEntity>) {
        // Entries sharing a nodeId are reduced to the one with the highest progress before
        // merging against the stored value.
        val distinctEntities = progressEntities.groupBy { it.nodeId }.values.map { entries ->
            entries.reduce { a, b -> if (b.progress > a.progress) b else a }
        }
        // Stored rows are fetched once for all distinct ids rather than with one query per node.
        val existingProgress = database.progressDao().getProgressForNodesOneShot(distinctEntities.map { it.nodeId })
        val progressToUpdate = distinctEntities.map { progressEntity ->
            val existing = existingProgress.find { it.nodeId == progressEntity.nodeId }
            if (existing != null) {
                // Unlike the single-node overload, this rewrites the row even when the stored
                // value wins. For example, entries 0.2 and 0.5 reduce to 0.5, and a stored 0.6
                // then writes 0.6.
                val maxProgress = maxOf(existing.progress, progressEntity.progress)
                ProgressEntity(
                    nodeId = progressEntity.nodeId,
                    progress = maxProgress
                )
            } else {
                progressEntity
            }
        }
        // An empty input list still reaches the DAO, as an empty update.
        database.progressDao().updateProgress(progressToUpdate)
    }

    suspend fun pullProgressFromFirebase(userId: String) {
        try {
            val task = DatabaseRefs.getProgressPointsDictRef(userId).get()
            val result = task.await()
            val progressDict =
                (result
                    .getValue(object : GenericTypeIndicator<Map<String, Double>>() {}))

            if (progressDict != null) {
                val progressFromFirebase = progressDict.map { (key, value) ->
                    ProgressEntity(
                        nodeId = key,
                        progress = value
                    )
                }

                // Merge: keep higher progress between Firebase and local
                val localProgress = database.progressDao().getAllProgressPointsForUserOneShot()
                // Only nodes present remotely are written, so local-only rows stay as they are. On
                // a tie the Firebase value is used, because the comparison is strict.
                val mergedProgress = progressFromFirebase.map { fbProgress ->
                    val local = localProgress.find { it.nodeId == fbProgress.nodeId }
                    if (local != null && local.progress > fbProgress.progress) {
                        local // Keep local if it's higher
                    } else {
                        fbProgress // Use Firebase value
                    }
                }

                database.progressDao().updateProgress(mergedProgress)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    suspend fun pushProgressToFirebase() {
        val uid = FirebaseAuth.getInstance().currentUser?.uid ?: return
        // Merge remote progress into the local database before uploading
        pullProgressFromFirebase(uid)
        val dbProgressPoints = getAllProgressOneShot()
        val progressDict = dbProgressPoints.associate { it.nodeId to it.progress }
        // The upload replaces the whole remote map with the local snapshot taken after the pull.
        DatabaseRefs.getProgressPointsDictRef(uid).setValue(progressDict)
    }

    fun getProgressForNodeFlow(nodeId: String): Flow<ProgressValue> {
        // filterNotNull drops null emissions, so a node without a row emits nothing here.
        // getProgressForNode returns 0.0 in that case instead.
        return database.progressDao().getProgressForNodeFlow(nodeId).filterNotNull().map { ProgressValue(it) }
    }

    fun getProgressForNodesFlow(nodeIds: List<String>): Flow<List<ProgressEntity>> {
        return database.progressDao().getProgressForNodesFlow(nodeIds)
    }

    suspend fun getProgressForNodesOneShotIncludingMissing(nodeIds: List<String>): List<ProgressEntity> {
        val existing = database.progressDao().getProgressForNodesOneShot(nodeIds).associateBy { it.nodeId }
        // The result follows the order of nodeIds, repeats duplicates and fills each missing node
        // with progress 0.0.
        return nodeIds.map { nodeId ->
            existing[nodeId] ?: ProgressEntity(nodeId = nodeId, progress = 0.0)
        }
    }

    suspend fun getProgressForNode(nodeId: String): ProgressValue {
        return ProgressValue(database.progressDao().getProgressForNode(nodeId) ?: 0.0)
    }

    suspend fun getProgressForNodesOneShot(nodeIds: List<String>): List<ProgressEntity> {
        return database.progressDao().getProgressForNodesOneShot(nodeIds)
    }
}
