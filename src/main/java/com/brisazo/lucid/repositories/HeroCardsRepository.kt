/*
 * Exposes the hero entities with their nodes as a flow from the database's hero dao; the getter
 * calls the dao again on each access.
 */
package com.brisazo.lucid.repositories

import app.catalog2.HeroEntityWithNode
import com.brisazo.lucid.room.AppDatabase
import kotlinx.coroutines.flow.Flow

class HeroCardsRepository(
    private val database: AppDatabase
) {

    val heroCardsWithNodes: Flow<List<HeroEntityWithNode>>
        get() = database.heroDao().getHeroEntitiesWithNodes()

}
