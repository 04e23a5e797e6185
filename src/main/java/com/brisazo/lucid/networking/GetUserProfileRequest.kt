/*
 * Request body carrying a single required token string.
 */
package com.brisazo.lucid.networking

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetUserProfileRequest (
    @Json(name = "token") val token: String
)
