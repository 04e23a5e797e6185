/*
 * Forwards user profile data, custom events and reading progress to the Braze SDK. Profile writes
 * go through the injected Braze instance's current user and are silently skipped when that user is
 * null, while event logging and the book notification array calls fetch the instance again through
 * Braze.getInstance. The user set by changeUser decides which profile later attribute writes land
 * on. Content node methods act only on nodes flagged brazeEnabled with a non-null brazeName, which
 * becomes part of map_<name>_ attribute keys.
 */
package app.braze

import android.content.Context
import app.content.ContentNodeEntity
import com.braze.Braze
import com.braze.enums.NotificationSubscriptionType
import com.braze.models.outgoing.BrazeProperties

class BrazeManager(private val context: Context, private val braze: Braze) {

    fun setEmail(email: String) {
        this.braze.currentUser?.setEmail(email)
    }

    fun changeUser(userId: String) {
        braze.changeUser(userId)
    }

    fun trackBrazeEventWithProperties(eventName: String, props: BrazeProperties) {
        // Logs through the singleton for the constructor context rather than the injected braze
        // field.
        Braze.getInstance(context).logCustomEvent(eventName, props)
    }

    fun stopBrazePushNotifications() {
        braze.currentUser?.setPushNotificationSubscriptionType(NotificationSubscriptionType.UNSUBSCRIBED)
    }

    fun setName(name: String) {
        // For "A B C" the first name becomes A and the last name C, and B is dropped; runs of
        // spaces yield empty pieces, which the blank checks below skip.
        val trimmed = name.trim()
        val split = trimmed.split(" ")
        val firstName: String? = split.firstOrNull()
        // With a single word lastName stays null, so any last name already on the profile is left
        // unchanged.
        val lastName: String? = if (split.size > 1) {
            split.last()
        } else {
            null
        }
        // An empty or all-space name splits to one empty string, so neither name is written.
        if (!firstName.isNullOrBlank()) {
            braze.currentUser?.setFirstName(firstName)
        }
        if (!lastName.isNullOrBlank()) {
            braze.currentUser?.setLastName(lastName)
        }
    }

    fun track(event: String) {
        Braze.getInstance(context).logCustomEvent(event)
    }

    fun track(event: String, properties: Map<String, Any>) {
        // Wraps the plain map in BrazeProperties before logging.
        Braze.getInstance(context).logCustomEvent(event, BrazeProperties(properties))
    }

    fun setDayStreakCount(newValue: Int) {
        braze.currentUser?.setCustomUserAttribute("day_streak_count", newValue)
    }

    fun setGoalStreakLength(newValue: Int) {
        braze.currentUser?.setCustomUserAttribute("goal_streak_length", newValue)
    }

    fun setDayStreakFreezeCount(newValue: Int) {
        braze.currentUser?.setCustomUserAttribute("day_streak_freeze_count", newValue)
    }

    fun setGoalNotificationsEnabled(newValue: Boolean) {
        braze.currentUser?.setCustomUserAttribute("goal_notifications", newValue)
    }

    fun setLearningTimePreference(learningTime: String) {
        braze.currentUser?.setCustomUserAttribute("learning_time_preference", learningTime)
    }

    fun setCustomUserAttribute(key: String, value: String) {
        braze.currentUser?.setCustomUserAttribute(key, value)
    }

    fun setCustomUserAttribute(key: String, value: Boolean) {
        braze.currentUser?.setCustomUserAttribute(key, value)
    }

    fun setMapNodeStarted(contentNodeEntity: ContentNodeEntity) {
        // The != true test also rejects a null flag, so only an explicit true passes.
        if (contentNodeEntity.brazeEnabled != true) return
        contentNodeEntity.brazeName?.let {
            // For brazeName x this stamps map_x_started with the current time.
            braze.currentUser?.setCustomUserAttributeToNow("map_${it}_started")
        }
    }

    fun setGoalStreakCount(newValue: Int) {
        braze.currentUser?.setCustomUserAttribute("goal_streak_count", newValue)
    }

    fun setMapNodeChapterComplete(contentNodeEntity: ContentNodeEntity, numberOfChapters: Int) {
        if (contentNodeEntity.brazeEnabled != true) return
        contentNodeEntity.brazeName?.let { brazeKey ->
            braze.currentUser?.setCustomUserAttributeToNow("map_${brazeKey}_read")
            braze.currentUser?.setCustomUserAttribute("map_last_read", brazeKey)
            braze.currentUser?.setCustomUserAttribute("map_${brazeKey}_count", numberOfChapters)
        }
    }

    fun setUniversalControlGroup(updatedControlGroup: Int) {
        braze.currentUser?.setCustomUserAttribute("customer_pool_id", updatedControlGroup)
    }

    fun setMapNodeCompleted(contentNodeEntity: ContentNodeEntity) {
        if (contentNodeEntity.brazeEnabled != true) return
        contentNodeEntity.brazeName?.let {
            braze.currentUser?.setCustomUserAttributeToNow("map_${it}_completed")
        }
    }

    fun addBookNotificationsToBraze(bookId: String, context: Context) {
        // Adds bookId to the book_notifications array attribute, using the context passed in
        // rather than the field; removeBookNotificationsFromBraze takes the same id back out.
        Braze.getInstance(context).currentUser?.addToCustomAttributeArray(BOOK_NOTIFICATIONS, bookId)
    }

    fun removeBookNotificationsFromBraze(bookId: String, context: Context) {
        Braze.getInstance(context).currentUser?.removeFromCustomAttributeArray(BOOK_NOTIFICATIONS, bookId)
    }

    /**
     * Only BOOK_NOTIFICATIONS is used within this class.
     */
    companion object {
        const val BOOK_NAME = "Book Name"
        const val CHAPTER_NAME = "Chapter Name"
        const val TOTAL_CHAPTERS_COMPLETED = "TOTAL_CHAPTERS_COMPLETED"
        const val CHAPTER_COMPLETED = "chapter_completed"
        const val GOAL_NOTIFICATIONS = "goal_notifications"
        const val BOOK_NOTIFICATIONS = "book_notifications"
    }
}
