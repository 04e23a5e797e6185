/*
 * Orders map chapters ascending by order: comparing order 1 with order 3 returns a negative
 * number.
 */
package com.brisazo.lucid.ui.screens.course.maps

class MapNodeOrderComparatorA<T>: Comparator<MapsViewModel.MapChapter> {
    override fun compare(a: MapsViewModel.MapChapter, b: MapsViewModel.MapChapter): Int {
        return compareValues(
            a.order,
            b.order
        )
    }
}
