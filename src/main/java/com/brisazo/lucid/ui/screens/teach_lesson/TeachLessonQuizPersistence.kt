/*
 * Saves a lesson node's multiple-choice answers and reads them back. recordAnswer logs the MCQ id,
 * stores picked indices as strings under a per-MCQ key, and grants full progress only for correct
 * answers. restoredAnswers reads those keys back into index arrays, so both rely on
 * TeachLessonViewModel.mcqStorageKey agreeing.
 */
package com.brisazo.lucid.ui.screens.teach_lesson

import com.brisazo.lucid.repositories.ProgressPointsRepository
import com.brisazo.lucid.repositories.UserResponsesRepository
import org.json.JSONArray
import org.json.JSONObject
import progress.ProgressValue

/**
 * Persistence for teach-lesson MCQ answers (save and restore).
 */
class TeachLessonQuizPersistence(
    private val responses: UserResponsesRepository,
    private val progress: ProgressPointsRepository,
) {
    /**
     * Persist one MCQ answer for a node. Source shape: { name, payload: { mcqId, picked: number[] | number } }
     */
    suspend fun recordAnswer(nodeKey: String, source: JSONObject) {
        val payload = source.optJSONObject("payload") ?: return
        // A missing or JSON-null mcqId stops before anything is written. A numeric id becomes its
        // string form, e.g. 3 -> "3".
        val mcqId = if (payload.isNull("mcqId")) return else payload.get("mcqId").toString()
        val mcqStorageKey = TeachLessonViewModel.mcqStorageKey(nodeKey, mcqId)
        val responseId = TeachLessonViewModel.responseId(nodeKey)

        responses.appendUserResponse(responseId, mcqId)

        val pickedRaw = payload.optJSONArray("picked")
        // "picked" may be an array or a single value. Non-integer entries are dropped, so
        // [1,"x",2] gives [1,2] and a lone 4 gives [4].
        val pickedIndices: List<Int> = if (pickedRaw != null) {
            (0 until pickedRaw.length()).mapNotNull { i -> pickedRaw.opt(i).toString().toIntOrNull() }
        } else {
            val single = payload.opt("picked")
            single?.toString()?.toIntOrNull()?.let { listOf(it) }.orEmpty()
        }
        // Negative indices are discarded before saving.
        val selectedOptionIds = pickedIndices.filter { it >= 0 }.map { it.toString() }
        responses.saveUserResponses(mcqStorageKey, selectedOptionIds)

        // Multi-select answers report correctness in "allCorrect" and single ones in "isCorrect".
        // An absent flag counts as not passed.
        val correctField =
            if (source.optString("name") == "multi-mcq-answer") "allCorrect" else "isCorrect"
        val passed = payload.optBoolean(correctField, false)
        if (!passed) return
        progress.updateProgressIfPossible(mcqStorageKey, ProgressValue(1.0))
    }

    /**
     * Restore saved selections for MCQ ids on this lesson. Returns a JSON map keyed "mcq1", "mcq2", … for numeric ids.
     */
    suspend fun restoredAnswers(nodeKey: String, lessonMcqIds: List<String>): JSONObject {
        val storageKeys = lessonMcqIds.map { TeachLessonViewModel.mcqStorageKey(nodeKey, it) }
        val rows = responses.getResponsesForNodes(storageKeys)
        val out = JSONObject()
        for (mcqId in lessonMcqIds) {
            val key = TeachLessonViewModel.mcqStorageKey(nodeKey, mcqId)
            val saved = rows[key].orEmpty()
            val picked = saved.mapNotNull { it.toIntOrNull() }.filter { it >= 0 }
            // Numeric ids get an "mcq" prefix, e.g. "2" -> "mcq2". Ids with no saved row still get
            // an empty array.
            val copyLabel = if (mcqId.isNotEmpty() && mcqId.all { it.isDigit() }) {
                "mcq$mcqId"
            } else {
                mcqId
            }
            out.put(copyLabel, JSONArray(picked))
        }
        return out
    }
}
