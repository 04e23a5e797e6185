// Stand-in for the app's Cloud Functions (us-central1-know-d8bc0.cloudfunctions.net): getUserProfile and resetPassword against the stand-in accounts, AI chat feedback, calculateStreak over what the app stored under the user, and an AI chat that streams an answer built from the question (no language model is served here).
package com.brisazo.lucid.stubs

import com.google.firebase.Timestamp
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.firestore.FirebaseFirestore
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import org.json.JSONObject
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZoneOffset
import java.util.UUID

object CloudFunctionsServer {
    /** The system property that points the app's Cloud Functions base URL at this server. */
    const val BASE_URL_PROPERTY = "lucid.cloudFunctionsBaseUrl"

    /** Questions a user may ask the AI chat per day (UTC). */
    const val DAILY_CHAT_LIMIT = 20

    private var server: HttpServer? = null
    private val chatsToday = HashMap<String, Int>()

    /** Feedback received by submitAIChatFeedback: chatId to the vote, in order. */
    @JvmField
    val chatFeedback: MutableList<Pair<String, String>> = mutableListOf()

    /** Starts the server once; sets [BASE_URL_PROPERTY] and returns the base URL. */
    @JvmStatic
    @Synchronized
    fun start(): String {
        val running = server ?: StubHttp.start(::handle).also { server = it }
        return StubHttp.baseUrl(running).also { System.setProperty(BASE_URL_PROPERTY, it) }
    }

    private fun handle(exchange: HttpExchange) {
        val body = exchange.requestBody.use { it.readBytes().toString(Charsets.UTF_8) }
        val request = if (body.isBlank()) JSONObject() else JSONObject(body)
        when (exchange.requestURI.path.trim('/')) {
            "getUserProfile" -> getUserProfile(exchange, request)
            "resetPassword" -> resetPassword(exchange, request)
            "submitAIChatFeedback" -> submitAIChatFeedback(exchange, request)
            "streamAIChatMultiTurn" -> streamAIChatMultiTurn(exchange, request)
            "calculateStreak" -> calculateStreak(exchange, request)
            else -> json(exchange, 404, mapOf("error" to "Not found"))
        }
    }

    private fun json(exchange: HttpExchange, status: Int, body: Map<String, Any?>) =
        StubHttp.respond(exchange, status, "application/json", StubData.json(body).toByteArray())

    private fun account(request: JSONObject) = StubAccounts.byToken(request.optString("token"))

    private fun getUserProfile(exchange: HttpExchange, request: JSONObject) {
        val account = account(request) ?: return json(exchange, 401, mapOf("error" to "Unauthorized"))
        json(exchange, 200, mapOf(
            "email" to (account.email ?: ""),
            "uid" to account.uid,
            "subscription_status" to "none",
            "management_link" to "",
            "store" to "",
            "freeTrialStatus" to "none",
        ))
    }

    private fun resetPassword(exchange: HttpExchange, request: JSONObject) {
        val email = request.optString("email")
        if (StubAccounts.byEmail(email) == null) {
            return json(exchange, 404, mapOf("error" to "There is no account with this email."))
        }
        synchronized(StubAccounts) { StubAccounts.passwordResetEmails.add(email) }
        json(exchange, 200, mapOf("error" to ""))
    }

    private fun submitAIChatFeedback(exchange: HttpExchange, request: JSONObject) {
        account(request) ?: return json(exchange, 401, mapOf("error" to "Unauthorized"))
        synchronized(chatFeedback) { chatFeedback.add(request.getString("chatId") to request.getString("feedback")) }
        json(exchange, 200, mapOf("result" to "ok"))
    }

    /** One day's event of the streak: a chapter read, or a freeze that covered a day without one. */
    private class StreakEvent(val id: String, val time: Instant, val nodeId: String?, val freezeId: String?)

    /**
     * Recomputes the user's streak from the chapters the app wrote under
     * `UsersWithAccounts/<uid>/goals/completed_chapters` (chapter id to seconds) and the freezes under
     * `goals_streak_freezes`, with days in the request's time zone: each day with a chapter adds one,
     * a missed day before today uses up a freeze earned before it, else the streak ends. Writes the
     * result to Firestore `user_streaks/<uid>`.
     */
    @Suppress("UNCHECKED_CAST")
    private fun calculateStreak(exchange: HttpExchange, request: JSONObject) {
        val uid = request.optString("firebaseUID").ifEmpty { return json(exchange, 400, mapOf("error" to "firebaseUID is required")) }
        val zone = runCatching { ZoneId.of(request.optString("timezone")) }.getOrDefault(ZoneOffset.UTC)
        val user = FirebaseDatabase.getInstance().getReference("UsersWithAccounts").child(uid)
        fun children(path: String) = (user.child(path).get().result.value as? Map<String, Any?>).orEmpty()
        fun instant(seconds: Any?) = Instant.ofEpochMilli(((seconds as Number).toDouble() * 1000).toLong())

        val reads = children("goals/completed_chapters").map { (nodeId, seconds) -> StreakEvent(nodeId, instant(seconds), nodeId, null) }
        val freezes = children("goals_streak_freezes").values.map { it as Map<String, Any?> }
            .map { StreakEvent(it["id"] as String, instant(it["date_created"]), null, it["id"] as String) }
            .sortedBy { it.time }
        val readsByDay = reads.groupBy { it.time.atZone(zone).toLocalDate() }
        val today = LocalDate.now(zone)

        var streak = 0
        var longest = 0
        var streakStart: LocalDate? = null
        val held = ArrayDeque<StreakEvent>()
        var earned = 0
        val usedFreezes = mutableListOf<Pair<LocalDate, StreakEvent>>()
        var day = readsByDay.keys.minOrNull()
        while (day != null && !day.isAfter(today)) {
            while (earned < freezes.size && freezes[earned].time.atZone(zone).toLocalDate().isBefore(day)) held.addLast(freezes[earned++])
            when {
                day in readsByDay -> { if (streak == 0) streakStart = day; streak++ }
                day == today -> {}
                streak > 0 && held.isNotEmpty() -> usedFreezes += day to held.removeFirst()
                else -> { streak = 0; streakStart = null }
            }
            longest = maxOf(longest, streak)
            day = day.plusDays(1)
        }

        val recentFrom = today.minusDays(13)
        val events = readsByDay.flatMap { (date, events) -> events.map { date to it } } + usedFreezes
        val document = mapOf(
            "user_id" to uid,
            "firebase_uid" to uid,
            "current_streak" to streak.toLong(),
            "longest_streak" to longest.toLong(),
            "date_last_event" to reads.maxOfOrNull { it.time }?.let { Timestamp(it) },
            "last_event_timezone" to zone.id,
            "calculation_timezone" to zone.id,
            "date_streak_start" to streakStart?.let { Timestamp(it.atStartOfDay(zone).toInstant()) },
            "total_events" to reads.size.toLong(),
            "freezes_available_count" to (freezes.size - usedFreezes.size).toLong(),
            "date_updated" to Timestamp(Instant.now()),
            "today_event_count" to (readsByDay[today]?.size ?: 0).toLong(),
            "recent_events" to events.filter { !it.first.isBefore(recentFrom) }.sortedBy { it.first }.map { (date, event) ->
                mapOf(
                    "id" to event.id,
                    "date_created" to Timestamp(event.time),
                    "timezone" to zone.id,
                    "is_freeze" to (event.freezeId != null),
                    "freeze_id" to event.freezeId,
                    "node_id" to event.nodeId,
                    "counted_for_date" to date.toString(),
                )
            },
        )
        FirebaseFirestore.getInstance().collection("user_streaks").document(uid).set(document)
        json(exchange, 200, mapOf("current_streak" to streak))
    }

    private fun streamAIChatMultiTurn(exchange: HttpExchange, request: JSONObject) {
        val account = account(request)
            ?: return json(exchange, 401, mapOf("error" to "Unauthorized", "code" to "unauthenticated"))
        val countKey = "${account.uid}/${LocalDate.now(ZoneOffset.UTC)}"
        val count = synchronized(chatsToday) { (chatsToday[countKey] ?: 0).plus(1).also { chatsToday[countKey] = it } }
        if (count > DAILY_CHAT_LIMIT) {
            return json(exchange, 429, mapOf(
                "error" to "You have reached today's limit of $DAILY_CHAT_LIMIT questions.",
                "code" to "daily_limit_reached",
            ))
        }
        val question = request.optString("userQuestion")
        val chapter = request.optString("chapter_id").takeIf { it.isNotEmpty() && it != "null" }
        val answer = "You asked: \"$question\"" +
            (chapter?.let { " (chapter $it)" } ?: "") +
            ". This is the chat stand-in; it has no language model, so it can only repeat your question."
        val chatId = UUID.randomUUID().toString()
        val conversationId = request.optString("conversation_id").takeIf { it.isNotEmpty() && it != "null" }
            ?: UUID.randomUUID().toString()

        exchange.responseHeaders.add("Content-Type", "text/event-stream")
        exchange.sendResponseHeaders(200, 0)
        exchange.responseBody.bufferedWriter().use { out ->
            fun send(line: String) {
                out.write("data: $line\n\n")
                out.flush()
            }
            send(StubData.json(mapOf("type" to "reasoning", "delta" to "Reading the question.")))
            for (word in answer.split(" ").withIndex()) {
                send(StubData.json(mapOf("type" to "output", "delta" to if (word.index == 0) word.value else " ${word.value}")))
            }
            send(StubData.json(mapOf("type" to "done", "result" to answer, "chatId" to chatId, "conversation_id" to conversationId)))
            send("[DONE]")
        }
    }
}
