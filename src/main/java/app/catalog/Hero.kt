package app.catalog

import nf.k_2

/**
 * Both fields default to null, so books may be absent, not just empty.
 */
data class Hero(@get:k_2("books") @set:k_2("books")
                       var books: List<HeroNode>? = null,
                       @get:k_2("limit") @set:k_2("limit")
                       var limit: Int? = null)
