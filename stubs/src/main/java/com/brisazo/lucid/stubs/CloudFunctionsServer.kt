// Stand-in for the app's Cloud Functions (us-central1-know-d8bc0.cloudfunctions.net): getUserProfile and resetPassword against the stand-in accounts, AI chat feedback, and an AI chat that streams an answer built from the question (no language model is served here).
package com.brisazo.lucid.stubs

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import org.json.JSONObject
import java.time.LocalDate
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
