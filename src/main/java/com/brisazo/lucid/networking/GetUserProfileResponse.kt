/*
 * Response data made of six required strings. The JSON key freeTrialStatus is camelCase, while
 * subscription_status and management_link are snake_case.
 */
package com.brisazo.lucid.networking

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetUserProfileResponse (
    @Json(name = "email") val email: String,
    @Json(name = "uid") val uid: String,
    @Json(name = "subscription_status") val subscriptionStatus: String,
    @Json(name = "management_link") val managementLink: String,
    @Json(name = "store") val store: String,
    @Json(name = "freeTrialStatus") val freeTrialStatus: String,
)
