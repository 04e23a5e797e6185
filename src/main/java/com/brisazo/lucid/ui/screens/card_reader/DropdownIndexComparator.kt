/*
 * Orders pairs by their Int second element, ascending; the first element is ignored.
 */
package com.brisazo.lucid.ui.screens.card_reader

class DropdownIndexComparator: Comparator<Pair<Any, Int>> {
    override fun compare(a: Pair<Any, Int>, b: Pair<Any, Int>): Int {
        val aIndex = a.second
        val bIndex = b.second

        return if (aIndex < bIndex) -1
        else if (aIndex == bIndex) 0
        else 1
    }
}
