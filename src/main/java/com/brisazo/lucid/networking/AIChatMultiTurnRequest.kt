package com.brisazo.lucid.networking

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

// ---------- Запрос ----------
@JsonClass(generateAdapter = true)
data class AIChatMultiTurnRequest(
    @Json(name = "token")           val token: String,
    @Json(name = "userQuestion")    val userQuestion: String,
    @Json(name = "userContext")     val userContext: String?,
    @Json(name = "book_id")         val bookId: String?,
    @Json(name = "unit_id")         val unitId: String?,
    @Json(name = "chapter_id")      val chapterId: String?,
    @Json(name = "card_id")         val cardId: String?,
    @Json(name = "system")          val system: String? = null,
    @Json(name = "messages")        val messages: List<ChatTurn>,
    @Json(name = "conversation_id") val conversationId: String? = null
)
