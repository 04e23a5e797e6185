/*
 * Orders content nodes ascending by their order value, sorting map items into sequence.
 */
package com.brisazo.lucid.ui.screens.course.maps

import app.content.ContentNodeEntity

class MapItemOrderComparatorA<T>: Comparator<ContentNodeEntity> {
    override fun compare(a: ContentNodeEntity, b: ContentNodeEntity): Int {
        return compareValues(a.order, b.order)
    }
}
