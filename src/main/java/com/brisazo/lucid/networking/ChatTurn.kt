/*
 * Holds one chat message as a role string and a content string, both required.
 */
package com.brisazo.lucid.networking

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChatTurn(
    @Json(name = "role") val role: String,
    @Json(name = "content") val content: String
)
