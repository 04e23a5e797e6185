/*
 * Models one entry of CurrentStreakData.recentEvents, filled from a nested Firestore map using the
 * same null-default, snake_case-key pattern.
 */
package com.brisazo.lucid.ui.screens.streaks.server

import com.google.firebase.Timestamp
import com.google.firebase.firestore.IgnoreExtraProperties
import com.google.firebase.firestore.PropertyName

/**
 * Annotating both isFreeze accessors pins the key to "is_freeze"; otherwise the mapper would
 * derive the name from the getter and setter names.
 */
@IgnoreExtraProperties
data class ServerStreakEvent(
    @get:PropertyName("id") @set:PropertyName("id") var id: String? = null,
    @get:PropertyName("date_created") @set:PropertyName("date_created") var dateCreated: Timestamp? = null,
    @get:PropertyName("timezone") @set:PropertyName("timezone") var timezone: String? = null,
    @get:PropertyName("is_freeze") @set:PropertyName("is_freeze") var isFreeze: Boolean? = null,
    @get:PropertyName("freeze_id") @set:PropertyName("freeze_id") var freezeId: String? = null,
    @get:PropertyName("node_id") @set:PropertyName("node_id") var nodeId: String? = null,
    @get:PropertyName("counted_for_date") @set:PropertyName("counted_for_date") var countedForDate: String? = null
)
