/*
 * Orders cards by their node's order, ascending; equal orders compare as 0.
 */
package com.brisazo.lucid.ui.screens.card_reader

import card.Card2

class ChapterCardOrderComparator : Comparator<Card2> {
    override fun compare(a: Card2, b: Card2): Int =
        if (a.node.order < b.node.order) -1
        else if (a.node.order == b.node.order) 0
        else 1
}
