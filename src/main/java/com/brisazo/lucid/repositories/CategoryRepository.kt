/*
 * Thin wrapper over the category DAO: a live flow of every category with its books and nodes, and
 * a one-shot lookup of category-book rows for a list of category ids.
 */
package com.brisazo.lucid.repositories

import app.catalog2.CategoryWithBooksWithNode
import com.brisazo.lucid.room.AppDatabase
import entity.CategoryBookEntity
import kotlinx.coroutines.flow.Flow

class CategoryRepository(
    private val database: AppDatabase,
) {

    val categoriesWithBooksFlow: Flow<List<CategoryWithBooksWithNode>>
        get() = database.categoryDao().getAllCategoriesWithBooksAndNodesFlow()

    suspend fun getCategoryBooks(categoryIds: List<Int>): List<CategoryBookEntity> {
        return database.categoryDao().getCategoryBooks(categoryIds)
    }

}
