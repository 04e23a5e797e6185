/*
 * Provides the single FirebaseSyncer, built from the Room database, ImprintPreferences and the
 * app-wide CoroutineScope.
 */
package com.brisazo.lucid.di

import com.brisazo.lucid.firebase.FirebaseSyncer
import com.brisazo.lucid.room.AppDatabase
import com.brisazo.lucid.util.ImprintPreferences
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import kotlinx.coroutines.CoroutineScope
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object FirebaseModule {

    @Provides
    @Singleton
    fun providesFirebaseSyncer(
        appDatabase: AppDatabase,
        sharedPref: ImprintPreferences,
        appScope: CoroutineScope,
    ): FirebaseSyncer {
        // The constructor takes appScope second and sharedPref third, which differs from this
        // method's parameter order.
        return FirebaseSyncer(appDatabase, appScope, sharedPref)
    }

}
