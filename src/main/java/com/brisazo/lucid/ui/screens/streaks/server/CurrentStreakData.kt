/*
 * Maps a user's current-streak Firestore document onto a Kotlin object holding streak counts,
 * timestamps, time zones, freeze count and a nested list of recent events. Every field is nullable
 * with a null default, so the class gets the no-argument constructor Firestore's mapper needs, and
 * any field missing from the document stays null.
 */
package com.brisazo.lucid.ui.screens.streaks.server

import com.google.firebase.Timestamp
import com.google.firebase.firestore.IgnoreExtraProperties
import com.google.firebase.firestore.PropertyName

/**
 * Document fields with no matching property are skipped instead of triggering mapper warnings.
 * Each key sits on both getter and setter because Firestore maps through accessors, so reads and
 * writes both use the snake_case name.
 */
@IgnoreExtraProperties
data class CurrentStreakData(
    @get:PropertyName("user_id") @set:PropertyName("user_id") var userId: String? = null,
    @get:PropertyName("firebase_uid") @set:PropertyName("firebase_uid") var firebaseUid: String? = null,
    @get:PropertyName("current_streak") @set:PropertyName("current_streak") var currentStreak: Int? = null,
    @get:PropertyName("longest_streak") @set:PropertyName("longest_streak") var longestStreak: Int? = null,
    @get:PropertyName("date_last_event") @set:PropertyName("date_last_event") var dateLastEvent: Timestamp? = null,
    @get:PropertyName("last_event_timezone") @set:PropertyName("last_event_timezone") var lastEventTimezone: String? = null,
    @get:PropertyName("calculation_timezone") @set:PropertyName("calculation_timezone") var calculationTimezone: String? = null,
    @get:PropertyName("date_streak_start") @set:PropertyName("date_streak_start") var dateStreakStart: Timestamp? = null,
    @get:PropertyName("total_events") @set:PropertyName("total_events") var totalEvents: Int? = null,
    @get:PropertyName("freezes_available_count") @set:PropertyName("freezes_available_count") var freezesAvailableCount: Int? = null,
    @get:PropertyName("date_updated") @set:PropertyName("date_updated") var dateUpdated: Timestamp? = null,
    @get:PropertyName("today_event_count") @set:PropertyName("today_event_count") var todayEventCount: Int? = null,
    @get:PropertyName("recent_events") @set:PropertyName("recent_events") var recentEvents: List<ServerStreakEvent>? = null
)
