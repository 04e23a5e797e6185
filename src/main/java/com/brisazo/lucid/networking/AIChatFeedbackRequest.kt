package com.brisazo.lucid.networking

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

// ---------- Обратная связь ----------
@JsonClass(generateAdapter = true)
data class AIChatFeedbackRequest(
    @Json(name = "token")    val token: String,
    @Json(name = "chatId")   val chatId: String,
    @Json(name = "feedback") val feedback: String
)
