package app.catalog

import nf.k_2

/**
 * bookOrder can be null, so any ordering by it must handle missing values.
 */
data class CategoryBookNode(@get:k_2("node_id") @set:k_2("node_id")
                            var nodeId: String? = null,
                            @get:k_2("book_title") @set:k_2("book_title")
                            var bookTitle: String? = null,
                            @get:k_2("book_order") @set:k_2("book_order")
                            var bookOrder: Int? = null)
