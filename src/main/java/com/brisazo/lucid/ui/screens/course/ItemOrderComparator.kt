/*
 * Sorts multiline text items by their order field, smallest first, using compareValues.
 */
package com.brisazo.lucid.ui.screens.course

import content.CardMultilineText

class ItemOrderComparator : Comparator<CardMultilineText> {
    override fun compare(i1: CardMultilineText, i2: CardMultilineText): Int {
        return compareValues(i1.order, i2.order)
    }

}
