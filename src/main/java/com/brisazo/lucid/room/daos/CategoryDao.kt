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

    @Query("DELETE FROM categories")
    suspend fun deleteAllCategories()

    /**
     * LEFT JOINs keep every category: one with no books yields a row whose category_books and
     * map_nodes columns are null. A book with no map node keeps its category_books columns but has
     * null node columns.
     */
    @Query(
        """
        SELECT c.*, 
               cb.*, 
               mn.* 
        FROM categories c
        LEFT JOIN category_books cb ON c.id = cb.categoryId
        LEFT JOIN map_nodes mn ON cb.bookId = mn.id
    """
    )
    suspend fun getAllCategoriesWithBooksAndNodes(): List<CategoryWithBooksWithNode>

    @Query(
        """
        SELECT c.*, 
               cb.*, 
               mn.*
        FROM categories c
        LEFT JOIN category_books cb ON c.id = cb.categoryId
        LEFT JOIN map_nodes mn ON cb.bookId = mn.id
    """
    )
    /**
     * Room re-emits whenever categories, category_books or map_nodes change, so a full refresh
     * reaches collectors as one update.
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

    @Query("DELETE FROM category_books")
    suspend fun deleteAllCategoryBooks()

    /**
     * An empty id list matches nothing and returns an empty list.
     */
    @Query("SELECT * FROM category_books WHERE bookId IN (:ids)")
    suspend fun getCategoryBooks(ids: List<Int>): List<CategoryBookEntity>

}
