/*
 * Keeps the user's answers per node in the local database and syncs them with Firebase under a
 * uid. Reads regroup the stored rows into node-to-answers maps. A push uploads the whole local
 * map, and a pull hands the remote map to the DAO's replaceResponses.
 */
package com.brisazo.lucid.repositories

import com.brisazo.lucid.DatabaseRefs
import com.brisazo.lucid.room.AppDatabase
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.tasks.await
import com.brisazo.lucid.room.responses.UserResponseEntity

class UserResponsesRepository(
    private val database: AppDatabase,
){
    suspend fun saveUserResponses(nodeId: String, answerIdList: List<String>) {
        database.userResponsesDao().replaceResponses(mapOf(nodeId to answerIdList))
    }

    suspend fun appendUserResponse(nodeId: String, answerId: String) {
        database.userResponsesDao().saveUserResponses(
            listOf(
                UserResponseEntity(
                    nodeId,
                    answerId
                )
            )
        )
    }

    suspend fun getResponsesForNodes(nodeIds: List<String>): Map<String, List<String>> {
        // queried in chunks to stay below the query parameter limit
        val responses = nodeIds.distinct().chunked(900)
            .flatMap { database.userResponsesDao().getResponsesForNodes(it) }
        // Nodes without stored rows are absent from the result rather than mapped to empty lists.
        // For example, 1,000 distinct ids run two queries, one of 900 ids and one of 100.
        return responses.groupBy({ it.nodeId }, { it.answerId })
    }

    suspend fun getUserResponses(nodeId: String): List<String> {
        return database.userResponsesDao().getUserResponses(nodeId).map { it.answerId }
    }

    suspend fun getAllUserResponses(): Map<String, List<String>> = database.userResponsesDao()
        .getAllUserResponses()
        .groupBy { it.nodeId }
        .mapValues { (_, entities) -> entities.map { it.answerId } }

    suspend fun pushUserResponsesToFirebase() {
        // With no signed-in user, nothing is uploaded and the call just returns.
        val uid = FirebaseAuth.getInstance().currentUser?.uid ?: return
        val userResponses = getAllUserResponses()
        // setValue overwrites the whole remote node with the local map. Its Task is not awaited
        // here.
        DatabaseRefs.getUserResponsesRef(uid).setValue(userResponses)
    }

    suspend fun pullUserResponsesFromFirebase(uid: String) {
        // fetches the remote user responses and replaces the local ones with them
        try {
            val userResponsesRef = DatabaseRefs.getUserResponsesRef(uid).get()
            val responsesSnapshot = userResponsesRef.await()
            val remoteUserResponses = responsesSnapshot.getValue(UserResponsesMapType())
            // A missing remote node reads as null, and the local responses are then left
            // untouched.
            if(remoteUserResponses != null) {
                database.userResponsesDao().replaceResponses(remoteUserResponses)
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine still stops, because the generic catch
            // below would otherwise swallow it.
            throw e
        } catch (e: Exception) {
            // Errors are handed to Crashlytics and not rethrown, so callers never see a failed pull.
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    suspend fun clearData() {
        database.userResponsesDao().clearProgress()
    }
}
