/*
 * Sorts MapContentAndHome sections ascending by order; any other element type fails the cast.
 */
package com.brisazo.lucid.ui.screens.home

import java.util.Comparator

class SectionOrderComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        return compareValues(
            (o1 as HomeViewModel.MapContentAndHome).order,
            (o2 as HomeViewModel.MapContentAndHome).order
        )
    }
}
