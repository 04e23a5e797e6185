/*
 * Searches books by running one DAO query per text field (title, author, description, about the
 * book, about the author), each filtered by categoryKey, then merges all hits into one set.
 */
package com.brisazo.lucid.repositories

import com.brisazo.lucid.room.AppDatabase
import app.content.ContentNodeEntity

class SearchRepository(
    private val database: AppDatabase,
) {

    suspend fun searchForMatches(
        query: String,
        categoryKey: String = ""
    ): Set<ContentNodeEntity> {
        val books: MutableSet<ContentNodeEntity> = mutableSetOf()
        val searchDao = database.searchDao()
        val booksFromTitle = searchDao.getMatchingBooksByTitle(query, categoryKey)
        val booksFromAuthor = searchDao.getMatchingBooksByAuthor(query, categoryKey)
        val booksFromDescription = searchDao.getMatchingBooksByDescription(query, categoryKey)
        val booksFromAboutTheBook = searchDao.getMatchingBooksByAboutTheBook(query, categoryKey)
        val booksFromAboutTheAuthor = searchDao.getMatchingBooksByAboutTheAuthor(query, categoryKey)

        // Queries run one after another before merging. mutableSetOf keeps insertion order, so
        // title matches come first, and a book found through several fields appears once only when
        // the DAO returns equal entities.
        books.addAll(booksFromTitle)
        books.addAll(booksFromAuthor)
        books.addAll(booksFromDescription)
        books.addAll(booksFromAboutTheBook)
        books.addAll(booksFromAboutTheAuthor)

        return books
    }

}
