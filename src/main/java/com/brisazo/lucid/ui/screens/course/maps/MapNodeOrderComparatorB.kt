/*
 * Ranks map chapters by order alone; sortedWith using it keeps chapters with equal order in input
 * sequence.
 */
package com.brisazo.lucid.ui.screens.course.maps

class MapNodeOrderComparatorB<T> :
    Comparator<MapsViewModel.MapChapter> {
    override fun compare(
        a:
        MapsViewModel.MapChapter,
        b:
        MapsViewModel.MapChapter
    ): Int {
        return compareValues(
            a.order,
            b.order
        );
    }
}
