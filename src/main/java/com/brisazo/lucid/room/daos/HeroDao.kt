package com.brisazo.lucid.room.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import app.catalog2.HeroEntityWithNode
import entity.HeroEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface HeroDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertHeroEntities(heroes: List<HeroEntity>)

    /**
     * Clear and insert run atomically, so observers never see an empty hero list mid-refresh.
     */
    @Transaction
    suspend fun insertHeroEntitiesAfterClearing(heroes: List<HeroEntity>) {
        deleteAllHeroEntities()
        insertHeroEntities(heroes)
    }

    @Query("DELETE FROM home_screen_hero")
    suspend fun deleteAllHeroEntities()

    /**
     * Heroes whose node_id has no content node keep a null node. The Flow re-emits on changes to
     * home_screen_hero or content_node.
     */
    @Transaction
    @Query("SELECT * FROM home_screen_hero")
    fun getHeroEntitiesWithNodes(): Flow<List<HeroEntityWithNode>>
}
