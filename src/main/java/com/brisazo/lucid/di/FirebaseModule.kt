package com.brisazo.lucid.di

import com.brisazo.lucid.firebase.FirebaseSyncer
import com.brisazo.lucid.room.AppDatabase
import com.brisazo.lucid.util.SharedPrefs
import dagger.Provides
import kotlinx.coroutines.CoroutineScope

object FirebaseModule {

    @Provides
    fun providesFirebaseSyncer(
        appDatabase: AppDatabase,
        sharedPref: SharedPrefs,
        appScope: CoroutineScope,
    ): FirebaseSyncer {
        // The constructor takes the scope second and the prefs last, unlike this method's
        // parameters.
        return FirebaseSyncer(appDatabase, appScope, sharedPref)
    }

}
