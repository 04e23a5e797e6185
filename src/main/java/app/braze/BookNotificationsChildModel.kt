package app.braze

import com.brisazo.lucid.util.currentTimeInSeconds
import firebasesdk.SerializedName

/**
 * Both timestamps default to currentTimeInSeconds() at construction; each property serializes
 * under its snake_case name.
 */
data class BookNotificationsChildModel(
    @get:SerializedName("id")
    @set:SerializedName("id")
    var id: String = "",
    @get:SerializedName("is_active")
    @set:SerializedName("is_active")
    var is_active: Boolean = false,
    @get:SerializedName("timestamp_created")
    @set:SerializedName("timestamp_created")
    var timestamp_created: Long = currentTimeInSeconds(),
    @get:SerializedName("timestamp_modified")
    @set:SerializedName("timestamp_modified")
    var timestamp_modified: Long = currentTimeInSeconds()
)
