/*
 * Adds Firebase.crashlytics as shorthand for the FirebaseCrashlytics singleton.
 */
package app.crashlytics

import com.google.firebase.Firebase
import com.google.firebase.crashlytics.FirebaseCrashlytics

val Firebase.crashlytics
    get() = FirebaseCrashlytics.getInstance()
