/*
 * Holds one decoded chat reply: result text, chat id, token usage, and an error message and code,
 * each optional and defaulting to null.
 */
package com.brisazo.lucid.networking

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AIChatResponse(
    @Json(name = "result") val result: String? = null,
    @Json(name = "chatId") val chatId: String? = null,
    @Json(name = "usage") val usage: AIChatUsage? = null,

    @Json(name = "error") val error: String? = null,
    @Json(name = "code") val code: String? = null
)
