/*
 * Stores map entities in home_screen_maps; the clearing insert wipes and refills the table in one
 * transaction, and getMapEntitiesOneShot reads every row once rather than observing.
 */
package com.brisazo.lucid.room.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import entity.MapEntity

@Dao
interface MapDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertMapEntities(maps: List<MapEntity>)

    @Transaction
    suspend fun insertMapEntitiesAfterClearing(maps: List<MapEntity>) {
        deleteAllMapEntities()
        insertMapEntities(maps)
    }
    
    @Query("DELETE FROM home_screen_maps")
    suspend fun deleteAllMapEntities()

    @Query("SELECT * FROM home_screen_maps")
    suspend fun getMapEntitiesOneShot(): List<MapEntity>
}
