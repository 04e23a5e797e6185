/*
 * Orders content nodes by ascending order through compareTo on the order field.
 */
package com.brisazo.lucid.ui.screens.card_reader

import app.content.ContentNodeEntity

class ContentNodeOrderComparatorE: Comparator<ContentNodeEntity> {
    override fun compare(a: ContentNodeEntity, b: ContentNodeEntity): Int {
        return a.order.compareTo(b.order)
    }
}
