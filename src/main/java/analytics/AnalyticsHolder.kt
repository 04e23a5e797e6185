/*
 * Lazily builds one shared FirebaseAnalytics from the default FirebaseApp, with double-checked
 * locking in getAnalytics.
 */
package analytics

import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics

object AnalyticsHolder {
    @JvmField
    @Volatile
    var firebase: FirebaseAnalytics? = null
    @JvmField
    val LOCK = Any()

    @JvmStatic
    fun getAnalytics(): FirebaseAnalytics {
        if (firebase == null) {
            synchronized(LOCK) {
                // Checked again under LOCK, since another thread may have set firebase while this
                // one waited.
                if (firebase == null) {
                    val app = FirebaseApp.getInstance()
                    firebase = FirebaseAnalytics.getInstance(app.applicationContext)
                }
            }
        }
        return firebase!!
    }
}
