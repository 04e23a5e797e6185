package com.brisazo.lucid.ui.screens.streaks.server

import datetime.ComposeLambda2
import mapping.MappedClass
import mapping.MappedName

/**
 * Like the streak record, every field defaults to null, so an event lacking a key such as
 * freeze_id still maps; readers must null-check before use.
 */
@MappedClass
data class ServerStreakEvent(
    @get:MappedName("id") @set:MappedName("id") var id: String? = null,
    @get:MappedName("date_created") @set:MappedName("date_created") var dateCreated: ComposeLambda2? = null,
    @get:MappedName("timezone") @set:MappedName("timezone") var timezone: String? = null,
    @get:MappedName("is_freeze") @set:MappedName("is_freeze") var isFreeze: Boolean? = null,
    @get:MappedName("freeze_id") @set:MappedName("freeze_id") var freezeId: String? = null,
    @get:MappedName("node_id") @set:MappedName("node_id") var nodeId: String? = null,
    @get:MappedName("counted_for_date") @set:MappedName("counted_for_date") var countedForDate: String? = null
)
