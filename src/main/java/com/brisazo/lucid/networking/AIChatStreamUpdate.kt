/*
 * Holds one streamed chat event: a required type plus optional delta, result, chat id and
 * conversation id, each defaulting to null.
 */
package com.brisazo.lucid.networking

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AIChatStreamUpdate(
    @Json(name = "type") val type: String,
    @Json(name = "delta") val delta: String? = null,
    @Json(name = "result") val result: String? = null,
    @Json(name = "chatId") val chatId: String? = null,
    @Json(name = "conversation_id") val conversationId: String? = null
)
