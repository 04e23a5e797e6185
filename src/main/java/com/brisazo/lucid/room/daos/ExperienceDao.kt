/*
 * Declares the suspend operations on the experience table that ExperienceDaoImpl carries out:
 * saves that replace on conflict, whole-table and filtered reads, and a full delete.
 */
package com.brisazo.lucid.room.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import experience.ExperienceEntity

/**
 * Experience-point entries, one row per award, keyed by id.
 */
@Dao
interface ExperienceDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveExperience(experience: ExperienceEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveExperienceList(experiences: List<ExperienceEntity>)

    @Query("SELECT * FROM experience")
    suspend fun getAllExperience(): List<ExperienceEntity>

    /**
     * Returns the newest row by date_created, or null on an empty table. SQLite sorts NULL dates
     * last in descending order, so such a row is picked only if no row has a date.
     */
    @Query("SELECT * FROM experience ORDER BY date_created DESC LIMIT 1")
    suspend fun getLatestEntry(): ExperienceEntity?

    @Query("SELECT * FROM experience WHERE date_created >= :startOfDay")
    suspend fun getExperienceFromToday(startOfDay: Long): List<ExperienceEntity>

    @Query("DELETE FROM experience")
    suspend fun deleteAllExperience()
}
