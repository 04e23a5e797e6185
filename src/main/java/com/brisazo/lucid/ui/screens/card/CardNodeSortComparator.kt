/*
 * Compares card items by their node's order value, giving ascending order when sorting.
 */
package com.brisazo.lucid.ui.screens.card

import cards.CardItem

internal class CardNodeSortComparator : Comparator<CardItem> {
    override fun compare(a: CardItem, b: CardItem): Int {
        return compareValues(a.node.order, b.node.order)
    }
}
