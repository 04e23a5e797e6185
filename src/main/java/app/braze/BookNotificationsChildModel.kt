/*
 * Maps one book's notification record to Firebase Realtime Database keys fixed by PropertyName;
 * every field has a default, so a no-argument constructor exists, and both timestamps start at the
 * current time in seconds.
 */
package app.braze

import com.brisazo.lucid.util.currentTimeInSeconds
import com.google.firebase.database.PropertyName

data class BookNotificationsChildModel(
    @get:PropertyName("id")
    @set:PropertyName("id")
    var id: String = "",
    @get:PropertyName("is_active")
    @set:PropertyName("is_active")
    var is_active: Boolean = false,
    @get:PropertyName("timestamp_created")
    @set:PropertyName("timestamp_created")
    var timestamp_created: Long = currentTimeInSeconds(),
    @get:PropertyName("timestamp_modified")
    @set:PropertyName("timestamp_modified")
    var timestamp_modified: Long = currentTimeInSeconds()
)
