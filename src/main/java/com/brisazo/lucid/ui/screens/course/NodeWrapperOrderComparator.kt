/*
 * Sorts card items by the order field of their wrapped node, ascending.
 */
package com.brisazo.lucid.ui.screens.course

import cards.CardItem

class NodeWrapperOrderComparator : Comparator<CardItem> {
    override fun compare(n1: CardItem, n2: CardItem): Int {
        return compareValues(n1.node.order, n2.node.order)
    }
}
