/*
 * Serves CardRepository from the Room card DAO, returning cards either by parent node id or by
 * book id.
 */
package com.brisazo.lucid.repositories

import card.Card2
import com.brisazo.lucid.room.AppDatabase

class DatabaseCardRepository(
    private val database: AppDatabase,
) : CardRepository {

    override suspend fun getCards(parentNodeId: String): List<Card2> {
        return database.cardDao().getCards(parentNodeId)
    }

    override suspend fun getCardsForBook(bookId: String): List<Card2> {
        return database.cardDao().getCardsForBook(bookId)
    }

}
