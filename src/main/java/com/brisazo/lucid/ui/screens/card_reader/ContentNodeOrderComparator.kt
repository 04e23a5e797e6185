/*
 * Orders content nodes by their order field, ascending, by explicit comparison; equal orders
 * compare as 0.
 */
package com.brisazo.lucid.ui.screens.card_reader

import app.content.ContentNodeEntity

class ContentNodeOrderComparator : Comparator<ContentNodeEntity> {
    override fun compare(a: ContentNodeEntity, b: ContentNodeEntity): Int {
        val aOrder = a.order
        val bOrder = b.order
        return if (aOrder < bOrder) -1
        else if (aOrder == bOrder) 0
        else 1
    }
}
