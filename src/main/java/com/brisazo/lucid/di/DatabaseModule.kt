/*
 * Builds the single Room database for the app; FirebaseModule passes this same instance to
 * FirebaseSyncer.
 */
package com.brisazo.lucid.di

import android.content.Context
import androidx.room.Room
import com.brisazo.lucid.room.AppDatabase
import com.brisazo.lucid.room.MIGRATION_1_2
import com.brisazo.lucid.room.MIGRATION_3_4
import com.brisazo.lucid.room.MIGRATION_4_5
import com.brisazo.lucid.room.MIGRATION_5_6
import com.brisazo.lucid.room.MIGRATION_8_9
import com.brisazo.lucid.room.MIGRATION_9_10
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object DatabaseModule {

    @Provides
    @Singleton
    fun providesDatabase(@ApplicationContext appContext: Context): AppDatabase {
        // On first creation, Room copies the prepackaged asset database into "app-database". If an
        // installed or prepackaged copy has an older schema version, Room runs the listed
        // migrations in version order to reach the current one.
        return Room.databaseBuilder(
            appContext,
            AppDatabase::class.java,
            "app-database"
        ).createFromAsset(
            "databases/app-database-3.16.0.db"
        ).addMigrations(
            MIGRATION_1_2,
            MIGRATION_3_4,
            MIGRATION_4_5,
            MIGRATION_5_6,
            MIGRATION_8_9,
            MIGRATION_9_10,
        ).build()
    }

}
