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

    @Query("DELETE FROM hero_entity")
    suspend fun deleteAllHeroEntities()

    /**
     * The LEFT JOIN keeps heroes whose bookId has no map node, with null node columns. The Flow
     * re-emits on changes to hero_entity or map_nodes.
     */
    @Transaction
    @Query("""
        SELECT h.id,  
               h.type,  
               h.titleFontAsset,  
               h.titleSuffix,  
               h.isNew,  
               h.enabled,  
               mn.*  
        FROM hero_entity h  
        LEFT JOIN map_nodes mn ON h.bookId = mn.id  
    """)
    fun getHeroEntitiesWithNodes(): Flow<List<HeroEntityWithNode>>
}
