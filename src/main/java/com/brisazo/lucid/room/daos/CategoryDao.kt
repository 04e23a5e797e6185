package com.brisazo.lucid.room.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import app.catalog2.CategoryWithBooksWithNode
import entity.CategoryBookEntity
import entity.CategoryEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface CategoryDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertCategories(categories: List<CategoryEntity>)

    @Query("DELETE FROM home_screen_category")
    suspend fun deleteAllCategories()

    /**
     * Every category comes with its books, and every book with its node; a category with no books
     * has an empty list, a book with no node a null node.
     */
    @Transaction
    @Query("SELECT * FROM home_screen_category")
    suspend fun getAllCategoriesWithBooksAndNodes(): List<CategoryWithBooksWithNode>

    @Transaction
    @Query("SELECT * FROM home_screen_category")
    /**
     * Room re-emits whenever home_screen_category, home_screen_category_book or content_node
     * change, so a full refresh reaches collectors as one update.
     */
    fun getAllCategoriesWithBooksAndNodesFlow(): Flow<List<CategoryWithBooksWithNode>>

    @Transaction
    suspend fun insertCategoriesAndBooks(
        categories: List<CategoryEntity>,
        categoryBooks: List<CategoryBookEntity>
    ) {
        // Clearing first drops rows missing from the new lists. Running all three steps in one
        // transaction means readers never see the tables empty or half-filled.
        deleteAllCategoriesAndBooks()
        insertCategories(categories)
        insertCategoryBooks(categoryBooks)
    }

    @Transaction
    suspend fun deleteAllCategoriesAndBooks() {
        deleteAllCategories()
        deleteAllCategoryBooks()
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertCategoryBooks(categoryBooks: List<CategoryBookEntity>)

    @Query("DELETE FROM home_screen_category_book")
    suspend fun deleteAllCategoryBooks()

    /**
     * An empty id list matches nothing and returns an empty list.
     */
    @Query("SELECT * FROM home_screen_category_book WHERE category_id IN (:ids)")
    suspend fun getCategoryBooks(ids: List<Int>): List<CategoryBookEntity>

}
