package app.crashlytics

import firebasecore.Firebase
import firebasesdk.FirebaseCrashlytics

/**
 * Each read calls FirebaseCrashlytics.getInstance(); nothing is cached here.
 */
val Firebase.crashlytics
    get() = FirebaseCrashlytics.getInstance()
