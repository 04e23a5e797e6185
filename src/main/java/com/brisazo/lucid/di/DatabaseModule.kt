package com.brisazo.lucid.di

import android.content.Context
import androidx.room.Room
import com.brisazo.lucid.room.AppDatabase
import com.brisazo.lucid.room.DatabaseMigrations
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
        // The asset database is copied only when no database file exists. Installed databases are
        // upgraded only across the version steps listed below.
        return Room.databaseBuilder(
            appContext,
            AppDatabase::class.java,
            "app-database"
        ).createFromAsset(
            "databases/app-database-3.16.0.db"
        ).addMigrations(
            DatabaseMigrations.MIGRATION_1_2,
            DatabaseMigrations.MIGRATION_3_4,
            DatabaseMigrations.MIGRATION_4_5,
            DatabaseMigrations.MIGRATION_5_6,
            DatabaseMigrations.MIGRATION_8_9,
            DatabaseMigrations.MIGRATION_9_10,
        ).build()
    }

}
