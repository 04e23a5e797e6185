package com.brisazo.lucid.ui.screens.streaks.server

import datetime.ComposeLambda2
import mapping.MappedClass
import mapping.MappedName

/**
 * Every field is a nullable var defaulting to null, so Kotlin emits a no-argument constructor and
 * setters the mapper fills key by key; an absent key stays null. Each name annotates both getter
 * and setter, so reads and writes use one snake_case key.
 */
@MappedClass
data class CurrentStreakData(
    @get:MappedName("user_id") @set:MappedName("user_id") var userId: String? = null,
    @get:MappedName("firebase_uid") @set:MappedName("firebase_uid") var firebaseUid: String? = null,
    @get:MappedName("current_streak") @set:MappedName("current_streak") var currentStreak: Int? = null,
    @get:MappedName("longest_streak") @set:MappedName("longest_streak") var longestStreak: Int? = null,
    @get:MappedName("date_last_event") @set:MappedName("date_last_event") var dateLastEvent: ComposeLambda2? = null,
    @get:MappedName("last_event_timezone") @set:MappedName("last_event_timezone") var lastEventTimezone: String? = null,
    @get:MappedName("calculation_timezone") @set:MappedName("calculation_timezone") var calculationTimezone: String? = null,
    @get:MappedName("date_streak_start") @set:MappedName("date_streak_start") var dateStreakStart: ComposeLambda2? = null,
    @get:MappedName("total_events") @set:MappedName("total_events") var totalEvents: Int? = null,
    @get:MappedName("freezes_available_count") @set:MappedName("freezes_available_count") var freezesAvailableCount: Int? = null,
    @get:MappedName("date_updated") @set:MappedName("date_updated") var dateUpdated: ComposeLambda2? = null,
    @get:MappedName("today_event_count") @set:MappedName("today_event_count") var todayEventCount: Int? = null,
    @get:MappedName("recent_events") @set:MappedName("recent_events") var recentEvents: List<ServerStreakEvent>? = null
)
