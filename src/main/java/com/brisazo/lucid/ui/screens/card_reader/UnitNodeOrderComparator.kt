/*
 * Orders card answer entries by their order field, ascending; equal orders compare as 0.
 */
package com.brisazo.lucid.ui.screens.card_reader

import app.content.ContentNodeCardAnswersEntity

class UnitNodeOrderComparator : Comparator<ContentNodeCardAnswersEntity> {
    override fun compare(a: ContentNodeCardAnswersEntity, b: ContentNodeCardAnswersEntity): Int {
        val aOrder = a.order
        val bOrder = b.order
        return if (aOrder < bOrder) -1
        else if (aOrder == bOrder) 0
        else 1
    }
}
