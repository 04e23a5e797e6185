/*
 * Models a JSON object whose required "error" field maps to error.
 */
package com.brisazo.lucid.networking

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResetPasswordResponse(
    @Json(name = "error") val error: String
)
