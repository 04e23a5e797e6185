/*
 * Holds a category's display fields together with its already mapped books.
 */
package ui

import app.catalog2.CategoryWithBooksWithNode

data class CategoryUiState(
    val id: Int,
    val title: String?,
    val books: List<BookUiState>,
    val discoveryIsHidden: Boolean,
    val discoveryOrder: Int?,
    val order: Int?,
    val categoryColorHex: String?
) {
    companion object {
        /**
         * Copies the category entity's fields unchanged, except discoveryIsHidden, where a missing
         * value counts as not hidden. The books list is used as given, so its order is whatever
         * the caller passed.
         */
        fun create(categoryWithBooksWithNode: CategoryWithBooksWithNode, books: List<BookUiState>): CategoryUiState {
            return CategoryUiState(
                id = categoryWithBooksWithNode.categoryEntity.categoryId,
                title = categoryWithBooksWithNode.categoryEntity.categoryTitle,
                books = books,
                discoveryIsHidden = categoryWithBooksWithNode.categoryEntity.discoveryIsHidden ?: false,
                discoveryOrder = categoryWithBooksWithNode.categoryEntity.discoveryOrder,
                order = categoryWithBooksWithNode.categoryEntity.categoryOrder,
                categoryColorHex = categoryWithBooksWithNode.categoryEntity.categoryColorHex,
            )
        }
    }
}
