/*
 * Maps a book entry's id, title and order to snake_case Firebase keys.
 */
package app.catalog

import com.google.firebase.database.PropertyName

/**
 * The null defaults give the no-argument constructor that Firebase needs when reading.
 */
data class CategoryBookNode(@get:PropertyName("node_id") @set:PropertyName("node_id")
                            var nodeId: String? = null,
                            @get:PropertyName("book_title") @set:PropertyName("book_title")
                            var bookTitle: String? = null,
                            @get:PropertyName("book_order") @set:PropertyName("book_order")
                            var bookOrder: Int? = null)
