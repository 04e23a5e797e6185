/*
 * Orders pairs ascending by their Int second component, ignoring the first.
 */
package com.brisazo.lucid.ui.screens.card

internal class DropdownIndexComparator : Comparator<Pair<Any, Int>> {
    override fun compare(a: Pair<Any, Int>, b: Pair<Any, Int>): Int {
        return compareValues(a.second, b.second)
    }
}
