/*
 * Orders card multiline text entries by their order field, ascending; equal orders compare as 0.
 */
package com.brisazo.lucid.ui.screens.card_reader

import app.content.CardMultilineTextEntity

class SectionNodeOrderComparator : Comparator<CardMultilineTextEntity> {
    override fun compare(a: CardMultilineTextEntity, b: CardMultilineTextEntity): Int {
        val aOrder = a.order
        val bOrder = b.order
        return if (aOrder < bOrder) -1
        else if (aOrder == bOrder) 0
        else 1
    }
}
