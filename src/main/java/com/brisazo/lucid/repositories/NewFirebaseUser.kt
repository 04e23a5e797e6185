/*
 * Holds user fields; firstAppLaunchTime has no default, so every construction must pass it.
 */
package com.brisazo.lucid.repositories

import java.time.LocalDateTime

data class NewFirebaseUser(
    val email: String = "",
    val userEmail: String = "",
    val emailSubmissionDate: LocalDateTime? = null,
    val firstAppLaunchTime: Long?
)
