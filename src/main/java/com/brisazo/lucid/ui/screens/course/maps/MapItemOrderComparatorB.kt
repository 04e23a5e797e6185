/*
 * Sorts content nodes ascending by order; compareValues ranks a null order before any non-null
 * one.
 */
package com.brisazo.lucid.ui.screens.course.maps

import app.content.ContentNodeEntity

internal class MapItemOrderComparatorB<T> :
    Comparator<ContentNodeEntity> {
    override fun compare(
        a: ContentNodeEntity,
        b: ContentNodeEntity
    ): Int
    {
        return compareValues( a.order, b.order );
    }
}
