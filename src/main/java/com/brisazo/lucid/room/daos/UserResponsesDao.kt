/*
 * Keeps each node's user responses in user_responses, read by one node, several nodes or all;
 * replaceResponses rewrites the rows of the given nodes.
 */
package com.brisazo.lucid.room.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import com.brisazo.lucid.room.responses.UserResponseEntity

@Dao
interface UserResponsesDao {
    @Insert
    suspend fun saveUserResponses(responses: List<UserResponseEntity>)

    @Query("SELECT * FROM user_responses WHERE node_id = :nodeId")
    suspend fun getUserResponses(nodeId: String): List<UserResponseEntity>

    @Query("SELECT * FROM user_responses WHERE node_id IN (:nodeIds)")
    suspend fun getResponsesForNodes(nodeIds: List<String>): List<UserResponseEntity>

    @Query("SELECT * FROM user_responses")
    suspend fun getAllUserResponses(): List<UserResponseEntity>

    @Query("DELETE FROM user_responses WHERE node_id = :nodeId")
    suspend fun deleteResponses(nodeId: String)

    /**
     * Nodes absent from the map keep their rows, a node mapped to an empty list loses all of them,
     * and distinct stores [a, a] as one row.
     */
    @Transaction
    suspend fun replaceResponses(responses: Map<String, List<String>>) {
        responses.forEach { (nodeId, values) ->
            deleteResponses(nodeId)
            saveUserResponses(values.distinct().map { UserResponseEntity(nodeId, it) })
        }
    }

    @Query("DELETE FROM user_responses")
    suspend fun clearProgress()
}
